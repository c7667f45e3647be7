/*
 * WDXMLNoeud implements it by returning itself as the loop's node.
 */
package fr.pcsoft.wdjava.xml.dom;

/**
 * What a POUR TOUT loop over XML nodes goes through: a node and its child elements.
 */
interface WDXMLNoeudParcoursHost
{
	WDXMLNoeud getNoeud();
}
