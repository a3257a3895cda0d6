package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.join.ISQLJoinGenerator;
import com.torvevia.mds.services.join.JoinServiceFactory;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.UnaryOperator;

/**
 * Helper containing join specific algorithms.
 */
public class JoinHelper {
	
	/**
	 * Returned as this single shared instance, so callers can recognise it by identity.
	 */
	public static SimpleStatus MALFORMED_BETWEEN_WARNING = new SimpleStatus(Severity.WARNING, "BETWEEN operator involves more than 2 tables");

	/**
	 * Set the join expression without attaching the used prompts to the data foundation.
	 * 
	 * @param dataFoundation the data foundation where the join (to update) belongs to
	 * @param join           the join (to update)
	 * @param expression     the join expression
	 * @param solver         a {@link IConnectionSolver} if any
	 * @return the status from the parser, or {@link #MALFORMED_BETWEEN_WARNING}
	 *         if a BETWEEN operator involves more than 2 tables
	 */
	public static IStatus setJoinExpressionEx(DataFoundation dataFoundation, SQLJoin join, String expression, IConnectionSolver solver) {
		return setJoinExpressionEx(dataFoundation, join, expression, solver, false);
	}
	
	/**
	 * @deprecated use {@link JoinHelper#setJoinExpressionEx(DataFoundation, SQLJoin, String, IConnectionSolver)} instead
	 */
	@Deprecated
	public static boolean setJoinExpression(DataFoundation dataFoundation, SQLJoin join, String expression, IConnectionSolver solver) {	
		// Only ERROR counts as failure. A WARNING, including the BETWEEN warning, still returns
		// true.
		return setJoinExpressionEx(dataFoundation, join, expression, solver).getSeverity() != Severity.ERROR;
	}
	
	/**
	 * Matches the leading parsed parts of the expression against each signature in turn, where R
	 * stands for a reference part and T for a text part. It returns the table referenced by the
	 * part that matched the final R. Example: "RTR" on [ref T1, text " = ", ref T2] yields T2.
	 * Null or empty signatures are skipped, and a signature not ending in R throws.
	 */
	private static Table getTableFromParsedParts(SQLParserResult parseResult, String... signatures) {
		if (signatures == null) {
			return null;
		}
		for (String signature : signatures) {
			if (signature == null || signature.isEmpty()) {
				continue;
			}
			signature = signature.trim();
			if (!signature.endsWith("R")) {
				// Illegal signature -- must end with R, the table or column reference
				throw new IllegalArgumentException("Signature must end with a Reference: " + signature);
			}
			
			List<ParsedPart> parsedParts = parseResult.getEncodedExpression().getParsedParts();
			// A signature longer than the expression cannot match, so the next one is tried.
			if (parsedParts == null || parsedParts.size() < signature.length()) {
				continue;
			}
			int pos = 0;
			boolean nextSignature = false;
			for (ParsedPart part : parsedParts) {
				// Only the first signature.length() parts are compared, and any trailing parts are
				// ignored.
				if (pos >= signature.length()) {
					break;
				}
				switch (signature.charAt(pos++)) {
					case 'R' :
						nextSignature = !(part instanceof ParsedReferencePart);
						break;
					case 'T' :
						nextSignature = !(part instanceof ParsedTextPart);
						break;
					// Any letter other than R or T makes the signature fail.
					default :
						nextSignature = true;
						break;
				}
				if (nextSignature) {
					break;
				}
			}
			if (!nextSignature) {
				// pos counts the matched parts, so pos - 1 is the part matched by the final R.
				ParsedPart part = pos > 0 ? parsedParts.get(pos - 1) : null;
				if (part instanceof ParsedReferencePart) {
					ParsedReferencePart refPart = (ParsedReferencePart) part;
					Object refObject = refPart.getReferencedObject();
					if (refObject instanceof Table) {
						return (Table) refObject;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * The left table is the table of the very first part, when that part references a table.
	 */
	private static Table getLeftTableFromParser(SQLParserResult parseResult) {
		return getTableFromParsedParts(parseResult, "R");
	}
	
	private static Table getRightTableFromParser(SQLParserResult parseResult) {
		// When "RTR" fails, "R" falls back to the first reference. That gives the left table,
		// which makes the join an auto join.
		return getTableFromParsedParts(parseResult, "RTR", "R");
	}
	
	/**
	 * On a failed parse the join is left unchanged and the parser status is returned. On success
	 * the columns, tables, operator, expression, encoded expression and custom flag are all
	 * replaced from the parse result.
	 */
	public static IStatus setJoinExpressionEx(DataFoundation dataFoundation, SQLJoin join, String expression, IConnectionSolver solver, boolean attachPrompts) {
		SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(dataFoundation, expression, solver);
		if (parseResult.getParserState().isSuccessful()) {
			SQLJoinParserResult joinResult = parseResult.getSqlJoinParserResult();
			// Columns are replaced, not merged, so columns a caller added beforehand are discarded
			// on a successful parse.
			join.getLeftColumns().clear();
			join.getRightColumns().clear();
			join.getLeftColumns().addAll(joinResult.getLeftColumns());
			join.getRightColumns().addAll(joinResult.getRightColumns());
			
			Table leftTable = null;
			// The first column decides the table of its side. The parsed parts are consulted only
			// when the parser found no column on that side.
			if (join.getLeftColumns().size() > 0) {
				leftTable = join.getLeftColumns().get(0).getTable();
			} else {
				leftTable = getLeftTableFromParser(parseResult);
			}
			Table rightTable = null;
			if (join.getRightColumns().size() > 0) {
				rightTable = join.getRightColumns().get(0).getTable();
			} else {
				rightTable = getRightTableFromParser(parseResult);
			}
			// With no right side, the join is treated as an auto join on the left table. If
			// neither side resolves, both tables end up null and the auto join flag is still set,
			// since null == null.
			if (rightTable == null) {
				rightTable = leftTable;
			}
			join.setLeftTable(leftTable);
			join.setRightTable(rightTable);			
			join.setAutoJoin(leftTable == rightTable);
			// A single operator is kept as is. Two or more become COMPLEX, and none becomes
			// UNKNOWN.
			if (joinResult.getJoinOperators().size() == 1) {
				join.setOperator(joinResult.getJoinOperators().get(0));
			} else {
				join.setOperator((joinResult.getJoinOperators().size() > 1) ? JoinOperator.COMPLEX : JoinOperator.UNKNOWN);
			}
			join.setExpression(expression);
			EncodedExpression encodedExpression = parseResult.getEncodedExpression();
			join.setEncodedExpression(encodedExpression);
			join.setCustom(joinResult.isComplex());
			// Custom joins, and joins whose outer type the parser could not determine, keep their
			// previous outer type.
			if (!join.isCustom() && joinResult.getOuter() != Outer.OUTER_UNKNOWN) {
				join.setOuterType(joinResult.getOuter());
			}
			if (attachPrompts) {
				ParserReferences sqlParserReferences = parseResult.getParserReferences();
				List<Prompt> existingPrompts = dataFoundation.getPrompts();
				for (Prompt newPrompt : sqlParserReferences.getPrompts()) {
					// A similar existing prompt is reused instead of adding a duplicate. The
					// generated LOV name is built from whichever prompt ends up in the data
					// foundation.
					Prompt existingPrompt = DataFoundationHelper.getSimilarPrompt(existingPrompts, newPrompt);
					if (existingPrompt == null) {
						//The same prompt doesn't already exist
						existingPrompts.add(newPrompt);
						existingPrompt = newPrompt;
					}					
					Lov newLov = newPrompt.getListOfValues();
					if (newLov != null) {
						if (newLov.getBusinessName() == null) {
							newLov.setBusinessName("Generated list of values for '"+existingPrompt.getBusinessName()+'\'');
						}
						//Fill prompt list of values if any has been generated
						dataFoundation.getListsOfValues().add(newLov);
					}
				}
			}
			
			// The join has already been fully updated at this point. The warning replaces the
			// parser status but does not undo anything.
			if (hasJoinBetweenWith3Tables(parseResult)) {
				return MALFORMED_BETWEEN_WARNING;
			}
		}
		
		return parseResult.getParserState().getStatus();
	}
	
	/**
	 * @deprecated use {@link JoinHelper#setJoinExpressionEx(DataFoundation, SQLJoin, String, IConnectionSolver, boolean)} instead
	 */
	@Deprecated
	public static boolean setJoinExpression(DataFoundation dataFoundation, SQLJoin join, String expression, IConnectionSolver solver, boolean attachPrompts) {	
		return setJoinExpressionEx(dataFoundation, join, expression, solver, attachPrompts).getSeverity() != Severity.ERROR;
	}
	
	public static boolean hasJoinBetweenWith3Tables(SQLParserResult parseResult) {
		if (parseResult != null 
				&& parseResult.getEncodedExpression() != null
				&& parseResult.getEncodedExpression().getParsedParts() != null) {
			// Scans for the pattern column, " between ", column, " and ", column. Starting at 1
			// and stopping before size-3 keeps i-1 and i+3 inside the list. With fewer than five
			// parts the loop does not run.
			for (int i=1 ; i < parseResult.getEncodedExpression().getParsedParts().size()-3 ; i++) {
				ParsedPart parsedPartCurrent = parseResult.getEncodedExpression().getParsedParts().get(i);				
				// Lower-casing with Locale.ENGLISH keeps the keyword match independent of the
				// default locale. The surrounding spaces mean the keyword must stand as a separate
				// word inside the text part.
				if (parsedPartCurrent instanceof ParsedTextPart
						&& (((ParsedTextPart)parsedPartCurrent).getText().toLowerCase(Locale.ENGLISH).indexOf(" between ") != -1)) {
					Column leftColumn = null;					
					Column rightColumn1 = null;
					Column rightColumn2 = null;
					// Check previous part corresponding to the left column
					ParsedPart parsedPartPrevious = parseResult.getEncodedExpression().getParsedParts().get(i-1);	
					if (parsedPartPrevious instanceof ParsedReferencePart
							&& ((ParsedReferencePart)parsedPartPrevious).getReferenceType() == ReferenceType.COLUMN_AND_TABLE) {
						leftColumn = (Column) ((ParsedReferencePart)parsedPartPrevious).getReferencedObject();
					}				
					if (leftColumn != null) {
						// Check user join syntax
						ParsedPart parsedPartNext = parseResult.getEncodedExpression().getParsedParts().get(i+1);
						ParsedPart parsedPartNext2 = parseResult.getEncodedExpression().getParsedParts().get(i+2);
						ParsedPart parsedPartNext3 = parseResult.getEncodedExpression().getParsedParts().get(i+3);
						if (parsedPartNext instanceof ParsedReferencePart
								&& parsedPartNext3 instanceof ParsedReferencePart
								&& ((ParsedReferencePart)parsedPartNext).getReferenceType() == ReferenceType.COLUMN_AND_TABLE
								&& ((ParsedReferencePart)parsedPartNext3).getReferenceType() == ReferenceType.COLUMN_AND_TABLE
								&& parsedPartNext2 instanceof ParsedTextPart
								&& (((ParsedTextPart)parsedPartNext2).getText().toLowerCase(Locale.ENGLISH).indexOf(" and ") != -1)) {								
							rightColumn1 = (Column) ((ParsedReferencePart)parsedPartNext).getReferencedObject();
							rightColumn2 = (Column) ((ParsedReferencePart)parsedPartNext3).getReferencedObject();
						}						
						// check if BETWEEN is involved with more than 2 tables
						if (rightColumn1 != null
								&& rightColumn2 != null							
								&& rightColumn1.getTable().getIdentifier() != leftColumn.getTable().getIdentifier()
								&& rightColumn2.getTable().getIdentifier() != leftColumn.getTable().getIdentifier()
								&& rightColumn1.getTable().getIdentifier() != rightColumn2.getTable().getIdentifier()) {
							return true;
						}
					}
				}
			}			
		}		
		return false;
	}
	
	public static void updateDecodedJoinExpression(SQLJoin joinToUpdate, IConnectionSolver solver) {
		DataFoundation dataFoundation = joinToUpdate.getDataFoundation();
		Locale pvLocale = solver.getPVL();
		EncodedExpression encodedExpression = joinToUpdate.getEncodedExpression();

		if (encodedExpression == null) {
			// When no encoded expression is cached, the text is encoded first and the result
			// cached on the join, so decoding always has input.
			SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(dataFoundation, joinToUpdate.getExpression(), solver);
			joinToUpdate.setEncodedExpression(encodedExpression = parseResult.getEncodedExpression());
		}
		
		DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression(dataFoundation, encodedExpression, solver, pvLocale);
		
		// Re-parsing the decoded text refreshes the columns, tables and operator as well as the
		// text. The returned status is not inspected.
		setJoinExpression(dataFoundation, joinToUpdate, decoderResult.getDecodedExpression(), solver);
	}
	
	public static void updateDecodedJoinsExpression(Table table, IConnectionSolver solver) {
		// Every join touching the table must be an SQLJoin, otherwise the cast throws.
		for (Join join : JoinHelper.getJoins(table)) {
			updateDecodedJoinExpression((SQLJoin) join, solver);
		}
	}
	
	public static void updateDecodedJoinsExpression(Column column, IConnectionSolver solver) {
		for (Join join : JoinHelper.getJoins(column)) {
			updateDecodedJoinExpression((SQLJoin) join, solver);
		}
	}
	
	private static boolean resetJoinExpression(SQLJoin join, IConnectionSolver solver) {
		List<String> joinExpressions = null;
		// Regeneration only runs when there is a solver and exactly one column on each side.
		// Otherwise the expression is left as it is and false is returned.
		if (solver != null && 
				join.getLeftColumns().size() == 1 && join.getRightColumns().size() == 1) {
			SQLJoinGenerator generator = new SQLJoinGenerator(solver, join.getDataFoundation());
			if (join.getLeftColumns().size() == 1 && join.getRightColumns().size() == 1) {								
				joinExpressions = generator.generateSQLJoinExpressions(join.getLeftColumns().get(0), join.getRightColumns().get(0), join.getOperator(), join.getOuterType());
			} else {
				joinExpressions = generator.generateSQLJoinExpressions(join.getLeftColumns(), join.getRightColumns());
			}
		}
		if (joinExpressions != null && joinExpressions.size() > 0) {
			// Only the first generated expression is used. The encoded expression is encoded again
			// from the new text.
			join.setExpression(joinExpressions.get(0));
			join.setEncodedExpression(EncodeDecodeHelper.encodeJoinExpression(join.getDataFoundation(), join.getExpression(), solver).getEncodedExpression());
			return true;
		}
		return false;
	}
	
	public static void resetJoinsExpression(Table table, IConnectionSolver solver) {
		List<Join> joins = getJoins(table);
		for (Join join : joins) {
			if (join instanceof SQLJoin) {
				resetJoinExpression((SQLJoin) join, solver);
			}
		}
	}
	
	public static void resetJoinsExpression(Column column, IConnectionSolver solver) {
		List<Join> joins = getJoins(column);
		for (Join join : joins) {
			if (join instanceof SQLJoin) {
				resetJoinExpression((SQLJoin) join, solver);
			}
		}
	}
		
	public static List<Join> getVisibleJoins(AbstractDataFoundationView view) {
		List<Join> foundJoins = new ArrayList<>();
		// A join is visible only when both of its tables have a table view. A null view yields an
		// empty list.
		if (view != null) {
			for (Join join : view.getDataFoundation().getJoins()) {
				if (DataFoundationHelper.getTableView(view, join.getLeftTable()) != null
						&& DataFoundationHelper.getTableView(view, join.getRightTable()) != null) {
					foundJoins.add(join);
				}
			}		
		}
		return foundJoins;
	}
	
	public static List<Join> getVisibleJoins(AbstractDataFoundationView view, TableView tableView) {
		Table table = tableView.getTable();
		List<Join> allJoins = view.getDataFoundation().getJoins();
		List<Join> foundJoins = new ArrayList<>();
		for (Join join : allJoins) {
			if (join.getLeftTable() == table && DataFoundationHelper.getTableView(view, join.getRightTable()) != null) {
				foundJoins.add(join);
			}
			// A join with this table on both sides passes both checks and is added twice.
			if (join.getRightTable() == table && DataFoundationHelper.getTableView(view, join.getLeftTable()) != null) {
				foundJoins.add(join);
			}
		}
		return foundJoins;
	}

	public static List<Join> getVisibleJoins(AbstractDataFoundationView view, Column column) {
		List<Join> allJoins = view.getDataFoundation().getJoins();
		List<Join> foundJoins = new ArrayList<>();
		for (Join join : allJoins) {
			if ((join.getLeftColumns().contains(column) && DataFoundationHelper.getTableView(view, join.getRightTable()) != null)
					|| (join.getRightColumns().contains(column) && DataFoundationHelper.getTableView(view, join.getLeftTable()) != null))		{		
				foundJoins.add(join);
			}
		}
		return foundJoins;
	}
	
	/**
     * Get the joins that are using a table
     * 
     * @param table Table
     * @return List of found joins to this table
     */
    public static List<Join> getJoins(Table table) {
    	// A null table yields an immutable empty list.
    	if (table == null) {
    		return Collections.emptyList();
    	}
        List<Join> dfJoins = table.getDataFoundation().getJoins();
        ArrayList<Join> joins = new ArrayList<>(dfJoins.size());
        for (Join join : dfJoins) {
        	if (join.getLeftTable() != table && join.getRightTable() != table) {
        		continue;
        	}
        	joins.add(join);
        }
        // Capacity was sized for all joins of the data foundation, and trimming releases the
        // unused slots.
        joins.trimToSize();
        return (joins);
    }

	/**
     * Get the joins that are using both tables
     * 
     * @param tableLeft Table used on the left side of the join
     * @param tableRight Table used on the right side of the join
     * @return list of found joins between the 2 tables
     */
    public static List<Join> getJoins(Table tableLeft, Table tableRight) {
        List<Join> joins = new ArrayList<>();
        
        if ((tableLeft == null) || (tableRight == null)) {
        	return (joins);
        }
        
        for (Join join : tableLeft.getDataFoundation().getJoins()) {
            if ((join.getLeftTable() == tableLeft) && (join.getRightTable() == tableRight)) {
            	if (joins.contains(join) == false) {
            		joins.add (join);
            	}
            }
            
            // For a join from a table to itself both checks match, and the contains check keeps it
            // from being added twice.
            if ((join.getRightTable() == tableLeft) && (join.getLeftTable() == tableRight)) {
            	if (joins.contains(join) == false) {
            		joins.add(join);
            	}
            }
        }
        
        return (joins);
    }
    
    /**
     * Get the joins where a column is used
     * 
     * @param column Column to find
     * @return list of joins of the found column in the column's table
     */
    public static List<Join> getJoins(Column column) {
    	return (getJoins(column.getTable(), column));
    }
        
    /**
     * Get the joins where the column is used in the table
     * 
     * @param table Table
     * @param column Column
     * @return list of joins of the found column in the specified table
     */
    public static List<Join> getJoins(Table table, Column column) {
    	// A join with the column on both sides, such as a filter, appears in both lists and
    	// therefore twice in the result.
    	List<Join> leftJoins = getLeftJoins(table, column);
    	List<Join> rightJoins = getRightJoins(table, column);
    	int nbJoins = leftJoins.size() + rightJoins.size();
    	// When nothing matches, an immutable empty list is returned, so callers must not add to
    	// it.
    	if (nbJoins == 0) {
    		return (Collections.emptyList());
    	}
    	
    	List<Join> joins = new ArrayList<>(nbJoins);
    	joins.addAll(leftJoins);
    	joins.addAll(rightJoins);
    	
    	return (joins);
    }
	
    /**
     * Get the joins that have the specified column on the left part of the join
     * 
     * @param column Column
     * @return List of joins that have the specified column on the left part of the join
     */
    public static List<Join> getLeftJoins(Column column) {
    	return (getLeftJoins(column.getTable(), column));
    }
    
    /**
     * Get the joins that have the specified column from the specified table on the left part of the join
     * 
     * @param table Table
     * @param column Column
     * @return List of joins that have the specified column from the specified table on the left part of the join
     */
    public static List<Join> getLeftJoins(Table table, Column column) {
    	if (table == null) {
    		return (Collections.emptyList());
    	}
    	
    	DataFoundation dataFoundation = table.getDataFoundation();
    	if (dataFoundation == null) {
    		return (Collections.emptyList());
    	}
    	List<Join> leftJoins = new ArrayList<>();
    	// The table only selects which data foundation is searched. Any join listing the column on
    	// its left side is returned.
    	for (Join join : dataFoundation.getJoins()) {
        	if (join.getLeftColumns().contains(column) && (leftJoins.contains(join) == false)) {
        		leftJoins.add(join);
        	}
        }
    	return (leftJoins);
    }
    
    /**
     * Get the joins that have the specified column on the right part of the join
     * 
     * @param column Column
     * @return List of joins that have the specified column on the right part of the join
     */
    public static List<Join> getRightJoins(Column column) {
    	return (getRightJoins(column.getTable(), column));
    }
    
    /**
     * Get the joins that have the specified column from the specified table on the right part of the join
     * 
     * @param table Table
     * @param column Column
     * @return List of joins that have the specified column from the specified table on the right part of the join
     */
    public static List<Join> getRightJoins(Table table, Column column) {
    	if (table == null) {
    		return (Collections.emptyList());
    	}
    	
    	DataFoundation dataFoundation = table.getDataFoundation();
    	if (dataFoundation == null) {
    		return (Collections.emptyList());
    	}
    	
    	List<Join> rightJoins = new ArrayList<>();
    	for (Join join : dataFoundation.getJoins()) {
    		if (join.getRightColumns().contains(column) && (rightJoins.contains(join) == false)) {
    			rightJoins.add(join);
        	}
    	}
    	return (rightJoins);
    }
    
    
    /**
     * Returns true if the join refers the same column.
     * WARNING !!!! If two columns are present in the join the method will return false.
     * This method shall be implemented only with joins that have a single column in both to and from columns.
     * The method is using a set to be sure that only one columns is present.
	 *
     * @param   join    the {@link Join} to examine
     * @return          true if the join is a filter on a single column
     */
    public static boolean isFilter(Join join) {
        if (join == null) {
            return (false);
        }

        if (join.getLeftTable() != join.getRightTable()) {
            return (false);
        }

        // Counts distinct columns over both sides. Left [c] and right [c] give 1, so the join is a
        // filter. Left [c] and right [d] give 2, which makes it an auto join. A join with no
        // columns is neither.
        LinkedHashSet<Column> columns = new LinkedHashSet<>();
        columns.addAll(join.getLeftColumns());
        columns.addAll(join.getRightColumns());

        return (columns.size() == 1);
    }
    
    /**
     * Returns true if the join refers two different columns columns.
     * This method shall be implemented only with joins that have a single column in both to and from columns.
     * The method is using a set to have a true result all the columns must be different.
     * The method only examine if the left table is the same as the right one and the columns are different
	 *
     * @param   join    the {@link Join} to examine
     * @return          true if join to the same table using different columns
     */
    public static boolean isAutojoin(Join join) {
        if (join == null) {
            return (false);
        }

        if (join.getLeftTable() != join.getRightTable()) {
            return (false);
        }

        LinkedHashSet<Column> columns = new LinkedHashSet<>();
        columns.addAll(join.getLeftColumns());
        columns.addAll(join.getRightColumns());

        return (columns.size() > 1);
    }

    /**
     * Returns true if join filter the provided column.
     * 
     * @param join the join to be proceeded
     * @param column the column to check
     * @return true if the join is a filter using the column
     */
    public static boolean isFilter(Join join, Column column) {
        if (isFilter(join) == false) {
            return (false);
        }

        return (join.getLeftColumns().contains(column) || join.getRightColumns().contains(column));
    }

    /**
     * Get the list of filters applied to the specified column
     * 
     * @param column  Column to find filters
     * @return list of filters applied on the column
     */
    public static List<Join> getFilters(Column column) {
        List<Join> filters = new ArrayList<>();

        if (column != null) {
            for (Join join : getJoins(column)) {
                // The contains check is needed because getJoins(Column) lists a filter once for
                // each side.
                if (isFilter(join, column) && filters.contains(join) == false) {
                    filters.add(join);
                }
            }
        }

        return (filters);
    }

    /**
     * Returns true if a column has a filter applied
     * 
     * @param column  Column to find filters
     * @return true if column has a filter applied
     */
    public static boolean hasFilter(Column column) {
        List<Join> filters = getFilters(column);
        return (filters.isEmpty() == false);
    }
    
    /**
     * Returns the first join in list order that isJoinEquals considers the same, or null.
     */
    public static Join getSimilarJoin(List<Join> joins, Join join) {
    	for (Join currentJoin : joins) {
			if (isJoinEquals(currentJoin, join)) {
				return currentJoin;
			}
		}
    	return null;
    }

	public static boolean isJoinAlreadyExistsInList(List<Join> joins, Join join) {
		return (getSimilarJoin(joins, join) != null);
	}

	public static boolean isJoinAlreadyExistsInDataFoundation(DataFoundation dataFoundation, Join join) {
		return (isJoinAlreadyExistsInList(dataFoundation.getJoins(), join));
	}

	/**
	 * Compare if joins are similar (same tables joined without considering a potential order difference between left & right)
	 * 
	 * @param join1
	 * @param join2
	 * @return true or false
	 */
	public static boolean isJoinEquals(Join join1, Join join2) {
		if (join1 == join2) {
			return (true);
		}

		Table leftTable1 = join1.getLeftTable();
		Table leftTable2 = join2.getLeftTable();
		Table rightTable1 = join1.getRightTable();
		Table rightTable2 = join2.getRightTable();

		// If neither join has a left or right table
		// We compare only the expression
		if (leftTable1 == null && leftTable2 == null && rightTable1 == null && rightTable2 == null) {
			if(join1.getExpression().equalsIgnoreCase(join2.getExpression())) {
				return true;
			}
		// Test if left & right are the same
		} else if (leftTable1 == leftTable2 && rightTable1 == rightTable2) {
			List<Column> leftColumns1 = join1.getLeftColumns();
			List<Column> leftColumns2 = join2.getLeftColumns();
			List<Column> rightColumns1 = join1.getRightColumns();
			List<Column> rightColumns2 = join2.getRightColumns();
			
			if (equalsUnorderedArray(leftColumns1, leftColumns2) 
					&& equalsUnorderedArray(rightColumns1, rightColumns2)) {
				return true;
			}
		// Now test if left == right and right == left also
		} else if (leftTable1 == rightTable2 && rightTable1 == leftTable2) {
			// Note that left & right are crossed
			List<Column> leftColumns1 = join1.getLeftColumns();
			List<Column> leftColumns2 = join2.getRightColumns();
			List<Column> rightColumns1 = join1.getRightColumns();
			List<Column> rightColumns2 = join2.getLeftColumns();
			
			if (equalsUnorderedArray(leftColumns1, leftColumns2) 
					&& equalsUnorderedArray(rightColumns1, rightColumns2)) {
				return true;
			}
		}
			
		return false;
	}

	/**
	 * Compares the sizes, then checks that each element of the first list is in the second.
	 * Duplicates are not counted, so [a, a] and [a, b] compare equal.
	 */
	private static boolean equalsUnorderedArray(List<?> list1, List<?> list2) {
		if (list1.size() != list2.size()) {
			return false;
		}
		for(Object obj1 : list1) {
			if(!list2.contains(obj1)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Moves each side of the join that stands on the source table, left, right or both, to the
	 * target table. A column of the source table on such a side is replaced when the replacement
	 * finds one; the others keep pointing to the source table.
	 */
	private static void swapJoinSides(Join join, Table sourceTable, Table targetTable, UnaryOperator<Column> replacement) {
		List<List<Column>> sides = new ArrayList<>();
		if (join.getLeftTable() == sourceTable) {
			join.setLeftTable(targetTable);
			sides.add(join.getLeftColumns());
		}
		if (join.getRightTable() == sourceTable) {
			join.setRightTable(targetTable);
			sides.add(join.getRightColumns());
		}
		for (List<Column> columns : sides) {
			for (int i=0 ; i<columns.size() ; i++) {
				Column column = columns.get(i);
				Column replacementColumn = column.getTable() == sourceTable ? replacement.apply(column) : null;
				if (replacementColumn != null) {
					columns.set(i, replacementColumn);
				}
			}
		}
	}

	/**
	 * Swap all references on select table with a given alias.
	 * 
	 * @param table
	 *            the original table
	 * @param alias
	 *            the alias that replaces the original table
	 */
	public static void swapTable(Join join, Table table, AliasTable alias, IConnectionSolver solver, Locale pvLocale) {
		if (join.getLeftTable() != table && join.getRightTable() != table) {
			return;
		}
		
		// The expression is re-encoded from its text so that its column references can be
		// rewritten below and then decoded back.
		SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(join.getDataFoundation(), join.getExpression(), solver);
		EncodedExpression encodedExpression = parseResult.getEncodedExpression();
		if (join instanceof SQLJoin) {
			// The join keeps the encoded expression that is rewritten below.
			((SQLJoin) join).setEncodedExpression(encodedExpression);
		}
		
		// Change the table and the columns of the join, taking the aliased column if there is one
		swapJoinSides(join, table, alias, column -> getAliasedColumn(alias, column));
		
		// Change the expression to change table with the given alias
		for (ParsedPart part : encodedExpression.getParsedParts()) {
			if (!(part instanceof ParsedReferencePart)) {
				continue;
			}
			ParsedReferencePart referencePart = (ParsedReferencePart) part;
			if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE) {
				Column referencedColumn = (Column) referencePart.getReferencedObject();
				if (table == referencedColumn.getTable()) {
					Column aliasedColumn = getAliasedColumn(alias, referencedColumn);
					if (aliasedColumn != null) {
						referencePart.setReferencedObject(aliasedColumn);						
					}
				}
			}			
		}
		
		DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression(join.getDataFoundation(), encodedExpression, solver, pvLocale);
		join.setExpression(decoderResult.getDecodedExpression());
	}
	
	/**
	 * Swap all references on select table with a given table.
	 * 
	 * @param sourceTable
	 *            the original table
	 * @param targetTable
	 *            the table that replaces the original table
	 */
	public static void swapTable(Join join, Table sourceTable, Table targetTable, IConnectionSolver solver, Locale pvLocale) {
		if (join.getLeftTable() != sourceTable && join.getRightTable() != sourceTable) {
			return;
		}
		
		EncodedExpression encodedExpression = null;
		
		// For an SQLJoin the stored encoded expression, if any, is reused, and its reference parts
		// are edited in place below. The join's own encoded expression therefore changes too.
		if (join instanceof SQLJoin) {
			encodedExpression = ((SQLJoin) join).getEncodedExpression();
		}
		if (encodedExpression == null) {
			SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(join.getDataFoundation(), join.getExpression(), solver);
			encodedExpression = parseResult.getEncodedExpression();
		}
		// Change the table and the columns of the join, taking the similar column if there is one
		swapJoinSides(join, sourceTable, targetTable, column -> getSimilarColumn(targetTable, column));
		
		// Change the expression to change table with the given target table
		for (ParsedPart part : encodedExpression.getParsedParts()) {
			if (!(part instanceof ParsedReferencePart)) {
				continue;
			}
			ParsedReferencePart referencePart = (ParsedReferencePart) part;
			if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE) {
				Column referencedColumn = (Column) referencePart.getReferencedObject();
				if (sourceTable == referencedColumn.getTable()) {
					Column aliasedColumn = getSimilarColumn(targetTable, referencedColumn);
					if (aliasedColumn != null) {
						referencePart.setReferencedObject(aliasedColumn);						
					}
				}
			}			
		}
		
		DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression(join.getDataFoundation(), encodedExpression, solver, pvLocale);
		join.setExpression(decoderResult.getDecodedExpression());
	}

	/**
	 * Matches by business name using case-sensitive equals, and returns the first match.
	 */
	private static Column getAliasedColumn(AliasTable alias, Column originalColumn) {
		for (Column aliasedColumn : alias.getColumns()) {			
			if (aliasedColumn.getBusinessName().equals(originalColumn.getBusinessName())) {
				return aliasedColumn;
			}
		}
		return null;
	}
	
	private static Column getSimilarColumn(Table table, Column originalColumn) {
		for (Column aliasedColumn : table.getColumns()) {			
			if (aliasedColumn.getBusinessName().equals(originalColumn.getBusinessName())) {
				return aliasedColumn;
			}
		}
		return null;
	}
	
    /**
     * Check if joins can be created for the chosen DataSource
     * 
     * @param dataFoundation current data foundation with all tables added and data source already set
     * @param solver {@link IConnectionSolver} object
     * @return if joins can be created for the specified data source
     */
    public static boolean canCreateJoins(DataFoundation dataFoundation, IConnectionSolver solver) {
        SQLDataSource dataSource = dataFoundation.getDataSource();
        try {
            // Each check resolves the relational connection and reads its PRM properties again,
            // with no result kept between calls.
            RelationalConnection connection = solver.solveRelational(dataSource, false);
            PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);
            return prmProperties.isJoinSupported();
        } catch (CSException e) {
            // The checked CSException is rethrown unchecked.
            throw NestedException.create(e);
        }
    }
    
    /**
     * Check if cartesian products is supported 
     * 
     * @param dataFoundation current data foundation with all tables added and data source already set
     * @param solver IConnectionSolver object
     * @return if cartesian products are supported for the specified data source
     */
    public static boolean canSupportCartesianProducts(DataFoundation dataFoundation, IConnectionSolver solver) {
        SQLDataSource dataSource = dataFoundation.getDataSource();
        try {
            RelationalConnection connection = solver.solveRelational(dataSource, false);
            PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);
            // Cartesian products need the JOIN parameter to be active and its value to be anything
            // other than STRUCTURE_JOIN.
            if (prmProperties.getParameterState("JOIN") == false) {
                return false;
            }
            
            // does not support cartesian product with STRUCTURE_JOIN
            return (prmProperties.getSQLParameter("JOIN").equals("STRUCTURE_JOIN") == false);
            
        } catch (CSException e) {
            throw NestedException.create(e);
        }
    }
 
    /**
     * Check if current connection supports structural joins
     * @param dataFoundation current data foundation with all tables added and data source already set
     * @param solver {@link IConnectionSolver} object
     * @return true if connection supports structural joins
     */
    public static boolean isStructuralJoin(DataFoundation dataFoundation, IConnectionSolver solver) {
        SQLDataSource dataSource = dataFoundation.getDataSource();
        try {
            RelationalConnection connection = solver.solveRelational(dataSource, false);
            PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);
            
            return prmProperties.isStructuralJoin();
            
        } catch (CSException e) {
            throw NestedException.create(e);
        }
    }
    
	public static SQLJoin createFilter(Column column, IConnectionSolver connectionSolver) {
		DataFoundation df = column.getTable().getDataFoundation();
		// The same column on both sides makes the result a filter, as isFilter defines it.
		List<Column> leftColumns = new ArrayList<Column>();
		List<Column> rightColumns = new ArrayList<Column>();
		leftColumns.add(column);
		rightColumns.add(column);
		
		ISQLJoinGenerator joinGenerator = JoinServiceFactory.createSQLJoinGenerator(connectionSolver, df);
		List<String> joinExpressions = joinGenerator.generateSQLJoinExpressions(leftColumns, rightColumns);
		
		if (joinExpressions.isEmpty()) {
		    return null;
		}
		    
		// A filter is expected to have exactly one expression, so several expressions throw, with
		// the list as the message.
		if (joinExpressions.size() > 1) {
		    throw new IllegalStateException(joinExpressions.toString());   
		}
		
		
		DatafoundationFactory factory = DatafoundationPackage.eINSTANCE.getDatafoundationFactory();		
		SQLJoin filter = factory.createSQLJoin();		
		filter.getLeftColumns().add(column);
		filter.getRightColumns().add(column);
		
	    // A successful parse replaces the columns added above with those found in the expression.
	    // They remain only if parsing fails.
	    JoinHelper.setJoinExpression(df, filter, joinExpressions.get(0), connectionSolver);
	    filter.setCardinality(Cardinality.C1_1);
	    
	    return filter;
	}
}
