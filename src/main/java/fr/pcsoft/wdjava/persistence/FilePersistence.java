/*
 * Keeps persisted UI state in one file whose path is resolved once in the constructor. Every read
 * and write goes through KeyNormalizer.readEntry/writeEntry, addressed by a node name and an entry
 * name. buildNodeName derives node names for windows, columns and controls and caches them on the
 * element. splitPath splits free-form paths into a node and an entry. Control values are written
 * along with the element's QUID and checksum, and readValue returns a value only when both stored
 * markers match the current element. Window and global state come back in fixed-size WDEntier4
 * arrays, and any slot with no stored entry stays null.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ini.KeyNormalizer;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.ChampElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;

public class FilePersistence extends PersistenceBase
{
   /**
    * Target of every KeyNormalizer call and of clearAll; set only by the constructor.
    */
   private String filePath = "";

	/**
	 * rootNode is the node splitPath returns when the path has no separator; baseNode is the node
	 * that holds global state.
	 */
	private static final String rootNode = decode(toCharArrayChecked(""));
   private static final String baseNode = decode(toCharArrayChecked(""));

	/**
	 * Entry names and substitution strings, used by index: keys[8] and keys[6] hold the QUID and
	 * checksum markers, keys[13]/keys[12] replace line breaks on write, keys[7]/keys[9] are
	 * replaced on read, and keys[10] names the default-value entry.
	 */
	private static final String[] keys = new String[]
   {
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked("")),
      decode(toCharArrayChecked("")), decode(toCharArrayChecked(""))
   };

	protected FilePersistence(String chemin)
	{
      // The path is resolved here once, and every later call uses this value rather than the raw
      // argument.
      filePath = FileNameUtils.getFullPath(chemin);
	}

	@Override
	public String getKeySuffix()
	{
		return "";
	}

	@Override
	public int getStorageType()
	{
		// writeValue compares this value with the element's getTypeSupportPersistance to decide
		// whether the cached node name was built for this storage.
		return 3;
	}

	@Override
	public boolean clearAll()
	{
		// Deletes the whole file, so every node is lost; returns false both when the file is
		// absent and when delete fails.
		File fichier = new File(filePath);
		if(fichier.exists())
			return fichier.delete();

		return false;
	}

	@Override
	public String[] splitPath(String chemin)
	{
		// A null path is treated as empty so the replaceAll below cannot throw.
		if(chemin == null)
		{
			chemin = "";
		}
		// replaceAll treats keys[11] as a regular expression and removes every match.
		chemin = chemin.replaceAll(keys[11], "");

		// Without a separator, the whole path is the key name under the default node
		String key = rootNode;
		String node = chemin;
		// Local names are swapped relative to use: callers read [0] as the node and [1] as the
		// entry, so text after the last separator is the entry and text before it is the node.
		int idx = chemin.lastIndexOf("");
		if(idx > -1)
		{
			node = chemin.substring(idx + 1, chemin.length());
			key = chemin.substring(0, idx);
		}

		return new String[] { key, node };
	}

	@Override
	public String buildNodeName(UiElement composantElement)
	{
		// Windows use their own name; columns recurse on their parent (getPere) and append their
		// own name; controls combine the parent window name, getParentPath and their own name; any
		// other element yields the normalized empty buffer.
		StringBuffer keyName = new StringBuffer("");
		if(composantElement.isFenetre())
		{
			keyName.append(composantElement.getName());
		}
		else if(composantElement.isColonne())
		{
			keyName.append(buildNodeName((UiElement) composantElement.getPere()));
			keyName.append("");
			keyName.append(composantElement.getName());
		}
		else if(composantElement.isChamp())
		{
			keyName.append(composantElement.getFenetreMere().getName());
			keyName.append(getParentPath("", (ChampElement) composantElement, ""));
			keyName.append("");
			keyName.append(composantElement.getName());
		}
		String nomNoeud = StringUtils.normalize(keyName.toString());
		// Caching the name with this storage type lets writeValue skip the rebuild on later
		// writes.
		composantElement.setNomNoeudPersistance(nomNoeud, getStorageType());
		return nomNoeud;
	}

	@Override
	public void writeValueAt(String chemin, String valeur)
	{
		String[] infos = splitPath(chemin);
		String noeud = infos[0];
		String cle = infos[1];
		// Line breaks are replaced before writing; valeur must not be null here.
		valeur = valeur.replaceAll("\n",keys[13]).replaceAll("\r", keys[12]);
      KeyNormalizer.writeEntry(noeud, new WDChaine(cle), new WDChaine(valeur), filePath);
	}

	@Override
	public void writeValue(ChampElement composantElement, String cle, String valeur)
	{
		// The cached node name is reused unless it is empty or was cached for another storage
		// type.
		String nomNoeud = composantElement.getNomNoeudPersistance();
		if(nomNoeud.equals("") || composantElement.getTypeSupportPersistance() != getStorageType())
		{
			nomNoeud = buildNodeName(composantElement);
			composantElement.setNomNoeudPersistance(nomNoeud, getStorageType());
		}

		valeur = valeur.replaceAll("\n", keys[13]).replaceAll("\r", keys[12]);

      KeyNormalizer.writeEntry(nomNoeud, new WDChaine(cle), new WDChaine(valeur), filePath);

      // The QUID and checksum markers go into the same node as the value, which lets readValue
      // reject data written for a different element.
      KeyNormalizer.writeEntry(nomNoeud, new WDChaine(keys[8]), new WDChaine(composantElement.getQUID() + ""), filePath);
      KeyNormalizer.writeEntry(nomNoeud, new WDChaine(keys[6]), new WDChaine(composantElement.getChecksum()), filePath);
	}

	@Override
	public String readValueAt(String chemin)
	{
		String[] infos = splitPath(chemin);
		String valeur = KeyNormalizer.readEntry(infos[0], infos[1], null, filePath);
		if(valeur != null)
		{
			return valeur.replaceAll(keys[7], "\n").replaceAll(keys[9], "\r");
		}
		return null;
	}

	@Override
	public String readValue(ChampElement composantElement, String cle)
	{
		String nomNoeud = buildNodeName(composantElement);

		// Missing markers default to "" rather than null, so the equals calls below cannot throw.
		String strQUID = KeyNormalizer.readEntry(nomNoeud, keys[8], "", filePath);
		String checksum = KeyNormalizer.readEntry(nomNoeud, keys[6], "", filePath);
		// Example: if the control's checksum has changed since the write, the stored checksum
		// differs and null is returned even though the value entry exists.
		if(strQUID.equals(composantElement.getQUID() + "") && checksum.equals(composantElement.getChecksum()))
		{
			String valeur = KeyNormalizer.readEntry(nomNoeud, cle, null, filePath);
			if(valeur != null)
			{
				return valeur.replaceAll(keys[7], "\n").replaceAll(keys[9], "\r");
			}
		}
		return null;
	}

	@Override
	public WDEntier4[] readWindowState(WDFenetre fenetre)
	{
		// Slots 0–1 come from the pair in keys[1], slots 2–3 from the pair in keys[3], and slot 4
		// from keys[5]; a checksum mismatch returns null instead of an array.
		String nomNoeud = buildNodeName(fenetre);
		WDEntier4[] recupData = new WDEntier4[5];

		String checksum = KeyNormalizer.readEntry(nomNoeud, keys[6], "", filePath);
		if(!checksum.equals(fenetre.getChecksum()))
			return null;

		String valeur = KeyNormalizer.readEntry(nomNoeud, keys[1], null, filePath);
		if(valeur != null)
		{
			// split takes a regular expression; a value with fewer than two parts leaves both
			// slots null.
			String[] valeurs = valeur.split("");
			if(valeurs.length >= 2)
			{
				recupData[0] = new WDEntier4(valeurs[0]);
				recupData[1] = new WDEntier4(valeurs[1]);
			}
		}

		valeur = KeyNormalizer.readEntry(nomNoeud, keys[3], null, filePath);
		if(valeur != null)
		{
			String[] valeurs = valeur.split("");
			if(valeurs.length >= 2)
			{
				recupData[2] = new WDEntier4(valeurs[0]);
				recupData[3] = new WDEntier4(valeurs[1]);
			}
		}
		valeur = KeyNormalizer.readEntry(nomNoeud, keys[5], null, filePath);
		if(valeur != null)
		{
			recupData[4] = new WDEntier4(valeur);
		}
		return recupData;
	}

	@Override
	public void writeControlState(String nomFenetre, String nomNoeud, String nomNoeudMaf, String nomNoeudMinim, String checksum)
	{
		String chemin = nomFenetre;
		String nomNoeudCourant = nomNoeud;

		// Writes under the node named by nomFenetre the same entries readWindowState reads
		// (keys[1], keys[3], keys[5]) plus the checksum.
		KeyNormalizer.writeEntry(chemin, new WDChaine(keys[1]), new WDChaine(nomNoeudCourant), filePath);
		KeyNormalizer.writeEntry(chemin, new WDChaine(keys[1]), new WDChaine(nomNoeudCourant), filePath);
      KeyNormalizer.writeEntry(chemin, new WDChaine(keys[3]), new WDChaine(nomNoeudMaf), filePath);
      KeyNormalizer.writeEntry(chemin, new WDChaine(keys[5]), new WDChaine(nomNoeudMinim), filePath);
      KeyNormalizer.writeEntry(chemin, new WDChaine(keys[6]), new WDChaine(checksum), filePath);
	}

	@Override
	public WDEntier4[] readControlState(UiElement composantElement)
	{
		// Reads the five entries writeFlags writes in full-save mode, in the order minimise,
		// reduitNexpression, systemMenu, plein, typeFenetre; unlike readWindowState, there is no
		// checksum check.
		String nomNoeud = buildNodeName(composantElement);
		WDEntier4[] recupData = new WDEntier4[5];
		String valeur = KeyNormalizer.readEntry(nomNoeud, keys[17], null, filePath);
		if(valeur != null)
		{
			recupData[0] = new WDEntier4(valeur);
		}
		valeur = KeyNormalizer.readEntry(nomNoeud, keys[16], null, filePath);
		if(valeur != null)
		{
			recupData[1] = new WDEntier4(valeur);
		}
		valeur = KeyNormalizer.readEntry(nomNoeud, keys[19], null, filePath);
		if(valeur != null)
		{
			recupData[2] = new WDEntier4(valeur);
		}
		valeur = KeyNormalizer.readEntry(nomNoeud, keys[15], null, filePath);
		if(valeur != null)
		{
			recupData[3] = new WDEntier4(valeur);
		}
		valeur = KeyNormalizer.readEntry(nomNoeud, keys[18], null, filePath);
		if(valeur != null)
		{
			recupData[4] = new WDEntier4(valeur);
		}
		return recupData;
	}

	@Override
	public WDEntier4[] readGlobalState()
	{
		// Slots 0–4 follow the readWindowState layout but are read from baseNode; slots 5, 6 and 7
		// come from the entries writeGlobalState fills from autoredimActif, theme and favoriser.
		WDEntier4[] recupData = new WDEntier4[8];
		String valeur = KeyNormalizer.readEntry(baseNode, keys[1], null, filePath);
		if(valeur != null)
		{
			String[] valeurs = valeur.split("");
			if(valeurs.length >= 2)
			{
				recupData[0] = new WDEntier4(valeurs[0]);
				recupData[1] = new WDEntier4(valeurs[1]);
			}
		}
		valeur = KeyNormalizer.readEntry(baseNode, keys[3], null, filePath);
		if(valeur != null)
		{
			String[] valeurs = valeur.split("");
			if(valeurs.length >= 2)
			{
				recupData[2] = new WDEntier4(valeurs[0]);
				recupData[3] = new WDEntier4(valeurs[1]);
			}
		}
		valeur = KeyNormalizer.readEntry(baseNode, keys[5], null, filePath);
		if(valeur != null)
		{
			recupData[4] = new WDEntier4(valeur);
		}
		valeur = KeyNormalizer.readEntry(baseNode, keys[2], null, filePath);
		if(valeur != null)
		{
			recupData[5] = new WDEntier4(valeur);
		}
		valeur = KeyNormalizer.readEntry(baseNode, keys[4], null, filePath);
		if(valeur != null)
		{
			recupData[6] = new WDEntier4(valeur);
		}
		valeur = KeyNormalizer.readEntry(baseNode, keys[0], null, filePath);
		if(valeur != null)
		{
			recupData[7] = new WDEntier4(valeur);
		}
		return recupData;
	}

	@Override
	public WDEntier4 readChampState(ChampElement champ)
	{
		// Returns null when the stored checksum differs; otherwise parses the keys[14] entry,
		// which writeFlags fills from maximise when sauvegardeCompleteFenetre is false.
		String nomNoeud = buildNodeName(champ);
		String checksum = KeyNormalizer.readEntry(nomNoeud, keys[6], "", filePath);
		if(!checksum.equals(champ.getChecksum()))
			return null;

		String valeur = new WDChaine(KeyNormalizer.readEntry(nomNoeud, keys[14], null, filePath)).getString();
		return new WDEntier4(valeur);
	}

	@Override
	public void writeFlags(String nomNoeud, String maximise, String minimise, String reduitNexpression, String systemMenu, String plein, String typeFenetre, String checksum, boolean sauvegardeCompleteFenetre)
	{
		String chemin = nomNoeud;
		// The two modes write disjoint entries: the partial save stores maximise and the checksum,
		// the full save stores the five state values without a checksum.
		if(!sauvegardeCompleteFenetre)
		{
			KeyNormalizer.writeEntry(chemin, new WDChaine(keys[14]), new WDChaine(maximise), filePath);
			KeyNormalizer.writeEntry(chemin, new WDChaine(keys[6]), new WDChaine(checksum), filePath);
		}
		else
		{
			KeyNormalizer.writeEntry(chemin, new WDChaine(keys[17]), new WDChaine(minimise), filePath);
			KeyNormalizer.writeEntry(chemin, new WDChaine(keys[16]), new WDChaine(reduitNexpression), filePath);
			KeyNormalizer.writeEntry(chemin, new WDChaine(keys[19]), new WDChaine(systemMenu), filePath);
			KeyNormalizer.writeEntry(chemin, new WDChaine(keys[15]), new WDChaine(plein), filePath);
			KeyNormalizer.writeEntry(chemin, new WDChaine(keys[18]), new WDChaine(typeFenetre), filePath);
		}
	}

	@Override
	public void writeGlobalState(String largeur, String hauteur, boolean droiteVersGaucheActif, boolean autoredimActif, boolean theme, boolean favoriser)
	{
		// Width, height and direction are written only when favoriser is true, so readGlobalState
		// can find slots 0–4 null while slots 5–7 are filled.
		if(favoriser)
		{
         KeyNormalizer.writeEntry(baseNode, new WDChaine(keys[1]), new WDChaine(largeur), filePath);
         KeyNormalizer.writeEntry(baseNode, new WDChaine(keys[3]), new WDChaine(hauteur), filePath);
         KeyNormalizer.writeEntry(baseNode, new WDChaine(keys[5]), new WDChaine(droiteVersGaucheActif), filePath);
		}
		KeyNormalizer.writeEntry(baseNode, new WDChaine(keys[2]), new WDChaine(autoredimActif), filePath);
		KeyNormalizer.writeEntry(baseNode, new WDChaine(keys[4]), new WDChaine(theme), filePath);
		KeyNormalizer.writeEntry(baseNode, new WDChaine(keys[0]), new WDChaine(favoriser), filePath);
	}

	@Override
	public boolean removeValue(String chemin)
	{
		boolean removed = false;
		String[] infos = splitPath(chemin);
		String nomNoeud = infos[0];
		String key = infos[1];

		// First calls writeEntry on the combined name with null entry and value; only if that
		// reports false does it retry by removing entry key from node nomNoeud.
		removed = KeyNormalizer.writeEntry(nomNoeud + "" + key, null, null, filePath);
		if(!removed)
		   removed = KeyNormalizer.writeEntry(nomNoeud, new WDChaine(key), null, filePath);

		return removed;
	}

	@Override
	public String readDefaultValue(ChampElement composantElement)
	{
		// Default values go through the same QUID- and checksum-guarded path as other control
		// values.
		return readValue(composantElement, keys[10]);
	}
	
	@Override	
	public void writeDefaultValue(ChampElement composantElement, String valeur)
	{
		writeValue(composantElement, keys[10], valeur);		
	}

   // Decodes a string constant with a five-character rotating XOR key
   private static String decode( char[] value )
   {
      // XORs the array in place, so the caller's array is changed, and returns the interned
      // result.
      for (int i = 0, size = value.length; size > i; i++)
      {
         final int c = value[i];
         value[i] = (char) (c ^ ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 'D' : 8) : 'M')
                  : ')')
                  : '\"'));
      }
      return new String(value).intern();
   }

   private static char[] toCharArrayChecked( String value )
   {
      char[] result = value.toCharArray();
      // A one-character input is XORed with 'D' before decode applies its own key to index 0.
      if( result.length == 1 )
         result[0] ^= 'D';
      return result;
   }
}
