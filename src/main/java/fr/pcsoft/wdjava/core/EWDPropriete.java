package fr.pcsoft.wdjava.core;

import java.util.Locale;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * The WL properties (..Valeur, ..Libellé, ..Visible …) that the code reads and writes through
 * getProp and setProp.
 */
public enum EWDPropriete
{
	PROP_ACTIONCLIC,
	PROP_ACTIVEAPPLICATION,
	PROP_ADRESSE,
	PROP_ANIMATION,
	PROP_ANNEE,
	PROP_ATTRIBUT,
	PROP_BORNEMAX,
	PROP_BORNEMIN,
	PROP_CADRAGEHORIZONTAL,
	PROP_CADRAGEVERTICAL,
	PROP_CODEETAT,
	PROP_CONTENTTYPE,
	PROP_CONTENU,
	PROP_COULEUR,
	PROP_COULEURFOND,
	PROP_DATEFIN,
	PROP_ENCODAGE,
	PROP_ENTETEHTTP,
	PROP_EXISTE,
	PROP_FRERE,
	PROP_GRISE,
	PROP_HAUTEURINITIALE,
	PROP_HAUTEUR,
	PROP_HEURE,
	PROP_ID,
	PROP_JOUR,
	PROP_JOURDELASEMAINE,
	PROP_JOURDUMOIS,
	PROP_LARGEURINITIALE,
	PROP_LARGEUR,
	PROP_LIBELLE,
	PROP_MEMBRES,
	PROP_MESSAGESECONDAIRE,
	PROP_MESSAGE,
	PROP_METHODE,
	PROP_MINUTE,
	PROP_MOIS,
	PROP_NAMESPACE,
	PROP_NAMESPACEDECLARE,
	PROP_NOEUDFILS,
	PROP_NOEUDRACINE,
	PROP_NOM,
	PROP_NOMCOMPLET,
	PROP_NOMCOMPTE,
	PROP_OCCURRENCE,
	PROP_OPACITE,
	PROP_PARTIEREPONSE,
	PROP_PLAN,
	PROP_POLICETAILLE,
	PROP_SECONDE,
	PROP_SON,
	PROP_SOURCEXML,
	PROP_TITRE,
	PROP_TYPE,
	PROP_TYPECOMPTE,
	PROP_TYPEFIN,
	PROP_URI,
	PROP_URL,
	PROP_VALEURMEMORISEE,
	PROP_VALEURRENVOYEE,
	PROP_VALEUR,
	PROP_VERSION,
	PROP_VIBRATION,
	PROP_VISIBLE,
	PROP_XINITIAL,
	PROP_X;

	/**
	 * The property of that WL name ("Valeur", "libellé"...: case and accents do not count), or the
	 * default when there is none.
	 */
	public static EWDPropriete findProperty(String nom, EWDPropriete defaut)
	{
		String cle = "PROP_" + StringUtils.normalize(nom.trim()).toUpperCase(Locale.ROOT);
		for (EWDPropriete propriete : values())
		{
			if (propriete.name().equals(cle))
			{
				return propriete;
			}
		}
		return defaut;
	}
}
