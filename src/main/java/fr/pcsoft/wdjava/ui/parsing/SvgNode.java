/*
 * Common contract of the document and its elements: a parent link, a document lookup and a reset.
 * setParent is declared to throw SvgException, so callers must handle a rejected parent.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * Basic interface defining the characteristics of an SVG node.
 */
public interface SvgNode {

	/**
	 * Retrieve the document of the node.
	 */
	SvgDocument getDocument();

	/**
	 * Sets the parent node of this node.
	 *
	 * @throws {@link SvgException}
	 *
	 * @param parent
	 *            Node containing this node.
	 */
	void setParent(ParentNode parent) throws SvgException;

	@SuppressWarnings("javadoc")
	SvgNode getParent();

	/**
	 * Releases resources of the current node,
	 * including those of its child nodes.
	 */
	void reset();
}
