package fr.pcsoft.wdjava.keyvalue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.HashMap;
import java.util.Iterator;

public class ListStore
{
	/** Listes indexées par leur nom en minuscules */
	private static HashMap								lists			= null;

	/* Nom de la liste par défaut */
	private static final String							defaultListName	= decode(toDecodeChars(""));

	private static final String[]						messageKeys		= { decode(toDecodeChars("")),
			decode(toDecodeChars("")) };

	/** Pointe sur le contexte en cours d'utilisation */
	private static ValueList								currentList			= null;

	/**
	 * Function indiquant si on est en fin de list
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @return Indique si on est en fin de list
	 */
	public static boolean isAtEnd(String paramContext)
	{
		return getList(paramContext).isAtEnd();
	}

	/**
	 * Ajoute une paire clé - valeur à la liste en cours
	 * 
	 * @param paramContext
	 * @param paramKey
	 * @param paramValeurAjoute
	 */
	final public static void addPair(String paramContext, WDObjet paramKey, WDObjet paramValeurAjoute)
	{
		getList(paramContext).add(paramKey.getValeur(), paramValeurAjoute.getValeur());
	}

	/**
	 * Function permettant de se positionner sur la première valeur d'une couple / valeur
	 * 
	 * @param paramContext
	 * @return WDObjet
	 */
	public final static WDObjet first(String paramContext)
	{
		return getList(paramContext).first();
	}

	/**
	 * Récupère un pointeur sur une list
	 * 
	 * @param nom
	 * @return ValueList
	 */
	private static final synchronized ValueList getList(String nom)
	{
		ValueList list_ = null;

		/* Trouve le nom de la liste */
		if((nom == null) || (nom.equals(""))) {
			list_ = currentList;
		} else {
			list_ = findList(nom);
		}
		if(list_ == null) {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(
					messageKeys[0], new String[] {}));
		}
		return list_;
	}

	/**
	 * Retourne le nom du couple /valeur en cour
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @return WDObjet
	 */
	public final static WDObjet getCurrentKey(String paramContext)
	{
		ValueList list_ = findList(paramContext);
		WDObjet key = null;

		/* La liste existe-t-elle..? */
		if(list_!=null){
			key = list_.getCurrentKey();
		}

		/* Si key est null alors ca veut dire qu'il a eu une erreur */
		if(key==null) {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(
					messageKeys[1], new String[] {}));
		}

		return key;
	}

	/**
	 * Sélectionne la liste par défaut, en la créant si demandé
	 * 
	 * @param create
	 *            true pour la créer si elle n'existe pas
	 * @param allow
	 *            true pour en faire la liste courante
	 * @return nom de la liste
	 */
	public static final synchronized String selectDefault(boolean create, boolean allow)
	{
		ValueList var = findList(defaultListName);
		if(var == null && create) {
			var = createList(defaultListName);
		}
		if(var != null && allow) {
			currentList = var;
		}
		return defaultListName;
	}

	/**
	 * Recherche une valeur dans la list
	 * 
	 * @param paramContext
	 *            Nom de la list a utilisée
	 * @param paramValue
	 *            La valeur que l'ont recherche
	 * @param paramStyle
	 *            Le style de recherche
	 * @return WDObjet La valeur ou la position trouvée
	 */
	public static final WDObjet search(String paramContext, WDObjet paramValue, boolean paramStyle)
	{
		ValueList listePoint = getList(paramContext);
		WDObjet resultat = null;

		/* Style par valeur ? */
		if(paramStyle) {
			resultat = listePoint.lookup(paramValue.getValeur());
		} else {
			resultat = new WDEntier4(listePoint.indexOf(paramValue.getValeur()));
		}

		return resultat;
	}

	/**
	 * Trouve une liste déjà existante la nom d'un paramètre, sinon retourne null;
	 * 
	 * @param nom
	 *            Nom de la list
	 * @return la liste trouvée, ou null
	 */
	private static final ValueList findList(String nom)
	{
		ValueList list_ = null;

		/* Toujours avec le list tout bas */
		nom = nom.toLowerCase();

		/* Utilise une liste cherche la list associe */
		if(lists != null) {
			list_ = (ValueList) lists.get(nom);
		}

		return list_;
	}

	/**
	 * Enlève une list de la liste de hasch
	 * 
	 * @param nom
	 *            String
	 */
	private static final synchronized void removeList(String nom)
	{
		/* On enlève l'élément */
		ValueList list = findList(nom);
		if(list != null) {
			list.clear();
			lists.remove(nom.toLowerCase());
			list.dispose();
			/* La list enlevée n'est plus la list courante */
			if(list == currentList) {
				currentList = null;
			}
		}
	}


	/**
	 * Vas tester si la derniere recherche a été trouvée ou non
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @return boolean indiquant si la recherche a été trouvé
	 */
	public static final boolean isFound(String paramContext)
	{
		return getList(paramContext).isFound();
	}

	/**
	 * Récupère l'élément suivant
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @return WDObjet l'élément suivant idu curseur
	 */
	public static final WDObjet next(String paramContext)
	{
		return getList(paramContext).next();
	}

	/**
	 * Remplace un couple ¨clé valeur par une autre
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @param paramKey
	 *            La clé
	 * @param paramValue
	 *            Une nouvelle valeur
	 * @param paramPosition
	 *            La position de la paire à remplacer
	 */
	public static final void replaceAt(String paramContext, WDObjet paramKey, WDObjet paramValue, int paramPosition)
	{
		ValueList listePointe = getList(paramContext);
		listePointe.replaceAt(paramKey.getValeur(), paramValue.getValeur(), paramPosition);
	}

	/**
	 * Récupère une valeur grâce à sa position
	 * 
	 * @param nom
	 *            Nom du list
	 * @param position
	 *            La position recherche
	 * @return WDObjet la valeur à cette position
	 */
	public static WDObjet valueAt(String nom, int position)
	{
		return getList(nom).getValueAt(position);
	}

	/**
	 * Positionne le currseur sur une list a une position donnée
	 * 
	 * @param nom
	 *            Nom de la list
	 * @param index
	 *            La position
	 * @return WDObjet Element position
	 */
	public static WDObjet seek(String nom, int index)
	{
		return getList(nom).seek(index);
	}

	/**
	 * Supprime une valeur à un paramètre donné
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @param paramPosition
	 *            La position à supprimé
	 */
	public static final void removeAt(String paramContext, int paramPosition)
	{
		ValueList listePointe = getList(paramContext);
		listePointe.removeAt(paramPosition);
	}

	/**
	 * Renvoie la position du curseur (base 1)
	 * 
	 * @param paramContext
	 * @return int
	 */
	public static final int getPosition(String paramContext)
	{
		return getList(paramContext).getPosition();
	}

	/**
	 * Supprime une list
	 * 
	 * @param paramContext
	 *            Nom de la list
	 */
	public static final void clearList(String paramContext)
	{
		/* On recherche si la list existe */
		if(paramContext.equals("")) {
			clearAll();
		} else {
			getList(paramContext);
			removeList(paramContext);
		}
	}

	/**
	 * Récupère la derniere valeur
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @return WDObjet
	 */
	public static final WDObjet last(String paramContext)
	{
		return getList(paramContext).last();
	}

	/**
	 * Avoir la taille de la liste pour un nom donné
	 * 
	 * @param paramContext
	 *            Nom de la list
	 * @return int Taille de la list pointe
	 */
	public static final int size(String paramContext)
	{
		return getList(paramContext).size();
	}

	/**
	 * Trie la liste
	 * 
	 * @param nom String -- nom du contexte a utilisée
	 * @param asc true pour un tri croissant
	 */
	public static void sort(String nom, boolean asc)
	{
		getList(nom).sort(asc);
	}

	/**
	 * Récupère la valeur précédente
	 * 
	 * @param nom String -- Le nom de list utilisée
	 * @return WDObjet precedent
	 */
	public static final WDObjet previous(String nom)
	{
		return getList(nom).previous();
	}

	/**
	 * Test l'existence d'un nom
	 * 
	 * @param nom String -- nom a tester
	 * @return boolean Vrai si le nom est dans la list faux sinon
	 */
	public static final boolean exists(String nom)
	{
		return (findList(nom) != null);
	}
	/**
	 * Vide toutes les lists
	 * 
	 */
	final private static synchronized void clearAll()
	{
		if(lists != null) {
			for(Iterator iter = lists.values().iterator();iter.hasNext();){
				((ValueList)iter.next()).clear();
			}
			lists.clear();
		}
	}

	/**
	 * Crée une liste de valeur dont la clé est un nom
	 * 
	 * @param originalNomListe String - nom de contexte à créée
	 * @return ValueList Le nouveau contexte crée
	 */
	public static final synchronized ValueList createList(String originalNomListe)
	{
		/* On créé le nom de la list en lower case */
		String nomListe = (originalNomListe == null ? "" : originalNomListe);

		/* en low case */
		nomListe = nomListe.toLowerCase();

		/* On test si la construction de la liste est null */
		if(lists == null) {
			lists = new HashMap();
		}

		/* On retire l'association courante */
		if(lists.get(nomListe) != null) {
			lists.remove(nomListe);
		}

		/* On cree la list */
		ValueList list = new ValueList();

		/* On associe la liste */
		lists.put(nomListe, list);

		/* On fait pointer par défaut sur la list courante */
		currentList = list;

		return list;
	}

	private static final String decode(char[] chars){
		for(int l = chars.length,i=0;l>i;i+=1){
		char c = chars[i];chars[i]=(char)(c^new char[]{'U','g','6','u','V'}[i % 5]);}
		return new String(chars).intern();
	}
	private static final char[] toDecodeChars(String s){
		char[] chars=s.toCharArray();if(chars.length== 1){chars[0]^='V';}return chars;}
}
