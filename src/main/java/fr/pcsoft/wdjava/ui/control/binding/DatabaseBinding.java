/*
 * Declares the contract for binding a control to a WDHF_Fichier through Navigator. It covers
 * looking up, configuring and removing columns, binding a value, querying per-column schema traits
 * such as key, index, nullability, uniqueness and auto-increment, and reading table-level details
 * such as name, primary key, filter and sort order.
 */
package fr.pcsoft.wdjava.ui.control.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.path.Navigator;
import fr.pcsoft.wdjava.core.types.database.RubriqueFichier;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

public interface DatabaseBinding extends Navigator<WDHF_Fichier> {

	int findColumnIndex(RubriqueFichier key,
			String columnName,
			int optionFlag,
			int field);

	void setColumnFlag(int flags,
			boolean isMultiSelection);

	/**
	 * Takes one column name, a list of column names and a label column, plus whether an unselected
	 * entry is required.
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

	RubriqueFichier getPrimaryKey();

	int getColumnCount();

	RubriqueFichier getSelectedKey();

	String getColumnName();

	String getFilter();

	String getSortOrder();

	String getDescription();
}
