package fr.pcsoft.wdjava.ui.control.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.path.Navigator;
import fr.pcsoft.wdjava.core.types.database.a_2;
import fr.pcsoft.wdjava.database.hf.p;

/**
 * Binds a control to HF records and walks them as a Navigator of HFRecord.
 */
public interface DatabaseBinding extends Navigator<p> {

	int findColumnIndex(a_2 key,
			String columnName,
			int optionFlag,
			int field);

	void setColumnFlag(int flags,
			boolean isMultiSelection);

	/**
	 * Column properties are queried by column name, while removeColumn takes a numeric index.
	 * Names and indexes should be matched through findColumnIndex rather than assumed equal.
	 */
	void setColumnOptions(String columnName,
			String[] columnNames,
			String labelColumn,
			boolean requiresUnselectedItem);

	boolean bindValue(WDObjet value,
			boolean update);

	void removeColumn(int index);

	boolean isKeyColumn(String columnName);

	boolean isIndexed(String columnName);

	boolean isNullable(String columnName);

	boolean isUnique(String columnName);

	boolean isAutoIncrement(String columnName);

	String getTableName();

	a_2 getPrimaryKey();

	int getColumnCount();

	a_2 getSelectedKey();

	String getColumnName();

	String getFilter();

	String getSortOrder();

	String getDescription();
}
