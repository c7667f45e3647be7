package fr.pcsoft.wdjava.ws.wsdl;

public interface WsdlNode
{
	/**
	 * Effacement des données du noeud WSDL
	 */
	public abstract void reset();

	/**
	 * Retourne le schéma utilisé par le noeud.
	 * @return Le schéma utilisé par le noeud
	 */
	public WsdlDocument getSchema();
}
