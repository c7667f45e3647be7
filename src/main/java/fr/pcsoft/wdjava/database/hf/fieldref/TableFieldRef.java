/*
 * Names one column of a table or query and reads or writes its value, resolving the table by name
 * in WDHF_Contexte on every call. Constructors take a separator-delimited table and column, a bare
 * column resolved through WDIndirection, or the two names apart. A bracketed suffix on the column
 * sets an element index that getTarget reads. setTable and setField update the names, record
 * validity and drop any alias, which otherwise replaces the qualified name in getSource.
 * getTraversal builds a WDParcoursFichier over the column.
 */
package fr.pcsoft.wdjava.database.hf.fieldref;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.FieldItem;
import fr.pcsoft.wdjava.database.hf.TableSource;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.RequeteSQL;

public class TableFieldRef implements FieldRef
{
	private static final String separator = decodeChars(toCharBuffer(""));
	protected String tableName = null;
	protected String fieldName = null;
	/**
	 * Element index from a bracketed suffix; 0 means the whole value is read.
	 */
	private int index=0;
	/**
	 * When set, getSource returns it instead of the qualified name; setTable, setField and clear
	 * reset it to null.
	 */
	protected String alias;
	/**
	 * Validity flag returned by isValid; starts true.
	 */
	private boolean enabled=true;

	public TableFieldRef()
	{
		
	}
	/**
	 * With two or more parts, the first names the table and the second the column. With one part,
	 * the column is looked up through WDIndirection: if found, both names come from its
	 * definition, otherwise fieldName becomes null and tableName stays null.
	 */
	public TableFieldRef( String name )
	{
		if ( name != null )
		{
			String[] split = name.split(separator);
			if ( split.length > 1 )
			{
				tableName = StringUtils.normalize(split[0].toLowerCase());
				parseName(StringUtils.normalize(split[1].toLowerCase()));
			}
			else
			{
				parseName(name);
				
				ColumnDefinition d = (ColumnDefinition)WDIndirection.get2(fieldName,6);
				if ( d != null )
				{
					tableName = StringUtils.normalize(d.getOwnerTable().getName().toLowerCase());
					fieldName = StringUtils.normalize(d.getColumnName().toLowerCase());
				}
				else
				{
					fieldName = null;
				}
			}
		}
	}
	/**
	 * Names are kept as given; only the index suffix is stripped from s2.
	 */
	public TableFieldRef( String s1, String s2 )
	{
		tableName = s1;
		parseName(s2);
	}

	private void parseName(String name )
	{
		// A bracket at position 0 is not taken as an index suffix; the text between the bracket
		// and the last character is read by Base64Codec.toInt.
		int i = name.indexOf('[');
		if ( i > 0 && name.endsWith("") )
		{	
			index = Base64Codec.toInt(name.substring(i+1,name.length()-1));
			name = name.substring(0,i);
		}
		fieldName = name;	
	}
	public void setAlias( String s1 )
	{
		alias=s1;
	}
	
	@Override
	public final String getTableName()
	{
		return tableName;
	}
	@Override
	public void clear()
	{
		// index and the validity flag are left unchanged.
		tableName=null;
		fieldName=null;
		alias=null;
	}
	@Override
	public void setTable( String s1 )
	{
		tableName = StringUtils.normalize(s1.toLowerCase());
		// Valid only when a table or query of that name exists.
		setValid( getTable() != null );
		alias=null;
	}
	public TableSource getOwner()
	{
		return getTable();
	}
	@Override
	public final TableSource getTable()
	{
		DatabaseTable t =WDHF_Contexte.getInstance().findTable(tableName);
		if (t!=null)
			return t;
		RequeteSQL r = WDHF_Contexte.getInstance().findRequete(tableName);
		if (r!=null)
			return r;
		return null;
	}
	@Override
	public boolean hasField( String tableName )
	{
		if ( tableName != null && tableName.equals("") == false )
		{
			// The parameter shadows the field, so getTableName() supplies the stored name; null or
			// empty input yields false.
			DatabaseTable t = WDHF_Contexte.getInstance().getTable(tableName,false);
			if ( t != null && StringUtils.compare( t.getName(),getTableName(), 20) == 0 )
				return true;
		}
		return false;
	}
	@Override
	public void setField( String s1 )
	{
		fieldName = StringUtils.normalize(s1.toLowerCase());
		setValid( getOwner() instanceof DatabaseTable && (ColumnDefinition)((DatabaseTable)getOwner()).getField(s1) != null );
		alias=null;
	}
	@Override
	public String getName()
	{
		return fieldName;
	}
	@Override
	public void setTarget( WDObjet o )
	{
		// Linked references are read-only: writes are dropped.
		if ( isLinked() )
			return;
		FieldItem id = getFieldObject();
		if ( id != null )
			((WDObjet)id).setValeur(o);
	}
	@Override
	public void bind( WDObjet o )
	{
		o.setValeur(getTarget());
	}
	@Override
	public WDObjet getTarget()
	{
		FieldItem id = getFieldObject(); 
		if ( id == null )
			return placeholder;
		// For example, a column parsed with a suffix that reads as 2 returns element 2 of the
		// column rather than its whole value.
		if ( index >0 )
			return ((WDObjet)id).get(index);
		return ((WDObjet)id).getValeur();
	}
	@Override
	public FieldItem getFieldObject()
	{
		DatabaseTable t = (DatabaseTable)getTable();
		if ( t != null )
		{
			return t.getField(fieldName);
		}
		return null;
	}
	protected String getQualifiedName()
	{
		return tableName + "" + fieldName;
	}
	@Override
	public String getSource()
	{
		if ( alias != null )
			return alias;
		return getQualifiedName();
	}
	@Override
	public void setValid( boolean b )
	{
		enabled = b;
	}
	@Override
	public boolean matches( String s1 )
	{
		return hasField(s1);
	}
	@Override
	public boolean isValid()
	{
		return enabled;
	}

	/**
	 * A numeric value of 0 counts as empty, so a link lookup that misses on it yields an empty
	 * string instead of placeholder.
	 */
	protected final boolean isEmptyValue( WDObjet v )
	{
		if ( v == null || v.isValeurNull() == true )
			return true;
		if ( v.isNumerique() == true && v.getInt() == 0 )
			return true;
		if ( v.getString().equals("") == true )
			return true;
		return false;
	}

	@Override
	public IWDParcours getTraversal( boolean forward, String filter, int cardinality , boolean all )
	{
		DatabaseTable table = (DatabaseTable)getTable();
		ColumnDefinition column = (ColumnDefinition)getFieldObject();
		if ( table != null && column != null )
		{
			// An unexecuted query is executed before the traversal is built.
			if ( table.isRequete() == true )
			{
				RequeteSQL r = (RequeteSQL)table;
				if ( r.estExecutee() == false )
				{
					r.executerSimple("", 0, null, false);
				}
			}
			IWDParcours p = null;
			// The filter is used only when it is non-empty and cardinality is positive; a filter
			// with cardinality 0 is ignored.
			if ( StringUtils.isEmpty(filter) == false && cardinality > 0 )
			{
				p = WDParcoursFichier.pourTout(table,column,new WDChaine(filter),cardinality, forward);
			}
			else
			{
				p = WDParcoursFichier.pourTout(table,column, forward);
			}
			// The cast assumes pourTout returns a WDParcoursFichier.
			if ( all == true )
			{
				((WDParcoursFichier)p).enableAll();
			}
			return p;
		}
		// null when the table or column cannot be resolved.
		return null;
	}
	
	@Override
	public FieldItem getLeafField()
	{
		return getFieldObject();
	}
	
	@Override
	public boolean isLinked()
	{
		return false;
	}

	// XOR-decodes an obfuscated string literal
	private static String decodeChars( char[] b )
	{
		int l = b.length;
		for ( int i=0;l > i;i++ )
		{
			switch( i%5 )
			{
				case 0: b[i] ^= 88;break;
				case 1: b[i] ^= 109;break;
				case 2: b[i] ^= 118;break;
				case 3: b[i] ^= 4;break;
				default:
					b[i] ^= 122;
					break;
			}
		}
		return (new String(b)).intern();
	}

	private static char[] toCharBuffer( String s )
	{
		char[] b = s.toCharArray();
		if ( b.length == 1 )
			b[0] ^= 122;
		return b;
	}

}
