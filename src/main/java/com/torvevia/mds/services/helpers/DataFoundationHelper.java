package com.torvevia.mds.services.helpers;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.ColumnSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.FieldInfo;
import com.torvevia.connectionserver.InputColumn;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.automaton.AutomatonParser;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.internal.MdsServiceException;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.IDictionaryProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.relational.catalog.CSColumn;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.mds.services.relational.catalog.CSTable;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.ui.Point;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.universe.Universe;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.sap.tracelog.DevTrace;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * this helper centralize access to frequently accessed datafoundation related entities
 */
public class DataFoundationHelper
{
	
	/**
	 * For HANA Input Column support
	 */
	public static final String INPUTCOLUMN_DATE_FORMAT = "yyyy-MM-dd";
	public static final String QT_INPUTCOLUMN_DATE_PATTERN = "{d '%s'}";
	

	private static final String EXTENSION_NAME = "FederationLayer"; //$NON-LOCALIZABLE$
	
	public static final String MSU_CATALOG_PATTERN = "@catalog('%s')"; //$NON-LOCALIZABLE$

	// protection flags for the fully qualified name builders
	public static final int ALL_P = 255;
	public static final int QUALIFIER_P = 1;
	public static final int OWNER_P = 2;
	public static final int TABLE_P = 4;
	public static final int COLUMN_P = 8;

	public static String getArobaseQualifier(DataFederatorDataSource dataSource)
	{
		return dataSource != null
			? String.format(MSU_CATALOG_PATTERN, dataSource.getSourceId())
			: null;
	}

	public static String getColumnsSQL(String sql, CSColumn column)
		throws Exception
	{
		return getColumnsSQL(sql, column, null);
	}

	public static String getColumnsSQL(String sql, CSTable table)
		throws Exception
	{
		return getColumnsSQL(sql, table, null);
	}

	public static String getColumnsSQL(String sql, CSTable table, List<Token> additionalTokens)
		throws Exception
	{
		// A null column list means the columns are not loaded yet. A table with no columns returns
		// the SQL unchanged, with its tokens left in place.
		if (table.getColumns() == null)
		{
			table.populateChildren();
		}
		
		if (table.getColumns().size() > 0)
		{
			return getColumnsSQL(sql, table.getColumns().get(0), additionalTokens);
		}
		
		return sql;
	}

	/**
	 * Substitutes ($COL) with the alias-prefixed column and ($TBL) with the fully qualified table
	 * followed by the alias T. The caller's additionalTokens list is modified: the two tokens are
	 * appended, and the keys and values of every entry may be rewritten.
	 */
	public static String getColumnsSQL(String sql, CSColumn column, List<Token> additionalTokens)
		throws Exception
	{
		String columnName = column.getName();
		String tableName = column.getCSTable().getFullyQualifiedName();
		String aliasTableName = tableName + ' ' + Token.ALIAS;

		SolvedRelationalConnection connection = column.getConnection();
		CsService csService = column.getConnectionSolver().getCSService();
		String separator = csService.getCatalogSeparator(connection);
		PrmProperties prm;
		String delim;
		try
		{
			prm = csService.getPRMProperties(connection);
			delim = prm.getTableDelimiter();
		}
		catch (CSException e)
		{
			throw NestedException.create(e);
		}

		// build tokens
		if (additionalTokens == null)
		{
			additionalTokens = new ArrayList<Token>();
		}
		additionalTokens.add(new Token(Token.COLUMN, columnName));
		additionalTokens.add(new Token(Token.TABLE, aliasTableName));

		// append one by one into the string, taking care of clashes
		Token.updateValues(additionalTokens, prm.isDelimitLowerCase(), delim, separator);
		sql = Token.updateKeys(additionalTokens, sql);

		// substitute all the tokens
		sql = Token.substitute(additionalTokens, sql);
		return sql;
	}

	/**
	 * For filter values input columns support<br/>
	 * @param table : Table definition
	 * @param sql : SQL query
	 * @param solver : solver in use
	 * @param qsConnection connection in use
	 * @param isSAPBW : SAP BW Connection specific processing required
	 * @return tokens of input columns<br/>
	 */
	public static List<Token> updateSQLForInputColumns(
		CSTable table,
		StringBuilder sql,
		IConnectionSolver solver,
		SolvedRelationalConnection qsConnection,
		boolean isSAPBW)
	{

		// Appends one filter per mandatory input column to sql, numbering the tokens from 1 in
		// column order. The first filter opens WHERE and the rest use AND. If no column qualifies,
		// nothing is appended and the returned list is empty.
		List<CSColumn> columns = table.getColumns();
		List<Token> tokens = new ArrayList<Token>();
		int ic_number = 0;
		

		/* Input columns
		 * For each mandatory input column, create an entry in the where like
		 * 
		 * WHERE
		 * ($IC1)=1
		 * AND ($IC2)='abc'
		 * AND ($IC3)=3.2
		 * AND ($IC4)=DATE'2004-10-19'
		 * AND ($IC5)=TIME'04:41:00'
		 * AND ($IC6)=TIMESTAMP'2004-10-19 04:41:00.22900'
		 * || B101
		 */

		// Columns may not be loaded yet: populate them if needed
		if (columns == null)
		{
			// load columns
			table.populateChildren();
			columns = table.getColumns();
		}

		for (int i = 0; i < columns.size(); ++i)
		{
			CSColumn column = columns.get(i);

			if (column.isInput() && InputColumn.MANDATORY.equals((column.getColumn()).InputColumn()))
			{
				// add a token
				String ic_token = String.format("($IC%d)", ++ic_number); //$NON-LOCALIZABLE$
				
				// Append an entry in where
				if (ic_number == 1)
				{
					sql.append(String.format("\nWHERE\n%s=", ic_token)); //$NON-LOCALIZABLE$
				}
				else
				{
					sql.append(String.format("\nAND %s=", ic_token)); //$NON-LOCALIZABLE$
				}
				
				// Input column value
				sql.append(getInputColumnDefaultValue(column, isSAPBW));

				// The token maps the placeholder to the column name, so later substitution can
				// replace ($ICn) with the column reference.
				tokens.add(new Token(ic_token, column.getName()));
			}
		}

		return tokens;
	}

	/**
	 * For filter values input columns support<br/>
	 * Returns the default value constants of an input column sql query
	 * @param column
	 * @return String in use
	 */
	public static String getInputColumnDefaultValue(CSColumn column, boolean isSapBw)
	{

		String defaultValue;

		SQLDataType type = getSQLDataType(column.getColumn().DataType());

		switch (type)
		{
		case CHAR:
		case VAR_CHAR:
		case LONG_VAR_CHAR:
			defaultValue = "'a'"; //$NON-LOCALIZABLE$
			break;

		case BINARY:
		case VAR_BINARY:
		case LONG_VAR_BINARY:
			defaultValue = "B101"; //$NON-LOCALIZABLE$
			break;

		case INTEGER:
		case NUMERIC:
		case TINY_INT:
		case REAL:
		case DOUBLE:
		case DECIMAL:
		case FLOAT:
		case BIG_INT:
		case BIT:
		case SMALL_INT:
			defaultValue = "0"; //$NON-LOCALIZABLE$
			break;

		case DATE:
			String currentDate = getTodaysDate();
			if (isSapBw)
			{
				// SAP BW: use the query tool date format
				defaultValue = getDateICForQT(currentDate);
			}
			else
			{
				defaultValue = "DATE'" + currentDate + '\''; //$NON-LOCALIZABLE$
			}
			break;

		case TIME:
			String currentTime = getTodaysHour();
			defaultValue = "TIME'" + currentTime + '\''; //$NON-LOCALIZABLE$
			break;

		case TIME_STAMP:
			// Date, a space, the time, then a nine-digit fractional second.
			String currentTimestamp = getTodaysDate() + ' ' + getTodaysHour() + ".000000001"; //$NON-LOCALIZABLE$
			defaultValue = "TIMESTAMP'" + currentTimestamp + '\''; //$NON-LOCALIZABLE$
			break;

		default:
			// unsupported data type: produce a placeholder naming the type
			defaultValue =
				String.format("<Undefined default input column value for data type %s>", type); //$NON-LOCALIZABLE$
		}

		return defaultValue;
	}

	/**
	 * A new SimpleDateFormat is built on each call because that class is not thread-safe. Both
	 * helpers use the JVM default time zone.
	 */
	private static String getTodaysDate()
	{
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat formatter = new SimpleDateFormat(INPUTCOLUMN_DATE_FORMAT);
		return formatter.format(date);
	}
	
	private static String getTodaysHour()
	{
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss"); //$NON-LOCALIZABLE$
		return formatter.format(date);
	}

	private static String getDateICForQT(String todaysDate)
	{
		return String.format(QT_INPUTCOLUMN_DATE_PATTERN, todaysDate);
	}

	public static TableView getTableView(
		AbstractDataFoundationView dataFoundationView,
		Table table)
	{
		if (table == null)
		{
			return null;
		}

		for (TableView tableView : dataFoundationView.getTableViews())
		{
			// Tables are matched by identity, not by name.
			if (tableView.getTable() == table)
			{
				return tableView;
			}
		}

		return null;
	}

	/**
	 * Get the keys for the given table (including PK if any)
	 * 
	 * @param table
	 * @return a list (empty if table is null or has no PK/FK), never null.
	 */
	public static List<Key> getKeys(Table table)
	{
		// The primary key, if any, comes first, followed by the foreign keys.
		List<Key> keys = new ArrayList<Key>();
		if (table == null)
		{
			return keys;
		}

		if (table.getPrimaryKey() != null)
		{
			keys.add(table.getPrimaryKey());
		}
		keys.addAll(table.getForeignKeys());
		return keys;
	}

	/**
	 * determine if the given column is in the primary key of the table owning
	 * it
	 */
	public static boolean isPrimaryKey(Column column)
	{
		if (column == null || column.getTable() == null)
		{
			return false;
		}
		Key primKey = column.getTable().getPrimaryKey();
		return (primKey != null && primKey.getColumns().contains(column));
	}
	
	/**
	 * determine if the given column is in the secondary key of the table owning
	 * it
	 */
	public static boolean isSecondaryKey(Column column)
	{
		if (column == null || column.getTable() == null)
		{
			return false;
		}
		Key secondaryKey = column.getTable().getSecondaryKey();
		return (secondaryKey != null && secondaryKey.getColumns().contains(column));
	}

	/**
	 * determine if the given column is in a foreign key of the table owning it
	 */
	public static boolean isForeignKey(Column column)
	{
		if (column == null || column.getTable() == null)
		{
			return false;
		}
		List<Key> foreignKeys = column.getTable().getForeignKeys();
		if (foreignKeys != null)
		{
			for (Key foreignKey : foreignKeys)
			{
				if (foreignKey.getColumns().contains(column))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * get the list of all derived tables in the given data foundation
	 * 
	 * @return a list (possibly empty), never null
	 */
	public static List<DerivedTable> getDerivedTables(DataFoundation dataFoundation)
	{
		List<DerivedTable> derivedTables = new ArrayList<DerivedTable>();
		for (Table table : dataFoundation.getTables())
		{
			if (table instanceof DerivedTable)
			{
				derivedTables.add((DerivedTable) table);
			}
		}

		return derivedTables;
	}

	/**
	 * determine if the given calculated column must use DF syntax.<br/>
	 * !!! Warning ! Calculated column can be "Native expression"<br/>
	 * Table can only be "Not Native expression"<br/>
	 * 
	 * @see #useDfSyntax(Table)
	 */
	public static boolean useDfSyntax(CalculatedColumn column)
	{
		DataSource dataSource = column.getTable().getDataSource();

		boolean nativeSql = column.isNativeExpression();

		return useDfSyntax(dataSource, nativeSql);
	}

	/**
	 * determine if the given table must use DF syntax.<br/>
	 * !!! Warning ! Calculated column can be "Native expression"<br/>
	 * Table can only be "Not Native expression" <br/>
	 * 
	 * @see #useDfSyntax(CalculatedColumn)
	 */
	public static boolean useDfSyntax(Table table)
	{
		DataSource dataSource = table.getDataSource();

		// Tables never use native expressions; this passes true only to pick the data source used
		// for parameters.
		return useDfSyntax(dataSource, true);

	}

	/**
	 * True when the data source that governs the syntax is a plain SQL data source.
	 */
	public static boolean useDfSyntax(DataSource dataSource, boolean nativeSql)
	{
		DataSource prmDataSource = getDataSource(dataSource, nativeSql);

		boolean msq = prmDataSource instanceof SQLDataSource;

		return msq;
	}

	/**
	 * get the data source to be considered when asking for parameters
	 */
	public static DataSource getDataSourceForPrm(DataSource dataSource)
	{
		return getDataSource(dataSource, true);
	}

	/**
	 * Anything that is not an SQLDataSource is assumed to be a DataFederatorDataSource, so other
	 * types fail with ClassCastException.
	 */
	public static SQLDataSource getDataSourceForExecution(DataSource dataSource)
	{

		if (dataSource instanceof SQLDataSource)
		{
			return (SQLDataSource) dataSource;
		}

		DataFederatorDataSource source = ((DataFederatorDataSource) dataSource);
		return source.getDataFoundation().getDataSource();

	}

	/**
	 * A multi-source data source is replaced by the data source of its inner data foundation,
	 * unless native SQL is requested on a connection that is not a native multi-source connection.
	 * Any other data source is returned as is.
	 */
	public static DataSource getDataSource(DataSource dataSource, boolean nativeSql)
	{
		if (dataSource instanceof DataFederatorDataSource)
		{

			if (!nativeSql || dataSource.getConnection() instanceof SecuredDfNativeConnection)
			{
				return (((DataFederatorDataSource) dataSource).getDataFoundation().getDataSource());
			}

		}

		return dataSource;
	}

	public static boolean isMultiSource(DataFoundation dataFoundation)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException();
		}
		return dataFoundation.isDataFederator();
	}

	/**
	 * determine if the given data foundation has a federation layer containing
	 * at least one federated table
	 */
	public static boolean hasNonEmptyFederationLayer(DataFoundation dafo)
	{
		return hasFederationLayer(dafo);
	}

	/**
	 * determine if the given data foundation has an associated federation layer
	 * containing at least one federated table
	 */
	@Deprecated
	public static boolean hasFederationLayer(DataFoundation dafo)
	{
		Resource mainResource = dafo.eResource();
		if (mainResource == null)
		{
			return false;
		}

		if (!(mainResource instanceof MDResource))
		{
			return false;
		}

		MDResource dafoResource = (MDResource) mainResource;

		if (!dafoResource.hasExtension(EXTENSION_NAME))
		{
			return false;
		}

		for (Table table : dafo.getTables())
		{
			if (table instanceof FederatedTable)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * @return the catalog for data federator data foundations, the qualifier
	 *         otherwise
	 */
	public static String getQualifier(SQLTable table)
	{
		final DataFoundation dataFoundation = table.getDataFoundation();

		return getQualifier(table, dataFoundation.isDataFederator());
	}

	/**
	 * @return the catalog for data federator data foundations, the qualifier
	 *         otherwise
	 */
	public static String getQualifier(SQLTable table, boolean isMSU)
	{
		String qualifier;

		if (isMSU)
		{
			DataFederatorDataSource dataFederatorDataSource =
				(DataFederatorDataSource) table.getDataSource();

			qualifier = dataFederatorDataSource.getCatalog();
		}
		else
		{
			qualifier = table.getQualifier();
		}

		return qualifier;
	}

	/**
	 * Get the SQLTables of the given data foundation.
	 * 
	 * @return a list (possibly empty), never null
	 */
	public static List<SQLTable> getSQLTables(DataFoundation dataFoundation)
	{
		List<SQLTable> sqlTables = new ArrayList<SQLTable>();
		for (Table table : dataFoundation.getTables())
		{
			if (table instanceof SQLTable)
			{
				sqlTables.add((SQLTable) table);
			}
		}

		return sqlTables;
	}

	/**
	 * Get the AliasTables of the given data foundation.
	 * 
	 * @return a list (possibly empty), never null
	 */
	public static List<AliasTable> getAliasTables(DataFoundation dataFoundation)
	{
		List<AliasTable> aliasTables = new ArrayList<AliasTable>();
		for (Table table : dataFoundation.getTables())
		{
			if (table instanceof AliasTable)
			{
				aliasTables.add((AliasTable) table);
			}
		}

		return aliasTables;
	}

	/**
	 * Get the FederatedTables of the given data foundation.
	 * 
	 * @return a list (possibly empty), never null
	 */
	public static List<FederatedTable> getFederatedTables(DataFoundation dataFoundation)
	{
		List<FederatedTable> federatedTables = new ArrayList<FederatedTable>();
		for (Table table : dataFoundation.getTables())
		{
			if (table instanceof FederatedTable)
			{
				federatedTables.add((FederatedTable) table);
			}
		}

		return federatedTables;
	}

	/**
	 * determine if the given table is a fact table
	 */
	public static boolean isFactTable(Table table)
	{
		if (table == null)
		{
			return false;
		}

		boolean connected = false;
		for (Join join : table.getDataFoundation().getJoins())
		{
			if (join.getLeftTable() == table)
			{
				connected = true;
				if (join.getCardinality() != Cardinality.CN_1 && join.getCardinality() != Cardinality.C1_1)
				{
					return false;
				}
			}
			else if (join.getRightTable() == table)
			{
				connected = true;
				if (join.getCardinality() != Cardinality.C1_N && join.getCardinality() != Cardinality.C1_1)
				{
					return false;
				}
			}
		}

		return connected;
	}

	public static SQLDataType getSQLDataType(SQLType sqltype)
	{
		if (sqltype == SQLType.SQL_Char)
		{
			return SQLDataType.CHAR;
		}

		if (sqltype == SQLType.SQL_VarChar)
		{
			return SQLDataType.VAR_CHAR;
		}

		if (sqltype == SQLType.SQL_LongVarChar)
		{
			return SQLDataType.LONG_VAR_CHAR;
		}

		if (sqltype == SQLType.SQL_Xml)
		{
			return SQLDataType.XML;
		}

		if (sqltype == SQLType.SQL_Binary)
		{
			return SQLDataType.BINARY;
		}

		if (sqltype == SQLType.SQL_VarBinary)
		{
			return SQLDataType.VAR_BINARY;
		}

		if (sqltype == SQLType.SQL_LongVarBinary)
		{
			return SQLDataType.LONG_VAR_BINARY;
		}

		if (sqltype == SQLType.SQL_Bit)
		{
			return SQLDataType.BIT;
		}

		if (sqltype == SQLType.SQL_TinyInt)
		{
			return SQLDataType.TINY_INT;
		}

		if (sqltype == SQLType.SQL_SmallInt)
		{
			return SQLDataType.SMALL_INT;
		}

		if (sqltype == SQLType.SQL_Integer)
		{
			return SQLDataType.INTEGER;
		}

		if (sqltype == SQLType.SQL_BigInt)
		{
			return SQLDataType.BIG_INT;
		}

		if (sqltype == SQLType.SQL_Decimal)
		{
			return SQLDataType.DECIMAL;
		}

		if (sqltype == SQLType.SQL_Numeric)
		{
			return SQLDataType.NUMERIC;
		}

		if (sqltype == SQLType.SQL_Real)
		{
			return SQLDataType.REAL;
		}

		if (sqltype == SQLType.SQL_Float)
		{
			return SQLDataType.FLOAT;
		}

		if (sqltype == SQLType.SQL_Double)
		{
			return SQLDataType.DOUBLE;
		}

		if (sqltype == SQLType.SQL_Time)
		{
			return SQLDataType.TIME;
		}

		if (sqltype == SQLType.SQL_Date)
		{
			return SQLDataType.DATE;
		}

		if (sqltype == SQLType.SQL_TimeStamp)
		{
			return SQLDataType.TIME_STAMP;
		}

		if (sqltype == SQLType.SQL_RefCursor || sqltype == SQLType.SQL_Extended
			|| sqltype == SQLType.SQL_Default || sqltype == SQLType.SQL_Unsupported)
		{
			return SQLDataType.UNDEFINED;
		}

		return SQLDataType.UNDEFINED;
	}

	public static DataType getDataType(SQLType sqlType)
	{
		final SQLDataType sqlDataType = getSQLDataType(sqlType);
		return getDataType(sqlDataType);
	}

	public static DataType getDataType(Column column)
	{
		return getDataType(column.getDataType());
	}

	public static DataType getDataType(SQLDataType sqltype)
	{
		switch (sqltype)
		{
		case CHAR:
		case VAR_CHAR:
		case XML:
			return DataType.STRING;

		case LONG_VAR_CHAR:
			return DataType.LONG_TEXT;

		case BINARY:
		case VAR_BINARY:
		case LONG_VAR_BINARY:
			return DataType.BLOB;

		case INTEGER:
		case NUMERIC:
		case TINY_INT:
		case REAL:
		case DOUBLE:
		case DECIMAL:
		case FLOAT:
		case BIG_INT:
		case SMALL_INT:
			return DataType.NUMERIC;

		case BIT:
			return DataType.NUMERIC;

		case DATE:
			return DataType.DATE;

		case TIME:
		case TIME_STAMP:
			return DataType.DATE_TIME;

		case UNDEFINED:
			return DataType.UNKNOWN;

		default:
			return DataType.UNKNOWN;
		}
		
	}

	/**
	 * Returns the given Java JDBC data type as Java type.
	 * 
	 * @param javaType the Java JDBC data type
	 * @return the corresponding Java type. Returns null if the given type is
	 *         not supported.
	 */
	public static Class<?> getClassFromJavaType(JAVAType javaType)
	{
		switch (javaType)
		{
		case JAVA_Byte:
			return byte.class;

		case JAVA_BigDecimal:
			return BigDecimal.class;

		case JAVA_Binary:
			return Array.class;

		case JAVA_Date:
			return java.sql.Date.class;

		case JAVA_Double:
			return double.class;

		case JAVA_Float:
			return float.class;

		case JAVA_Int:
			return int.class;

		case JAVA_Long:
			return long.class;

		case JAVA_Short:
			return short.class;

		case JAVA_String:
			return String.class;

		case JAVA_Time:
			return Time.class;

		case JAVA_Timestamp:
			return Timestamp.class;

		default:
			return null;
		}
	}

	/**
	 * determine if two columns represent the same BO Column. Do not perform 'deep' comparison!
	 */
	public static boolean equalsColumns(Column column1, Column column2, boolean includeName)
	{
		return (column1.getDataType() == column2.getDataType() 
			&& column1.getDecimalDigits() == column2.getDecimalDigits() 
			&& column1.getDisplaySize() == column2.getDisplaySize() 
			&& column1.isNullable() == column2.isNullable() 
			&& column1.isUnsigned() == column2.isUnsigned())
			&& (!includeName || column1.getBusinessName().equalsIgnoreCase(column2.getBusinessName()));
	}

	public static String getCatalog(DataFederatorDataSource dataSource)
	{
		return dataSource.getCatalog();
	}

	public static SolvedRelationalConnection getConnection(DataFoundation dataFoundation, IConnectionSolver solver)
	{
		SQLDataSource dataSource = dataFoundation.getDataSource();
		return solver.solveRelational(dataSource);
	}

	/**
	 * A table inside a data foundation uses that foundation's data source, not its own. A detached
	 * multi-source table is resolved through its inner data foundation and yields null if there is
	 * none.
	 */
	public static SolvedRelationalConnection getConnectionForExecution(Table table, IConnectionSolver solver)
	{
		DataSource dataSource = null;
		DataFoundation dataFoundation = table.getDataFoundation();
		if (dataFoundation != null)
		{
			dataSource = table.getDataFoundation().getDataSource();
		}
		else
		{
			dataSource = table.getDataSource();
			if (dataSource instanceof DataFederatorDataSource)
			{
				dataFoundation =
					((DataFederatorDataSource) dataSource).getDataFoundation();
				if (dataFoundation == null)
				{
					return null;	
				}
				dataSource = dataFoundation.getDataSource();
			}
		}
		return solver.solveRelational(dataSource);
	}

	/**
	 * get the PRM properties for the given column
	 */
	public static PrmProperties getPrm(Column column, IConnectionSolver solver)
	{
		RelationalConnection conn = getConnection(column, solver);
		try
		{
			return solver.getCSService().getPRMProperties(conn);
		}
		catch (CSException e)
		{
			throw NestedException.create(e);
		}
	}

	/**
	 * get the PRM properties for the given table
	 */
	public static PrmProperties getPrm(Table table, IConnectionSolver solver)
	{
		RelationalConnection conn = getConnection(table, solver);
		try
		{
			return solver.getCSService().getPRMProperties(conn);
		}
		catch (CSException e)
		{
			throw NestedException.create(e);
		}
	}

	/**
	 * get the connection of the given table (in DF case, it returns the
	 * connection of the attached data source)
	 */
	public static RelationalConnection getConnection(Table table, IConnectionSolver solver)
	{
		DataSource dataSource = table.getDataSource();

		dataSource = DataFoundationHelper.getDataSourceForPrm(dataSource);

		return solver.solveRelational(dataSource, false);
	}

	/**
	 * get the connection of a given column (in DF case, it returns the
	 * connection of the attached data source)
	 */
	public static RelationalConnection getConnection(Column column, IConnectionSolver solver)
	{
		// be sure to get the original column in case of alias
		if (column instanceof AliasColumn)
		{
			column = ((AliasColumn) column).getAliasedColumn();
		}
		Table table = column.getTable();
		boolean isNative = false;
		if (column instanceof CalculatedColumn)
		{
			isNative = ((CalculatedColumn) column).isNativeExpression();
		}

		DataSource dataSource = getDataSource(table.getDataSource(), isNative);
		return solver.solveRelational(dataSource, false);
	}

	/**
	 * validate the connectivity of a data foundation, optionally pinging its
	 * connection.
	 * 
	 * @throws IllegalArgumentException if one the following conditions is true:
	 *             <ul>
	 *             <li>the <tt>dataFoundation</tt> is <tt>null</tt>;</li>
	 *             <li>its data source is <tt>null</tt>;</li>
	 *             <li>the <tt>dataFoundation</tt> is mono-source and its
	 *             connection is <tt>null</tt> or cannot be found.</li>
	 *             </ul>
	 */
	public static void validateDataFoundationConnectivity(
		DataFoundation dataFoundation,
		IConnectionSolver solver,
		boolean ping)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("Data Foundation must not be null"); //$NON-LOCALIZABLE$
		}

		DataSource dataSource = dataFoundation.getDataSource();
		
		if (dataSource == null)
		{
			throw new IllegalArgumentException("Data Foundation data source is null"); //$NON-LOCALIZABLE$
		}	
		
		// Connection checks apply only to mono-source data foundations. Solving always happens,
		// and the ping is optional.
		if (!dataFoundation.isDataFederator())
		{
			Connection connection = dataFoundation.getDataSource().getConnection();
			if (connection == null)
			{
				throw new IllegalArgumentException("Data Foundation connection is null"); //$NON-LOCALIZABLE$
			}

			if (connection.eIsProxy())
			{
				String uri = EMFHelper.getFriendlyURI(connection);
				throw new IllegalArgumentException("The connection could not be found on disk: " + uri); //$NON-LOCALIZABLE$
			}			
		}

		SolvedRelationalConnection solvedConnection = solver.solveRelational(dataSource);
		
		if (ping)
		{
			solver.getCSService().pingInfo(solvedConnection);
		}
	}

	/**
	 * returns the list of connections used in the given data foundation.
	 * <p>
	 * For mono-source data foundations, the list contains at most one element.<br/>
	 * For multisource data foundations, the list contains as many elements as
	 * datasources.
	 */
	public static List<Connection> getConnections(DataFoundation dataFoundation)
	{
		if (dataFoundation == null || dataFoundation.eIsProxy())
		{
			throw new IllegalArgumentException(EMFHelper.getFriendlyURI(dataFoundation));
		}

		List<Connection> list;

		// The multi-source list is mutable and can contain null for a source without a connection.
		// The mono-source result is an immutable empty or singleton list.
		if (dataFoundation.isDataFederator())
		{
			List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
			list = new ArrayList<Connection>(dataSources.size());

			for (DataFederatorDataSource dataSource : dataSources)
			{
				list.add(dataSource.getConnection());
			}
		}
		else
		{
			Connection connection = dataFoundation.getDataSource().getConnection();
			if (connection == null)
			{
				list = Collections.emptyList();
			}
			else
			{
				list = Collections.singletonList(connection);
			}
		}

		return list;
	}

	/**
	 * gets a reference to the connection proxy of the given data foundation.
	 * 
	 * @return the connection proxy; for a multisource data foundation, the
	 *         connection of its first data source
	 * @throws IllegalArgumentException if the given data foundation is
	 *             <tt>null</tt> or it is a proxy.
	 */
	public static SecuredConnectionProxy getConnectionProxy(DataFoundation dataFoundation)
	{
		if (dataFoundation == null || dataFoundation.eIsProxy())
		{
			throw new IllegalArgumentException(EMFHelper.getFriendlyURI(dataFoundation));
		}

		SecuredConnectionProxy connectionProxy = null;

		// Multi-source returns only the first data source's connection. An empty source list gives
		// null.
		if (dataFoundation.isDataFederator())
		{
			Iterator<DataFederatorDataSource> iterator = dataFoundation.getDataSources().iterator();
			if (iterator.hasNext())
			{
				DataFederatorDataSource source = iterator.next();
				connectionProxy = (SecuredConnectionProxy) source.getConnection();
			}
		}
		else
		{
			DataSource dataSource = dataFoundation.getDataSource();
			Connection connection = dataSource.getConnection();
			if (connection instanceof SecuredConnectionProxy)
			{
				connectionProxy = (SecuredConnectionProxy) connection;
			}
		}

		return connectionProxy;
	}

	public static String getClusterGuid(DataFoundation dataFoundation)
	{
		if (dataFoundation == null)
		{
			return null;
		}

		DataSource dataSource = dataFoundation.getDataSource();
		if (dataSource == null)
		{
			return null;
		}

		String clusterGuid = null;

		// Takes the first non-empty cluster guid. If all are empty, the last one read is returned.
		// A data source without a connection throws IllegalStateException.
		if (dataFoundation.isDataFederator())
		{
			// first non empty cluster guid of the data sources
			for (DataFederatorDataSource source : dataFoundation.getDataSources())
			{
				SecuredConnectionProxy connectionProxy =
					(SecuredConnectionProxy) source.getConnection();

				if (connectionProxy == null)
				{
					throw new IllegalStateException(source.toString());
				}

				clusterGuid = connectionProxy.getClusterGuid();
				if (!isEmpty(clusterGuid))
				{
					break;
				}
			}
		}
		else
		{
			Connection connection = dataSource.getConnection();
			if (connection instanceof SecuredConnectionProxy)
			{
				SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) connection;

				clusterGuid = connectionProxy.getClusterGuid();
			}
		}

		return clusterGuid;
	}

	/**
	 * get the table (inserted or not) 
	 */
	public static Table getTable(
		String qualifier,
		String owner,
		String tableName,
		List<Table> tables)
	{

		for (Table table : tables)
		{
			String tName = table.getBusinessName();

			if (!tName.equals(tableName))
			{
				continue;
			}

			String tQualifier = null;
			String tOwner = null;

			if (table instanceof SQLTable)
			{
				SQLTable sqlTable = (SQLTable) table;
				DataSource dataSource = sqlTable.getDataSource();

				if (dataSource instanceof DataFederatorDataSource)
				{
					// In multi-source data foundations, the source id plays the role of the
					// qualifier, not the catalog.
					tQualifier = ((DataFederatorDataSource) dataSource).getSourceId();
				}
				else
				{
					tQualifier = sqlTable.getQualifier();
				}

				tOwner = sqlTable.getOwner();
			}

			if (!equal(tQualifier, qualifier, true))
			{
				continue;
			}

			if (!equal(tOwner, owner, true))
			{
				continue;
			}

			return table;
		}

		return null;
	}

	/**
	 * Returns at the first table whose name, qualifier and owner match, even when that table has
	 * no column of that name. The search then does not continue to later tables.
	 */
	public static Column findColumn(
		String qualifier,
		String owner,
		String tableName,
		String columnName,
		List<Table> tables,
		IConnectionSolver solver,
		IDictionaryProvider dictionaryProvider)
	{
		for (Table table : tables)
		{
			if (table instanceof SQLTable)
			{
				SQLTable sqlTable = (SQLTable) table;

				if (!sqlTable.getBusinessName().equalsIgnoreCase(tableName)
					|| !sameQualifier(qualifier, sqlTable, solver, dictionaryProvider)
					|| !sameOwner(owner, sqlTable, solver, dictionaryProvider))
				{
					continue;
				}

				return (Column) EntityListHelper.findByBusinessName(sqlTable.getColumns(), columnName);
			}

			if (table instanceof AliasTable)
			{
				AliasTable aliasTable = (AliasTable) table;

				Table parentTable = aliasTable.getAliasedTable();
				if (parentTable instanceof SQLTable)
				{
					SQLTable sqlTable = (SQLTable) parentTable;

					if (!sqlTable.getBusinessName().equalsIgnoreCase(tableName)
						|| !sameOwner(owner, sqlTable, solver, dictionaryProvider)
						|| !sameQualifier(qualifier, sqlTable, solver, dictionaryProvider))
					{
						continue;
					}

					// If the aliased table is itself in the list, the column of the aliased table
					// is returned instead of the alias column.
					if (tables.contains(parentTable))
					{
						return (Column) EntityListHelper.findByBusinessName(parentTable.getColumns(), columnName);
					}

					return (Column) EntityListHelper.findByBusinessName(aliasTable.getColumns(), columnName);
				}
			}
		}

		return null;
	}

	/**
	 * An empty requested qualifier matches only an empty table qualifier; otherwise it throws,
	 * with the table qualifier as the message. An empty table qualifier falls back to the
	 * connection's current qualifier, and the comparison ignores case.
	 */
	private static boolean sameQualifier(
		String qualifier,
		SQLTable table,
		IConnectionSolver solver,
		IDictionaryProvider dictionaryProvider)
	{
		String tableQualifier = getQualifier(table);

		if (isEmpty(qualifier))
		{
			if (isEmpty(tableQualifier))
			{
				return true;
			}

			throw new RuntimeException(tableQualifier);
		}

		if (isEmpty(tableQualifier))
		{
			try
			{
				tableQualifier = solver.getCSService().getCurrentQualifier(dictionaryProvider);
			}
			catch (CSException ex)
			{
				throw NestedException.create(ex);
			}
		}

		return tableQualifier.equalsIgnoreCase(qualifier);
	}

	/**
	 * Same rules as sameQualifier(), applied to owners.
	 */
	private static boolean sameOwner(
		String owner,
		SQLTable table,
		IConnectionSolver solver,
		IDictionaryProvider dictionaryProvider)
	{
		String tableOwner = table.getOwner();

		if (isEmpty(owner))
		{
			if (isEmpty(tableOwner))
			{
				return true;
			}

			throw new RuntimeException(tableOwner);
		}

		if (isEmpty(tableOwner))
		{
			try
			{
				tableOwner = solver.getCSService().getCurrentOwner(dictionaryProvider);
			}
			catch (CSException ex)
			{
				throw NestedException.create(ex);
			}
		}

		return tableOwner.equalsIgnoreCase(owner);
	}

	public static com.torvevia.connectionserver.Table createCsTable(String qualifier, String owner, String table)
	{
		QualifierType qualifierType = QualifierType.getInstance(qualifier);
		OwnerType ownerType = OwnerType.getInstance(owner);

		return com.torvevia.connectionserver.Table.getInstance(qualifierType, ownerType, table);
	}

	public static Column createColumnFromFieldInfo(FieldInfo fieldInfo, String pattern)
	{
		return createColumnFromFieldInfo(fieldInfo, false, pattern);
	}

	/**
	 * Builds an input column only when input columns are not skipped and the field is one.
	 * Optional ones are marked not mandatory.
	 */
	public static Column createColumnFromFieldInfo(FieldInfo fieldInfo, boolean skipInputColumns, String pattern)
	{
		if (fieldInfo == null)
		{
			throw new IllegalArgumentException("fieldInfo cannot be null");
		}

		Column column = null;

		InputColumn ic = fieldInfo.InputColumn();
		if (skipInputColumns || ic == InputColumn.NOINPUT)
		{
			column = DatafoundationFactory.eINSTANCE.createColumn();
		}
		else
		{
			column = DatafoundationFactory.eINSTANCE.createInputColumn();

			// optional input columns are not mandatory
			if (InputColumn.OPTIONAL.equals(ic))
			{
				((com.torvevia.mds.datafoundation.InputColumn) column).setMandatory(false);
			}
		}

		// hide technical columns matching the pattern
		if (pattern != null && fieldInfo.Name().matches(pattern))
		{
			column.setVisible(false);
		}

		column.setBusinessName(fieldInfo.Name());

		if (fieldInfo instanceof ColumnInfo)
		{
			column.setDescription(((ColumnInfo) fieldInfo).Description());
		}

		column.setDataType(getSQLDataType(fieldInfo.DataType()));
		column.setDecimalDigits(fieldInfo.DecimalDigits());
		column.setDisplaySize(fieldInfo.DisplaySize());
		column.setNullable(fieldInfo.Nullable());
		column.setUnsigned(fieldInfo.Unsigned());

		return column;
	}

	/**
	 * Order matters. Columns are delimited as they are added, and the table name, owner and
	 * qualifier are delimited only after all columns exist. An unused owner or qualifier is stored
	 * as an empty string.
	 */
	private static SQLTable createSQLTableFromCSTable(
		DataSource dataSource,
		com.torvevia.connectionserver.Table table,
		List<ColumnInfo> columnInfos,
		boolean useTableQualifier,
		boolean useTableOwner,
		IConnectionSolver solver,
		String type)
	{

		if (table == null)
		{
			throw new IllegalArgumentException("table cannot be null");
		}

		if (columnInfos == null)
		{
			throw new IllegalArgumentException("column infos cannot be null");
		}
		
		SQLTable sqlTable = null;
		if (isHanaView(table))
		{
			// HANA views get a dedicated table type
			sqlTable = HanaFactory.eINSTANCE.createHanaSQLTable();
		}
		else
		{
			sqlTable = DatafoundationFactory.eINSTANCE.createSQLTable();
		}
		sqlTable.setDataSource(dataSource);

		sqlTable.setBusinessName(table.Name());
		sqlTable.setDescription(table.Description());

		sqlTable.setType(type);
		sqlTable
			.setOwner(useTableOwner ? (table.Owner() != null ? table.Owner().toString() : "") : ""); //$NON-LOCALIZABLE$
		sqlTable.setQualifier(useTableQualifier
			? (table.Qualifier() != null ? table.Qualifier().toString() : "") : ""); //$NON-LOCALIZABLE$

		DataFoundation dataFoundation = null;
		
		// Identify the data foundation owning the data source
		if (dataSource instanceof SQLDataSource)
		{
			dataFoundation = ((SQLDataSource) dataSource).getDataFoundation();
		}
		else if (dataSource instanceof DataFederatorDataSource)
		{
			dataFoundation = ((DataFederatorDataSource) dataSource).getDataFoundation();
		}

		// identify the technical column pattern -----------------------
		String pattern = null;

		// --> no pattern to be identified in case of native
		if (dataSource.getConnection() instanceof SecuredDfNativeConnection)
		{
			pattern = null;

		} // --> connection is already resolved
		else if (dataSource.getConnection() instanceof SolvedRelationalConnection)
		{
			pattern = solver.getDataFoundationService().getTechnicalPattern(dataSource.getConnection());
		} // --> otherwise solve the connection first
		else
		{
			pattern =
				solver.getDataFoundationService().getTechnicalPattern(solver.solveRelational(dataSource));
		}

		// create columns from the column infos
		for (ColumnInfo columnInfo : columnInfos)
		{
			// create column from column info
			Column column = createColumnFromFieldInfo(columnInfo, pattern);

			// delimit any column if needed
			DelimitationHelper.delimitColumn(column, dataFoundation, solver);

			sqlTable.getColumns().add(column);
		}
		
		// delimit table name, owner and qualifier if needed
		DelimitationHelper.delimitTable(sqlTable, dataFoundation, solver);
		DelimitationHelper.delimitOwner(sqlTable, dataFoundation, solver);
		DelimitationHelper.delimitQualifier(sqlTable, dataFoundation, solver);

		if (sqlTable instanceof HanaView)
		{
			// HANA views are only accepted in mono-source data foundations; multi-source throws
			// IllegalStateException.
			if (dataFoundation.isDataFederator())
			{
				// HANA views are only supported in mono-source
				throw new IllegalStateException("Data Foundation must be mono-source");	
			}

			RelationalUniverseCreator hanaRelationalUniverseCreator =
				RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();
			
			hanaRelationalUniverseCreator.createVariables(sqlTable, dataFoundation, solver);
		}
		
		// multi-source tables keep the connection server table type
		if (dataSource instanceof DataFederatorDataSource){
			sqlTable.setType(table.Type());
		}

		
		return sqlTable;
	}

	public static List<HanaVariable> getHanaVariables( DataFoundation dataFoundation )
	{
		List<HanaVariable> result = new ArrayList<HanaVariable>();
		
		for(Table table : dataFoundation.getTables())
    	{
    		if ( table instanceof HanaView)
    		{
    			HanaView hanaView = (HanaView)table;
    			
    			result.addAll(hanaView.getVariables());
    		}
    	}
		return result;
	}
	
	public static List<Prompt> getPrompFromHanaVariables(DataFoundation dataFoundation)
	{
		List<Prompt> prompts = new ArrayList<Prompt>();
		for(HanaVariable hanaVariable : getHanaVariables(  dataFoundation))
		{
			if (hanaVariable != null)
			{
				prompts.add(hanaVariable.getPrompt());				
			}
		}
		return prompts;
	}	
	
	public static SQLTable createSQLTableFromCSTable(
		DataSource dataSource,
		CSTable csTable,
		boolean useTableQualifier,
		boolean useTableOwner,
		IConnectionSolver solver)
	{
		// Retrieve columns information
		List<CSColumn> columns = csTable.getColumns();

		// Columns not loaded yet
		if (columns == null)
		{
			// load columns
			csTable.populateChildren();
			columns = csTable.getColumns();
		}

		List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>(columns.size());

		for (CSColumn column : columns)
		{
			columnInfos.add(column.getColumn());
		}
	
		return createSQLTableFromCSTable(
			dataSource,
			csTable.getTable(),
			columnInfos,
			useTableQualifier,
			useTableOwner,
			solver,
			csTable.getType());
	}

	/**
	 * Structure for simulator-like call
	 */
	public static class OwnerQualifierComparison
	{
		public boolean useTableQualifier;
		public boolean useTableOwner;
	}

	/**
	 * fast simulator-like call
	 */
	public static void compareOwnerQualifier(
		CSTable csTable,
		OwnerQualifierComparison comparison)
	{
		CSConnection connection = csTable.getCSConnection();
		compareOwnerQualifier(csTable.getTable(), connection.getConnectionInfo(), comparison);
	}

	/**
	 * fast simulator-like call
	 */
	private static void compareOwnerQualifier(
		com.torvevia.connectionserver.Table csTable,
		RuntimeConnectionInfo connectionInfo,
		OwnerQualifierComparison comparison)
	{
		boolean useTableQualifier = false;
		// SimpleQualifiable is supported?
		if (connectionInfo.isQualifiersAvailable())
		{
			QualifierType qualifierType = csTable.Qualifier();
			String tableQualifier = qualifierType != null ? qualifierType.toString() : "";

			if (connectionInfo.isCaseSensitive())
			{
				useTableQualifier =
					!tableQualifier.isEmpty()
						&& !connectionInfo.getCurrentQualifier().equals(tableQualifier);
			}
			else
			{
				useTableQualifier =
					!tableQualifier.isEmpty()
						&& !connectionInfo.getCurrentQualifier().equalsIgnoreCase(tableQualifier);
			}

		}

		boolean useTableOwner = false;

		// SimpleOwnable is supported?
		if (connectionInfo.isOwnerAvailable())
		{

			OwnerType ownerType = csTable.Owner();

			String tableOwner = ownerType != null ? ownerType.toString() : "";

			if (connectionInfo.isCaseSensitive())
			{
				// Using the qualifier always forces the owner too, so a qualified name never skips
				// its owner part.
				useTableOwner =
					useTableQualifier
						|| (!tableOwner.isEmpty() && !connectionInfo.getCurrentOwner()
							.equals(tableOwner));
			}
			else
			{
				useTableOwner =
					useTableQualifier
						|| (!tableOwner.isEmpty() && !connectionInfo.getCurrentOwner()
							.equalsIgnoreCase(tableOwner));
			}

		}

		comparison.useTableQualifier = useTableQualifier;
		comparison.useTableOwner = useTableOwner;
	}

	public static String ERR_MISSING_CONNECTION = "$ERR_MISSING_CONNECTION$";
	public static String ERR_NULL = "$ERR_NULL$";

	/**
	 * get the qualifier of the given table 
	 */
	public static String getNonNullQualifier(
		SQLTable table,
		IConnectionSolver solver,
		RelationalConnection connection,
		boolean computeDelimitation)
	{
		String qualifier = table.getQualifier();
		final SolverCsProvider csProvider;
		if (connection == null)
		{
			csProvider = new SolverCsProvider(solver, table.getDataFoundation().getDataSource());
		}
		else
		{
			// A proxy connection is reported before any provider is created.
			if (connection.eIsProxy())
			{
				return ERR_MISSING_CONNECTION;
			}
			csProvider = new SolverCsProvider(solver, connection);
		}
		try
		{
			// An empty stored qualifier falls back to the connection's current qualifier.
			if (isEmpty(qualifier))
			{
				RuntimeConnectionInfo connectionInfo =
					solver.getCSService().getConnectionInfo(csProvider);
				qualifier = connectionInfo.getCurrentQualifier();
			}

			// When computeDelimitation is false, the table's stored delimitation flag decides, and
			// the delimiter is always a double quote.
			if (!computeDelimitation)
			{
				// ask if the qualifier should be decorate with delimiters
				if (!DelimitationHelper.isQualifierDelimited(table))
				{
					return qualifier;
				}

				return "\"" + qualifier + "\""; //$NON-LOCALIZABLE$
			}

			qualifier = DelimitationHelper.delimitIfNeeded(qualifier, csProvider, solver.getCSService());
		}
		catch (CSException ex)
		{
			return ERR_NULL;
		}
		finally
		{
			if (csProvider != null)
			{
				csProvider.close();
			}
		}
		return qualifier;
	}

	/**
	 * get the table owner
	 * 
	 */
	public static String getNonNullOwner(
		SQLTable table,
		IConnectionSolver solver,
		RelationalConnection connection,
		boolean computeDelimitation)
	{
		String owner = table.getOwner();
		final SolverCsProvider csProvider;
		if (connection == null)
		{
			csProvider = new SolverCsProvider(solver, table.getDataFoundation().getDataSource());
		}
		else
		{
			if (connection.eIsProxy())
			{
				return ERR_MISSING_CONNECTION;
			}
			csProvider = new SolverCsProvider(solver, connection);
		}
		try
		{
			if (isEmpty(owner))
			{
				RuntimeConnectionInfo connectionInfo =
					solver.getCSService().getConnectionInfo(csProvider);
				owner = connectionInfo.getCurrentOwner();
			}

			if (!computeDelimitation)
			{
				// ask if the owner should be decorate with delimiters
				if (!DelimitationHelper.isOwnerDelimited(table))
				{
					return owner;
				}

				return "\"" + owner + "\""; //$NON-LOCALIZABLE$
			}

			owner = DelimitationHelper.delimitIfNeeded(owner, csProvider, solver.getCSService());
		}
		catch (CSException ex)
		{
			return ERR_NULL;
		}
		finally
		{
			if (csProvider != null)
			{
				csProvider.close();
			}
		}
		return owner;
	}

	/**
	 * Null qualifier and owner become empty strings. The column set is closed even when the table
	 * is not found.
	 */
	public static SQLTable createSQLTable(
		DataSource dataSource,
		String tableName,
		String qualifier,
		String owner,
		IDictionaryProvider dictionaryProvider,
		IConnectionSolver solver,
		RuntimeConnectionInfo info)
		throws CSException
	{
		if (isEmpty(tableName))
		{
			throw new IllegalArgumentException();
		}

		Dictionary dictionary = dictionaryProvider.getDictionary();
		QualifierType qualifierType = QualifierType.getInstance(getNotNullString(qualifier));
		OwnerType ownerType = OwnerType.getInstance(getNotNullString(owner));

		com.torvevia.connectionserver.Table table =
			com.torvevia.connectionserver.Table.getInstance(qualifierType, ownerType, tableName);

		ColumnSet columnSet = dictionary.Columns(table);

		List<ColumnInfo> columns = new ArrayList<ColumnInfo>();

		ColumnInfo columnInfo;

		try
		{
			if (columnSet.isEmpty())
			{
				// A table with no columns is reported as not found.
				throw new MdsServiceException(
					MdsServiceError.TABLE_NOT_FOUND,
					null,
					getTableName(qualifier, owner, tableName));
			}

			// get column info one by one
			for (ColumnInfo ci : columnSet)
			{
				columnInfo = ci;
				columns.add(columnInfo);
			}
		}
		finally
		{
			// close the column result set
			columnSet.close();
		}

		OwnerQualifierComparison comparison = new OwnerQualifierComparison();

		compareOwnerQualifier(table, info, comparison);

		SQLTable sqlTable = createSQLTableFromCSTable(
			dataSource,
			table,
			columns,
			comparison.useTableQualifier,
			comparison.useTableOwner,
			solver,
			table.Type());

		return sqlTable;

	}
	
	public static SQLTable createSQLTableFromHanaView(
			SQLDataSource dataSource,
			String tableName,
			String qualifier,
			String owner,
			IDictionaryProvider dictionaryProvider,
			IConnectionSolver solver,
			RuntimeConnectionInfo info)
			throws CSException
		{
			if (isEmpty(tableName))
			{
				throw new IllegalArgumentException();
			}

			Dictionary dictionary = dictionaryProvider.getDictionary();
			QualifierType qualifierType = QualifierType.getInstance(getNotNullString(qualifier));
			OwnerType ownerType = OwnerType.getInstance(getNotNullString(owner));

			com.torvevia.connectionserver.Table table = null;

			// look up the view in the dictionary to get its type
		   TableSet tableSet = dictionary.Tables( qualifierType, ownerType, tableName, Arrays.asList( new String[] { "CALC VIEW", "OLAP VIEW" }) ); //$NON-LOCALIZABLE$
			try{
			if ( tableSet.isEmpty() )
			{
				  table = com.torvevia.connectionserver.Table.getInstance(qualifierType, ownerType, tableName );
			} 
			else
			{
				 table = tableSet.iterator().next();
			}
			} finally 
			{
				tableSet.close();
			}


			ColumnSet columnSet = dictionary.Columns(table);

			List<ColumnInfo> columns = new ArrayList<ColumnInfo>();

			ColumnInfo columnInfo;

			try
			{
				// Unlike createSQLTable(), an empty column set throws IllegalArgumentException.
				if (columnSet.isEmpty())	{
					throw new IllegalArgumentException(getTableName(qualifier, owner, tableName));
				}
			
				// get column info one by one
				for (ColumnInfo ci : columnSet)
				{
					columnInfo = ci;
					columns.add(columnInfo);
				}
			
			}
			finally
			{
				// close the column result set
				columnSet.close();
			}

			OwnerQualifierComparison comparison = new OwnerQualifierComparison();

			compareOwnerQualifier(table, info, comparison);

			SQLTable sqlTable = createSQLTableFromCSTable(
				dataSource,
				table,
				columns,
				comparison.useTableQualifier,
				comparison.useTableOwner,
				solver,
				table.Type());

			return sqlTable;

		}

	private static boolean isHanaView(com.torvevia.connectionserver.Table csTable)
	{
		boolean isHanaView = false;
		String tableType = csTable.Type();
		String[] hanaViewTypes = { "OLAP VIEW", "HIERARCHY VIEW", "JOIN VIEW", "CALC VIEW" }; //$NON-LOCALIZABLE$

		for (String hanaViewType : hanaViewTypes)
		{
			if (hanaViewType.equals(tableType))
			{
				isHanaView = true;
				break;
			}
		}
		return isHanaView;
	}
	
	/**
	 * creates the table views for the given tables.
	 * <p>
	 * The specified location is used to place the table views of the specified
	 * dataFoundationView and of the master data foundation view.
	 * 
	 * @param dataFoundationView the data foundation view receiving the new table
	 *            views
	 * @param tablesToInsert the tables to be inserted in dataFoundationView
	 * @param insertLocation the initial location of the new table views
	 * @return a map of the added table views per dataFoundationView
	 */
	public static Map<AbstractDataFoundationView, List<TableView>> createTableViews(
		AbstractDataFoundationView dataFoundationView,
		List<Table> tablesToInsert,
		Point insertLocation)
	{
		// The master view is the first view of the data foundation; createDataFoundation() adds it
		// first.
		MasterDataFoundationView masterDataFoundationView =
			(MasterDataFoundationView) dataFoundationView.getDataFoundation().getDataFoundationViews().get(0);

		Hashtable<AbstractDataFoundationView, List<TableView>> addedTablesViews =
			new Hashtable<AbstractDataFoundationView, List<TableView>>();

		// Every table gets a view in the given view, and one in the master view only if the master
		// lacks one. All views are placed at the same location.
		for (Table table : tablesToInsert)
		{
			if (dataFoundationView != masterDataFoundationView)
			{
				createTableView(dataFoundationView, table, insertLocation, addedTablesViews);
			}

			TableView tableView = getTableView(masterDataFoundationView, table);
			if (tableView == null)
			{
				// create tables view in the master data foundation view.
				createTableView(masterDataFoundationView, table, insertLocation, addedTablesViews);
			}
		}

		return addedTablesViews;
	}

	private static TableView createTableView(
		AbstractDataFoundationView view,
		Table table,
		Point where,
		Map<AbstractDataFoundationView, List<TableView>> addedTablesViews)
	{
		TableView tv = ViewFactory.eINSTANCE.createTableView();
		tv.setTable(table);
		tv.setBounds(new Rectangle(where.x, where.y, -1, -1));

		List<TableView> tableViews = addedTablesViews.get(view);
		if (tableViews == null)
		{
			tableViews = new ArrayList<TableView>();
			addedTablesViews.put(view, tableViews);
		}

		tableViews.add(tv);

		view.getTableViews().add(tv);
		return tv;
	}

	public static AliasTable createAliasTable(
		SQLTable table,
		String aliasTableName,
		DataFoundation dataFoundation,
		IConnectionSolver solver)
	{
		if (table == null)
		{
			throw new IllegalArgumentException("table cannot be null");
		}

		if (isEmpty(aliasTableName))
		{
			throw new IllegalArgumentException("alias table name cannot be null");
		}

		AliasTable aliasTable = AliasHelper.createReflectiveAliasTable(table);

		aliasTable.setDataSource(table.getDataSource());
		aliasTable.setBusinessName(aliasTableName);
		aliasTable.setDescription(table.getDescription());

		DelimitationHelper.delimitTable(aliasTable, dataFoundation, solver);

		return aliasTable;
	}

	/**
	 * create a join using the syntax TableA.ColumnA = TableB.ColumnB
	 * 
	 * @param dataFoundation
	 * @param expression
	 */
	public static SQLJoin createJoin(
		DataFoundation dataFoundation,
		String expression,
		IConnectionSolver solver)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("data foundation cannot be null");
		}

		if (expression == null)
		{
			throw new IllegalArgumentException("expression cannot be null");
		}

		SQLJoin sqlJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();

		IStatus status =
			JoinHelper.setJoinExpressionEx(dataFoundation, sqlJoin, expression, solver);

		// Only ERROR severity fails; warnings leave the join in place.
		if (status.getSeverity() == Severity.ERROR)
		{
			Collection<IStatus> children = Collections.singleton(status);
			throw new ServiceException(new SimpleStatus(
				children,
				"Failed to process join expression: {0}",
				expression));
		}

		return sqlJoin;
	}

	public static SQLJoin insertJoin(
		DataFoundation dataFoundation,
		String expression,
		IConnectionSolver solver)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("data foundation cannot be null");
		}

		if (expression == null)
		{
			throw new IllegalArgumentException("expression cannot be null");
		}

		SQLJoin sqlJoin = createJoin(dataFoundation, expression, solver);

		// The join is added only after its expression was accepted.
		dataFoundation.getJoins().add(sqlJoin);

		return sqlJoin;
	}

	/**
	 * @return the table if found; <tt>null</tt> otherwise.
	 * @throws IllegalArgumentException if the <tt>dataFoundation</tt> is
	 *             <tt>null</tt> or the <tt>tableName</tt> is <tt>null</tt>
	 *             or empty
	 */
	public static Table getTableByName(
		DataFoundation dataFoundation,
		String tableName,
		boolean ignoreCase)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("data foundation cannot be null");
		}

		return getTableByName(dataFoundation.getTables(), tableName, ignoreCase);
	}

	private static Table getTableByName(List<Table> tables, String tableName, boolean ignoreCase)
	{
		if (isEmpty(tableName))
		{
			throw new IllegalArgumentException("table name cannot be null");
		}

		for (Table table : tables)
		{
			if (table.getBusinessName() == null)
			{
				continue;
			}
			if (ignoreCase
				? table.getBusinessName().equalsIgnoreCase(tableName)
				: table.getBusinessName().equals(tableName))
			{
				return table;
			}
		}

		return null;
	}
	
	public static Table getTableByName(
		DataFoundation dataFoundation,
		String tableName,
		String qualifier,
		String owner,
		boolean ignoreCase)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException();
		}

		if (isEmpty(tableName))
		{
			throw new IllegalArgumentException();
		}

		for (Table table : dataFoundation.getTables())
		{
			String name = table.getBusinessName();
			if (!equal(name, tableName, ignoreCase))
			{
				continue;
			}

			// Tables that are not SQL tables match by name alone, whatever the qualifier and
			// owner.
			if (!(table instanceof SQLTable))
			{
				return table;
			}

			SQLTable sqlTable = (SQLTable) table;

			if (!equal(owner, sqlTable.getOwner(), ignoreCase))
			{
				continue;
			}

			// Multi-source tables are matched by source id; mono-source tables by their own
			// qualifier.
			if (dataFoundation.isDataFederator())
			{
				DataFederatorDataSource dataSource =
					(DataFederatorDataSource) sqlTable.getDataSource();
				if (!equal(qualifier, dataSource.getSourceId(), ignoreCase))
				{
					continue;
				}
			}
			else
			{
				if (!equal(qualifier, sqlTable.getQualifier(), ignoreCase))
				{
					continue;
				}
			}

			return table;
		}

		return null;
	}

	public static Column getColumnByName(Table table, String columnName, boolean ignoreCase)
	{
		if (table == null)
		{
			throw new IllegalArgumentException("table cannot be null");
		}

		if (isEmpty(columnName))
		{
			throw new IllegalArgumentException("column name cannot be null");
		}

		for (Column column : table.getColumns())
		{
			if (ignoreCase
				? columnName.equalsIgnoreCase(column.getBusinessName())
				: columnName.equals(column.getBusinessName()))
			{
				return column;
			}
		}

		return null;
	}

	public static Column getColumnByName(
		List<Table> tables,
		String tableName,
		String columnName,
		boolean ignoreCase)
	{
		Table table = getTableByName(tables, tableName, ignoreCase);
		if (table == null)
		{
			return null;
		}

		return getColumnByName(table, columnName, ignoreCase);
	}

	public static Column getColumnByName(Table table, String columnName)
	{
		return getColumnByName(table, columnName, true);
	}

	public static Column getColumnByName(
		DataFoundation dataFoundation,
		String tableName,
		String columnName,
		boolean ignoreCase)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("data foundation cannot be null");
		}

		if (isEmpty(tableName))
		{
			throw new IllegalArgumentException("table name cannot be null");
		}

		if (isEmpty(columnName))
		{
			throw new IllegalArgumentException("column name cannot be null");
		}

		Table table = getTableByName(dataFoundation, tableName, ignoreCase);
		if (table == null)
		{
			return null;
		}

		for (Column column : table.getColumns())
		{
			if (equal(columnName, column.getBusinessName(), ignoreCase))
			{
				return column;
			}
		}

		return null;
	}

	public static Table getTableByIdentifier(DataFoundation dataFoundation, String identifier)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("data foundation cannot be null");
		}

		if (isEmpty(identifier))
		{
			throw new IllegalArgumentException("uuid cannot be null");
		}

		for (Table table : dataFoundation.getTables())
		{
			if (table.getIdentifier().equals(identifier))
			{
				return table;
			}
		}

		return null;
	}

	public static Column getColumnByIdentifier(DataFoundation dataFoundation, String identifier)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException();
		}

		if (isEmpty(identifier))
		{
			throw new IllegalArgumentException();
		}

		for (Table table : dataFoundation.getTables())
		{
			for (Column column : table.getColumns())
			{
				if (column.getIdentifier().equals(identifier))
				{
					return column;
				}
			}
		}

		return null;
	}

	/**
	 * Get the Context of the given data foundation with the specified identifier.
	 */
	public static Context getContextByIdentifier(DataFoundation dataFoundation, String identifier)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("data foundation cannot be null");
		}

		if (isEmpty(identifier))
		{
			throw new IllegalArgumentException("identifier cannot be null");
		}

		for (Context context : dataFoundation.getContexts())
		{
			if (context.getIdentifier().equals(identifier))
			{
				return context;
			}
		}

		return null;
	}

	/**
	 * Get the Context of the given data foundation with the specified name.
	 */
	public static Context getContextByName(DataFoundation dataFoundation, String name)
	{
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("data foundation cannot be null");
		}

		if (isEmpty(name))
		{
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		for (Context context : dataFoundation.getContexts())
		{
			if (context.getBusinessName() != null && context.getBusinessName().equalsIgnoreCase(name))
			{
				return context;
			}
		}

		return null;
	}

	/**
	 * Creates an empty data foundation
	 * <p>
	 * 
	 * @param connection the connection to be attached
	 * @param name the name of the new data foundation
	 * @return the new populated data foundation having the following
	 *         associations:
	 *         <ul>
	 *         <li><code>dataFoundation --> master data foundation view</code>
	 *         </li>
	 *         <li><code>dataFoundation --> data source</code></li>
	 *         <li><code>dataFoundation --> sql control</code></li>
	 *         <ul>
	 *         The connection is referenced by the dataData source.
	 *         </p>
	 * @throws IllegalArgumentException if the <tt>connection</tt> is
	 *             <tt>null</tt> or not supported
	 */
	public static DataFoundation createEmptyDataFoundation(Connection connection, String name)
	{
		// A null connection fails this check too.
		if (!(connection instanceof RelationalConnection)
			&& !(connection instanceof SecuredRelationalConnectionProxy))
		{
			throw new IllegalArgumentException(connection == null
				? "null" : connection.getClass().getName());
		}

		DataFoundation dataFoundation = DataFoundationHelper.createDataFoundation(name, false);

		dataFoundation.getDataSource().setConnection(connection);

		return dataFoundation;
	}

	/**
	 * Creates a new data foundation
	 * <p>
	 * 
	 * @param name the name of the new data foundation
	 * @param isMsu true if it's an MSU data foundation
	 * @return the new populated data foundation having the following
	 *         associations:
	 *         <ul>
	 *         <li><code>dataFoundation --> master data foundation view</code>
	 *         </li>
	 *         <li><code>dataFoundation --> data source</code></li>
	 *         <li><code>dataFoundation --> sql control</code></li>
	 *         <ul>
	 *         </p>
	 */
	public static DataFoundation createDataFoundation(String name, boolean isMsu)
	{
		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
		dataFoundation.setBusinessName(name);
		SQLDataSource sqlDataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
		dataFoundation.setDataSource(sqlDataSource);

		// This must follow setDataSource(), because it fills the parameters of that data source.
		setDefaultDynamicParameterValues(dataFoundation);

		MasterDataFoundationView masterView = ViewFactory.eINSTANCE.createMasterDataFoundationView();
		masterView.setBusinessName("Master"); //$NON-LOCALIZABLE$
		dataFoundation.getDataFoundationViews().add(masterView);

		dataFoundation.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());

		dataFoundation.setDataFederator(isMsu);

		return dataFoundation;
	}

	/**
	 *	set default parameters values in the datafoundation
	 * @param dataFoundation
	 * 
	 */
	public static void setDefaultDynamicParameterValues(DataFoundation dataFoundation)
	{
		EMap<String, String> map = dataFoundation.getDataSource().getParameters();

		// create default parameters with values only if no parameter is defined
		if (map.isEmpty())
		{
			List<DynamicParametersDictionary.DynamicParameter> ldp =
				DynamicParametersDictionary.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.DATAFOUNDATION);

			for (DynamicParametersDictionary.DynamicParameter nv : ldp)
			{
				map.put(nv.getName(), nv.getDefaultValue());
			}
		}
	}

	/**
	 * @return the expanded definition or an empty string if it is not a derived
	 *         table
	 */
	public static String getDerivedTableExpandedDefinition(
		String tableName,
		DataFoundation dataFoundation,
		IConnectionSolver solver)
	{
		Table table = (Table) EntityListHelper.findByBusinessName(dataFoundation.getTables(), tableName);
		if (table == null || !(table instanceof DerivedTable))
		{
			return ""; //$NON-LOCALIZABLE$
		}

		// Produces "( <expanded SQL> ) name", for example "( select ... ) DT1".
		StringBuilder definition = new StringBuilder();
		definition.append('(').append(' ');
		String expression = ((DerivedTable) table).getExpression();
		definition.append(solver.getDataFoundationService().getDerivedTableExpandedSQL(expression, dataFoundation));
		definition.append(' ').append(')').append(' ').append(tableName);
		return definition.toString();
	}

	/**
	 * get the prompt function
	 */
	public static String getPromptFunction(Prompt prompt)
	{
		return String.format("@Prompt(%s)", prompt.getBusinessName()); //$NON-LOCALIZABLE$
	}

	/**
	 * get the LOV function
	 */
	public static String getLovFunction(Lov lov)
	{
		return EncodeDecodeHelper.escapeName(lov.getBusinessName());
	}

	/**
	 * method to find similar prompt 
	 * @param lst the list the prompt to search
	 * @param prompt the prompt to control
	 * @return the similar Prompt
	 */
	public static Prompt getSimilarPrompt(List<Prompt> lst, Prompt prompt)
	{
		for (Prompt p : lst)
		{
			if (p == prompt)
			{
				continue; // skip the candidate itself
			}

			// same question
			if ((p.getQuestion() == null && prompt.getQuestion() == null)
				|| (p.getQuestion() != null && prompt.getQuestion() != null && p.getQuestion()
					.compareTo(prompt.getQuestion()) == 0))
			{
				if (p.getDataType() == prompt.getDataType()
					&& p.getAnswerType().equals(prompt.getAnswerType())
					&& p.isMultipleEntries() == prompt.isMultipleEntries())
				{
					// Same LOV ... some investigations
					if (p.getListOfValuesBusinessObjectIdentifier() != null
						&& prompt.getListOfValuesBusinessObjectIdentifier() != null)
					{
						if (p.getListOfValuesBusinessObjectIdentifier().compareTo(
							prompt.getListOfValuesBusinessObjectIdentifier()) == 0)
						{
							return p;
						}
					}
					else if ((p.getListOfValues() != null) && (prompt.getListOfValues() != null))
					{
						// same LOV name
						if ((p.getListOfValues().getBusinessName() != null)
							&& (prompt.getListOfValues().getBusinessName() != null)
							&& (p.getListOfValues().getBusinessName().compareTo(prompt.getListOfValues().getBusinessName()) == 0))
						{
							return p;
						}
						// Two static LOV
						else if ((p.getListOfValues() instanceof StaticLov)
							&& (prompt.getListOfValues() instanceof StaticLov)
							&& ((StaticLov) p.getListOfValues()).getRows() != null
							&& ((StaticLov) prompt.getListOfValues()).getRows() != null
							&& (((StaticLov) p.getListOfValues()).getRows().size() == ((StaticLov) prompt.getListOfValues()).getRows().size()))
						{
							// simple trivial test on the row count
							return p;
						}
						else if (p.getListOfValues() instanceof SQLQueryLov && prompt.getListOfValues() instanceof SQLQueryLov)
						{
							return p;
						}
						else if (p.getListOfValues() instanceof StaticLovRow && prompt.getListOfValues() instanceof StaticLovRow)
						{
							return p;
						}
						else if (p.getListOfValues() instanceof StaticLovColumn
							&& prompt.getListOfValues() instanceof StaticLovColumn)
						{
							return p;
						}
						else if (p.getListOfValues() instanceof FileLov
							&& prompt.getListOfValues() instanceof FileLov)
						{
							return p;
						}
						else if (p.getListOfValues() instanceof LovColumn
							&& prompt.getListOfValues() instanceof LovColumn)
						{
							return p;
						}
					}
					else if (p.getListOfValuesBusinessObjectIdentifier() == null
						&& prompt.getListOfValuesBusinessObjectIdentifier() == null
						&& p.getListOfValues() == null && prompt.getListOfValues() == null)
					{
						// No list of values >>> prompt are similar
						return p;
					}
				}
			}
		}
		return null;
	}

	public static String getTableName(
		String qualifier,
		String owner,
		SQLTable table)
	{
		return getColumnName(qualifier, owner, table, null);
	}

	/**
	 * Null or empty qualifier and owner are skipped. Each part gets double quotes only if its
	 * delimitation flag is set.
	 */
	public static String getColumnName(
		String qualifier,
		String owner,
		SQLTable table,
		Column column)
	{
		if (table == null || isEmpty(table.getBusinessName()))
		{
			throw new IllegalArgumentException();
		}

		StringBuilder builder = new StringBuilder();

		if (qualifier != null && qualifier.length() != 0)
		{
			if (qualifier.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) //$NON-LOCALIZABLE$
			{
				// @catalog qualifiers are never delimited
				builder.append(qualifier).append('.');
			}
			else if (DelimitationHelper.isQualifierDelimited(table))
			{
				builder.append('"').append(qualifier).append('"').append('.');
			}
			else
			{
				builder.append(qualifier).append('.');
			}
		}

		if (owner != null && owner.length() != 0)
		{
			if (DelimitationHelper.isOwnerDelimited(table))
			{
				builder.append('"').append(owner).append('"').append('.');
			}
			else
			{
				builder.append(owner).append('.');
			}
		}
		if (DelimitationHelper.isTableDelimited(table))
		{
			builder.append('"').append(table.getBusinessName()).append('"');
		}
		else
		{
			builder.append(table.getBusinessName());
		}

		if (column != null && column.getBusinessName() != null)
		{
			if (DelimitationHelper.isColumnDelimited(column))
			{
				builder.append('.').append('"').append(column.getBusinessName()).append('"');
			}
			else
			{
				builder.append('.').append(column.getBusinessName());
			}
		}

		return builder.toString();
	}

	public static String getTableName(
		String qualifier,
		String owner,
		String table)
	{
		return getColumnName(qualifier, owner, table, null);
	}

	public static String getTableName(
		String qualifier,
		String owner,
		String table,
		String delimiter)
	{
		return getColumnName(qualifier, owner, table, null, delimiter);
	}

	public static String getColumnName(
		String qualifier,
		String owner,
		String table,
		String column)
	{
		return getColumnName(qualifier, owner, table, column, "\"");
	}
	
	/**
	 * Only null skips a part; an empty qualifier or owner still emits its delimiters and dot. A
	 * null delimiter means no delimiters. For example, qualifier null, owner "O", table "T",
	 * column "C" and delimiter "\"" give "O"."T"."C".
	 */
	public static String getColumnName(
		String qualifier,
		String owner,
		String table,
		String column,
		String delimiter)
	{
		if (isEmpty(table))
		{
			throw new IllegalArgumentException();
		}

		if (delimiter == null)
		{
			delimiter = "";
		}
		
		StringBuilder builder = new StringBuilder();

		if (qualifier != null)
		{
			// The check for @catalog ignores case, and such a qualifier is never delimited.
			if (qualifier.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) //$NON-LOCALIZABLE$
			{
				// @catalog qualifiers are never delimited
				builder.append(qualifier).append('.');
			}
			else
			{
				builder.append(delimiter).append(qualifier).append(delimiter).append('.');
			}
		}

		if (owner != null)
		{
			builder.append(delimiter).append(owner).append(delimiter).append('.');
		}

		builder.append(delimiter).append(table).append(delimiter);

		if (column != null)
		{
			builder.append('.').append(delimiter).append(column).append(delimiter);
		}

		return builder.toString();
	}

	public static String[] splitTableName(String fullName)
	{
		return splitTableName(fullName, '"');
	}

	public static String[] splitColumnName(String fullName)
	{
		return splitColumnName(fullName, '"');
	}

	public static String[] splitTableName(String fullPath, char delimiter)
	{
		AutomatonParser parser = new AutomatonParser();
		AutomatonParser.AutomatonParseResult result =
			parser.splitFullPath(fullPath, delimiter, 3);
		return result.parts;
	}

	public static String[] splitColumnName(String fullPath, char delimiter)
	{
		AutomatonParser parser = new AutomatonParser();
		AutomatonParser.AutomatonParseResult result =
			parser.splitFullPath(fullPath, delimiter, 4);
		return result.parts;
	}

	public static boolean isAtFunction(String s)
	{
		final List<String> ATFUNCTIONS = Arrays.asList("@prompt", "@variable", "@catalog"); //$NON-LOCALIZABLE$ //$NON-LOCALIZABLE$ //$NON-LOCALIZABLE$

		String candidate = s.trim().toLowerCase(Locale.ENGLISH);

		for (String atFunction : ATFUNCTIONS)
		{
			if (candidate.startsWith(atFunction))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns <code>true</code> if the passed string matches an "@" function
	 * that should not be delimited.
	 */
	public static boolean isUndelimitedAtFunction(String s)
	{
		final List<String> UNDELIMITEDATFUNCTIONS = Arrays.asList("@catalog"); //$NON-LOCALIZABLE$

		String candidate = s.trim().toLowerCase(Locale.ENGLISH);

		for (String undelimitedAtFunction : UNDELIMITEDATFUNCTIONS)
		{
			if (candidate.startsWith(undelimitedAtFunction))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns a fully qualified name from elements, with optional protection
	 * for portion of any provided element.
	 */
	public static StringBuilder getTableName(
		String qualifier,
		String owner,
		String table,
		String cs,
		String ip,
		int protection)
	{
		StringBuilder builder = new StringBuilder();

		if (!isEmpty(qualifier))
		{
			boolean protectQualifier = (protection & QUALIFIER_P) != 0;
			if (protectQualifier)
			{
				builder.append(ip);
			}

			builder.append(qualifier);

			if (protectQualifier)
			{
				builder.append(ip);
			}

			builder.append(cs);
		}

		if (!isEmpty(owner))
		{
			boolean protectOwner = (protection & OWNER_P) != 0;
			if (protectOwner)
			{
				builder.append(ip);
			}

			builder.append(owner);

			if (protectOwner)
			{
				builder.append(ip);
			}

			builder.append(cs);
		}

		if (!isEmpty(table))
		{
			boolean protectTable = (protection & TABLE_P) != 0;
			if (protectTable)
			{
				builder.append(ip);
			}
			
			builder.append(table);
			
			if (protectTable)
			{
				builder.append(ip);	
			}
			
		}

		return builder;
	}

	/**
	 * Returns a fully qualified name from elements, with optional protection
	 * for portion of any provided element.
	 */
	public static StringBuilder getColumnName(
		String qualifier,
		String owner,
		String table,
		String column,
		String cs,
		String ip,
		int protection)
	{
		StringBuilder builder = getTableName(qualifier, owner, table, cs, ip, protection);

		if (!isEmpty(column))
		{
			// The separator is added only after a non-empty prefix, so a lone column gives just
			// its name.
			if (builder.length() > 0)
			{
				builder.append(cs);
			}

			boolean protectColumn = (protection & COLUMN_P) != 0;
			if (protectColumn)
			{
				builder.append(ip);
			}

			builder.append(column);

			if (protectColumn)
			{
				builder.append(ip);
			}
		}

		return builder;
	}

	public static String getMsuQualifier(DataFederatorDataSource dataSource)
	{
		return getMsuQualifier(dataSource.getSourceId());
	}

	public static String getMsuQualifier(String sourceId)
	{
		return "@catalog('" + sourceId + "')";
	}
	
	/**
	 * try to extract the qualifier from a row qualifier
	 * 
	 * i.e. `@catalog('qualifier')` => qualifier
	 * 
	 * @param msuQualifier
	 * @return the real qualifier.
	 *
	 */
	public static String extractQualifierFromMsuFormat(String msuQualifier)
	{
		final String CAT = "@catalog('"; //$NON-LOCALIZABLE$

		String extractedQualifier = "";

		int pos = msuQualifier.indexOf(CAT);
		if (pos < 0)
		{
			return msuQualifier;
		}

		int newPos = pos + CAT.length();
		String temp = msuQualifier.substring(newPos);

		pos = temp.indexOf("')");
		if (pos < 0)
		{
			return temp;
		}

		extractedQualifier = temp.substring(0, pos);

		return extractedQualifier;
	}

	@Deprecated
	public static String resolveCatalog(
		String sql,
		DataFoundation dataFoundation)
		throws UnavailableCatalogException
	{
		if (dataFoundation == null || !dataFoundation.isDataFederator())
		{
			return sql;
		}

		final String CAT = "@catalog('"; //$NON-LOCALIZABLE$
		int pos = sql.indexOf(CAT);
		if (pos < 0)
		{
			return sql;
		}

		StringBuilder builder = new StringBuilder();

		int last = 0;
		do
		{
			// The id ends at the next single quote. An unterminated id stops the loop, and the
			// rest of the SQL is copied unchanged.
			int start = pos + CAT.length();
			int end = sql.indexOf('\'', start);
			if (end < 0)
			{
				break;
			}

			String sourceId = sql.substring(start, end);

			// Throws UnavailableCatalogException when the id matches no data source or its catalog
			// is empty.
			String catalog = getCatalog(sourceId, dataFoundation);

			builder.append(sql, last, pos);
			builder.append('"').append(catalog).append('"');

			// Skips the two characters "')" that close the function call.
			last = end + 2;
			pos = last;
		}
		while ((pos = sql.indexOf(CAT, pos)) > 0);

		builder.append(sql, last, sql.length());

		return builder.toString();
	}

	/**
	 * @return the unique data source for single-source data foundations; the
	 *         list of data sources for multi-source ones.
	 */
	public static List<DataSource> getDataSources(DataFoundation dataFoundation)
	{
		List<DataSource> dataSources;

		// The multi-source result is a mutable copy; the mono-source one is immutable.
		if (dataFoundation.isDataFederator())
		{
			List<DataFederatorDataSource> dfSources = dataFoundation.getDataSources();
			dataSources = new ArrayList<DataSource>(dfSources.size());
			dataSources.addAll(dfSources);
		}
		else
		{
			DataSource dataSource = dataFoundation.getDataSource();
			dataSources = Collections.singletonList(dataSource);
		}

		return dataSources;
	}

	/**
	 * builds a map containing the data source IDs as the keys, and the
	 * corresponding catalogs as values.
	 */
	public static Map<String, String> getCatalogMap(DataFoundation dataFoundation)
	{
		Map<String, String> sourceIds = new HashMap<String, String>();

		// If two sources share an id, the later one wins.
		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources())
		{
			sourceIds.put(dfDataSource.getSourceId(), dfDataSource.getCatalog());
		}

		return sourceIds;
	}

	public static DataFederatorDataSource getDataSourceFromSourceId(
		DataFoundation dataFoundation,
		String sourceId)
	{
		DataFederatorDataSource retVal = null;

		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources())
		{
			String dsSourceId = dfDataSource.getSourceId();
			if (dsSourceId.equals(sourceId))
			{
				retVal = dfDataSource;
				break;
			}
		}

		return retVal;
	}

	public static DataFederatorDataSource getDataSourceFromCatalog(
		DataFoundation dataFoundation,
		String catalog)
	{
		DataFederatorDataSource retVal = null;

		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources())
		{
			String dsCatalog = getCatalog(dfDataSource);

			if (dsCatalog.equals(catalog))
			{
				retVal = dfDataSource;
				break;
			}
		}

		return retVal;
	}

	/**
	 * Takes the first data source whose id matches exactly. A null or empty catalog is an error,
	 * not a fallback.
	 */
	private static String getCatalog(
		String sourceId,
		DataFoundation dataFoundation)
		throws UnavailableCatalogException
	{
		DataFederatorDataSource dataSource = null;

		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources())
		{
			if (sourceId.equals(dfDataSource.getSourceId()))
			{
				dataSource = dfDataSource;
				break;
			}
		}

		String catalog = dataSource == null ? null : dataSource.getCatalog();

		if (isEmpty(catalog))
		{
			// This is an error : the data foundation has a qualifier reference
			// to an unknown data source
			throw new UnavailableCatalogException("Catalog could not be retrieved for source: " //$NON-LOCALIZABLE$
				+ sourceId);
		}
		return catalog;
	}

	/**
	 * Returns the data source of the data foundation retrieved from the
	 * specified lov.
	 */
	public static SQLDataSource getDataSource(SQLQueryLov sqlQueryLov)
	{
		DataFoundation dataFoundation = null;
		if (sqlQueryLov.eContainer() instanceof Universe)
		{
			Universe universe = (Universe) sqlQueryLov.eContainer();
			dataFoundation = UniverseHelper.getDataFoundation(universe);
		}
		else if (sqlQueryLov.eContainer() instanceof DataFoundation)
		{
			dataFoundation = (DataFoundation) sqlQueryLov.eContainer();
		}
		else if(sqlQueryLov.eContainer() instanceof HanaVariable)
		{
			HanaVariable hanaVariable = (HanaVariable) sqlQueryLov.eContainer();
			
			Table table = (Table) hanaVariable.eContainer();
			
			if (table.eContainer() instanceof DataFoundation)
			{
				dataFoundation = (DataFoundation) table.eContainer();
			}
		}

		if (dataFoundation != null && dataFoundation.getDataSource() != null)
		{
			return dataFoundation.getDataSource();
		}
		return null;
	}

	/**
	 * Returns the dynamic parameter of the data source stored in the data
	 * foundation.
	 * 
	 * @param dataFoundation the data foundation in which the data source is
	 *            contained
	 * @param name the name of the dynamic parameter
	 * @return the corresponding data source dynamic parameter
	 */
	public static String getDynamicParameter(DataFoundation dataFoundation, String name)
	{
		if (dataFoundation == null || dataFoundation.getDataSource() == null)
		{
			throw new IllegalArgumentException("data foundation and dataSource cannot be null");
		}

		if (isEmpty(name))
		{
			throw new IllegalArgumentException("parameter name cannot be null or empty");
		}

		return dataFoundation.getDataSource().getParameters().get(name);
	}

	public static boolean getDynamicParameterAsBoolean(
		DataFoundation dataFoundation,
		String name,
		boolean defaultValue)
	{
		// Only "true" or "yes", in any case, give true. Any other non-null value gives false, not
		// the default.
		String value = getDynamicParameter(dataFoundation, name);

		if (value != null)
		{
			return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes"); //$NON-LOCALIZABLE$
		}

		return defaultValue;
	}

	public static int getDynamicParameterAsInteger(
		DataFoundation dataFoundation,
		String name,
		int defaultValue)
	{
		String value = getDynamicParameter(dataFoundation, name);

		if (value != null)
		{
			try
			{
				// An unparseable value such as " 5" (with a space) or "abc" gives the default.
				return Integer.parseInt(value);
			}
			catch (NumberFormatException ex)
			{
				// use default value
			}
		}

		return defaultValue;
	}

	// ---- inner classes --------------------------------------------------

	public static class UnavailableCatalogException extends IllegalStateException
	{
		private static final long serialVersionUID = 8017472583071199078L;

		public UnavailableCatalogException(String message)
		{
			super(message);
		}
	}

	public static class Token
	{
		public static final String COLUMN = "($COL)"; //$NON-LOCALIZABLE$
		public static final String TABLE = "($TBL)"; //$NON-LOCALIZABLE$

		public static final String ALIAS = "T"; //$NON-LOCALIZABLE$

		public static final String IC_PATTERN = "($IC%d)"; //$NON-LOCALIZABLE$

		private String key;
		private String value;

		public Token(String key, String value)
		{
			this.key = key;
			this.value = value;
		}

		private static void updateValues(
			List<Token> data,
			boolean delimitLower,
			String delim,
			String separator)
		{
			// forceDelimit is set by the first value that is not a plain word and is never reset.
			// From then on, every later column token in the list is delimited as well.
			boolean forceDelimit = false;
			for (Token assoc : data)
			{
				// every token but the table one holds a column name
				if (assoc.key != TABLE)
				{
					if (!SQLParserPatterns.PATTERN_WORD.matcher(assoc.value).matches())
					{
						forceDelimit = true;
					}

					if (forceDelimit)
					{
						assoc.value = getAliasPrefixedColumn(assoc.value, delim, separator, ALIAS);
						continue;
					}

					boolean isLower = isLower(assoc.value);

					// FIXME : must dequote column name if delim != "" before
					// adding delims

					assoc.value =
						getAliasPrefixedColumn(assoc.value, isLower && !delimitLower ? "" : delim, //$NON-LOCALIZABLE$
							separator,
							ALIAS);
				}
			}
		}

		/**
		 * True only if the value has at least one lower-case letter and no upper-case letters,
		 * digits or other characters. "abc" gives true; "ab1", "a_b" and "" give false.
		 */
		private static boolean isLower(String value)
		{
			int lower = 0;
			int upper = 0;
			int numeric = 0;
			int other = 0;

			for (int i = 0; i < value.length(); i++)
			{
				char c = value.charAt(i);

				if (Character.isUpperCase(c))
				{
					upper++;
				}
				else if (Character.isLowerCase(c))
				{
					lower++;
				}
				else if (Character.isDigit(c))
				{
					numeric++;
				}
				else
				{
					other++;
				}
			}

			return lower > 0 && upper + numeric + other == 0;
		}

		/**
		 * update the keys in order to avoid clashes: if a key appears in a
		 * column value, we use a new one
		 */
		private static String updateKeys(List<Token> data, String string)
		{
			List<String> values = new ArrayList<String>();
			for (Token assoc : data)
			{
				values.add(assoc.value);
			}

			for (Token assoc : data)
			{
				String key = assoc.key;
				String uKey = getUniqueToken(key, values, string);
				if (!uKey.equals(key))
				{
					string = string.replace(assoc.key, uKey);
					assoc.key = uKey;
				}
			}

			return string;
		}

		/**
		 * replace tokens by columns names and table alias
		 */
		private static String substitute(List<Token> data, String string)
		{
			for (Token assoc : data)
			{
				string = string.replace(assoc.key, assoc.value);
			}

			return string;
		}

		private static String getAliasPrefixedColumn(
			String column,
			String delim,
			String separator,
			String alias)
		{
			// Example: alias "T", separator ".", delimiter "\"" and column "Id" give T."Id". An
			// empty delimiter gives T.Id.
			return alias + separator + delim + column + delim;
		}

		/**
		 * Finds a key that appears in no token value, trying the key itself and then the key with
		 * 1, 2, 3... appended. For example, if a column value contains "($COL)", the result is
		 * "($COL)1". A renamed key must also be absent from the SQL, but the original key may
		 * appear there, since it is the placeholder being replaced.
		 */
		private static String getUniqueToken(String key, List<String> values, String string)
		{
			int count = 1;
			String def = key;

			while (true)
			{
				boolean isUnique = true;

				// unique as we do not accept any clash with column or alias
				// name
				for (String value : values)
				{
					if (value.contains(def))
					{
						isUnique = false;
						break;
					}
				}

				// verify that we didn't changed it
				if (isUnique)
				{
					if (!def.equals(key))
					{
						// the new key can not have a clash with the original sql
						isUnique = !string.contains(def);
					}
				}

				if (isUnique)
				{
					break;
				}
				def = key + (count++);
			}
			return def;
		}
	}

	/**
	 * About Input columns in SQL Control
	 */
	public static boolean isErpDataFoundation(DataFoundation df, IConnectionSolver solver)
	{
		return isErpConnection(getConnection(df, solver), solver);
	}
	
	/**
	 * To spot SapBW connection
	 * And NOT connection to SAP BW on JCO
	 */
	public static boolean isSapBWConnection(
		SolvedRelationalConnection connection,
		IConnectionSolver solver)
	{
		boolean isSapBW = false;
	
		try
		{
			// SAP BW is recognised from the database name; any failure counts as not SAP BW.
			isSapBW = connection.getDataBase().toLowerCase(Locale.ENGLISH).contains("data federator server xi r4"); //$NON-LOCALIZABLE$
		}
		catch (Exception ex)
		{
			// Do nothing : isSapBW stays to default value false
		}
	
		return isSapBW;
	}
	
	public static boolean isErpConnection(
		SolvedRelationalConnection connection,
		IConnectionSolver solver)
	{
		boolean isErp = false;
		
		try
		{
			// ERP means a JCo network layer on a connection that is not SAP BW.
			if (isSapBWConnection(connection, solver))
			{
				isErp = false;
			}
			else
			{
				isErp = connection.getNetworkLayer().toLowerCase(Locale.ENGLISH).contains("jco"); //$NON-LOCALIZABLE$
			}
		}
		catch (Exception ex)
		{
			// Do nothing : isERP stays to default value false
		}

		return isErp;
	}
	
	/**
	 * @param connection to check for input column support
	 * @param solver to be used
	 * @return boolean true if supported, false otherwise
	 */
	public static boolean isConnectionSupportingInputColumns(
		SolvedRelationalConnection connection,
		IConnectionSolver solver)
	{
		boolean supportsIC = false;
		try
		{
			// input columns are supported on SapBW and ERP connections
			supportsIC = (isSapBWConnection(connection, solver) || isErpConnection(connection, solver));
		}
		catch (Exception ex)
		{
			// Do nothing : support stays to default value false
		}
	    return supportsIC;
	}
	
	/**
	 * Spot is a NewDb connection.
	 * @param connection to be spotted
	 * @param solver is used
	 * @return boolean result
	 */
	public static boolean isHanaConnection(
		SolvedRelationalConnection connection, IConnectionSolver solver)
	{
		boolean isHana = false;
		try
		{
		// HANA is recognised from the PRM database type code; any failure gives false.
		PrmProperties prm = solver.getCSService().getPRMProperties(connection);
		String DDSTypeCode = prm.getDBType();
		isHana = "NewDB".equalsIgnoreCase(DDSTypeCode);

		}
		catch (Exception ex)
		{
			// Do nothing : isHana stays to default value false
		}
		return isHana;
	}
	
	/**
	 * Spot at least one HANA connection in the dataSources.
	 * 
	 * @param dataSources to be spotted
	 * @param solver is used
	 * @return boolean result
	 */
	public static boolean isHanaConnection(
		List<DataFederatorDataSource> dataSources, IConnectionSolver solver)
	{
		// Any exception ends the scan with false, even if a later source is HANA. The check for
		// "HANA" in the database name is case-sensitive.
		boolean isHana = false;
		try
		{
			for (DataFederatorDataSource ds : dataSources)
			{
				Connection connection = ds.getConnection();
				
				RelationalConnection relationalConnection = null;
				if (connection instanceof SecuredRelationalConnectionProxy)
				{
					relationalConnection = solver.solveRelational(ds);
				}
				else if (connection instanceof RelationalConnection)
				{
					relationalConnection = (RelationalConnection) connection;
				}
				else if (connection instanceof SecuredDfNativeConnection)
				{
					// native connections are skipped
					continue;
				}
				
				if (relationalConnection != null)
				{
					if (relationalConnection.getDataBase().contains("HANA"))
					{
						isHana = true;
						break;
					}
				}
			}
			
		}
		catch (Exception ex)
		{
			// Do nothing : isHana stays to default value false
		}
		return isHana;
	}

	// ------------------- Table -------------------
	public enum KeyType
	{
		PRIMARY,
		SECONDARY,
		FOREIGN,
		MIXED,
		NONE;
	}

	/**
	 * Primary and foreign together give MIXED. Secondary is reported only when the column is
	 * neither primary nor foreign.
	 */
	public static KeyType getKeyType(Column column)
	{
		boolean isPrimary = DataFoundationHelper.isPrimaryKey(column);
		boolean isSecondary = DataFoundationHelper.isSecondaryKey(column);
		boolean isForeign = DataFoundationHelper.isForeignKey(column);

		if (isPrimary && !isForeign)
		{
			return KeyType.PRIMARY;
		}

		if (isForeign && !isPrimary)
		{
			return KeyType.FOREIGN;
		}

		if (isPrimary && isForeign)
		{
			return KeyType.MIXED;
		}

		if (isSecondary && !isPrimary && !isForeign)
		{
			return KeyType.SECONDARY;
		}

		return KeyType.NONE;
	}

	private static String getNotNullString(String string)
	{
		return string == null ? "" : string;
	}

	private static boolean isEmpty(String string)
	{
		return string == null || string.length() == 0;
	}

	/**
	 * Null and empty are treated as equal. Two non-empty strings are compared with or without
	 * case.
	 */
	private static boolean equal(String s1, String s2, boolean ignoreCase)
	{
		if (isEmpty(s1))
		{
			return isEmpty(s2);
		}

		return ignoreCase ? s1.equalsIgnoreCase(s2) : s1.equals(s2);
	}
	
	/**
	 * Tables are added one by one. A failure part-way leaves the earlier tables added and returns
	 * false.
	 */
	public static boolean addTableWithCheck(
		DataFoundation dataFoundation,
		List<Table> tablesToInsert)
		{
		
		EList<Table> dfTables = dataFoundation.getTables();
		
		try{
			for (Table table : tablesToInsert)
			{
				if (table instanceof HanaView) 
				{ 
					cleanTableVariable((HanaView)table);
				}
			dfTables.add(table); 			
			}
		} 
			
		catch ( Exception e )
		{
			DevTrace.Error("addTableWithCheck failed : " + e );
			return false;
		}
		
		return true;
		}
	
	
	public static boolean cleanTableVariable(
			HanaView table)
		{
			for ( HanaVariable variable : table.getVariables() )
			{
				if(variable == null)
				{
					// Breaks right after the removal, so the loop does not go on iterating a
					// modified list. At most one null entry is removed per call.
					table.getVariables().remove(variable);
					break;
				}
				else
				{
				if ( table instanceof Table ) DevTrace.Info("This HanaView " + ((Table)table).getBusinessName() + " has an null variable, we ignore it");
				else DevTrace.Info("This HanaView has an null variable, we ignore it : " + table.toString() );
				}
					
			}
			return true;
		}
}
