package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.XIToDSLConverterCoreInfo;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.universe.migration.sql.XItoDSLSQLDecoder;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class that allows migrating a XI R2 join onto a DSL join: - map joins from an XI R2 universe onto a 
 * specified data foundation.
 * 
 * Note: This class uses the Core Universe mapping that is built by the universes converter. This mapping is used to
 * know if the join is inherited or not, and to which Core Universe of the data foundation it belongs.
 */
public class XIToDSLJoinsConverter
{

    private static final String DATAFEDERATOR_DB_NAME = "Data Federator";

    private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLJoinsConverter.class);

    private Map<Integer, SQLJoin> joinsMap = new HashMap<Integer, SQLJoin>();

    private IConnectionSolver solver = null;

    private boolean isForTestOnly;

    private XIStatistics stats;

    private boolean bConvertUniverseLinked = false;

    private HashMap<Integer, XIToDSLConverterCoreInfo> Unv2UnxConvertReferenceMap = null;

    public void setForTestOnly()
    {
        isForTestOnly = true;

    }

    /**
     * 
     * @param stats The stats Logger, (Same instance everywhere ) during the DSL conversion context
     */
    public void setStatsLogger(XIStatistics stats)
    {
        this.stats = stats;
    }

    /**
     * 
     * @param isConvertUniverseLinked pass true to convert joins from linked tables to share_join (default value is false)
     */
    public void setConvertUniverseLinked(boolean isConvertUniverseLinked)
    {
        bConvertUniverseLinked = isConvertUniverseLinked;
    }

    /**
     * Set the XI R2 object(Context and Universe) and associated Core Universe Dsl cuid. This MAP is to know if we can
     * convert the joins inherited from Linked Universe TO share_join
     * 
     * @param xi2dslReferenceMap
     */
    public void setUnv2UnxConvertReferenceMap(HashMap<Integer, XIToDSLConverterCoreInfo> xi2dslReferenceMap)
    {
        this.Unv2UnxConvertReferenceMap = xi2dslReferenceMap;
    }

    /***************************************************************************
     * Public methods
     **************************************************************************/

    /**
     * Creates a new instance of XIToDSLJoinsConverter.
     * 
     * @param solver The connection solver used to read the PRM properties
     */
    public XIToDSLJoinsConverter(IConnectionSolver solver)
    {
        this.solver = solver;
    }

    /***************************************************************************
     * Private methods
     **************************************************************************/

    /**
     * @param joinId
     * @param dataFoundation
     * @return UniverseReference dslCoreUniRef
     */
    private final UniverseReference getEquivalentUniverseReference(int joinId, DataFoundation dataFoundation)
    {
        UniverseReference dfCoreReference = null;

        // identify Local or Inherit object
        boolean isLocalItem = IDConverter.isLocalItem(joinId);

        // Local items belong to no core universe, so no reference is returned for them.
        if (isLocalItem)
        {
            return dfCoreReference;
        }

        // The high word of an inherited id is the position of its core universe, used as the key
        // into the reference map.
        int corePosition = IDConverter.getHigh(joinId);
        IDConverter.getLow(joinId);

        if (Unv2UnxConvertReferenceMap != null && Unv2UnxConvertReferenceMap.size() > 0)
        {
            XIToDSLConverterCoreInfo xiToDSLCoreIDs = Unv2UnxConvertReferenceMap.get(Integer.valueOf(corePosition));

            if (xiToDSLCoreIDs != null && corePosition == xiToDSLCoreIDs.getXIUniversePos())
            {
                for (UniverseReference ref : dataFoundation.getCoreUniversesReferences())
                {
                    // Only a core reference whose CUID equals the DSL universe CUID recorded for
                    // this position is returned; with an empty or null map, or no match, the
                    // result is null.
                    if (ref.getCuid().compareTo(xiToDSLCoreIDs.getDSLUniverseCuid()) == 0)
                    {
                        dfCoreReference = ref;
                        break;
                    }
                }
            }
        }
        return dfCoreReference;
    }

    /**
     * Migrates a complex XI R2 universe joins onto a DataFoundation
     * 
     * @param universe (Must not be null)
     * @param dataFoundation (Must not be null)
     * @param connection (Must not be null)
     */
    public void migrate(XIUniverse universe, DataFoundation dataFoundation, RelationalConnection connection)
    {

        SQLJoin dslJoin = null;
        Table leftTable = null;
        Table rightTable = null;
        UniverseReference coreReference;

        // Check the ANSI92 parameter
        boolean isANSI92 = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation,
                DynamicParametersDictionary.ANSI92, false);

        // check if the join orientation is inverted
        boolean invertedOrientation = isInvertedJoinOrientation(universe, dataFoundation, connection);

        // Loop on all XI R2 joins

        for (XIJoin xiJoin : universe.getJoins())
        {
            // --------------------------------------
            // --------------------------------------
            // Create a new Data Services join and set its name

            dslJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();
            // The DSL identifier is derived from the XI R2 join id, so findTable and the joins map
            // can relate both sides.
            dslJoin.setIdentifier(IDConverter.getJoinIdentifier(xiJoin.getId()));

            if (bConvertUniverseLinked && xiJoin.isInherited())
            {
                coreReference = getEquivalentUniverseReference(xiJoin.getId(), dataFoundation);
                if (coreReference != null)
                {

                    // The low word of the id is the object id in the core universe
                    int objectCoreID = IDConverter.getLow(xiJoin.getId());

                    // The core item identifier comes from the low word of the id, the join's id
                    // inside its core universe.
                    dslJoin.setCoreItemIdentifier(IDConverter.getJoinIdentifier(objectCoreID));

                    dslJoin.setCoreReference(coreReference);
                }
            }

            // --------------------------------------
            // --------------------------------------
            // Set properties
            dslJoin.setCardinality(XIToDSLConverterHelper.getCardinality(xiJoin.getCardinality()));
            dslJoin.setShortcut(xiJoin.isShortcut());
            Outer outerType = XIToDSLConverterHelper.getOuterType(xiJoin.getOuterType());
            // isInvertedJoinOrientation returns true on every path, so left and right outer joins
            // are always swapped here; full and non-outer types pass through unchanged.
            if (invertedOrientation
                    && (outerType == Outer.OUTER_RIGHT || outerType == Outer.OUTER_LEFT))
            {
                outerType = (outerType == Outer.OUTER_RIGHT) ? Outer.OUTER_LEFT : Outer.OUTER_RIGHT;
            }
            dslJoin.setOuterType(outerType);
            dslJoin.setAnsi92Level(XIToDSLConverterHelper.getAnsi92Level(xiJoin.getAnsi92Level()));


            // --------------------------------------
            // --------------------------------------
            // Set expression and associated tables

            // Decode and set the expression for the new join
            String expression = encodeJoinExpression(connection, xiJoin, dataFoundation.getTables(), outerType, isANSI92);

            dslJoin.setCustom(!xiJoin.isRegular());
            boolean isDataFederatorUniverse = false;

            try
            {
                // PRM properties are read again for every join; a failure here only logs and
                // leaves the Data Federator quoting off, whereas a failure inside
                // encodeJoinExpression stops the whole migration.
                PrmProperties prms = this.solver.getCSService().getPRMProperties(connection);
                isDataFederatorUniverse = (prms.getDatabase().indexOf(DATAFEDERATOR_DB_NAME)) > -1;
            }
            catch (CSException cserror)
            {
                LOGGER.error("Failed to get PRM properties.", cserror);

                // In test mode the failure is only logged and is not added to the statistics
                // messages.
                if (!isForTestOnly && stats != null)
                {
                    this.stats.getMessages().add(cserror.getLocalizedMessage());
                }
            }

            if (isDataFederatorUniverse)
            {
                // Quote the Schema and table names
                expression = expression.replace(".", "\".\"");
                // Undoes the doubled quotes produced when both sides of the dot were already
                // quoted: "S"".""T" becomes "S"."T".
                expression = expression.replace("\"\".\"\"", "\".\"");
                // Undoes the doubled quote produced when only the right side was already quoted:
                // S".""T" becomes S."T".
                expression = expression.replace("\".\"\"", ".\"");
            }


            // set it on the newly created join
            IStatus parserState = JoinHelper.setJoinExpressionEx(dataFoundation, dslJoin, expression, solver);

            boolean isParserStateSuccessful = (parserState.getSeverity() != Severity.ERROR);

            // if Status is Error and the join contains prompt
            if (isParserStateSuccessful == false && this.checkJoinExpressionContainsPrompt(expression))
            {
                String promptMsg = "Joins Convert: the Join Expression can be treated later if these use case(Join contains prompt with the expression is referencing an object in the business layer).";
                LOGGER.info(promptMsg);
            }

            // the join expression migration failed or the join lacks tables or columns:
            // fall back to the tables and columns of the XI R2 join

            boolean shouldMigrate = (false == isParserStateSuccessful || null == dslJoin.getLeftTable() || null == dslJoin
                    .getRightTable() || 0 == dslJoin.getRightColumns().size() || 0 == dslJoin.getLeftColumns().size());

            if (shouldMigrate)
            {
                // Obtain an instance of the left table
                leftTable = this.findTable(dataFoundation, xiJoin.getPrimaryTableId());

                // Check that the left table was successfully retrieved
                if (leftTable == null)
                {
                    // If the left table could not be retrieved, log an error and skip the conversion of this join
                    if (this.stats != null)
                    {
                        this.stats.getMessages().add("Join not migrated " + xiJoin.getName());
                    }
                    LOGGER.error("xijoin not migrated " + xiJoin.getName());
                    // A join whose table cannot be found is skipped: it is not added to the data
                    // foundation or the joins map, and the join statistic is not incremented.
                    continue;
                }

                // Set the left table on the join
                dslJoin.setLeftTable(leftTable);

                // Repeat the same procedure to obtain/set the right table
                rightTable = this.findTable(dataFoundation, xiJoin.getForeignTableId());

                if (rightTable == null)
                {
                    if (this.stats != null)
                    {
                        this.stats.getMessages().add("Join not migrated " + xiJoin.getName());
                    }
                    LOGGER.error("xijoin not migrated " + xiJoin.getName());
                    continue;
                }

                dslJoin.setRightTable(rightTable);

                // check if it is auto-join
                dslJoin.setAutoJoin((rightTable == leftTable));

                // Finally set the proprietary XI R2 expression ( in case of fallback !! )
                dslJoin.setExpression(expression);

                List<Column> leftColumns = this.getColumns(universe, dataFoundation, xiJoin.getPrimaryTableId(), xiJoin);
                // The left and right columns are taken from the XI R2 column mappings here.
                dslJoin.getLeftColumns().addAll(leftColumns);
                List<Column> rightColumns = this.getColumns(universe, dataFoundation, xiJoin.getForeignTableId(), xiJoin);
                dslJoin.getRightColumns().addAll(rightColumns);
            }

            // Check here if a similar join already exists in the DataFoundation
            boolean bExisted = JoinHelper.isJoinAlreadyExistsInDataFoundation(dataFoundation, dslJoin);
            // special case
            if (bExisted)
            {
                Join getJoinExists = JoinHelper.getSimilarJoin(dataFoundation.getJoins(), dslJoin);
                if (getJoinExists != null)
                {
                    // A similar join counts as a duplicate only when the expressions match
                    // ignoring case; otherwise the new join is still added.
                    if (dslJoin.getExpression().equalsIgnoreCase(getJoinExists.getExpression()))
                    {
                        // the existing join has the same expression: detach it from its core universe
                        if (bConvertUniverseLinked && getJoinExists.isInherited())
                        {
                            // With linked conversion on, a matching inherited join is detached
                            // from its core universe, so the duplicate left in the foundation
                            // becomes a local join.
                            getJoinExists.setCoreItemIdentifier(null);
                            getJoinExists.setCoreReference(null);
                        }
                    }
                    else
                        bExisted = false;
                }
            }

            if (bExisted == false)
            {
                // Only joins actually added to the data foundation are recorded, keyed by the XI
                // R2 join id.
                this.joinsMap.put(Integer.valueOf(xiJoin.getId()), dslJoin);
                dataFoundation.getJoins().add(dslJoin);
            }

            // increment the statistic anyway
            if (this.stats != null)
            {
                // Counted whether the join was added or found as a duplicate.
                this.stats.increment(IXIStatistic.Topic.Join);
            }


        }

    }// migrate

    private boolean checkJoinExpressionContainsPrompt(String expression)
    {
        boolean hasFoundEnd = false;
        String atPrompt = "@prompt(";
        String textForCheck = expression.toLowerCase(Locale.getDefault());
        int functionBeginIndex = -1;
        int fromIndex = 0;
        int functionEndIndex = -1;
        int indexBeginSearch = 0;
        hasFoundEnd = false;

        // search start
        while ((functionBeginIndex = textForCheck.indexOf(atPrompt, fromIndex)) != -1)
        {
            hasFoundEnd = false;
            indexBeginSearch = functionBeginIndex + atPrompt.length();
            while (hasFoundEnd == false)
            {
                functionEndIndex = (expression.indexOf(')', indexBeginSearch));
                // the prompt ends at the first ')' not escaped by '\u00A7', or at the end of the expression
                if (functionEndIndex == -1 || expression.charAt(functionEndIndex - 1) != '\u00A7')
                {
                    hasFoundEnd = true;
                    return hasFoundEnd;
                }
                indexBeginSearch++;
            }
        }// while

        return hasFoundEnd;
    }

    /**
     * 
     * @return true if the join are inverted (e.g the left and right in SQL are actually right and left in DSL)
     */
    public boolean isInvertedJoinOrientation(XIUniverse universe, DataFoundation dataFoundation, RelationalConnection connection)
    {
        try
        {
            boolean isAnsi92 = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation,
                    DynamicParametersDictionary.ANSI92, false);
            if (isAnsi92)
            {
                return true;
            }

            // Checked only when the ANSI92 parameter is off; every branch, including a
            // CSException, returns true.
            PrmProperties prms = this.solver.getCSService().getPRMProperties(connection);
            if (prms.getOuterJoinsGeneration().equals("USUAL"))
            {
                return true;
            }
            else
            {
                return true;
            }
        }
        catch (CSException e)
        {
            return true;
        }
    }

    private String encodeJoinExpression(RelationalConnection connection, XIJoin xiJoin, List<Table> tables, Outer outerType,
            boolean isANSI92)
    {
        PrmProperties prms;
        try
        {
            prms = this.solver.getCSService().getPRMProperties(connection);
        }
        catch (CSException e)
        {
            // Wraps the checked CSException as an unchecked exception, so migrate stops for all
            // remaining joins.
            throw NestedException.create(e);
        }

        XItoDSLSQLDecoder sqlEncoder = new XItoDSLSQLDecoder(tables, prms);
        // The decoder turns the XI R2 encoded SQL into a join expression, using the data
        // foundation tables and the PRM properties of the connection.
        String encodedSQL = xiJoin.getSqlExpression().getEncodedSQL();
        String expression = sqlEncoder.decodeJoinExpression(outerType, isANSI92, encodedSQL, xiJoin.isRegular(),
                xiJoin.getFields());
        return expression;
    }

    /**
     * Retrieves the list of columns of the specified DSL table that are associated with the specified XI R2 join, by
     * searching for columns having the same business name as the join's columns mapped to that table.
     * 
     * @param universe The universe that is converted
     * @param dataFoundation The data foundation containing the table
     * @param tableId The ID of the table in which to search for columns
     * @param xiJoin The XI R2 join that contains the list of columns belonging to the table
     * @return The list of columns that are associated with the join in the given table.
     */
    private List<Column> getColumns(XIUniverse universe, DataFoundation dataFoundation, int tableId, XIJoin xiJoin)
    {
        // List to be returned.
        List<Column> dslColumns = new ArrayList<Column>();

        // List of XI R2 columns for the specified table.

        List<String> xiColumnNames = null;
        for (XIColumnMapping xiColumnMapping : xiJoin.getColumnMappings())
        {
            // Only the first column mapping for the table is used.
            if (xiColumnMapping.getTableId() == tableId)
            {
                xiColumnNames = xiColumnMapping.getColumnNames();
                break;
            }
        }
        if (xiColumnNames == null)
        {
            return dslColumns;
        }

        Table dslTable = this.findTable(dataFoundation, tableId);
        if (dslTable == null)
        {
            return dslColumns;
        }


        // For each column in the specified table
        for (Column dslColumn : dslTable.getColumns())
        {
            // Columns are matched on business name; an empty list is returned when the join has no
            // mapping for the table or the table is not in the data foundation.
            if (xiColumnNames.contains(dslColumn.getBusinessName()))
            {
                dslColumns.add(dslColumn);
            }
        }

        return dslColumns;
    }// getColumns

    /**
     * 
     * @param dataFoundation (mustn't be null)
     * @param tableId ID of the expected table
     * @return the DSL table wrapping the XI R2 table having the specified tableId
     */
    private Table findTable(DataFoundation dataFoundation, int tableId)
    {

        // For each DSL table in the target data foundation
        for (Table table : dataFoundation.getTables())
        {
            // Return if the table id is the one requested
            if (IDConverter.getID(table.getIdentifier()) == tableId)
            {
                return table;
            }
        }
        // Table ID wasn't found, so return null
        return null;
    }// findTable

    /**
     * 
     * @param newJoin (mustn't be null)
     * @param dataFoundation (mustn't be null)
     * @return true If exist an equivalent join in the DF
     */
    private boolean isEquivalentExistJoin(SQLJoin newJoin, DataFoundation dataFoundation)
    {
        boolean isEquivalentExistJoin = false;

        for (Join join : dataFoundation.getJoins())
        {
            // if the join is different and the ID is different (eliminate the created new join)
            if (join != newJoin && false == join.getIdentifier().equals(newJoin.getIdentifier()))
            {
                // if the join are equal
                if (JoinHelper.isJoinEquals(join, newJoin))
                {
                    isEquivalentExistJoin = true;
                    break;
                }// if
            }
        }// for

        return isEquivalentExistJoin;
    }

    public Map<Integer, SQLJoin> getJoinsMap()
    {
        return this.joinsMap;
    }
}
