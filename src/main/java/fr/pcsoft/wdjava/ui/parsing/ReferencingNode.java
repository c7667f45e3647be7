/*
 * Getter and setter pair for a node's GroupElement link.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * An SVG node that refers to the group it belongs to.
 */
interface ReferencingNode {

	GroupElement getReferenced();

	void setReferenced(GroupElement group);
}
