package com.torvevia.mds.services.relational.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.dsl.commons.status.StatusHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/*
 * This class contains all the utility methods needed to preserve/remove DT/DC information
 * from a simple representation of SQL.
 */
public class DerivedTableSQLHelper 
{
	// Prefix of the constructs
	private static final String DT_CONSTRUCT_PREFIX					= "@DerivedTable";
	private static final String DT_COL_CONSTRUCT_PREFIX				= "@DerivedColumn";

	// Tokenized constructs
	private static final String DT_CONSTRUCT 						= DT_CONSTRUCT_PREFIX + "("	;
	private static final String DT_COL_CONSTRUCT 					= DT_COL_CONSTRUCT_PREFIX + "(";

	// 'Protected' constructs
	private static final String DT_CONSTRUCT_REPLACEMENT			= "#DerivedTable#";
	private static final String DT_COL_CONSTRUCT_REPLACEMENT		= "#DerivedColumn#";
	private static final String DT_CONSTRUCT_REPLACEMENT_PATTERN	= DT_CONSTRUCT_REPLACEMENT + "(%s)";
	private static final String DT_COL_CONSTRUCT_REPLACEMENT_PATTERN= DT_COL_CONSTRUCT_REPLACEMENT + "(%s)";

	/**
	 * Marker strings returned in place of an identifier, name or SQL when a lookup or check fails.
	 */
	private static final String UNKNOWN_TABLE_UUID 					= "#UNKNOWN_TABLE_UUID#";
	private static final String UNKNOWN_TABLE_NAME					= "#UNKNOWN_TABLE_NAME#";
	private static final String CIRCULAR_REFERENCE					= "#CIRCULAR_REFERENCE#";
	private static final String UNKNOWN_ERROR						= "#UNKNOWN_ERROR#";
	
	private static final char OPEN_PARENTHESIS						= '(';
	private static final char CLOSE_PARENTHESIS						= ')';

	private static class ConstructInfo
	{
		public String				constructExpression	= null;
		public DerivedTable			derivedTable		= null;
	}
	
	/**
	 * Mutable holder so every recursive call updates the same counter.
	 */
	private static class NestedLevel
	{
		public int	level = 0;
	}
	
	/*
	 * This method is used to prepare a simple sql for a further computation by the parser.
	 * Concretely will replace the business names in the @DerivedTable and derived column references by the derived table identifiers.
	 */
	public static String getDerivedTableTokenizedSQL(String displaySQL, DataFoundation dataFoundation)
	{
		List<String> dodTablesNames = new ArrayList<String>();
		String upperDisplaySQL = displaySQL;
		upperDisplaySQL = toUpperSameLength(upperDisplaySQL);
		String upperPrefix = DT_CONSTRUCT_PREFIX.toUpperCase(Locale.ENGLISH);
		int startPos  = upperDisplaySQL.indexOf(upperPrefix);
		while ( startPos != -1 )
		{
			// We want to find a pattern like @DerivedTable ( "()" )
			int size = upperDisplaySQL.length();
			int endPos = startPos + upperPrefix.length();
			int startName = endPos;
			// Whitespace may sit between the prefix and '('; anything else, or the end of the
			// text, makes the whole call return null.
			while (endPos < size && Character.isWhitespace(displaySQL.charAt(endPos)))  					{endPos++;}
			if (endPos >= size || displaySQL.charAt(endPos) != OPEN_PARENTHESIS)							return null;
			else {endPos++;}
			
			startName = endPos;
			// The name ends at the first ')', so a name holding ')' cannot be parsed.
			while (endPos < size && displaySQL.charAt(endPos) != CLOSE_PARENTHESIS)							{endPos++;}
			if (endPos >= size || displaySQL.charAt(endPos) != CLOSE_PARENTHESIS)							return null; 
			else {endPos++;}
			
			// We recuperate the derived table businessname
			StringBuffer derivedTableName = new StringBuffer();
			int pos=startName;
			while (pos < size && Character.isWhitespace(displaySQL.charAt(pos)))							{pos++;}
			// A quoted name runs to the next double quote. An unquoted one takes Java identifier
			// characters only.
			if (pos < size && displaySQL.charAt(pos) == '\"')
			{
				pos++;
				while (pos < size && displaySQL.charAt(pos) != '\"')
				{
					derivedTableName.append(displaySQL.charAt(pos));
					pos++;
				}
				if (pos == size)																			return null;
			}
			else
			{
				while (pos < size && Character.isJavaIdentifierPart(displaySQL.charAt(pos)))
				{												
					derivedTableName.append(displaySQL.charAt(pos));
					pos++;
				}
				if (pos == size) 																			return null;
			}
			// If the derived table name is not matching any existing derived table we return null
			CharSequence tableId = getDerivedTableId(dataFoundation, derivedTableName.toString());
			if (tableId == null	|| tableId.equals(UNKNOWN_TABLE_UUID))																return null;

			// We fill the sql string with the new pattern.
			upperDisplaySQL = upperDisplaySQL.replace(upperDisplaySQL.subSequence(startPos, endPos), String.format(DT_CONSTRUCT_REPLACEMENT_PATTERN, tableId));
			// Positions found in the upper-case copy are used to index the original, so both
			// strings get the same edit to stay aligned.
			displaySQL = displaySQL.replace(displaySQL.subSequence(startPos, endPos), String.format(DT_CONSTRUCT_REPLACEMENT_PATTERN, tableId));
			
			// We memorize the derived table names as they will have to be replaced by a derived column pattern
			dodTablesNames.add(derivedTableName.toString());
			
			// We search for the next instance of a derived table.
			startPos  = upperDisplaySQL.indexOf(upperPrefix);
		}
		
		// We replace the derived columns if any.
		for (int i=0; i < dodTablesNames.size(); i++)
		{
			// Case-sensitive search, so a column qualifier must match the business name exactly.
			startPos  = displaySQL.indexOf(dodTablesNames.get(i));
			while ( startPos != -1 )
			{	
				// We needs to check if the derived table name is referenced using a dot.
				int size = displaySQL.length();
				int endPos = startPos + dodTablesNames.get(i).length();
				// A name counts as a column qualifier only when it starts a word and is followed by '.',
				// or starts right after '"' and is followed by '".'. For example "Sales".Amount becomes
				// "#DerivedColumn#(id)".Amount, and Sales.Amount becomes #DerivedColumn#(id).Amount.
				if ((startPos == 0 || !Character.isJavaIdentifierPart(displaySQL.charAt(startPos - 1))) && ((endPos < size && displaySQL.charAt(endPos) == '.') || 
				 	(((endPos+1) < size) && startPos > 0 && displaySQL.charAt(startPos - 1) == '\"' && ((displaySQL.charAt(endPos) == '\"'	&& displaySQL.charAt(endPos+1) == '.')))))
				{
					// If yes we replace it by the historical | #derivedcolumn#(...)..
					String replacement = "";
					int realEndPos = endPos;
					if (displaySQL.charAt(endPos) == '.')
						replacement = DT_COL_CONSTRUCT_REPLACEMENT_PATTERN + ".";
					else
					{
						realEndPos++;
						replacement = DT_COL_CONSTRUCT_REPLACEMENT_PATTERN + "\".";
					}
						
					displaySQL = displaySQL.substring(0, startPos) + String.format(replacement, getDerivedTableId(dataFoundation, dodTablesNames.get(i))) + displaySQL.substring(realEndPos+1);
					// Continue the search after the inserted construct.
					startPos = displaySQL.indexOf(dodTablesNames.get(i), endPos + DT_COL_CONSTRUCT_REPLACEMENT_PATTERN.length());
				}
				else
					startPos = displaySQL.indexOf(dodTablesNames.get(i), endPos);
			}
		}
		// The '#' markers turn back into '@' constructs only here, after both loops, so neither
		// loop re-matched text it had inserted.
		displaySQL = displaySQL.replaceAll(DT_COL_CONSTRUCT_REPLACEMENT, DT_COL_CONSTRUCT_PREFIX);
		displaySQL = displaySQL.replaceAll(DT_CONSTRUCT_REPLACEMENT, DT_CONSTRUCT_PREFIX);
		return displaySQL;
	}
	
	
	/*
	 * This method is used to preserve the construct in an expanded SQL.
	 * Will transform the tokenized sql to something like: (sql expr) businessname for a derived table and alias for a derived column
	 */
	public static String getDerivedTableExpandedSQL(String tokenizedSQL, DataFoundation dataFoundation, IConnectionSolver solver, DerivedTableError errorType)
	{	
		// check each derived table for circular reference first
		IStatus status = checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation, errorType);
		// On failure the error message is returned instead of SQL.
		if ( !StatusHelper.isOk(status) )
		{
			return status.getMessage();
		}
		
		String upperTokenizedSQL = tokenizedSQL;
		upperTokenizedSQL = toUpperSameLength(upperTokenizedSQL);		
		String pattern = DT_CONSTRUCT.toUpperCase(Locale.ENGLISH);
		int startPos = upperTokenizedSQL.indexOf(pattern);
		
		// Will treat derived table first then derived colulmn
		int size = tokenizedSQL.length();
		// Pass 0 expands tables, pass 1 columns. An expanded table brings in its own expression,
		// whose nested constructs the next search from the start expands too; the
		// circular-reference check above keeps this from looping.
		for (int i=0; i < 2; i++)
		{	
			// Will search for every derived tables first then derived columns.
			while ( startPos != -1 )
			{
				int endPos = startPos + pattern.length();
				StringBuffer derivedTableUuid = new StringBuffer();
				while (endPos < size && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS)		{derivedTableUuid.append(tokenizedSQL.charAt(endPos)); endPos ++;}
				if (endPos >= size)												break;
				if (endPos < size && tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)			{endPos++;}
					
				
				CharSequence sqlReplacement = "";
				if (i == 0){sqlReplacement = getDerivedTableSQL(dataFoundation, derivedTableUuid.toString(), solver);}
				else 		{sqlReplacement = getDerivedTableName(dataFoundation, derivedTableUuid.toString());}
				if (sqlReplacement != null)
				{
					// The copy is upper-cased again after the edit so later searches stay
					// case-insensitive and keep the same offsets as tokenizedSQL.
					upperTokenizedSQL = toUpperSameLength(upperTokenizedSQL.replace(upperTokenizedSQL.subSequence(startPos, endPos), sqlReplacement));
					tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), sqlReplacement);						
					// Replacements change the length, so the bound is recomputed.
					size = tokenizedSQL.length();
				}
				startPos = upperTokenizedSQL.indexOf(pattern);
			}
			pattern = DT_COL_CONSTRUCT.toUpperCase(Locale.ENGLISH);
			startPos = upperTokenizedSQL.indexOf(pattern);
		}
		// Catalogs are resolved only once every construct is expanded.
		tokenizedSQL = DataFoundationHelper.resolveCatalog(tokenizedSQL, dataFoundation); // Resolves the catalog in the expanded SQL.
		return tokenizedSQL;
	}
	
	/*
	 * This method is used to decode a derived table.
	 * Concretely will replace all the @Derivedtable and @DerivedColumn constructs by their SQL or name.
	 * The nested native derived tables found are added to the given collection.
	 */
	public static String decodeDerivedTable(DerivedTable derivedTable, DataFoundation dataFoundation, Collection<DerivedTable> nestedNativeDerivedTables, IConnectionSolver solver, DerivedTableError error )
	{	
		// Whether the outer table is native decides if nested non-native tables are inlined.
		boolean currentDerivedTableIsNative 	= isNative(derivedTable);
		String tokenizedSQL 					= derivedTable.getExpression();
		
		// check each derived table for circular reference first
		IStatus status = checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation, error);
		if ( !StatusHelper.isOk(status) )
		{
			if (error.errorType == DerivedTableError.ErrorType.BadReference)
			{
				return UNKNOWN_TABLE_UUID;
			}
			else if (error.errorType == DerivedTableError.ErrorType.CrossReference)
			{
				return CIRCULAR_REFERENCE;
			}
			else if (error.errorType == DerivedTableError.ErrorType.TooManyNestedLevel)
			{
				return CIRCULAR_REFERENCE;
			}
			return UNKNOWN_ERROR;
		}
		
		
		String upperTokenizedSQL = tokenizedSQL;
		upperTokenizedSQL		= toUpperSameLength(upperTokenizedSQL);		
		String pattern 			= DT_CONSTRUCT.toUpperCase(Locale.ENGLISH);
		int startPos 			= upperTokenizedSQL.indexOf(pattern);

		// Will treat derived table first then derived colulmn
		for (int i=0; i < 2; i++)
		{	
			// Will search for every derived tables first then derived columns.
			while ( startPos != -1 )
			{
				int endPos = startPos + pattern.length();
				StringBuffer derivedTableUuid = new StringBuffer();
				while (endPos < tokenizedSQL.length() && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS)		{derivedTableUuid.append(tokenizedSQL.charAt(endPos)); endPos ++;}
				if (endPos >= tokenizedSQL.length())							break;
				if (tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)			{endPos++;}
				CharSequence sqlReplacement = "";
				
				if (i == 0)
				{
					// All nested tables are expanded inline as "(sql) name".
					if (currentDerivedTableIsNative)
					{
						// Here all the tables are native so we can directly have the alias.
						sqlReplacement = getDerivedTableSQL(dataFoundation, derivedTableUuid.toString(), solver);
					}
					else
					{
						// Here other tables are non native we will have to substitute their derived column or DT here
						DerivedTable nestedDerivedTable = (DerivedTable) DataFoundationHelper.getTableByIdentifier(dataFoundation, derivedTableUuid.toString());
						if (nestedDerivedTable == null) 
							return UNKNOWN_TABLE_UUID;
						
						// A native table nested in a non-native one is not inlined: it is handed
						// back through the collection and only its name goes into the SQL.
						if (isNative(nestedDerivedTable))
						{
							nestedNativeDerivedTables.add(nestedDerivedTable);
							sqlReplacement = getDerivedTableName(dataFoundation, derivedTableUuid.toString());
						}
						else
							sqlReplacement = getDerivedTableSQL(dataFoundation, derivedTableUuid.toString(), solver);
					}
				}
				else
				{
					// Derived columns are replaced by the derived table name.
					sqlReplacement = getDerivedTableName(dataFoundation, derivedTableUuid.toString());
				}
				if (sqlReplacement != null)
				{
					upperTokenizedSQL = toUpperSameLength(upperTokenizedSQL.replace(upperTokenizedSQL.subSequence(startPos, endPos), sqlReplacement));
					tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), sqlReplacement);
				}
				startPos = upperTokenizedSQL.indexOf(pattern);
			}
			pattern = DT_COL_CONSTRUCT.toUpperCase(Locale.ENGLISH);
			startPos = upperTokenizedSQL.indexOf(pattern);
		}
		return tokenizedSQL;
	}
	
	/*
	 * This method is used to determine if a table is native or ENC
	 */
	public static boolean isNative(DerivedTable dt)
	{
		DataSource dafeDs = dt.getDataFoundation().getDataSource();
		DataSource dsOfDt = dt.getDataSource();
		
		return ! dafeDs.equals(dsOfDt);
	}
	
	/*
	 * This method is used to display properly the derived table and derived column in the derived table editor
	 */
	public static String getDerivedTableDisplaySQL(String tokenizedSQL, String originSQL, DataFoundation dataFoundation, IConnectionSolver solver)
	{
		// A null tokenized SQL displays as empty text.
		if(tokenizedSQL == null)
		{
			return "";
		}
		// Initialization.
		String pattern 				= DT_CONSTRUCT;
		pattern						= pattern.toUpperCase(Locale.ENGLISH);
		String upperTokenizedSQL = tokenizedSQL;
		upperTokenizedSQL			= toUpperSameLength(upperTokenizedSQL);			
		String replacement_pattern 	= DT_CONSTRUCT_REPLACEMENT_PATTERN;
		// Will search for every derived tables first then derived columns.
		for (int i=0; i < 2; i++)
		{
			// indexTab counts constructs in order of replacement and picks the matching construct
			// in originSQL when an identifier no longer resolves.
			int indexTab = 0;
			int startPos = upperTokenizedSQL.indexOf(pattern);
			while ( startPos != -1 )
			{
				int endPos = startPos + pattern.length();
				StringBuffer derivedTableUuid = new StringBuffer();
				while (endPos < tokenizedSQL.length() && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS)		{derivedTableUuid.append(tokenizedSQL.charAt(endPos)); endPos ++;}
				if (endPos >= tokenizedSQL.length())							break;
				if (tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)			{endPos++;}
				
				// Will need to handle double quote for derived column.
				DataFoundationSQLDecoder decoder = new DataFoundationSQLDecoder(dataFoundation, solver, null);
				StringBuilder stringBuilder = new StringBuilder();
				CharSequence sqlReplacement ="";
				
				// Get the derived table, or fall back on the text of the origin SQL
				DerivedTable derivedTable = getDerivedTable(dataFoundation, derivedTableUuid.toString());
				if(derivedTable != null)
				{
					sqlReplacement = derivedTable.getBusinessName();
					// Writes the business name, quoted by the decoder where it needs it.
					decoder.decodeAndProtectIfNeededSingleName(stringBuilder, derivedTable);
				}
				else if(originSQL != null)
				{
					String tableName = searchTextTab(indexTab, originSQL);
					stringBuilder.append(tableName);
					sqlReplacement = tableName;
					// Column constructs sit inside the quotes already kept in the tokenized SQL,
					// so the quotes of the original text are stripped to avoid doubling them.
					if(i==1 && sqlReplacement.length() > 1 && sqlReplacement.charAt(0) == '\"')
					{
						sqlReplacement = sqlReplacement.subSequence(1, sqlReplacement.length() - 1);
					}
				}
						
				// Tables are wrapped in the protected marker so the loop does not find them again.
				// Columns become the bare name, e.g. @DerivedColumn(id).Amount gives Sales.Amount.
				String replaced = String.format(replacement_pattern, stringBuilder.toString());	
				
				if (i==1)
				{
					replaced = sqlReplacement.toString();
				}
				tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), replaced);
				upperTokenizedSQL = upperTokenizedSQL.replace(upperTokenizedSQL.subSequence(startPos, endPos), replaced);
				startPos = upperTokenizedSQL.indexOf(pattern);
				indexTab++;
			}
			pattern 			= DT_COL_CONSTRUCT;
			pattern				= pattern.toUpperCase(Locale.ENGLISH);
			replacement_pattern = DT_COL_CONSTRUCT_REPLACEMENT_PATTERN;
			startPos	 = upperTokenizedSQL.indexOf(pattern);
		}
		// Turns the protected table markers back into @DerivedTable(name).
		tokenizedSQL = tokenizedSQL.replaceAll(DT_CONSTRUCT_REPLACEMENT, DT_CONSTRUCT_PREFIX);
		return tokenizedSQL;
	}
	
	/*
	 * Return the text inside the derived table construct at the given index in the origin SQL.
	 */
	private static String searchTextTab(int indexTab, String originSQL)
	{
			String emptyName 				= "";
			String pattern 				= DT_CONSTRUCT;
			pattern						= pattern.toUpperCase(Locale.ENGLISH);
			String upperOriginSQL 		= originSQL;
			upperOriginSQL				= toUpperSameLength(upperOriginSQL);
			var i = 0;
			var startPos = upperOriginSQL.indexOf(pattern);
			while(startPos != -1)
			{
				if(i == indexTab)
				{
					var endPos = startPos + pattern.length();
					startPos = endPos;
					// An unclosed construct takes the rest of the text.
					while (endPos!=originSQL.length() && originSQL.charAt(endPos) != CLOSE_PARENTHESIS) 
					{
						endPos ++;
					}
					return originSQL.substring(startPos, endPos);
				}
				else if(i < indexTab)
				{
					i++;
					startPos = upperOriginSQL.indexOf(pattern, startPos + 1);
				}
			}
			return emptyName;
	}

	
	/*
	 * Validate the derived table dod.
	 */
	public static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation)
	{
		// check each derived table for circular reference first
		return checkDerivedTableSQLForCircularReferences(tokenizedSQL , new ArrayList(), dataFoundation , new NestedLevel());
	}
	
	/*
	 * Validate the derived table dod.
	 */
	public static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation, DerivedTableError error)
	{
		// check each derived table for circular reference first
		return checkDerivedTableSQLForCircularReferences(tokenizedSQL , new ArrayList(), dataFoundation , new NestedLevel(), error);
	}
	
	
	/*
	 * Validate the derived table dod.
	 * 		- First step will be to determine if the derived table dod contain cross reference.
	 * 			ex. DT1:(select A from @DerivedTable(DTA))
	 * 				DTA:(select B from @DerivedTable(DT1))
	 * 		- Second step will be to determine if the current dt leads to more than 100 nested levels.
	 */
	private static IStatus checkDerivedTableSQLForCircularReferences(String 				tokenizedSQL ,
																	List<DerivedTable> 	scannedTables, 
																	DataFoundation 		dataFoundation,
																	NestedLevel 		nestedLevel)
	{
		DerivedTableError error = new DerivedTableError();
		return checkDerivedTableSQLForCircularReferences( tokenizedSQL, scannedTables, dataFoundation, nestedLevel, error);

	}
	
	private static IStatus checkDerivedTableSQLForCircularReferences(String 				tokenizedSQL ,
																	List<DerivedTable> 	scannedTables, 
																	DataFoundation 		dataFoundation,
																	NestedLevel 		nestedLevel,
																	DerivedTableError error)
	{
		// The "@DerivedTable(" form is followed in any letter case; column constructs are
		// not checked.
		List<ConstructInfo> constructInfos = extractConstruct(tokenizedSQL, dataFoundation);
		
		for (ConstructInfo constructInfo : constructInfos)
		{
			// check if derivation is too deep
			if ( nestedLevel.level > 100 )
			{
				error.errorType = DerivedTableError.ErrorType.TooManyNestedLevel;
				return createError("The derived table is not valid. You cannot have more than 100 levels of nested derived tables, or there is a loop between nested tables.");
			}
			
			if ( constructInfo == null )
			{
				continue;
			}
			
			// An identifier that matches no derived table is a bad reference, reported with the
			// construct text.
			if ( constructInfo.derivedTable == null )
			{
				error.errorType = DerivedTableError.ErrorType.BadReference;
				error.parameter	= constructInfo.constructExpression;
				return createError(error.parameter);
			}
			
			// check if we already scanned this Derived Table
			if (scannedTables.contains( constructInfo.derivedTable ))
			{
				error.errorType = DerivedTableError.ErrorType.CrossReference;
				error.parameter	= constructInfo.derivedTable.getBusinessName();
				return createError(String.format("Circular definition found in derived table '%s'", error.parameter));
			}
			
			// Create a new 'table' that we will add to the list for further scanning
			List<DerivedTable> scannedTablesCopy = new ArrayList<DerivedTable>();
			scannedTablesCopy.add( constructInfo.derivedTable );
			
			// add next level of info
			nestedLevel.level++;

			// add all the previous scanned tables to the current list
			scannedTablesCopy.addAll(scannedTables);

			// call this recursively on the new Table
			IStatus result = checkDerivedTableSQLForCircularReferences( constructInfo.derivedTable.getExpression(), scannedTablesCopy, dataFoundation, nestedLevel, error );
			
			if ( result == null )
			{
				scannedTables.remove(constructInfo.derivedTable);
			}
			else if ( !StatusHelper.isOk(result) )
			{
				return result;
			}
		}

		return Status.OK;
	}
	
	/*
	 * Extract the derived table construct depending on the dod. Format expected is @DerivedTable(XXXXXXXXXXXXXX)
	 * Will return a ContructInfo structure ready to use.
	 */
	private static List<ConstructInfo> extractConstruct(String tokenizedSQL, DataFoundation dataFoundation)
	{
		List<ConstructInfo> constructInfos 	= new ArrayList<ConstructInfo>();
		int startPos 						= toUpperSameLength(tokenizedSQL).indexOf(DT_CONSTRUCT.toUpperCase(Locale.ENGLISH));
		// Will process while we find a valid construct.
		while ( startPos!=-1 )
		{	
			int size = tokenizedSQL.length();
			if ( startPos != -1 )
			{
				ConstructInfo constructInfo = new ConstructInfo();
				int endPos 					= startPos + DT_CONSTRUCT.length();
				StringBuffer derivedTableUuid = new StringBuffer();
				
				while (endPos < size && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS)		
				{		
					derivedTableUuid.append(tokenizedSQL.charAt(endPos)); 
					endPos++;
				}
				
				// An unclosed construct ends extraction; nothing after it is examined.
				if (endPos != size)
				{
					constructInfo.constructExpression = tokenizedSQL.substring(startPos, endPos + 1);			
					constructInfo.derivedTable = getDerivedTableFromUuid(derivedTableUuid.toString(), dataFoundation);
					
					if ( !constructInfos.contains(constructInfo) )
					{
						constructInfos.add( constructInfo );
					}
					
					// Dropping the consumed text lets the next search start after this ')'.
					tokenizedSQL = tokenizedSQL.substring(endPos + 1);
					startPos = toUpperSameLength(tokenizedSQL).indexOf(DT_CONSTRUCT.toUpperCase(Locale.ENGLISH));
				}
				else
				{
					// Unclosed construct: nothing more to extract
					break;
				}
			}
		}
		
		return constructInfos;
	}
	
	/*
	 * Return the derived table corresponding to the dod
	 */
	private static DerivedTable getDerivedTableFromUuid(String uuid, DataFoundation dataFoundation)
	{
		for (DerivedTable derivedTable : getFilteredList(dataFoundation.getTables(), DerivedTable.class))
		{
			if (derivedTable.getIdentifier().compareTo(uuid) == 0)
				return derivedTable;
		}
		return null;
	}
	
	/*
	 * Return the DOD corresponding to the derived table business name.
	 */
	private static CharSequence getDerivedTableId(DataFoundation dataFoundation, String candidate)
	{
		// Exact, case-sensitive name match; the first match wins. Never returns null, only the
		// UNKNOWN_TABLE_UUID marker.
		List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
		for (DerivedTable derivedTable : derivedTables)
		{
			if (derivedTable.getBusinessName().compareTo(candidate) == 0)
				return derivedTable.getIdentifier();
		}
		
		return UNKNOWN_TABLE_UUID;
	}
	
	/*
	 * Return the derived table business name corresponding to the DOD.
	 */
	private static CharSequence getDerivedTableName(DataFoundation dataFoundation, String candidate)
	{
		List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
		for (DerivedTable derivedTable : derivedTables)
		{
			if (derivedTable.getIdentifier().compareTo(candidate) == 0)
				return derivedTable.getBusinessName();
		}
		
		// Unknown identifiers become a visible marker instead of null, so replacement always
		// happens.
		return UNKNOWN_TABLE_NAME;
	}
	
	/*
	 * Return the DT corresponding to the derived table identifier.
	 */
	private static DerivedTable getDerivedTable(DataFoundation dataFoundation, String candidate)
	{
		List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
		for (DerivedTable derivedTable : derivedTables)
		{
			if (derivedTable.getIdentifier().compareTo(candidate) == 0)
				return derivedTable;
		}
		
		return null;
	}
	
	/*
	 * Return the DOD sql expression corresponding to the derived table identifier.
	 */
	private static CharSequence getDerivedTableSQL(DataFoundation dataFoundation, String derivedTableId, IConnectionSolver solver)
	{
		List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
		for (DerivedTable derivedTable : derivedTables)
		{
			if (derivedTable.getIdentifier().compareTo(derivedTableId) == 0 )
			{
				DataFoundationSQLDecoder decoder = new DataFoundationSQLDecoder(dataFoundation, solver, null);
				StringBuilder stringBuilder = new StringBuilder();
				decoder.decodeAndProtectIfNeededSingleName(stringBuilder, derivedTable);
				// For example, expression "select A from T" and name Sales give "(select A from T)
				// Sales".
				return String.format("(%s) %s", derivedTable.getExpression(), stringBuilder.toString());
			}
		}
		
		// Null when no derived table has this identifier; callers then leave the construct in
		// place.
		return null;
	}
	
	/*
	 * Return the filtered list given a class and a list of type.
	 */
	private static <T> List<T> getFilteredList(List<?> objects, Class<T> type)
	{
		List<T> result = new ArrayList<T>();
		// Entries that are lists are flattened one level, so derived tables grouped in lists are
		// found too.
		for (Object object : objects)
		{
			if (object instanceof List)
			{
				for (Object o : (List<?>) object)
					if (type.isInstance(o))
						result.add(type.cast(o));
			}
			else if (type.isInstance(object))
				result.add(type.cast(object));
		}
		return result;
	}
	
	private static IStatus createError(String message)
	{
		return new SimpleStatus(Severity.ERROR, null, message);
	}
	
	/*
	 * Upper-cases char by char so offsets stay valid in the original text.
	 */
	private static String toUpperSameLength(String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
			chars[i] = Character.toUpperCase(chars[i]);
		return new String(chars);
	}
}
