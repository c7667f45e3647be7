package fr.pcsoft.wdjava.ui.parsing;

/**
 * Basic interface defining the characteristics of an SVG node.
 */
public interface Node2 {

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
	Node2 getParent();

	/**
	 * Releases resources of the current node,
	 * including those of its child nodes.
	 */
	void reset();
}
