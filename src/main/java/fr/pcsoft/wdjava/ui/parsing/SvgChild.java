/*
 * Stores a node's parent link and a fallback document, and answers getDocument from the parent
 * whenever one is set. release() calls reset() first, so subclasses free their values while the
 * links still exist, and only then clears both links.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * A node of an SVG document below the document itself: it knows its parent, and through it its
 * document (the root viewport is given its document by the parser).
 */
abstract class SvgChild implements SvgNode {

	private ParentNode parent = null;
	SvgDocument document = null;

	@Override
	public void setParent(ParentNode parent) throws SvgException {
		this.parent = parent;
	}

	@Override
	public SvgNode getParent() {
		return parent;
	}

	@Override
	public SvgDocument getDocument() {
		return parent != null ? parent.getDocument() : document;
	}

	/**
	 * Frees the values of the node (each subclass frees its own, then calls this one).
	 */
	@Override
	public void reset() {
	}

	/**
	 * Frees the node: its values and its links to its parent and document.
	 */
	public void release() {
		reset();
		parent = null;
		document = null;
	}
}
