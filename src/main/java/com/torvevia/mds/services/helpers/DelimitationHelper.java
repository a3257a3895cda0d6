package com.torvevia.mds.services.helpers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.IConnectionProvider;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;

/**
 * Helper to delimit database objects (tables, qualifiers, owners and columns).
 */
public class DelimitationHelper {

	/** Delimitation flag for a given Table (generic), Column */
	private static final byte DELIMITATION_SUPPORTED = 1;
	
	/** Delimitation flag for Table (SQL) if required delimitation was set by user or default behavior */
	private static final byte DELIMIT_TABLE_SET_BY_USER = 1 << 1;
	/** Delimitation flag for Qualifier (SQL) if required delimitation was set by user or default behavior  */
	private static final byte DELIMIT_QUALIFIER_SET_BY_USER = 1 << 2;
	/** Delimitation flag for Owner (SQL) if required delimitation was set by user or default behavior */
	private static final byte DELIMIT_OWNER_SET_BY_USER = 1 << 3;
	
	/** Delimitation flag for column if required delimitation was set by user or default behavior */
	private static final byte DELIMIT_COLUMN_SET_BY_USER = DELIMIT_TABLE_SET_BY_USER;
	/** Delimitation flag for required column delimitation value */
	private static final byte DELIMIT_COLUMN = 1 << 4;
	
	/** Delimitation flag for required table delimitation value */
	private static final byte DELIMIT_TABLE = 1 << 4;
	/** Delimitation flag for required qualifier delimitation value */
	private static final byte DELIMIT_QUALIFIER = 1 << 5;
	/** Delimitation flag for required owner delimitation value */
	private static final byte DELIMIT_OWNER = 1 << 6;
	
	/** Flag value meaning delimitation is not supported */
	public static byte getUnsupportedDelimitationFlag() {
		// Zero also leaves the supported bit clear, so isDelimitationNeeded computes the answer
		// from the name and connection instead of reading stored flags.
		return 0;  // no flag
	}

	/** Do not use this method directly, use isDelimitationSupported or hasUserSet... methods instead */
	private static boolean isFlagSet(Table table, byte flag) {
		// Every bit of flag must be present. Each Table and Column keeps its own delimitation
		// byte, which is why the column constants can reuse the table bit values.
		return (table.getDelimitation() & flag) == flag;
	}
	
	/** Do not use this method directly, use setUserSet... methods instead */
	private static void setFlag (Table table, byte flag) {
		byte flags = table.getDelimitation();
		// Every write also sets the supported bit, so after the first set or unset the stored
		// flags take precedence over name-based computation. Example: a fresh table holding 0
		// stores 0|16|1 = 17 after setTableDelimitation(true). All seven bits together make 127,
		// which still fits in a signed byte.
		table.setDelimitation ((byte) ((flags | flag) | DELIMITATION_SUPPORTED));
	}

	/** Do not use this method directly, use unsetUserSet... methods instead*/
	private static void unsetFlag (Table table, byte flag) {
		byte flags = table.getDelimitation();
		// Clearing also sets the supported bit. A fresh table holding 0 stores 1 after
		// setTableDelimitation(false), meaning "supported and not delimited" rather than
		// "unknown".
		table.setDelimitation ((byte) ((flags & ~flag) | DELIMITATION_SUPPORTED));
	}

	/** Delimitation in a given table supported ? */
	public static boolean isDelimitationSupported(Table table) {
		return isFlagSet (table, DELIMITATION_SUPPORTED);
	}
	
	/** Required table delimitation was set by user or by default behavior ? */
	public static boolean hasUserSetTableDelimitation(Table table) {
		return isFlagSet (table, DELIMIT_TABLE_SET_BY_USER);
	}
	
	/** Set required table delimitation marker to user */
	public static void setUserSetTableDelimitation (Table table) {
		setFlag (table, DELIMIT_TABLE_SET_BY_USER);
	}
	
	/** Unset required table delimitation marker from user */
	public static void unsetUserSetTableDelimitation (Table table) {
		unsetFlag (table, DELIMIT_TABLE_SET_BY_USER);
	}
	/** Required qualifier delimitation was set by user or by default behavior ? */
	public static boolean hasUserSetQualifierDelimitation (Table table) {
		return isFlagSet (table, DELIMIT_QUALIFIER_SET_BY_USER);
	}
	
	/** Set required qualifier delimitation marker to user */
	public static void setUserSetQualifierDelimitation (Table table) {
		setFlag (table, DELIMIT_QUALIFIER_SET_BY_USER);
	}
	
	/** Unset required qualifier delimitation marker from user */
	public static void unsetUserSetQualifierDelimitation (Table table) {
		unsetFlag (table, DELIMIT_QUALIFIER_SET_BY_USER);
	}

	/** Required owner delimitation was set by user or by default behavior ? */
	public static boolean hasUserSetOwnerDelimitation (Table table) {
		return isFlagSet (table, DELIMIT_OWNER_SET_BY_USER);
	}
	
	/** Set required owner delimitation marker to user */
	public static void setUserSetOwnerDelimitation (Table table) {
		setFlag (table, DELIMIT_OWNER_SET_BY_USER);
	}
	
	/** Unset required owner delimitation marker from user */
	public static void unsetUserSetOwnerDelimitation (Table table) {
		unsetFlag (table, DELIMIT_OWNER_SET_BY_USER);
	}

	/** Get required table delimitation value */
	public static boolean isTableDelimited (Table table) {
		return isFlagSet (table, DELIMIT_TABLE);
	}

	/** Set required table delimitation value */
	public static void setTableDelimitation (Table table, boolean delimited) {
		if (delimited) {
			setFlag (table, DELIMIT_TABLE);
		} else {
			unsetFlag (table, DELIMIT_TABLE);
		}
	}

	/** Get required qualifier delimitation value */
	public static boolean isQualifierDelimited (Table table)  {
		return isFlagSet (table, DELIMIT_QUALIFIER);
	}

	/** Set required qualifier delimitation value */
	public static void setQualifierDelimitation (Table table, boolean delimited)  {
		if (delimited) {
			setFlag (table, DELIMIT_QUALIFIER);
		} else {
			unsetFlag (table, DELIMIT_QUALIFIER);
		}
	}

	/** Get required owner delimitation value */
	public static boolean isOwnerDelimited (Table table)  {
		return isFlagSet (table, DELIMIT_OWNER);
	}

	/** Set required owner delimitation value */
	public static void setOwnerDelimitation (Table table, boolean delimited)  {
		if (delimited) {
			setFlag (table, DELIMIT_OWNER);
		} else {
			unsetFlag (table, DELIMIT_OWNER);
		}
	}
	
	/**
	 * Appends the table, qualifier or owner name, surrounded with the delimiter if it needs to be delimited, otherwise just the name.
	 * @param stringBuilder
	 * @param entityName
	 * @param csProvider
	 * @param csService
	 * @throws CSException
	 */
	public static void delimitIfNeeded (StringBuilder stringBuilder, String entityName, ICsProvider csProvider, CsService csService)  throws CSException {
		boolean delimit = isDelimitationNeeded(entityName, csProvider, csService);
		if (!delimit) {
			stringBuilder.append(entityName);
		} else {
			// The same delimiter string goes on both sides of the name. When no delimiter is
			// configured, isDelimitationNeeded returns false, so this branch is only reached with
			// a non-null delimiter.
			String tableDelimitor = csService.getPRMProperties(csProvider.getConnection()).getTableDelimiter();
			stringBuilder.append(tableDelimitor);
			stringBuilder.append(entityName);
			stringBuilder.append(tableDelimitor);
		}
	}

	/**
	 * Appends the table, qualifier or owner name, surrounded with the delimiter if it needs to be delimited, otherwise just the name.
	 * @param stringBuilder
	 * @param entityName
	 * @param prmProperties
	 * @throws CSException
	 */
	public static void delimitIfNeeded (StringBuilder stringBuilder, String entityName, PrmProperties prmProperties)  throws CSException {
		boolean delimit = isDelimitationNeeded(entityName, prmProperties);
		if (!delimit) {
			stringBuilder.append(entityName);
		} else {
			String tableDelimitor = prmProperties.getTableDelimiter();
			stringBuilder.append(tableDelimitor);
			stringBuilder.append(entityName);
			stringBuilder.append(tableDelimitor);
		}
	}
	
	public static String delimitIfNeeded (String entityName, PrmProperties prmProperties)  {
		boolean delimit = isDelimitationNeeded(entityName, prmProperties);
		if (!delimit) {
			return entityName;
		} else {
			String tableDelimitor = prmProperties.getTableDelimiter();
			return tableDelimitor + entityName + tableDelimitor;
		}
	}

	public static String delimitIfNeeded (String entityName, ICsProvider csProvider, CsService csService)  throws CSException {
		boolean delimit = isDelimitationNeeded(entityName, csProvider, csService);
		if (!delimit) {
			return entityName;
		} else {
			String tableDelimitor = csService.getPRMProperties(csProvider.getConnection()).getTableDelimiter();
			return tableDelimitor + entityName + tableDelimitor;
		}
	}
	
	/**
	 * check if the name contains lowercase or uppercase letters.
	 * @param name
	 * @return 2 if the name contains a lowercase letter,<br>
	 * else 1 if it contains an uppercase letter, else 0
	 */
	private static int isLowerOrUpperCase(String name) {
		// Only ASCII A-Z and a-z count, and a lowercase letter returns immediately. Examples:
		// "ABc" gives 2, "AB1" gives 1, "_1" gives 0.
		boolean hasUpperCase = false;
		for (int i = 0; i < name.length(); i++) {
				if (!hasUpperCase && name.charAt(i) >= 'A' && name.charAt(i) <= 'Z') {
					hasUpperCase = true;
				} else if (name.charAt(i) >= 'a' && name.charAt(i) <= 'z') {
					return 2; // This is Lower case
				}
		}
		if (hasUpperCase) {
			return 1; // This is upper case
		} else {
			return 0; // No letter between a-z or A-Z
		}
	}
		
	/**
	 * Selects which of a table's three names is checked. It is ignored for columns.
	 */
	public enum TableFlag { TABLE, QUALIFIER, OWNER};
	/**
	 * Does the given table or column need delimitation, depending on the stored delimitation flags
	 * or, when they are not supported, on the connection parameters:<br>
	 * DelimitIdentifiers, DelimitLowerCase and TableDelimiter<br>
	 * @param entity: A table or a column
	 * @param flagEnum: A TableFlag, see above
	 * @param csProvider: A context providing connection parameter
	 * @param csService
	 * @return true if the name must be delimited
	 */
	public static boolean isDelimitationNeeded (Entity entity, TableFlag flagEnum, IConnectionProvider csProvider, CsService csService)  throws CSException {
		String name = null;
		boolean supported = false;
		
		if (entity instanceof Column) {
			Column column = (Column) entity;
			// Data Federator is checked before any stored flags, so stored flags never switch
			// delimitation off there.
			if (column.getTable().getDataFoundation().isDataFederator()) {
				// Everything is delimited for Data Federator.
				return true;
			}
			
			supported = isDelimitationSupported (column);
			
			if (!supported) { // No stored flags: compute from the name
				name = column.getBusinessName(); 
				return isDelimitationNeeded (name, csProvider, csService);
			} else {
				return isColumnDelimited(column);
			}
		} else if (entity instanceof Table) {
			Table table = (Table) entity;

			if (table.getDataFoundation().isDataFederator()) {
				// Everything is delimited for Data Federator.
				return true;
			}
			
			supported = isDelimitationSupported (table);
			
			// The qualifier and owner cases cast to SQLTable only when no flags are stored. When
			// flags are stored, any Table works.
			switch (flagEnum) {
				case TABLE:
					if (!supported) { // No stored flags: compute from the name
						name = table.getBusinessName(); 
						return isDelimitationNeeded (name, csProvider, csService);
					} else {
						return isTableDelimited (table);
					}
				case QUALIFIER:
					if (!supported) { // No stored flags: compute from the name
						name = ((SQLTable) table).getQualifier();
						return isDelimitationNeeded (name, csProvider, csService);
					} else {
						return isQualifierDelimited (table);
					}
				case OWNER:
					if (!supported) { // No stored flags: compute from the name
						name = ((SQLTable) table).getOwner();
						return isDelimitationNeeded (name, csProvider, csService);
					} else {
						return isOwnerDelimited (table);
					}
			}
		} else {
			throw new IllegalArgumentException ("Unexpected model element: " + (entity != null ? entity.getClass().getSimpleName() : "[null]"));
		}
		throw new IllegalArgumentException ("Unexpected flag: " + (flagEnum != null ? flagEnum.toString() : "[null]"));
	}
	/**
	 * 
	 * @param name: name to check
	 * @param connectionProvider: a context providing connection parameter
	 * @return true if the name must be delimited
	 */
	private static boolean isDelimitationNeeded(String name, IConnectionProvider connectionProvider, CsService csService)  throws CSException {
		// If no delimiter is configured, nothing is delimited. A name already starting with the
		// delimiter is left alone so it is not wrapped twice. Otherwise the name is delimited when
		// DelimitIdentifiers is on, when it is not a single word, when it has a lowercase letter
		// and DelimitLowerCase is on, or when it starts with a digit. Example: "9Sales" is
		// delimited even with both flags off.
		boolean delimit = false;
		boolean isFirstCharNumeric = false;
			
		// If the first character is numeric
		if (name != null && name.length() > 0) {
			if (name.charAt (0) >= '0' && name.charAt (0) <= '9')
				isFirstCharNumeric = true;
		}

		int lowerCaseFlag = isLowerOrUpperCase(name);

		PrmProperties prmProperties = csService.getPRMProperties(connectionProvider.getConnection());
		boolean delimitLowerCase = prmProperties.isDelimitLowerCase();
		String tableDelimitor = prmProperties.getTableDelimiter();
		boolean delimitIdentifiers = prmProperties.isDelimitIdentifiers();
		
		if (tableDelimitor != null) {
			if (!name.startsWith(tableDelimitor)) {
				if (delimitIdentifiers 
						|| !SQLParserPatterns.PATTERN_WORD.matcher(name).matches() // a non-"word" character triggers a delimitation
						|| (lowerCaseFlag == 2 && delimitLowerCase) // lower case only counts if the flag is set
						|| isFirstCharNumeric) {
					delimit = true;
				}
			}
		}
		return delimit;
	}
	
	/**
	 * Same rules as the connection-based variant, except that a leading digit does not trigger
	 * delimitation here.
	 */
	private static boolean isDelimitationNeeded(String name, PrmProperties prmProperties) {
		boolean delimit = false;

		int lowerCaseFlag = isLowerOrUpperCase(name);

		boolean delimitLowerCase = prmProperties.isDelimitLowerCase();
		String tableDelimitor = prmProperties.getTableDelimiter();
		boolean delimitIdentifiers = prmProperties.isDelimitIdentifiers();
		
		if (tableDelimitor != null) {
			if (!name.startsWith(tableDelimitor)) {
				if (delimitIdentifiers 
						|| !SQLParserPatterns.PATTERN_WORD.matcher(name).matches() // a non-"word" character triggers a delimitation
						|| (lowerCaseFlag == 2 && delimitLowerCase) // lower case only counts if the flag is set
						) {
					delimit = true;
				}
			}
		}
		return delimit;
	}
	
	public static void delimitTable (Table table, IConnectionProvider connectionProvider, CsService csService) {
		delimitObject (table, connectionProvider, csService, QualifiedObjectType.TABLE, table.getBusinessName());
	}

	public static void delimitTable (Table table, DataFoundation dataFoundation, IConnectionSolver solver) {
		delimitObject (table, dataFoundation, solver, QualifiedObjectType.TABLE, table.getBusinessName());
	}

	public static void delimitQualifier (SQLTable table, DataFoundation dataFoundation, IConnectionSolver solver) {
		delimitObject (table, dataFoundation, solver, QualifiedObjectType.QUALIFIER, table.getQualifier());
	}
	
	public static void delimitQualifier (SQLTable table, IConnectionProvider connectionProvider, CsService csService) {
		delimitObject (table, connectionProvider, csService, QualifiedObjectType.QUALIFIER, table.getQualifier());
	}

	public static void delimitOwner (SQLTable table, DataFoundation dataFoundation, IConnectionSolver solver) {
		delimitObject (table, dataFoundation, solver, QualifiedObjectType.OWNER, table.getOwner());
	}
	
	public static void delimitOwner (SQLTable table, IConnectionProvider connectionProvider, CsService csService) {
		delimitObject (table, connectionProvider, csService, QualifiedObjectType.OWNER, table.getOwner());
	}
		
	/** Do not use this method directly, use isDelimitationSupported or hasUserSet... methods instead*/
	private static boolean isFlagSet (Column column, byte flag) {
		return (column.getDelimitation() & flag) == flag; 
	}
	
	/** Do not use this method directly, use setUserSet... methods instead*/
	private static void setFlag (Column column, byte flag) {
		byte flags = column.getDelimitation();
		column.setDelimitation ((byte) ((flags | flag) | DELIMITATION_SUPPORTED)); 
	}
	
	/** Do not use this method directly, use unsetUserSet... methods instead*/
	private static void unsetFlag (Column column, byte flag) {
		byte flags = column.getDelimitation();
		column.setDelimitation ((byte) ((flags & ~flag) | DELIMITATION_SUPPORTED)); 
	}
	
	/** Column delimitation supported ? */
	public static boolean isDelimitationSupported(Column column) {
		return isFlagSet (column, DELIMITATION_SUPPORTED);
	}
	
	/** Required column delimitation was set by user or by default behavior ? */
	public static boolean hasUserSetColumnDelimitation(Column column) {
		return isFlagSet (column, DELIMIT_COLUMN_SET_BY_USER);
	}
	
	/** Set required column delimitation marker to user */
	public static void setUserSetColumnDelimitation (Column column) {
		setFlag (column, DELIMIT_COLUMN_SET_BY_USER); 
	}
	
	/** Get required column delimitation value */
	public static boolean isColumnDelimited (Column column) {
		return isFlagSet (column, DELIMIT_COLUMN);
	}
	
	/** Set required column delimitation value */
	public static void setColumnDelimitation (Column column, boolean delimited) {
		if (delimited)
			setFlag (column, DELIMIT_COLUMN);
		else
			unsetFlag (column, DELIMIT_COLUMN);
	}
	
	/** Delimit required column, if needed */
	public static void delimitColumn (Column column, IConnectionProvider connectionProvider, CsService csService) {
		delimitObject (column, connectionProvider, csService, QualifiedObjectType.COLUMN, column.getBusinessName());
	}
	
	/** Delimit required column, if needed */
	public static void delimitColumn (Column column, DataFoundation dataFoundation, IConnectionSolver solver) {
		delimitObject (column, dataFoundation, solver, QualifiedObjectType.COLUMN, column.getBusinessName());
	}
	
	/** @param name the object's name */
	private static void delimitObject (Entity entity, DataFoundation dataFoundation, IConnectionSolver solver, QualifiedObjectType objectType, String name) {
		// With Data Federator, every kind of object is marked delimited without opening a
		// connection. Otherwise the answer is computed through a provider built from the solver
		// and the data source.
		if (dataFoundation == null) throw new IllegalArgumentException ("DataFoundation cannot be null");

		if (dataFoundation.isDataFederator()) {
			// Everything is delimited for Data Federator.
			switch (objectType) {
			case TABLE:
				setTableDelimitation ((Table) entity, true);
				break;
			case QUALIFIER:
				setQualifierDelimitation ((Table) entity, true);
				break;
			case OWNER:
				setOwnerDelimitation ((Table) entity, true);
				break;
			case COLUMN:
				setColumnDelimitation ((Column) entity, true);
				break;
			}
		} else {
			SolverCsProvider dictionaryProvider = null;
			// The provider is closed in the finally block, so it is released even when the check
			// throws.
			dictionaryProvider = new SolverCsProvider (solver, dataFoundation.getDataSource ());
			try {
				delimitObject (entity, dictionaryProvider, solver.getCSService(), objectType, name);
			} finally {
				if (dictionaryProvider != null)
					dictionaryProvider.close();
			}
		}
	}
	
	/** @param name the object's name */
	private static void delimitObject (Entity entity, IConnectionProvider connectionProvider, CsService csService, QualifiedObjectType objectType, String name) {
		// Each setter stores the computed value together with the supported bit, so later
		// isDelimitationNeeded calls read the stored flag instead of recomputing it. CSException
		// is rethrown unchecked through NestedException, which is why the public delimit methods
		// declare no checked exception.
		try {
			switch (objectType) {
			case TABLE:
				setTableDelimitation ((Table) entity, isDelimitationNeeded (name, connectionProvider, csService));
				break;
			case QUALIFIER:
				setQualifierDelimitation ((Table) entity, isDelimitationNeeded (name, connectionProvider, csService));
				break;
			case OWNER:
				setOwnerDelimitation ((Table) entity, isDelimitationNeeded (name, connectionProvider, csService));
				break;
			case COLUMN:
				setColumnDelimitation ((Column) entity, isDelimitationNeeded (name, connectionProvider, csService));
				break;
			}
		} catch (CSException ex) {
			throw NestedException.create (ex); 
		}
	}
	
	/**
	 * Unlike TableFlag, this also covers columns. It is used only inside this class to pick the
	 * setter.
	 */
	private enum QualifiedObjectType { TABLE, QUALIFIER, OWNER, COLUMN };
}
