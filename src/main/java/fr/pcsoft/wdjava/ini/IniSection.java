package fr.pcsoft.wdjava.ini;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IniSection
{
	private static final int		readAheadLimit		= 1024;
	public static final char		SECTION_START		= '[';
	private static final char		COMMENT_CHAR		= ';';
	private static final char		KEY_SEPARATOR		= '=';
	public static final char		SECTION_END			= ']';
	private static final String	entrySeparator		= decode(toDecodeChars(""));
	private static final char[]		delimiters			= { SECTION_START, SECTION_END };
	private String						name;
	private Map							entries;

	/**
	 * Constructeur
	 * 
	 * @param nom
	 *            String
	 */
	public IniSection(String nom)
	{
		if(isValidName(nom)){
			name = nom;
		} else{
			name  = "";
		}
		entries = new HashMap();
	}

	/**
	 * Enregistre la section et toutes ses entrées
	 * 
	 * @param pw
	 *            PrintWriter - flux pour écrire la section
	 * @throws IOException
	 *             si l'écriture plante
	 */
	public void save(PrintWriter pw) throws IOException
	{
		Collection values = entries.values();
		Iterator iter = values.iterator();
		while(iter.hasNext()){
			pw.println(((IniEntry)iter.next()).toString());
		}
		if(pw.checkError()){
			throw new IOException();
		}
	}

	/**
	 * Transforme la section et ses entrées en une chaine
	 * 
	 * @return String
	 */
	public String toText()
	{
		StringBuffer buf = new StringBuffer(""); //$NON-NLS-1$
		Collection values = entries.values();
		Iterator iter = values.iterator();
		while(iter.hasNext()){
			buf.append(((IniEntry)iter.next()).toText().trim());
			buf.append(entrySeparator);
		}
		return buf.toString();
	}

	/**
	 * Fixe la valeur pour une clé. Si la clé n'existe pas, elle est créée.
	 * 
	 * @param key
	 *            String - clé
	 * @param value
	 *            String - valeur
	 * @return boolean - true si la valeur a pu être ajoutée
	 */
	public boolean setValue(String key, String value)
	{
		String nk = KeyNormalizer.normalize(key);

		if(containsKey(nk)){
			IniEntry ie = getEntry(nk);
			return ie.setValue(value);
		}
		IniEntry ie = new IniEntry(key, value);
		entries.put(nk,ie);
		return true;
	}
	
	/**
	 * Récupère une valeur pour une clé donnée
	 * 
	 * @param key
	 *            String - clé
	 * @return String - valeur, ou null si elle n'existe pas
	 */
	public String getValue(String key)
	{
		String k = KeyNormalizer.normalize(key);
		if(containsKey(k)){
			IniEntry ie = getEntry(k);
			return ie.getValue();
		}
		return null;
	}
	
	/**
	 * Charge les entrées trouvées dans le BufferedReader
	 * L'arrêt du chargement se fait à la rencontre de [
	 * 
	 * @param br
	 *            BufferedReader - reader depuis lequel on récupère les lignes
	 * @throws IOException
	 *             si erreur de lecture
	 */
	public void load(BufferedReader br) throws IOException
	{
		while(br.ready()){
			br.mark(readAheadLimit);
			String line = br.readLine();
			if(line == null){
				break;
			}
			line = line.trim();
			// rencontre déjà une autre section ?
			if(line.length()>0 && line.charAt(0)==SECTION_START){
				br.reset();
				break;
			}
			// Une ligne vide ou indiquant un commentaire (comme ;a=12)
			if(line.equals("") || line.charAt(0) ==  COMMENT_CHAR){ //$NON-NLS-1$
				continue;
			}
			int separatorPosition = -1;
			for(int i =0, length = line.length(); i < length && separatorPosition < 0; i++){
				if(line.charAt(i) ==  KEY_SEPARATOR){
					separatorPosition = i;
				}
			}
			if(separatorPosition == 0){
				// clé vide, on ne fait rien
				continue;
			}
			if(separatorPosition >= 0){
				String key = line.substring(0, separatorPosition);
				String val = line.substring(++separatorPosition);
				setValue(key,val);
			} else{
				// pas d'égal => rien après
				setValue(line,""); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Supprime toutes les entrées de la liste
	 */
	public void clear()
	{
		name = null;
		if(entries!=null){
			Collection values = entries.values();
			for(Iterator iter = values.iterator(); iter.hasNext();){
				IniEntry ie = (IniEntry)iter.next();
				if(ie!=null){
					ie.clear();
				}
			}
			entries.clear();
			entries = null;
		}
	}
	
	/**
	 * Renvoie le nom de la section
	 * 
	 * @return String
	 */
	public String getName()
	{
		return name;
	}
	
	private static boolean isValidName(String nom)
	{
		if(nom.trim().equals("")){ //$NON-NLS-1$
			return false;
		}
		for(int i = 0; i < delimiters.length; i++){
			if(nom.indexOf(delimiters[i])>=0){
				return false;
			}
		}
		return true;
	}
	
	public boolean remove(String key)
	{
		String k = KeyNormalizer.normalize(key);

		if(containsKey(k)){
			entries.remove(k);
			return true;
		}
		return false;
	}

	public boolean containsKey(String key)
	{
		return entries.containsKey(KeyNormalizer.normalize(key));
	}

	private IniEntry getEntry(String key){
		return (IniEntry) entries.get(key);
	}

	/**
	 * Renvoie la représentation de l'entête de section (sa 1ere ligne)
	 * 
	 * @return String
	 */
	private String toSectionHeader()
	{
		return SECTION_START + name.trim() + SECTION_END;
	}
	private static final String decode(char[] chars){
		for(int l = chars.length,i=0;l>i;i+=1){
		char c = chars[i];switch(i % 5){case 0x0000000001:{chars[i]=(char)(c^'C');}break;case 0x0000000002:{chars[i]=(char)(c^'W');}break;case 0x0000000003:{chars[i]=(char)(c^'^');}break;case 0x0000000004:{chars[i]=(char)(c^')');}break;default:{chars[i]=(char)(c^0x000000F);}break;}}
		return new String(chars).intern();
	}
	private static final char[] toDecodeChars(String s){
		char[] chars=s.toCharArray();if(chars.length== 1){chars[0]^=')';}return chars;}
}
