package fr.pcsoft.wdjava.database.hf.fieldref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.path.BindingTarget;
import fr.pcsoft.wdjava.database.hf.FieldItem;
import fr.pcsoft.wdjava.database.hf.TableSource;

/**
 * Interface représentant une référence vers un champ (colonne) d'une table
 */
public interface FieldRef extends BindingTarget
{
	/**
	 * Retourne le nom du champ (colonne)
	 */
	String getName();
	
	/**
	 * Retourne la table associée au champ
	 */
	TableSource getTable();

	/**
	 * Retourne le nom de la table
	 */
	String getTableName();

	/**
	 * Défini la table associée à cette référence
	 * 
	 * @param table  Nom de la table
	 */
	void setTable(String table);
	
	/**
	 * Défini quels le champ associé à cette référence
	 * 
	 * @param field  Nom du champ
	 */
	void setField(String field);
	
	/**
	 * Détermine si la référence corresponds aux table ou alias
	 */
	boolean hasField(String table);
	
	/**
	 * Génère une fonction de parcours en fonction du champ associé
	 * 
	 * @param forward   Sens du parcours
	 * @param filter    Filtre optionnel
	 * @param distance  Distance optionnelle si présence d'un filtre 
	 * @param all       Option supplémentaire appliquée au parcours
	 * 
	 */
	IWDParcours getTraversal(boolean forward, String filter, int distance, boolean all);

	/**
	 * Retourne la cible associée à la référence
	 */
	@Override
	WDObjet getTarget();

	/**
	 * Retourne la cible finale associée à la référence 
	 */
	FieldItem getLeafField();
	
	/**
	 * Retourne le champ associé à la référence
	 */
	FieldItem getFieldObject( );

	/**
	 * Détermine si la référence fait état d'un lien 
	 */
	boolean isLinked();
}
