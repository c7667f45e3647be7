package fr.pcsoft.wdjava.keyvalue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Liste de paires clé - valeur, parcourue à l'aide d'un curseur.
 */

public class ValueList
{
	private int	position	= -1;
	private boolean	atEnd	= false;

	private boolean	found	= false;

	private ArrayList	items	= new ArrayList();

	/**
	 * @return le nombre de paires
	 */
	public synchronized int size()
	{
		return items.size();
	}

	/**
	 * Remplace la paire située à la position donnée (base 1)
	 * 
	 * @param cle
	 * @param valeur
	 * @param position_
	 */
	public synchronized void replaceAt(WDObjet cle, WDObjet valeur, int position_)
	{
		/* Position dans tels les tableaux */
		position_--;
		if(position_ >= 0 && position_ < items.size()) {
			/* On clone l'objet */
			cle = cle.getClone();
			valeur = valeur.getClone();

			items.remove(position_);
			ListEntry item = new ListEntry(this, cle, valeur);
			items.add(position_, item);
		}
	}

	/**
	 * @return la clé sous le curseur, ou null
	 */
	public synchronized WDObjet getCurrentKey()
	{
		if(position >= 0 && position < items.size()) {
			return ((ListEntry) items.get(position)).getKey();
		}
		return null;
	}

	/**
	 * Positionne le curseur sur le premier élément
	 * 
	 * @return WDObjet
	 */
	public synchronized WDObjet first()
	{

		if(!items.isEmpty()) {
			position = 0;
			atEnd = false;
			found = true;
			return((ListEntry)items.get(position)).getValue();
		}

		found = false;
		atEnd = true;
		/* On vide la variable résultat */
		return new WDChaine("");
	}

	/**
	 * Libère les éléments de la liste
	 */
	public void dispose()
	{
		if(items!=null){
			if(!items.isEmpty()){
				for(Iterator iter = items.iterator(); iter.hasNext();){
					ListEntry item = (ListEntry)iter.next();
					if(item!=null){
						item.clear();
					}
				}
				items.clear();
			}
			items = null;
		}
	}

	/**
	 * Récupère une valeur par la clé
	 * 
	 * @param cle
	 * @return WDObjet
	 */
	public synchronized WDObjet lookup(WDObjet cle)
	{
		/* Search name */
		found = false;
		atEnd = false;

		/* On va faire une recherche linear */
		int position_ = 0;
		WDObjet resultat = null;
		for(Iterator iter = items.iterator();iter.hasNext();){
			ListEntry item = (ListEntry)iter.next();
			if(cle.isNumerique()&& item.getKey().isNumerique()){
				if(cle.opEgal(item.getKey())) {
					resultat = item.getValue();
					found = true;
					position = position_;
					break;
				}
			} else{
				if(cle.getNomType().equals(item.getKey().getNomType()) && cle.opEgal(item.getKey())){
					resultat = item.getValue();
					found = true;
					position = position_;
					break;
				}
			}
			position_++;
		}
		if(resultat!=null){
			return resultat;
		}
		atEnd = true;
		return new WDChaine("");
	}

	/**
	 * Récupère une valeur à une position donnée
	 * 
	 * @param position_
	 * @return WDObjet
	 */
	public synchronized WDObjet getValueAt(int position_)
	{
		/* Position dans tels les tableaux */
		position_--;
		if(position_ >= 0 && position_ < items.size()) {
			found = true;
			atEnd = false;

			return((ListEntry)items.get(position_)).getValue();
		}

		found = false;
		atEnd = true;
		return new WDChaine("");
	}

	/**
	 * Positionne le curseur au l'index donné
	 * 
	 * @param index
	 * @return WDObjet
	 */
	public synchronized WDObjet seek(int index)
	{
		/* Find index */
		index--;
		if(index >= 0 && index < items.size()) {
			position = index;
			found = true;
			atEnd = false;
			return  ((ListEntry)items.get(index)).getValue();
		}
		found = false;
		atEnd = true;
		return new WDChaine("");
	}

	/**
	 * Trie les valeurs de la liste
	 * 
	 * @param ascending
	 */
	public synchronized void sort(boolean ascending)
	{
		Collections.sort(items, new EntryComparator(this, ascending));
	}

	/**
	 * Positionne le curseur sur le dernier élément
	 * 
	 * @return WDObjet
	 */
	public synchronized WDObjet last()
	{
		if(!items.isEmpty()) {
			position = items.size()-1;
			atEnd = false;
			found = true;
			return ((ListEntry)items.get(position)).getValue();
		}
		found = false;
		atEnd = true;

		/* On vide la variable résultat */
		return new WDChaine("");
	}

	/**
	 * Recherche une valeur donnée
	 * 
	 * @param valeur
	 * @return int
	 */
	public synchronized int indexOf(WDObjet valeur)
	{
		found = false;
		atEnd = false;
		int index = 0;

		/* On va faire une recherche linear */
		for(Iterator iter = items.iterator();iter.hasNext();){
			ListEntry item = (ListEntry)iter.next();
			if(valeur.getNomType().equals(item.getValue().getNomType()) && valeur.opEgal(item.getValue())){
					/* Trouvé */
					found = true;
					position = index;
					break;
			}
			index++;
		}

		if(found) {
			return index + 1;
		}

		atEnd = true;
		return -1;
	}

	/**
	 * Ajoute une paire clé - valeur
	 * 
	 * @param cle
	 * @param valeur
	 */
	public synchronized void add(WDObjet cle, WDObjet valeur)
	{
		WDObjet clekey = cle.getClone();
		WDObjet clevalue = valeur.getClone();
		ListEntry item = new ListEntry(this, clekey, clevalue);

		items.add(item);

		/* Si aucun curseur pointe sur la valeur, on s'y positionne */
		if((position == -1)) {
			position = 0;
		}
	}

	/**
	 * Vide la liste
	 */
	public synchronized void clear()
	{
		items.clear();
	}

	/**
	 * Indique si la dernière opération a trouvé un élément
	 * 
	 * @return boolean
	 */
	public synchronized boolean isFound()
	{
		return found;
	}

	/**
	 * Récupère l'élément suivant
	 * 
	 * @return WDObjet
	 */
	public synchronized WDObjet next()
	{
		if(!items.isEmpty() && (position + 1) < items.size()) {
			position++;
			atEnd = false;
			found = true;
			return ((ListEntry)items.get(position)).getValue();
		}

		atEnd = true;
		found = false;
		return new WDChaine("");
	}

	/**
	 * Indique si on est à la fin de la liste
	 * 
	 * @return boolean
	 */
	public synchronized boolean isAtEnd()
	{
		return atEnd;
	}

	/**
	 * Supprime l'élément à la position donnée (base 1)
	 * 
	 * @param index
	 */
	public synchronized void removeAt(int index)
	{
		index--;

		if(index >= 0 && index < items.size() ) {
			items.remove(index);
			if((index < 0) || (index >= items.size())) {
				atEnd = true;
				found = false;
			}
		} else {
			atEnd = true;
			found = false;
		}
	}

	/**
	 * Récupère la valeur précédente
	 * 
	 * @return WDObjet
	 */
	public synchronized WDObjet previous()
	{
		if(!items.isEmpty() && (position - 1) >= 0) {
			position--;
			atEnd = false;
			found = true;
			return ((ListEntry)items.get(position)).getValue();
		}
		atEnd = true;
		found = false;

		return new WDChaine("");
	}

	/**
	 * Indique la position en cours
	 * 
	 * @return int
	 */
	public synchronized int getPosition()
	{
		return position + 1;
	}

}
