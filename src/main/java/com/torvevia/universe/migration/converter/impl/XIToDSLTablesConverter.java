package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.XIToDSLConverterCoreInfo;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts the tables of an XI universe into data foundation tables with views, columns, keys and
 * alias tables. Per-run state lives in instance fields, so one instance handles one migration at a
 * time.
 */
public class XIToDSLTablesConverter {

    private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLTablesConverter.class);
    //UX migration statistics.
    private XIStatistics stats = null;

    /**
     * Filled by createTable and read by migrateAliasTable once all tables exist.
     */
    private Map<XITable, AliasTable> aliasTables = new HashMap<XITable, AliasTable>();
    /**
     * Keyed by XI column so migrateColumn can turn a column into an input column.
     */
    private Map<XIColumn, XIInputColumn> inputColumns = new HashMap<XIColumn, XIInputColumn>();

    /**
     * Scratch values for the table being named, written by updateQualifierOwnerAndBusinessName and
     * its helpers. createTable also uses tableName for tables that are not SQLTable.
     */
    private String qualifier = null;
    private String owner = null;
    private String tableName = null;
    private boolean bConvertUniverseLinked = false;//need to tell the converter that if finds linked tables (coming from another cores) to handle them accordingly
    /**
     * Keyed by XI core position, the high part of a table id. Null or empty means inherited tables
     * get no core reference.
     */
    private HashMap<Integer, XIToDSLConverterCoreInfo> Unv2UnxConvertReferenceMap = null;

    IConnectionSolver solver = null;
    /**
     * Constructor
     * @param solver
     */
    public XIToDSLTablesConverter(IConnectionSolver solver) {
        this.solver = solver;
    }

    public void setStatsLogger(XIStatistics stats) {
        this.stats = stats;
    }

    public void setConvertUniverseLinked( boolean isConvertUniverseLinked) {

        bConvertUniverseLinked = isConvertUniverseLinked;
    }

    public void setUnv2UnxConvertReferenceMap( HashMap<Integer, XIToDSLConverterCoreInfo> xi2dslReferenceMap){

        Unv2UnxConvertReferenceMap = xi2dslReferenceMap;

    }


    public void migrate(XIUniverse universe, DataFoundation dataFoundation) {
        // Clears state left from an earlier call and rebuilds the input column lookup before any
        // column is migrated.
        initialize(universe);

        HashMap<Table, Table> conflictTableName = new HashMap<Table, Table>();

        List<XITable> xiTables = universe.getTables();

        // Table views are added only to the first view of the data foundation.
        AbstractDataFoundationView dataFoundationView = dataFoundation.getDataFoundationViews().get(0);
        TableView tableView = null;
        for (XITable xiTable : xiTables) {
            Table dslTable = createTable(dataFoundation, universe, xiTable);
            // Checked after createTable because the check uses the new table's business name and,
            // for SQL tables, its qualifier and owner.
            Table tableConflict = getTableNameConflict(dataFoundation, dslTable);
            if (tableConflict == null) {
                dataFoundation.getTables().add(dslTable);

                tableView = ViewFactory.eINSTANCE.createTableView();
                tableView.setTable(dslTable);

                // Set the table state (hide table view, collapse or expand table view)
                tableView.setTableState(XIToDSLConverterHelper.getTableState(xiTable.getTableState()));
                tableView.setBounds(new Rectangle(xiTable.getLeftPosition(), xiTable.getTopPosition(), -1, -1));

                dataFoundationView.getTableViews().add(tableView);
            } else{
                // A table whose name is already taken is not added. The existing table is
                // remembered so aliases of the dropped table resolve to it.
                conflictTableName.put(dslTable, tableConflict);
            }
            
            // Counts every XI table, including alias tables and tables dropped as name conflicts.
            if (stats != null)
                stats.increment(IXIStatistic.Topic.Table);
        }

        // Runs last so every aliased table is already in the data foundation or in the conflict
        // map.
        migrateAliasTable(universe, dataFoundation,conflictTableName);
    }

    /**
     * Scans only tables added to the data foundation, so tables dropped as name conflicts are not
     * found here. Returns null when nothing matches.
     */
    public Table findTable(XIUniverse universe, DataFoundation dataFoundation, int xiTableId) {
        // The table can be identified by the id in a universe object,
        // not in a business layer. Therefore, we have to use the table
        // identifier to find the associated table.
        String tableIdentifier = IDConverter.getTableIdentifier(xiTableId);
        for (Table table : dataFoundation.getTables()) {
            if (table.getIdentifier().equals(tableIdentifier))
                return table;
        }

        return null;
    }
    
    /**
     * Returns the existing table that took the place of the dropped table with this XI id, or
     * null.
     */
    private Table finTableFromConflictTables(HashMap<Table, Table> conflictTables, int xiTableId) {
        String tableIdentifier = IDConverter.getTableIdentifier(xiTableId);
        for (Iterator iterator = conflictTables.keySet().iterator(); iterator.hasNext();) {
            Table table = (Table) iterator.next();
            
            if (table.getIdentifier().equals(tableIdentifier)){
                Table tableConflict = conflictTables.get(table);
                return tableConflict;
            }
        }
        return null;
    }

    /**
     * If several input columns refer to the same column, the last one wins.
     */
    private void initialize(XIUniverse universe) {
        aliasTables.clear();
        inputColumns.clear();

        for (XIInputColumn inputColumn : universe.getInputColumns()) {
            inputColumns.put(inputColumn.getColumn(), inputColumn);
        }
    }
    
    /*
     * Retrieve a core reference from the core ID
     */
    private final UniverseReference getEquivalentUniverseReference(int tableId, DataFoundation dataFoundation) {
        UniverseReference dfCoreReference = null;
        
        // Local items have no core reference.
        boolean isLocalItem = IDConverter.isLocalItem(tableId);
        if (isLocalItem)
            return dfCoreReference;
        
        // A linked id holds the core position in the high part and the table id within that core
        // in the low part.
        int _corePosition = IDConverter.getHigh(tableId);
        int _tableId = IDConverter.getLow(tableId);
        
        if (Unv2UnxConvertReferenceMap == null || Unv2UnxConvertReferenceMap.size() <= 0)
            return dfCoreReference;
        
        XIToDSLConverterCoreInfo xiToDSLCoreIDs = Unv2UnxConvertReferenceMap.get(_corePosition);
        if (xiToDSLCoreIDs == null || _corePosition != xiToDSLCoreIDs.getXIUniversePos())
            return dfCoreReference;
        
        // The core reference is matched by the CUID recorded for that core. The result is null
        // when the data foundation has no reference with that CUID.
        for (Iterator iterator = dataFoundation.getCoreUniversesReferences().iterator(); iterator.hasNext();) {
            UniverseReference universeRef = (UniverseReference) iterator.next();
            if (universeRef.getCuid().compareTo(xiToDSLCoreIDs.getDSLUniverseCuid()) == 0){
                dfCoreReference = universeRef;
                break;
            }
        }

        return dfCoreReference;
    }

    private Table createTable(DataFoundation dataFoundation, XIUniverse universe, XITable xiTable) {
        
        String tableDelimiter = ""; // empty string by default
        // If resolving the connection or its PRM properties fails, the error is logged and
        // recorded for this table, and the delimiter stays empty.
        try {
            RelationalConnection connection = this.solver.solveRelational(dataFoundation
                    .getDataSource(), false);
            CsService csService = solver.getCSService();            
            PrmProperties prms = csService.getPRMProperties(connection);
            tableDelimiter = prms != null ? String.valueOf(prms.getTableDelimiter()) : "'"; // Default table delimiter is single quote 
        } catch (Exception e) {
            LOGGER.error(e);
            if (xiTable != null && stats != null)
                stats.getMessages()
                        .add("table " + xiTable.getName() + " : " + e.getLocalizedMessage());
        }
        // Create the table from XI R3 but filter out the alias tables by
        // creating
        // temporary the lookup map
        Table dslTable = null;
        // An alias id of 0 marks a real table. Any other value is the XI id of the aliased table,
        // which migrateAliasTable resolves later.
        if (xiTable.getAliasId() == 0) {
            // Create the table
            if (xiTable.isDerived()) {
                dslTable = DatafoundationFactory.eINSTANCE.createDerivedTable();
                
                // Get the tokenized SQL of the derived table
                DataFoundationService dataFoundationService = solver.getDataFoundationService();
                String sql = dataFoundationService.getDerivedTableTokenizedSQL(xiTable.getDerivedTableSQL(), dataFoundation);
                
                // Set the equivalent SQL in TDM
                ((DerivedTable) dslTable).setExpression(sql);
            }else {
                dslTable = DatafoundationFactory.eINSTANCE.createSQLTable();
            }

            // Update the PK and FK lists through the column iterations to migrate the keys
            // for each XI table
            List<Column> dslColumnsPrimaryKey = new ArrayList<Column>();
            List<XIColumn> xiColumnsPrimaryKey = new ArrayList<XIColumn>();
            List<Column> dslColumnsForeignKey = new ArrayList<Column>();
            List<XIColumn> xiColumnsForeignKey = new ArrayList<XIColumn>();

            Column dslColumn = null;
            for (XIColumn xiColumn : xiTable.getColumns()) {
                
                // Check if column is delimited and remove delimitation characters
                String xiColumnName = xiColumn.getName();
                String fullColumnNameTrimed = xiColumnName;
                boolean isColumnDelimited = false;
                // Only names delimited at both ends are stripped, e.g. 'AMOUNT' becomes AMOUNT
                // with the delimitation flag set. When the delimiter lookup failed, the delimiter
                // is empty and names are kept as they are.
                if (!tableDelimiter.isEmpty() && xiColumnName.startsWith(tableDelimiter) && xiColumnName.endsWith(tableDelimiter)){
                    // Remove delimitation char at begin and end of column name
                    fullColumnNameTrimed = xiColumnName.substring(1, xiColumnName.length() - 1);                    
                    isColumnDelimited = true;
                }
                // The stripped name is written back into the XI column, so the XI model is changed
                // and migrateColumn reads the name without delimiters.
                xiColumn.setName(fullColumnNameTrimed);      
                
                //migrate columns with input fields
                dslColumn = migrateColumn(xiColumn);
                
                if (isColumnDelimited){
                    DelimitationHelper.setColumnDelimitation(dslColumn, true);
                } else {
                    DelimitationHelper.setColumnDelimitation(dslColumn, false);
                }

                dslTable.getColumns().add(dslColumn);

                // Update the keys lists for all the columns
                AttributeType keyType = XIToDSLConverterHelper.getPropertyType(xiColumn.getKeyType());
                switch (keyType) {
                    case PRIMARY_KEY:
                        dslColumnsPrimaryKey.add(dslColumn);
                        xiColumnsPrimaryKey.add(xiColumn);
                        break;
                    case FOREIGN_KEY:
                        dslColumnsForeignKey.add(dslColumn);
                        xiColumnsForeignKey.add(xiColumn);
                        break;
                }
            }

            // Migrate the PK for that table
            if (xiColumnsPrimaryKey.size() > 0){
                // Both the primary and the foreign key lists go through migrateKeys, which reads
                // each column's key type again to build the matching key.
                migrateKeys(dslTable, dslColumnsPrimaryKey, xiColumnsPrimaryKey);
                dslColumnsPrimaryKey.clear();
                xiColumnsPrimaryKey.clear();
            }
            
            // Migrate the FK for that table
            if (xiColumnsForeignKey.size() > 0){
                migrateKeys(dslTable, dslColumnsForeignKey, xiColumnsForeignKey);
                dslColumnsForeignKey.clear();
                xiColumnsForeignKey.clear();
            }
        }
        else {
            dslTable = DatafoundationFactory.eINSTANCE.createAliasTable();
            // Alias tables get no columns or keys here. Their aliased table is set only after all
            // tables exist, because the target may come later in the list.
            aliasTables.put(xiTable, (AliasTable)dslTable);
        }
        
        if (dslTable instanceof SQLTable){
            updateQualifierOwnerAndBusinessName(dataFoundation, (SQLTable) dslTable, xiTable, universe);
        }else{
            // Other tables: strip the table delimiter from the name
            tableName = xiTable.getName();
            if( xiTable.getName() != null )                 
            {
                // Only the start is checked, and one character is cut from each end, e.g. 'SALES'
                // becomes SALES.
                if (!tableDelimiter.isEmpty() && tableName.startsWith(tableDelimiter)){
                    DelimitationHelper.setTableDelimitation(dslTable, true);
                    tableName = tableName.substring(1, tableName.length() - 1);    
                }else{
                    DelimitationHelper.setTableDelimitation(dslTable, false);
                }
                dslTable.setBusinessName(tableName);
            }
        }

        // findTable and finTableFromConflictTables match tables by this identifier.
        dslTable.setIdentifier(IDConverter.getTableIdentifier(xiTable.getId()));

        //check the coreID if it is from another core and the table is inherited(need to make it instance from original core table)
        //the original core ID can be retrieved from the CoreID mapping set in the dataFoundation
        if( bConvertUniverseLinked && xiTable.isInherited() )
        {
            // Inherited tables from a linked core point back to the core table. The core item
            // identifier is built from the low part of the XI id, and nothing is set when no
            // matching core reference is found.
            UniverseReference coreReference = getEquivalentUniverseReference(xiTable.getId(), dataFoundation);
            if( coreReference != null )
            {
                int _tableId = IDConverter.getLow(xiTable.getId());
                dslTable.setCoreItemIdentifier( IDConverter.getTableIdentifier(_tableId) );
                dslTable.setCoreReference(coreReference);
            }
        }

        //propagate properties
        dslTable.setWeight(xiTable.getWeight());
        dslTable.setDataSource(dataFoundation.getDataSource());

        return dslTable;
    }

    /**
     * For tables that are not SQLTable, qualifier and owner stay null in the lookup.
     */
    private static Table getTableNameConflict(DataFoundation dataFoundation, Table newTable) {
        String qualifier = null;
        String owner = null;
        String tableName = newTable.getBusinessName();

        if (newTable instanceof SQLTable) {
            SQLTable sqlTable = (SQLTable) newTable;
            qualifier = sqlTable.getQualifier();
            owner = sqlTable.getOwner();
        }

        return DataFoundationHelper.getTable(qualifier, owner, tableName,
                dataFoundation.getTables());
    }

    private Column migrateColumn(XIColumn xiColumn) {
        Column dslColumn = null;

        // Input columns are found by the XIColumn registered in initialize. Without a match, a
        // plain column is created.
        XIInputColumn inputColumn = inputColumns.get(xiColumn);
        if (inputColumn != null) {
            InputColumn dslInputColumn = DatafoundationFactory.eINSTANCE.createInputColumn();
            dslInputColumn.setQuestion(inputColumn.getQuestion());
            dslInputColumn.getValues().addAll(inputColumn.getFixedValues());

            int behaviorValue = inputColumn.getBehavior(); //note that the behavior() return int, while the Behavior is an enum so can't be cast
            // The int is used as an ordinal, so it must follow the declaration order of Behavior.
            // A value outside its range throws ArrayIndexOutOfBoundsException.
            Behavior behavior = Behavior.values()[behaviorValue];
            dslInputColumn.setBehavior(behavior);

            dslColumn = dslInputColumn;
        }
        else {
            dslColumn = DatafoundationFactory.eINSTANCE.createColumn();
        }

        dslColumn.setBusinessName(xiColumn.getName());
        dslColumn.setDataType(XIToDSLConverterHelper.getSQLDataType(xiColumn.getDataType()));

        return dslColumn;
    }

    /**
     * @param dslTable
     * @param dslColumns
     * @param xiColumns
     */
    private void migrateKeys(Table dslTable, List<Column> dslColumns, List<XIColumn> xiColumns) {        
        //check if the lists are not empty
        if (dslColumns.size() < 1 || xiColumns.size() < 1)
            return;
        
        // A single primary key holds all primary key columns;
        // each foreign key column gets its own key.
        Key primaryKey = null;
        // dslColumns and xiColumns are parallel lists built in createTable: index i of one belongs
        // to index i of the other.
        for (int i = 0; i < xiColumns.size(); i++) {
            XIColumn xiColumn = xiColumns.get(i);
            Column dslColumn = dslColumns.get(i);

            AttributeType keyType = XIToDSLConverterHelper.getPropertyType(
                    xiColumns.get(i).getKeyType());
            switch (keyType) {
                case PRIMARY_KEY:
                    if (primaryKey == null) {
                        primaryKey = DatafoundationFactory.eINSTANCE.createKey();
                        primaryKey.setKeyType(KeyType.PRIMARY);
                    }
                    // All primary key columns go into one key. Its name is overwritten for each
                    // column, so the last column's primary key name remains.
                    migrateKeyProperties(primaryKey, dslColumn, xiColumn);

                    break;
                case FOREIGN_KEY:
                    // Each foreign key column gets a key of its own, also named from
                    // getPrimaryKeyName.
                    Key foreignKey = DatafoundationFactory.eINSTANCE.createKey();
                    foreignKey.setKeyType(KeyType.FOREIGN);
                    migrateKeyProperties(foreignKey, dslColumn, xiColumn);
                    dslTable.getForeignKeys().add(foreignKey);
                    break;
            }
        }
        
        if (primaryKey != null)
            dslTable.setPrimaryKey(primaryKey);
    }

    /**
     * @param dslKey
     * @param dslColumn
     * @param xiColumn
     */
    private void migrateKeyProperties(Key dslKey,Column dslColumn,XIColumn xiColumn) {
        // Add the column
        dslKey.getColumns().add(dslColumn);

        dslKey.setName(xiColumn.getPrimaryKeyName());
    }

    /**
     * Alias tables whose target is found neither in the data foundation nor in the conflict map
     * keep no aliased table and are not counted.
     */
    private void migrateAliasTable(XIUniverse universe, DataFoundation dataFoundation, 
            HashMap<Table, Table> conflictTableName) {
        
        AliasTable dslAliasTable = null;
        Table dslAliasedTable = null;
        for (XITable xiTable : aliasTables.keySet()) {
            dslAliasTable = aliasTables.get(xiTable);
            if (dslAliasTable instanceof AliasTable) {
                dslAliasedTable = findTable(universe, dataFoundation, xiTable.getAliasId());
                if( dslAliasedTable == null && conflictTableName.size() > 0){ // check in the conflict name tables
                    dslAliasedTable = finTableFromConflictTables( conflictTableName, xiTable.getAliasId());
                }
                if( dslAliasedTable != null )
                {
                    dslAliasTable.setAliasedTable(dslAliasedTable);
                    AliasHelper.registerAliasTable(dslAliasTable);
                    if (stats != null)
                        stats.increment(IXIStatistic.Topic.AliasTable);
                }
            }
        }
    }

    /**
     * Splits the XI table name into qualifier, owner and table name, depending on
     * what the connection supports, and applies them to the data foundation table.
     * 
     * @param dataFoundation
     * @param dslTable
     * @param xiTable
     * @param universe
     */
    private void updateQualifierOwnerAndBusinessName(
            DataFoundation dataFoundation, 
            SQLTable dslTable,
            XITable xiTable,
            XIUniverse universe) 
    {
        // Get qualifier,owner and the real table name for the XI3.x table
        qualifier = null;
        owner = null;
        tableName = null;
        String xiTableName = xiTable.getName();
        
        try {            
            RelationalConnection connection = solver.solveRelational(
                    dataFoundation.getDataSource(), false);
            try {
                // Get the PRM properties
                CsService csService = solver.getCSService();
                PrmProperties prms = csService.getPRMProperties(connection);

                // Check if the connection's driver supports the "qualifier" / "owner"
                boolean qualifiersSupported = prms != null && prms.isQualifiersSupported();
                boolean ownersSupported = prms != null && prms.isOwnersSupported();
                
                //Check if there are tables with a dot in the name
                //There is no other way to interpret the tableName parameters 
                //besides the universe
                String tableDelimiter = prms != null ? String.valueOf(prms.getTableDelimiter()) : "'"; // Default table delimiter is single quote   
                String fullTableNameTrimed = xiTableName;
                boolean hasADotInName = false;                
                // Dot tables have dots in their own names, so the known name is matched first
                // instead of splitting on every dot.
                String nameWithDot = getTableWithDotInName(universe, xiTable.getId());
                if (nameWithDot != null ) {
                    // Set qualifier and owner with table delimiter (i.g eq: '<name>' )
                    hasADotInName = extractOwnerAndQualifierForTableWithDot(fullTableNameTrimed, nameWithDot,ownersSupported, tableDelimiter);
                }
                // Plain splitting is used when the table is not a dot table or its known name did
                // not match the end of the full name.
                if( hasADotInName == false ){
                    if (fullTableNameTrimed.indexOf('.') != -1)
                    {
                        // The dot check above means the name is not empty, so the split never
                        // returns null here.
                        String[] split = splitFullTableName(fullTableNameTrimed);
                        int nParts = split.length;
                       
                        // Names with exactly three parts never enter this branch or the next, so
                        // they are always read as qualifier, owner and table, whatever the driver
                        // supports. Otherwise, with only owners supported the first part is the
                        // owner and the rest is the table name, e.g. SCOTT.EMP gives owner SCOTT
                        // and table EMP. With neither supported, the whole name stays the table
                        // name.
                        if( qualifiersSupported == false && nParts != 3 ){
                            if( ownersSupported ) //only owners
                            {
                                if( split.length >= 2 )
                                {
                                    //the first is owner, the rest is table name
                                    owner = checkDelimitor(split[0], tableDelimiter);
                                    tableName = split[1];
                                    for(int i = 2 ; i<split.length; i++)
                                    {
                                        tableName += Character.toString('.') + split[i];
                                    }
                                    // Set qualifier,owner and table name with table delimiter (i.g eq: '<name>' )
                                    tableName = checkDelimitor(tableName, tableDelimiter); 
                                }else
                                    tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                            }else
                                tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                        }else if( ownersSupported == false && nParts != 3 ){ //only qualifiers
                            // Qualifiers only: DB.EMP gives qualifier DB and table EMP. Any
                            // further parts are rejoined with dots into the table name.
                            if( split.length >= 2 ){
                                qualifier = checkDelimitor(split[0], tableDelimiter);
                                tableName = split[1];
                                for(int i = 2 ; i<split.length; i++)
                                {
                                    tableName += Character.toString('.') + split[i];
                                }
                                // Set qualifier,owner and table name with table delimiter (i.g eq: '<name>' )
                                tableName = checkDelimitor(tableName, tableDelimiter); 
                            }else
                                tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                        }else{ //qualifiers and owners
                            // Three or more parts: DB.SCOTT.EMP gives qualifier DB, owner SCOTT
                            // and table EMP, and a fourth part onward stays in the table name. Two
                            // parts are read as owner and table.
                            if( split.length >= 3 ){
                                qualifier = checkDelimitor(split[0], tableDelimiter);
                                owner = checkDelimitor(split[1], tableDelimiter);
                                tableName = split[2];
                                for(int i = 3 ; i<split.length; i++)
                                {
                                    tableName += Character.toString('.') + split[i];
                                }
                                // Set qualifier,owner and table name with table delimiter (i.g eq: '<name>' )
                                tableName = checkDelimitor(tableName, tableDelimiter); 
                            }else if( split.length == 2 ){
                                owner = checkDelimitor(split[0], tableDelimiter);
                                tableName = checkDelimitor(split[1], tableDelimiter);
                            }else
                                tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                        }
                    } else{
                        tableName = checkDelimitor(fullTableNameTrimed, tableDelimiter);
                    }                   
                }

                // Apply the properties to the datafoundation table (i.eq:set qualifier and owner 
                // with table delimitation)
                if (owner != null) {  
                    if (owner.startsWith(tableDelimiter)){
                        DelimitationHelper.setOwnerDelimitation(dslTable, true);
                        owner = owner.substring(1, owner.length()-1);    
                    }else{
                        DelimitationHelper.setOwnerDelimitation(dslTable, false);                        
                    }                 
                    dslTable.setOwner(owner);
                }
                if (qualifier != null) {
                    if (qualifier.startsWith(tableDelimiter)){
                        DelimitationHelper.setQualifierDelimitation(dslTable, true);
                        qualifier = qualifier.substring(1, qualifier.length()-1);
                    }else{
                        DelimitationHelper.setQualifierDelimitation(dslTable, false);                                                
                    }
                    dslTable.setQualifier(qualifier);
                }
                if( tableName != null )
                {
                    if (tableName.startsWith(tableDelimiter)){
                        DelimitationHelper.setTableDelimitation(dslTable, true);
                        tableName = tableName.substring(1, tableName.length()-1);
                    }else{
                        DelimitationHelper.setTableDelimitation(dslTable, false);                        
                    }
                    dslTable.setBusinessName(tableName);
                    
                }
                // Only reached when the PRM lookup succeeded. The catch paths below leave the type
                // unset and use the unsplit XI name, delimiters included.
                dslTable.setType("TABLE");

            }
            catch (CSException e) {
                LOGGER.error(e);
                if (stats != null)
                    stats.getMessages().add("table " + xiTableName + " : " + e.getLocalizedMessage());
                dslTable.setBusinessName(xiTableName);
            }

        }
        catch (Exception e) {
            // Catches failures to resolve the connection and any runtime error in the splitting
            // above. The table then falls back to the unsplit XI name.
            LOGGER.error(e);            
            dslTable.setBusinessName(xiTableName);
            if (stats != null){
                stats.getMessages().add("table " + xiTableName + " : " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * @param fullTableNameTrimed
     * @return the parts of the table name, or null if the name is null or empty
     */
    private String[] splitFullTableName(String fullTableNameTrimed) {
        
        if (fullTableNameTrimed == null || fullTableNameTrimed.length() < 1)
            return null;
        
        // Find out if the table is qualified or only owner
        String[] values = fullTableNameTrimed.split("["
                + Character.toString('.') + "]");
     
        // When the name has both a dot and a backquote, it is parsed again so a dot inside a
        // backquoted part does not split it, e.g. `A.B`.T gives `A.B` and T instead of three
        // parts.
        int tabColPos = fullTableNameTrimed.indexOf('.');
        int backQuotPos = fullTableNameTrimed.indexOf('`');

        // If in table name is a point then we should parse the table name
        boolean hasBackQuot = tabColPos >= 0 && backQuotPos >= 0 ? true : false;
        if( hasBackQuot )
        {
            int quotPos = 0;
            int index = 0;
            int tokenSize = 1; //the patee to search after the table name delimited as ` has 1 char size
            int beginIndex = 0;
            List<String> result = new ArrayList<String>();
            
            while( quotPos < fullTableNameTrimed.length() && hasBackQuot ) // until the full table name is nt parsed
            {
               if( (quotPos = fullTableNameTrimed.indexOf('`',beginIndex)) == beginIndex )// example: example : Cours.`Elève`;
               {
                   if((quotPos = fullTableNameTrimed.indexOf('`', quotPos + tokenSize)) >= 0)//example : Cours.`Elève`;
                   {
                       if( fullTableNameTrimed.charAt(quotPos) == '`' && (quotPos + 1 == fullTableNameTrimed.length() || fullTableNameTrimed.charAt(quotPos + 1) == '.') ) //example : Cours.`Elève`;
                       {
                           quotPos += tokenSize;
                           result.add(index, fullTableNameTrimed.substring(beginIndex, quotPos)); //add the part up to the closing `
                           index++;
                       }
                       quotPos +=  tokenSize; // -+- Set the quotPos to the next position after ` ..including the . if there was one 
                       beginIndex = quotPos;
                   }
                   else
                       return values; // no closing backquote: use the plain split
               }else if( (quotPos = fullTableNameTrimed.indexOf('.', beginIndex)) >= 0 ){
                   result.add(index, fullTableNameTrimed.substring(beginIndex, quotPos));
                   quotPos +=  tokenSize; // -+- Set the quotPos to the next position after the .
                   beginIndex = quotPos;
                   index++;
               }else{
                   //add the remaining part
                   if( beginIndex < fullTableNameTrimed.length() )
                   {
                       result.add(index, fullTableNameTrimed.substring(beginIndex));
                       index++;
                       hasBackQuot = false;
                   }
               }
           }
            // The parsed parts are used only when their count differs from the plain split.
            if( result.size() != values.length )
            {
                String[] valuesChecked = new String[result.size()];
                for(int i = 0; i<result.size(); i++)
                {
                    valuesChecked[i] = result.get(i);
                }
                return valuesChecked;
            }
        }
        
        return values;
    }
    
    /*
     * test if the universe has any table with a dot
     */
    private String getTableWithDotInName(XIUniverse universe, int id) {
        // Returns the recorded name of the universe's dot table with this id, or null.
        for (Iterator iterator = universe.getDotTables().iterator(); iterator.hasNext();) {
            XIEntity xiEntity = (XIEntity) iterator.next();
            
            if (xiEntity.getId().intValue() == id)
                return xiEntity.getName();
        }    
        
        return null;
    }
    
    /*
     * Parse the fullName to find the qualifier and/or owner
     */
    private boolean extractOwnerAndQualifierForTableWithDot(String fullName, String nameWithDot, boolean isOwnersSupported, String tableDelimiter) {
        
        // Remove delimitation char at begin 
        if (fullName.charAt(0) == tableDelimiter.charAt(0))
            fullName = fullName.substring(1);
        
        // Remove delimitation char at end
        if (fullName.charAt(fullName.length()-1) == tableDelimiter.charAt(0))
            fullName = fullName.substring(0, fullName.length()-1);
        
        // nTable is how many characters precede the known table name. A negative value means the
        // full name is shorter, and zero means the whole name is the table name.
        int nTable = fullName.length()  - nameWithDot.length();
        if (nTable < 0)
            return false;
        else if (nTable == 0) {
             // Set table name with table delimiter (i.g eq: '<name>' )
            tableName = addDelimitor(nameWithDot, tableDelimiter); 
            return true;
        }       
        
        String firstPartOfTheFullName = fullName.substring(0, nTable);
        String lastPartOfTheFulleName = fullName.substring(nTable);
        
        if (!lastPartOfTheFulleName.equals(nameWithDot))
            return false;

        // Set table name with table delimiter (i.g eq: '<name>' )
        tableName = addDelimitor(nameWithDot, tableDelimiter);        
        
        //parse the full name exp: Qualifier.Owner, iside the first part of it
        List<String> Strings = new ArrayList<String>();
        int nextIndex;
        for (int fromIndex = 0;(nextIndex = firstPartOfTheFullName.indexOf('.' ,fromIndex)) > 0;fromIndex = nextIndex + 1)
        {
            String part = firstPartOfTheFullName.substring(fromIndex,nextIndex);
            Strings.add(part);
        }
       
        // Set qualifier and owner with table delimiter (i.g eq: '<name>' )
        if (Strings.size() == 2) {
            // Two prefix parts are taken as qualifier then owner. A single part becomes the owner
            // when owners are supported, otherwise the qualifier.
            qualifier = addDelimitor(Strings.get(0), tableDelimiter);
            owner     = addDelimitor(Strings.get(1), tableDelimiter);
        } else if (Strings.size() == 1) {
            if ( isOwnersSupported == false )
                qualifier = addDelimitor(Strings.get(0), tableDelimiter);
            else 
                owner = addDelimitor(Strings.get(0), tableDelimiter);
        }              
        
        return true;
    }
    
    /**
     * Adds the delimiter only at the ends that lack it, e.g. EMP becomes 'EMP' and 'EMP becomes
     * 'EMP'.
     */
    private String addDelimitor(String name, String tableDelimiter) {
        String nameDelimited ="";
        
        if (!name.startsWith(tableDelimiter))
            nameDelimited = tableDelimiter;
        
        nameDelimited += name;
        
        if (!name.endsWith(tableDelimiter))
            nameDelimited += tableDelimiter;
        
        return nameDelimited;
    }
    
    /**
     * Adds the missing delimiter only when exactly one end has it. Names delimited at both ends or
     * at neither are returned unchanged, e.g. 'EMP becomes 'EMP' but EMP stays EMP.
     */
    private String checkDelimitor(String name, String tableDelimiter)
    {
         String nameDelimited = "";  
         boolean beginWithDelimitor = name.startsWith(tableDelimiter);
         boolean endWithDelimitor = name.endsWith(tableDelimiter);
         if( beginWithDelimitor != endWithDelimitor )
         {
             nameDelimited = addDelimitor(name, tableDelimiter);
         }else
         {
             nameDelimited = name;
         }
         
         return nameDelimited;
    }
}
