/*
 * Resolves a column value through two lookups in a row. The source column's value is searched as a
 * key in an intermediate table, and that record's result column is then searched as a key in a
 * final table, whose result column is returned. Names for the three steps come from three
 * separator-delimited strings or from eight separate arguments. Tables and queries are found by
 * name in WDHF_Contexte on each call, so the reference holds only names. getName, getOwner,
 * setField and getLeafField refer to the final table, not the source or intermediate one.
 */
package fr.pcsoft.wdjava.database.hf.fieldref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.FieldItem;
import fr.pcsoft.wdjava.database.hf.TableSource;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.RequeteSQL;

public class DoubleLinkedFieldRef extends LinkedFieldRef
{
	
	/**
	 * Private to this class, and used only by the string-parsing constructor to split its three
	 * arguments.
	 */
	private static final String separator = decodeChars(toCharBuffer(""));
	
	/**
	 * Names of the final table, of its key column matched against the intermediate result, and of
	 * the column whose value getTarget returns; all stay null until set by a constructor or
	 * setField and are reset by clear.
	 */
	protected String secondLinkTableName = null;
	protected String secondLinkKeyField = null;
	protected String secondLinkResultField = null;

	@Override
	public String getName()
	{
		return secondLinkResultField;
	}
	
	/**
	 * Each part is lowercased and passed through StringUtils.normalize. sFrom needs at least two
	 * parts, and sTable and sLast at least three. When a string is null or too short, it and every
	 * later string are ignored, so a short sTable leaves both links null.
	 */
	public DoubleLinkedFieldRef( String sFrom, String sTable, String sLast )
	{
		if ( sFrom != null )
		{
			String[] sVal = sFrom.split(separator);
			if ( sVal.length > 1 )
			{
				tableName = StringUtils.normalize(sVal[0].toLowerCase());
				fieldName = StringUtils.normalize(sVal[1].toLowerCase());
				if ( sTable != null )
				{
					sVal = sTable.split(separator);
					if ( sVal.length > 2 )
					{
						linkTableName = StringUtils.normalize(sVal[0].toLowerCase());
						linkKeyField = StringUtils.normalize(sVal[1].toLowerCase());
						linkResultField = StringUtils.normalize(sVal[2].toLowerCase());
						
						if ( sLast != null )
						{
							sVal = sLast.split(separator);
							if ( sVal.length > 2 )
							{
								secondLinkTableName = StringUtils.normalize(sVal[0].toLowerCase());
								secondLinkKeyField = StringUtils.normalize(sVal[1].toLowerCase());
								secondLinkResultField = StringUtils.normalize(sVal[2].toLowerCase());
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public TableSource getOwner()
	{
		// A table takes precedence over a query of the same name; null when neither exists.
		DatabaseTable t =WDHF_Contexte.getInstance().findTable(secondLinkTableName);
		if (t!=null)
			return t;
		RequeteSQL r = WDHF_Contexte.getInstance().findRequete(secondLinkTableName);
		if (r!=null)
			return r;
		return null;
	}

	/**
	 * Names are stored exactly as given, without the lowercasing and normalizing done by the
	 * parsing constructor.
	 */
	public DoubleLinkedFieldRef( String f1,String f2,String t1,String k1,String v1,String t2,String k2,String v2 )
	{
		tableName = f1;
		fieldName = f2;
		
		
		linkTableName = t1;
		linkKeyField = k1;
		linkResultField = v1;

		secondLinkTableName = t2;
		secondLinkKeyField = k2;
		secondLinkResultField = v2;

	}
	@Override
	protected String getQualifiedName()
	{
		// Tab characters separate the source pair, the first link triple and the second link
		// triple.
		return new StringBuffer(tableName).append("").append(fieldName).append("\t").append(
								linkTableName).append("").append(linkKeyField).append(
								"").append(linkResultField).append("\t").append(secondLinkTableName).append(
								"").append(secondLinkKeyField).append("").append(
								secondLinkResultField).toString();
	}
	@Override
	public boolean isLinked()
	{
		return true;
	}
	
	@Override
	public WDObjet getTarget()
	{
		// Every table and column along the chain must resolve; if any lookup fails, placeholder is
		// returned before any layer is pushed.
		DatabaseTable t = (DatabaseTable)getTable();
		
		if ( t != null )
		{
			ColumnDefinition c1 = (ColumnDefinition)t.getField(fieldName);
			if ( c1 != null )
			{
				DatabaseTable t2 = getLinkTable();
				if ( t2 != null )
				{
					ColumnDefinition c2 = (ColumnDefinition)t2.getField(linkKeyField);
					if ( c2 != null )
					{
						ColumnDefinition c3 = (ColumnDefinition)t2.getField(linkResultField);
						if ( c3 != null )
						{
							DatabaseTable t3 = (DatabaseTable)getOwner();
							if ( t3 != null )
							{
								ColumnDefinition c4 = (ColumnDefinition)t3.getField(secondLinkKeyField);
								if ( c4 != null )
								{
									ColumnDefinition c5 = (ColumnDefinition)t3.getField(secondLinkResultField);
									if ( c5 != null )
									{
										WDObjet r = null;	
										// The search on t2 runs inside a layer keyed on c2; a
										// negative return means no layer was pushed, so nothing is
										// popped later.
										int layer = t2.pushLayer(c2,0);
										WDObjet c = c1.getValeur();
										if ( t2.find(c2,c,true,true,0L) == true && t2.isFound() == true )
										{
											// The result column c3 of the record just found in t2
											// supplies the key into t3, so this search must run
											// while t2's layer is still in place.
											int layer2 = t3.pushLayer(c4,0);
											if ( t3.find(c4,c3.getValeur(),true,true,0L) == true && t3.isFound() == true )
											{
												r = c5.getValeur();
											}
											// Layers are popped in reverse order of pushing:
											// layer2 here, then layer below.
											if ( layer2 >=0 )
												WDHF_Manager.popLayer(layer2,0);
										}
										else
										{
											// An empty source value (null, zero or empty text)
											// yields an empty string. A non-empty value with no
											// match, or a match in t2 with none in t3, leaves r
											// null and ends at placeholder.
											if ( isEmptyValue(c) == true )
												r = new WDChaine();
										}
										if ( layer >=0 )
											WDHF_Manager.popLayer(layer,0);
										if ( r != null )
											return r;
									}
								}
							}
						}
					}
				}
			}
		}
		return placeholder;
	}

	private DatabaseTable getLinkTable()
	{
		DatabaseTable t =WDHF_Contexte.getInstance().findTable(linkTableName);
		if (t!=null)
			return t;
		RequeteSQL r = WDHF_Contexte.getInstance().findRequete(linkTableName);
		if (r!=null)
			return r;
		return null;
	}
	
	@Override
	public void clear()
	{
		super.clear();
		secondLinkTableName = null;
		secondLinkKeyField = null;
		secondLinkResultField = null;
	}
	@Override
	public void setField( String s1 )
	{
		// The name is stored lowercased and normalized, but validity is tested against the final
		// table with s1 as given.
		secondLinkResultField = StringUtils.normalize(s1.toLowerCase());
		setValid( getOwner() instanceof DatabaseTable && (ColumnDefinition)((DatabaseTable)getOwner()).getField(s1) != null );
		alias=null;
	}
	
	@Override
	public FieldItem getLeafField()
	{
		// Returns the final table's result column itself, not its value; null when that table is
		// not found.
		DatabaseTable t3 = (DatabaseTable)getOwner();
		if ( t3 != null )
		{
			return t3.getField(secondLinkResultField);
		}
		return null;
	}

	// XOR-decodes an obfuscated string literal
	private static String decodeChars( char[] b )
	{
		int l = b.length;
		for ( int i=0;l > i;i++ )
		{
			switch( i%5 )
			{
				case 0: b[i] ^= 101;break;
				case 1: b[i] ^= 94;break;
				case 2: b[i] ^= 19;break;
				case 3: b[i] ^= 125;break;
				default:
					b[i] ^= 114;
					break;
			}
		}
		return (new String(b)).intern();
	}

	private static char[] toCharBuffer( String s )
	{
		char[] b = s.toCharArray();
		if ( b.length == 1 )
			b[0] ^= 114;
		return b;
	}

}
