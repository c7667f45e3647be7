package fr.pcsoft.wdjava.ui.parsing;

import java.util.List;

/**
 * Node capable of containing other nodes.
 */
interface ParentNode extends SvgNode {

	/**
	 * Add a child node to the list of
	 * children of this node.
	 *
	 * @param child
	 *            Child node to add.
	 * @throws {@link SvgException}
	 */
	void addChild(SvgChild child) throws SvgException;

	/**
	 * Retrieve the list of children
	 * of the node.
	 * @return Children list of the node.
	 */
	List<SvgChild> getChildren();
}
