/*
 * Keeps persisted values in the SharedPreferences file named after the project's APK name. Each
 * value sits under a flat key made of the node name, getKeySuffix and the entry name. Node and
 * entry names are normalized and lowercased, so paths that differ only in case map to the same
 * key. writeValue stores the element's QUID and checksum next to each value, and readValue returns
 * the value only when both still match. The window, control, flag and global state methods do
 * nothing or return null, so this storage keeps only values.
 */
package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.ChampElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.StringTokenizer;

public class PreferencesPersistence extends PersistenceBase
{
	/**
	 * keys[0] names the default-value entry, keys[1] the QUID marker, keys[2] the checksum marker,
	 * and splitPath removes keys[3] from paths.
	 */
	private static final String[] keys = new String[] { 
		decode(toCharArrayChecked("")),
		decode(toCharArrayChecked("")),
		decode(toCharArrayChecked("")),
		decode(toCharArrayChecked(""))
	};

	@Override
	public int getStorageType()
	{
		// writeValue compares this value with the element's cached storage type.
		return 0;
	}

	/**
	 * The argument is ignored; the preferences are looked up on each call instead.
	 */
	public PreferencesPersistence( String search )
	{
	}

	private final SharedPreferences getPreferences()
	{
		// Fetched on every call rather than held in a field; callers still check for null.
		return AppContext.getInstance().getSharedPreferences(AppContext.getInstance().getProjectInfo().getNomAPK());
	}

	@Override
	public String getKeySuffix()
	{
		return "";
	}

	@Override
	public String buildNodeName(UiElement composantElement)
	{
		StringBuffer keyName = new StringBuffer("");
		if(composantElement.isFenetre())
		{
			keyName.append(composantElement.getName());
		}
		else if(composantElement.isColonne())
		{
			// Columns use the base class's buildColumnNodeName instead of recursing through
			// buildNodeName.
			keyName.append(buildColumnNodeName(composantElement));
		}
		else if(composantElement.isChamp())
		{
			keyName.append(composantElement.getFenetreMere().getName());
			keyName.append(getParentPath("", (ChampElement) composantElement, ""));
			keyName.append("");
			keyName.append(composantElement.getName());
		}
		// Lowercased here and in splitPath, so names built from elements and names split from
		// paths match.
		String nomNoeud = StringUtils.normalize(keyName.toString()).toLowerCase();
		composantElement.setNomNoeudPersistance(nomNoeud, getStorageType());
		return nomNoeud;
	}

	@Override
	public void writeValueAt(String chemin, String valeur)
	{

		String[] values = splitPath(chemin);

		String noeud = values[0];
		String cle = values[1];

		SharedPreferences prefs = getPreferences();
		if(prefs != null)
		{
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(noeud + getKeySuffix() + cle, valeur);
			// commit writes synchronously, so the value is on disk before the method returns.
			editor.commit();
		}
	}

	@Override
	public void writeValue(ChampElement composantElement, String cle, String valeur)
	{
		String nomNoeud = composantElement.getNomNoeudPersistance();

		if(nomNoeud.equals("") || composantElement.getTypeSupportPersistance() != getStorageType())
		{
			nomNoeud = buildNodeName(composantElement);
			composantElement.setNomNoeudPersistance(nomNoeud, getStorageType());
		}

		// A null value is stored as an empty string.
		if(valeur == null)
		{
			valeur = "";
		}

		SharedPreferences prefs = getPreferences();
		if(prefs != null)
		{
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(nomNoeud + getKeySuffix() + cle, valeur);
			// QUID (as a long) and checksum go into the same editor as the value, so one commit
			// stores all three together.
			editor.putLong(nomNoeud + getKeySuffix() + keys[1], composantElement.getQUID());
			editor.putString(nomNoeud + getKeySuffix() + keys[2], composantElement.getChecksum());
			editor.commit();
		}
	}

	@Override
	public String readValueAt(String chemin)
	{
		String[] values = splitPath(chemin);
		String noeud = values[0];
		String cle = values[1];

		SharedPreferences prefs = getPreferences();
		if(prefs != null)
		{
			return prefs.getString(noeud + getKeySuffix() + cle, null);
		}
		return null;
	}

	@Override
	public String readValue(ChampElement composantElement, String cle)
	{
		String nomNoeud = buildNodeName(composantElement);

		SharedPreferences prefs = getPreferences();
		if(prefs != null)
		{
			// Missing markers default to 0 and "", so the comparison with the element decides
			// whether to read.
			long strQUID = prefs.getLong(nomNoeud + getKeySuffix() + keys[1], 0);
			String checksum = prefs.getString(nomNoeud + getKeySuffix() + keys[2], "");
			if(strQUID == composantElement.getQUID() && checksum.equals(composantElement.getChecksum()))
			{
				return prefs.getString(nomNoeud + getKeySuffix() + cle, null);
			}
		}
		return null;
	}

	/**
		* Permet de scinder une chaine de caractère correspondant à une une clef de persistance:
		* ce qui est avant le dernier élément et le dernier élément de la clef
		* 
		* @param chemin
		*           la clef de persistance à scinder.
		* @return retourne un tableau de 2 éléments ([0]: chemin de la clef et [1]: nom du noeud de la clef) correspondant à la clef de persistance passé en paramètre.
		*/
	@Override
	public String[] splitPath(String chemin)
	{
		if(chemin == null)
		{
			chemin = "";
		}
		chemin = chemin.replaceAll(keys[3], "");
		// Each token is checked after it is consumed: when countTokens reaches 0 it is the last
		// one and becomes the entry, and every earlier token is appended to the node. Example:
		// tokens "Fen", "Champ", "Val" give entry "val" and a node built from "Fen" and "Champ";
		// an empty path gives two empty names.
		StringTokenizer tokenizer = new StringTokenizer(chemin, "");

		StringBuffer key = new StringBuffer("");
		String node = "";

		String addsepa = "";
		String currentNode;
		while(tokenizer.hasMoreElements())
		{
			currentNode = tokenizer.nextToken();
			if(tokenizer.countTokens() == 0)
			{
				node = currentNode;
			}
			else
			{
				if(!key.equals(""))
				{
					key.append(addsepa);
				}
				key.append(currentNode);
			}
		}
		// Both parts are normalized and lowercased so they match keys written through
		// buildNodeName.
		return new String[] { StringUtils.normalize(key.toString()).toLowerCase(), StringUtils.normalize(node.toString()).toLowerCase() };
	}

	@Override
	public boolean removeValue(String chemin)
	{
		boolean oprok = false;
		String[] values = splitPath(chemin);
		String noeud = values[0];
		String cle = values[1];

		SharedPreferences prefs = getPreferences();
		if(prefs != null)
		{
			SharedPreferences.Editor editor = prefs.edit();
			String cleCompl = noeud + getKeySuffix() + cle;
			// Only an existing key is removed; when it is missing, nothing is committed and false
			// is returned.
			if(prefs.contains(cleCompl))
			{
				editor.remove(cleCompl);
				oprok = true;
			}
			if(oprok)
			{
				editor.commit();
			}
		}
		return oprok;
	}

	@Override
	public boolean clearAll()
	{
		SharedPreferences prefs = getPreferences();
		if(prefs != null)
		{
			SharedPreferences.Editor editor = prefs.edit();
			// clear removes every key in this preferences file, not only entries written by this
			// class.
			editor.clear();
			editor.commit();
			return true;
		}
		return false;
	}

	@Override
	public void writeControlState(String nomFenetre, String nomNoeud, String nomNoeudMaf, String nomNoeudMinim, String checksum)
	{
	}

	@Override
	public WDEntier4[] readControlState(UiElement composantElement)
	{
		return null;
	}

	@Override
	public void writeFlags(String nomNoeud, String maximise, String minimise, String reduitNexpression, String systemMenu, String plein, String typeFenetre, String checksum, boolean sauvegardeCompleteFenetre)
	{
	}

	@Override
	public WDEntier4[] readGlobalState()
	{
		return null;
	}

	@Override
	public void writeGlobalState(String versionSE, String versionISE, boolean droiteVersGaucheActif, boolean autoredimActif, boolean theme, boolean favoriser)
	{
	}

	@Override
	public WDEntier4[] readWindowState(WDFenetre fenetre)
	{
		return null;
	}

	@Override
	public WDEntier4 readChampState(ChampElement champ)
	{
		return null;
	}

	@Override
	public String readDefaultValue(ChampElement composantElement)
	{
		// Default values use the same QUID- and checksum-guarded path as other values.
		return readValue(composantElement, keys[0]);
	}

	@Override
	public void writeDefaultValue(ChampElement composantElement, String valeur)
	{
		writeValue(composantElement, keys[0], valeur);
	}

   // Decodes a string constant with a five-character rotating XOR key
   private static String decode( char[] value )
   {
      // XORs the array in place and returns the interned result.
      for (int i = 0, size = value.length; size > i; i++)
      {
         final int c = value[i];
         value[i] = (char) (c ^ ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? '\'' : '6')
                  : 'c')
                  : 'X')
                  : '^'));
      }
      return new String(value).intern();
   }

   private static char[] toCharArrayChecked( String value )
   {
      char[] result = value.toCharArray();
      // A one-character input is XORed with '\'' before decode applies its own key to index 0.
      if( result.length == 1 )
         result[0] ^= '\'';
      return result;
   }
}
