/*
 * Resolves a column value through one lookup: the source column's value is searched as a key in a
 * link table, and the matching record's result column is returned. Names come from two
 * separator-delimited strings or five separate arguments. Tables or queries are found by name in
 * WDHF_Contexte on each call. getName, getOwner, setField and getLeafField refer to the link
 * table, while the inherited getTable still names the source. isLinked is true, so the inherited
 * setTarget never writes through this reference.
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

public class LinkedFieldRef extends TableFieldRef
{
	/**
	 * Link table name, its key column compared with the source value, and the column whose value
	 * is returned.
	 */
	protected String linkTableName = null;
	protected String linkKeyField = null;
	protected String linkResultField = null;
	
	private static final String separator = decodeChars(toCharBuffer(""));
	
	public LinkedFieldRef()
	{
		
	}
	/**
	 * Parts are lowercased and normalized; sFrom needs at least two parts and sTable at least
	 * three, otherwise the fields stay null. For example, with link parts Customers, Id and Name,
	 * getTarget returns the name column of the customers record whose id equals the source
	 * column's value.
	 */
	public LinkedFieldRef( String sFrom, String sTable )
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
					}
				}
			}
		}
	}

	/**
	 * Names are stored as given, without lowercasing or normalization.
	 */
	public LinkedFieldRef( String nomTableFrom,String nomC1,String nomTableTo,String nomC2,String nomC3 )
	{
		tableName = nomTableFrom;
		fieldName = nomC1;
		linkTableName = nomTableTo;
		linkKeyField = nomC2;
		linkResultField = nomC3;
		
	}
	@Override
	public void clear()
	{
		super.clear();
		linkTableName = null;
		linkKeyField = null;
		linkResultField = null;
	}
	@Override
	public TableSource getOwner()
	{
		// A table wins over a query of the same name; null when neither exists.
		DatabaseTable t =WDHF_Contexte.getInstance().findTable(linkTableName);
		if (t!=null)
			return t;
		RequeteSQL r = WDHF_Contexte.getInstance().findRequete(linkTableName);
		if (r!=null)
			return r;
		return null;
	}
	@Override
	public String getName()
	{
		return linkResultField;
	}
	@Override
	public void setField( String s1 )
	{
		linkResultField = StringUtils.normalize(s1.toLowerCase());
		// Validity checks the link table for column s1 as given, though the stored name is the
		// normalized lowercase form.
		setValid( (ColumnDefinition)((DatabaseTable)getOwner()).getField(s1) != null );
		alias=null;
	}
	@Override
	public WDObjet getTarget( )
	{
		// Any unresolved table or column falls through to placeholder.
		DatabaseTable t = (DatabaseTable)getTable();
		
		if ( t != null )
		{
			ColumnDefinition c1 = (ColumnDefinition)t.getField(fieldName);
			if ( c1 != null )
			{
				DatabaseTable t2 = (DatabaseTable)getOwner();
				if ( t2 != null )
				{
					ColumnDefinition c2 = (ColumnDefinition)t2.getField(linkKeyField);
					if ( c2 != null )
					{
						ColumnDefinition c3 = (ColumnDefinition)t2.getField(linkResultField);
						if ( c3 != null )
						{
							WDObjet r = null;	
							// The search runs within a layer keyed on c2; the layer is popped
							// afterward only when pushLayer returned a non-negative index.
							int layer = t2.pushLayer(c2,0);
							WDObjet c = c1.getValeur();
							if ( t2.find(c2,c,true,true,0L) == true && t2.isFound() == true )
							{
								r = c3.getValeur();
							}
							else if ( isEmptyValue(c) == true )
							{
								// A missed lookup yields an empty string only when the source
								// value is empty (null, zero or empty text); otherwise placeholder
								// is returned.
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
		return placeholder;
	}
	@Override
	public FieldItem getLeafField()
	{
		DatabaseTable t = (DatabaseTable)getOwner();
		if ( t != null )
		{
			return t.getField(linkResultField);
		}
		return null;
	}
	@Override
	protected String getQualifiedName()
	{
		// A tab separates the source pair from the link triple.
		return new StringBuffer(tableName).append("").append(fieldName).append("\t").append(linkTableName).append("").append(linkKeyField).append("").append(linkResultField).toString();
	}
	@Override
	public boolean isLinked()
	{
		return true;
	}

	// XOR-decodes an obfuscated string literal
	private static String decodeChars( char[] b )
	{
		int l = b.length;
		for ( int i=0;l > i;i++ )
		{
			switch( i%5 )
			{
				case 0: b[i] ^= 109;break;
				case 1: b[i] ^= 125;break;
				case 2: b[i] ^= 56;break;
				case 3: b[i] ^= 106;break;
				default:
					b[i] ^= 18;
					break;
			}
		}
		return (new String(b)).intern();
	}

	private static char[] toCharBuffer( String s )
	{
		char[] b = s.toCharArray();
		if ( b.length == 1 )
			b[0] ^= 18;
		return b;
	}
}
