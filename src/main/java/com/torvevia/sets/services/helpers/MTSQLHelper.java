/*
 * Builds SQL text for set membership tables and temporary tables across several database dialects,
 * and queues or runs statements through a query handler. Table descriptions (a TableDesc with
 * Columns and an optional PrimaryKey) are rendered as CREATE TABLE text. Type names, date literals
 * and NULL handling come from the ISyntax passed in, and dialect-specific branches test the
 * concrete syntax class. Rows from a DataTable become INSERT text, either one statement per row or
 * batched multi-row forms, with an optional set identifier placed before each row's values. Other
 * helpers assemble DROP, TRUNCATE, DELETE, SELECT, rename and CREATE-from-select text, find a
 * table name not yet in use by probing with a count query, and hand statement lists to the handler
 * for a chosen execution phase. Every member is static and no state is kept between calls.
 */
package com.torvevia.sets.services.helpers;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.sets.services.SetServiceException;
import com.torvevia.sets.services.query.QueryExecutionHandler;
import com.torvevia.sets.services.query.QueryModel;
import com.torvevia.sets.services.query.SetExecutionType;
import com.torvevia.sets.services.query.SetQueryType;
import com.torvevia.sets.services.sql.ISyntax;
import com.torvevia.sets.services.sql.MSSQLSyntax;
import com.torvevia.sets.services.sql.OracleSyntax;
import com.torvevia.sets.services.sql.SAPHANASyntax;
import com.torvevia.sets.services.table.Column;
import com.torvevia.sets.services.table.DataType;
import com.torvevia.sets.services.table.PrimaryKey;
import com.torvevia.sets.services.table.TableDesc;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class provides helper methods for membership table sql need for various actions.
 * 
 *
 */
public class MTSQLHelper {
	/**
	 * getConstraintName strips this text from a table name before adding the key prefix, so
	 * constraint names stay short.
	 */
	public static final String SUBJECT_TABLE_NAME_PREFIX = "set_subj";
	
	public static final String SET_UPDATE_PREFIX = "set_set";
	public static final String SET_HISTORY_PREFIX = "set_hist";
	
	public static final String PRIMARY_KEY_PREFIX = "pk_"; 
	
	public static final String NULL_VALUE = "<Null>"; 
	
	public static final String SET_UUID = "set_uuid"; 
	
	public static final String SET_ID = "id"; 
	
	public static final String SET_POINTS = "points"; 
	
	public static final String SET_EDATE = "edate"; 
	public static final String SET_SDATE = "sdate"; 
	
	/**
	 * The edate column defaults to this date, and the count-by-edate query below compares against
	 * it, so a row still carrying this value is one whose end date was never set.
	 */
	public static final String SET_INFINITY_DATE = "2999-12-31"; 
	
	public static final int SET_UNIV_DETAIL_SET_UUID = 0; 
	public static final int SET_UNIV_DETAIL_ID = 1; 
	public static final int SET_UNIV_DETAIL_SET_UUID_SDATE = 2; 
	public static final int SET_UNIV_DETAIL_SET_UUID_EDATE = 3;

	private static final String TABLE_CHECK = "select count(*) from ";
 	
	
    /**
     * Describes a table with a single NOT NULL column named by SET_ID at index 1, so the column
     * separator check in generateTableScript treats it as the last column and adds no comma.
     */
    public static String createSingleIDTempTable (final ISyntax pSyntax , final String pTableName, final DataType pColumnDataType ) {
        TableDesc multatblCriteria = new TableDesc(pTableName);

        Column col = new Column(SET_ID);
        col.setNull(false);
        col.setType(pColumnDataType);
        col.setColIndex(1);
        multatblCriteria.getColumns().add(col);
        return generateTableScript( pSyntax, multatblCriteria );
    }
   

    
    /**
     * Columns are emitted in list order, and a comma follows each column whose colIndex differs
     * from the column count. Callers must therefore number columns 1..n, with the last column's
     * colIndex equal to n; for 3 columns, indexes 1, 2, 3 give "a,b,c". A primary key, if present,
     * is appended after a comma as a table-level constraint.
     */
    public static String generateTableScript(final ISyntax pSyntax, final TableDesc pTableDesc ) {

        final StringBuffer tablesScript = new StringBuffer ();
        tablesScript.append("CREATE TABLE ");
        tablesScript.append("  ");
        tablesScript.append(pTableDesc.getName());
        tablesScript.append("( ");
            
        for ( Column column: pTableDesc.getColumns()) {
            createColumn(pSyntax,  tablesScript, column);
            if (column.getColIndex() != pTableDesc.getColumns().size()) {
                tablesScript.append(",");
            }
        }
        
        if (pTableDesc.getPrimaryKey() != null ) {
        	tablesScript.append(",");
            createPrimaryKey(pSyntax, tablesScript, pTableDesc.getPrimaryKey() );
        }

        tablesScript.append("\n");
        tablesScript.append(" )");

       return tablesScript.toString();
    }
    
    /**
     * Writes "CONSTRAINT name PRIMARY KEY (c1,c2,...)" using the key's own column order. Only the
     * MSSQL syntax gets NONCLUSTERED inserted before the column list.
     */
    private static void createPrimaryKey(final ISyntax pSyntax,final StringBuffer pTableScript, final PrimaryKey pPrimaryKey) {
    	 
        pTableScript.append("\n");
        
        pTableScript.append("CONSTRAINT");
        pTableScript.append("  ");
        pTableScript.append(pPrimaryKey.getName());
        pTableScript.append("  ");
        pTableScript.append("PRIMARY KEY");
        
        if (pSyntax instanceof MSSQLSyntax) { 
        	pTableScript.append("  ");
        	pTableScript.append("NONCLUSTERED");
        }
        
        pTableScript.append("( ");

        for (int i = 0 ; i<pPrimaryKey.getColumns().size() ; i++) {
        	Column column = pPrimaryKey.getColumns().get(i);
        	pTableScript.append(column.getName());
        	if (i < pPrimaryKey.getColumns().size()-1) {
        		pTableScript.append(",");
        	}
        }
        pTableScript.append(" )");
    	
    }

    /**
     * Each column starts on a new line with its name and dialect type. The column default must not
     * be null, because equals is called on it; an empty string means no DEFAULT clause.
     */
    private static void createColumn(final ISyntax pSyntax, final StringBuffer pTableScript, final Column pColumn) {


        pTableScript.append("\n");
        pTableScript.append(pColumn.getName());
        pTableScript.append("  ");
        pTableScript.append(getDataType(pSyntax, pColumn.getType()));
        pTableScript.append("  ");
        if (!(pColumn.getColumnDefault().equals(""))) {
            pTableScript.append("  ");
            pTableScript.append("DEFAULT");
            pTableScript.append("  ");
            pTableScript.append( getColumDefault(pSyntax, pColumn.getType() , pColumn.getColumnDefault()));
            pTableScript.append("  ");
        }
        
        // Nullable columns get an explicit NULL only when the dialect asks for it, while NOT NULL
        // is always written for non-nullable columns.
        if (pColumn.isNull()) {
            if (pSyntax.isSpecifyNull()) {
                pTableScript.append("NULL");
            }
        } else {
            pTableScript.append("NOT");
            pTableScript.append("  ");
            pTableScript.append("NULL");
        }
    }

    /**
     * String and numeric defaults are inserted as they are, so a string default must already carry
     * its own quotes. Dates go through the dialect's date-constant form. Any other type, such as
     * XML, yields an empty default.
     */
    private static String getColumDefault(final ISyntax pSyntax, final DataType pType, final String pDefaultValue) {
        switch (pType) {
        case STRING:
            return pDefaultValue;
        case NUMERIC:
            return pDefaultValue;
        case DATE:
            return pSyntax.getDateConstant(pDefaultValue);
        }
        return "";
    }

    /**
     * Maps the basic type to the dialect's type name. A type not listed here produces an empty
     * string.
     */
    private static String getDataType(final ISyntax pSyntax, final DataType pType) {
        switch (pType) {
        case STRING:
            return pSyntax.getStringDataType();
        case NUMERIC:
            return pSyntax.getNumericDataType();
        case DATE:
            return pSyntax.getDateTimeDataType();
        case XML:
            return pSyntax.getXMLDataType();
        }
        return "";
    }

    /**
     * Collapses the metadata SQL types into three basic types. Any type not listed, for example a
     * floating-point or binary type, falls to NUMERIC through the default branch.
     */
    public static DataType convertBODataTypeToBasic(final SQLDataType pdbType) {
        switch(pdbType) {
            case CHAR:
            case VAR_CHAR:
            case LONG_VAR_CHAR:
                return DataType.STRING ;
            case NUMERIC:
            case BIG_INT:
            case INTEGER:
            case SMALL_INT:
            case TINY_INT:
            	 return DataType.NUMERIC;
            case DATE:
            case TIME_STAMP:
            case TIME:
                 return DataType.DATE;
            default :
            	 return DataType.NUMERIC;
        }

    }

    /**
     * Produces one INSERT per row of pData, so an empty table yields an empty list. When pUUid is
     * non-empty, it fills the first table column and row values 0..n-2 fill the rest. For the
     * 5-column membership table, that means row values 0 to 3 go to id, points, sdate and edate.
     * When pUUid is empty, row values 0..n-1 map straight onto the columns.
     */
    public static List <String> getInserts(final ISyntax pSyntax, final String pUUid, final TableDesc pTableDesc, final DataTable pData) {
        List <String> resultSQLs = new ArrayList <String> () ;
        StringBuffer sb = null;
        List<Object> data = null;
        final String uuid = pUUid;
        for (DataRow row: pData.getRows()) {
            sb  = new StringBuffer();
            data = null;
            data = new ArrayList<Object> ();
            int numOfCols = pTableDesc.getColumns().size() ;

            if (!uuid.equals("")) {
                data.add(uuid);
                numOfCols--;
            }

            for (int i = 0 ; i < numOfCols ; i++) {
                data.add(row.getValue(i)) ;
            }
            sb.append(insertInToTable(pTableDesc, data, pSyntax));
            resultSQLs.add(sb.toString());
        }
        return resultSQLs;
    }



    /**
     * Values must be in table column order, one per column. Strings are quoted, with embedded
     * single quotes doubled, so O'Brien becomes 'O''Brien'. Integer and Long values are written
     * bare, and Dates are formatted to second precision and wrapped by the dialect's date
     * constant. Anything else is appended through its toString form.
     */
    public static String insertInToTable(final TableDesc pTableDesc,final List<Object> pData2Insert, final ISyntax pSyntax){
        StringBuffer inserts = new StringBuffer() ;
        //insert into test(tst) values ('TEST');
        inserts.append("INSERT");
        inserts.append("  ");
        inserts.append(" INTO ");
        inserts.append("  ");
        inserts.append(pTableDesc.getName());
        inserts.append("( ");

        for (Column col : pTableDesc.getColumns()) {
            inserts.append(col.getName());
            if (col.getColIndex() != pTableDesc.getColumns().size()) {
                inserts.append(",");
            }
        }
        inserts.append("  ");
        inserts.append(" )");
        inserts.append("VALUES");
        inserts.append("( ");

            int index = 0;
            for (Object val : pData2Insert) {
            	index++; // starts from 1 index 
                if (val instanceof String) {
                    inserts.append("'") ;
                    inserts.append(((String) val).replace("'", "''"));
                    inserts.append("'") ;
                } else if (val instanceof Integer) {
                    inserts.append(val);
                } else if (val instanceof Long) {
                    inserts.append(val);
                } else  if (val instanceof Date) {
                    DateFormat formatter;
                    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    inserts.append(pSyntax.getDateConstant(formatter.format(val)));
                } else {
                    inserts.append(val);
                }
                if (index != pData2Insert.size()) {
                    inserts.append(",");
                }
            }
        inserts.append(" )");

        return inserts.toString() ;

    }

    /**
     * Picks the batching style the dialect reports: a single VALUES list with many tuples, or
     * SELECT rows joined by UNION ALL. If the dialect supports neither, the list comes back empty,
     * and callers would need getInserts instead.
     */
    public static List<String> getMultiRowInsert(final ISyntax pSyntax,final String pUUid, final TableDesc pTable, DataTable pData) {

        List <String> resultSQLs = new ArrayList <String> () ;

        if (pSyntax.isMultRowInsertValues()) {
            return insertInToTableOneHitClassic(resultSQLs, pUUid, pTable, pData);
        }
        else if (pSyntax.isMultRowInsertUnionValues()) {
            return insertInToTableOneHitWithUnion(resultSQLs, pSyntax, pUUid, pTable, pData,0);
        }

        return resultSQLs ;

    }

    // Builds union multi row insert statements 
    private static List <String> insertInToTableOneHitWithUnion(final List <String> pResultSQLs, final ISyntax pSyntax,final String pUUid, final TableDesc pTable, DataTable pData, int pStartPos){

        StringBuffer inserts = new StringBuffer() ;
        inserts.append("INSERT");
        inserts.append("  ");
        inserts.append(" INTO ");
        inserts.append("  ");
        inserts.append(pTable.getName());
        inserts.append("( ");

        for (Column col : pTable.getColumns()) {
            inserts.append(col.getName());
            if (col.getColIndex() != pTable.getColumns().size()) {
                inserts.append(",");
            }
        }
        inserts.append("  ");
        inserts.append(" )");


        List<Object> data = null;

        final String uuid = pUUid;


        int numberofUnions = 0;

        for (int j = pStartPos ; j < pData.getRowCount(); j++) {

            DataRow row = pData.getRow(j);

            // When the limit is reached, a recursive call builds a new statement starting at row
            // j, and this call stops adding rows. Because the deeper call adds its statement to
            // the list first, chunks end up in reverse order. For example, with a limit of 2 and 5
            // rows, the list holds rows 4, then rows 2 to 3, then rows 0 to 1.
            if (numberofUnions == pSyntax.getMultRowInsertUnionLimit() ) {
                // recursive call, start from the end of this one
                insertInToTableOneHitWithUnion(pResultSQLs, pSyntax, pUUid, pTable, pData , j );
                break;
            }

            // The uuid and column mapping follow the same rule as getInserts: a non-empty uuid
            // takes the first column and shifts row values one column to the right.
            data = new ArrayList<Object> ();
            int numOfCols = pTable.getColumns().size() ;
            if (!uuid.equals("")) {
                data.add(uuid);
                numOfCols--;
            }

            for (int i = 0 ; i < numOfCols ; i++) {
                data.add(row.getValue(i)) ;
            }

            inserts.append("SELECT ");
                inserts.append("  ");

                int index = 0;
                for (Object val : data) {
                	index++; // starts from 1 index 
                    if (val instanceof String) {
                        inserts.append("'") ;
                        inserts.append(((String) val).replace("'", "''"));
                        inserts.append("'") ;
                    } else if (val instanceof Integer) {
                        inserts.append(val);
                    } else if (val instanceof Long) {
                        inserts.append(val);
                    } else  if (val instanceof Date) {
                        DateFormat formatter;
                        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        inserts.append("'" + formatter.format(val) + "'");
                    } else if ( val == null ) {
                        inserts.append("NULL");
                    } else {
                        inserts.append(val);
                    }
                    if (index != data.size()) {
                        inserts.append(",");
                    }
                }

            // Dialects that need a FROM clause on a constant SELECT get "FROM DUMMY" after each
            // row.
            if (pSyntax.isMultRowInsertUnionValuesFromDual()) {
                inserts.append("  ");
                inserts.append("FROM ");
                inserts.append(" DUMMY ");
            }
            // UNION ALL is added only between rows of the same chunk. It is left out after the row
            // that fills the limit and after the last row of the data, so each statement ends on a
            // complete SELECT.
            if ((numberofUnions+1 != pSyntax.getMultRowInsertUnionLimit())  && (pData.getRows().indexOf(row)+1 < pData.getRows().size())) {

                inserts.append("\n");
                inserts.append("UNION ALL");

            }
            inserts.append("\n");
            numberofUnions++ ;
        }
        pResultSQLs.add( inserts.toString() );
        return pResultSQLs ;
    }

    //One hit by putting multiple rows in the insert.
    private static List <String> insertInToTableOneHitClassic(final List <String> pResultSQLs, final String pUUid, final TableDesc pTable, DataTable pData){

        // Builds one INSERT with a VALUES list holding one parenthesized tuple per row, separated
        // by commas.
        StringBuffer inserts = new StringBuffer() ;
        //insert into test(tst) values ('TEST');
        inserts.append("INSERT");
        inserts.append("  ");
        inserts.append(" INTO ");
        inserts.append("  ");
        inserts.append(pTable.getName());
        inserts.append("  ");
        inserts.append("( ");

        for (Column col : pTable.getColumns()) {
            inserts.append(col.getName());
            if (col.getColIndex() != pTable.getColumns().size()) {
                inserts.append(",");
            }
        }
        inserts.append("  ");
        inserts.append(" )");
        inserts.append("VALUES");



        List<Object> data = null;

        final String uuid = pUUid;

        for (DataRow row: pData.getRows()) {
            inserts.append("\n");
            inserts.append("( ");
            data = null;
            data = new ArrayList<Object> ();


            // Here the uuid is added without reducing the count of row values, and the number of
            // values taken per row comes from the DataTable's own column count, not the table
            // description's.
            if (!uuid.equals("")) {
                data.add(uuid);
            }

            for (int i = 0 ; i < pData.getColumns().size() ; i++) {
                data.add(row.getValue(i)) ;
            }



            // Only String, Integer, Date and null get special handling. Any other value, Long
            // included, is appended through its toString form.
            int index = 0;
            for (Object val : data) {
            	index++; // starts from 1 index 
                if (val instanceof String) {
                    inserts.append("'") ;
                    inserts.append(((String) val).replace("'", "''"));
                    inserts.append("'") ;
                } else if (val instanceof Integer) {
                    inserts.append(val);
                } else  if (val instanceof Date) {
                    DateFormat formatter;
                    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    inserts.append("'" + formatter.format(val) + "'");
                } else if ( val == null ) {
                    inserts.append("NULL");
                } else {
                    inserts.append(val);
                }
                if (index != data.size()) {
                    inserts.append(",");
                }
            }
            inserts.append(" )");

            // indexOf finds the row's position to decide whether a trailing comma is needed, so
            // the last tuple ends without one.
            if (pData.getRows().indexOf(row)+1 < pData.getRows().size()) {
                inserts.append(",");
            }

        }
        pResultSQLs.add( inserts.toString() );

        return pResultSQLs ;
    }

    public static String getMembershipTableScript(final ISyntax pSyntax, final String pTableName, final DataType pColumnDataType) {
    	return generateTableScript(pSyntax, getMembershipTableModel(pTableName,pColumnDataType));
    	
    }
    
    
    /**
     * Membership rows hold the set identifier, member id, points (default 0), start date and end
     * date. The end date is NOT NULL and defaults to SET_INFINITY_DATE. The primary key is
     * (set_uuid, id, edate), so the same member can appear in a set many times as long as each row
     * has a distinct end date. The column indexes 1 to 5 meet the numbering rule that
     * generateTableScript relies on.
     */
    public static TableDesc getMembershipTableModel(final String pTableName, final DataType pColumnDataType) {
    	
    	 final TableDesc membershipTbl = new TableDesc(pTableName);
         Column setIdentifier = new Column(SET_UUID);
         setIdentifier.setNull(false);
         setIdentifier.setType(DataType.STRING);
         setIdentifier.setColIndex(1);
         membershipTbl.getColumns().add(setIdentifier);            

         Column id = new Column(SET_ID);
         id.setNull(false);
         id.setType(pColumnDataType);
         id.setColIndex(2);
         membershipTbl.getColumns().add(id);      
         
         Column points = new Column(SET_POINTS);
         points.setNull(true);
         points.setType(DataType.NUMERIC); 
         points.setColIndex(3);
         points.setColumnDefault("0");
         membershipTbl.getColumns().add(points);  
         
         Column sdate = new Column(SET_SDATE);
         sdate.setNull(true);
         sdate.setType(DataType.DATE);
         sdate.setColIndex(4);
         membershipTbl.getColumns().add(sdate);        
         
         Column edate = new Column(SET_EDATE);
         edate.setNull(false);
         edate.setType(DataType.DATE);
         edate.setColIndex(5);
         edate.setColumnDefault(SET_INFINITY_DATE);
         membershipTbl.getColumns().add(edate);   
         
         
         //PrimaryKey
         PrimaryKey primaryKey = new PrimaryKey(); 
         // For a table named "set_subjABC", the constraint name becomes "pk_ABC".
         primaryKey.setName(getConstraintName(PRIMARY_KEY_PREFIX, pTableName));
         primaryKey.getColumns().add(setIdentifier); 
         primaryKey.getColumns().add(id); 
         primaryKey.getColumns().add(edate); 
         membershipTbl.setPrimaryKey(primaryKey);
    	
        return membershipTbl;
    }
    
    
 
    
    
    /**
     * Each SQL string is wrapped in its own QueryModel. ADHOC and MEMBERSHIP_DB both become
     * MEMBERSHIP_DB, while USER_DB and USERDATA keep their own type. Any other query type stays at
     * the ADHOC value given to the constructor. The execution type then decides which handler
     * queue receives the model. EXECUTE_UPDATE runs the statement at once instead of queueing it,
     * and an unlisted execution type drops the statement silently.
     */
    public static void addStatementsForExecution(final List<String> pSqlStatements, final QueryExecutionHandler pQueryHandler, final SetQueryType pQueryType, final SetExecutionType pExecutionType) throws SetServiceException {

        for (String sql : pSqlStatements) {
            final QueryModel query = new QueryModel(SetQueryType.ADHOC); //just use the ADHOC consolidation for all here; bring all the ADHOC quries to the front

            switch (pQueryType) {
            case USER_DB:
                query.setSetQueryType(SetQueryType.USER_DB);
                break;
            case ADHOC:
            case MEMBERSHIP_DB:
                    query.setSetQueryType(SetQueryType.MEMBERSHIP_DB);
                    break;
            case USERDATA:
                query.setSetQueryType(SetQueryType.USERDATA);
                break;
            }

            query.setSql(sql);
            switch (pExecutionType) {
            case PRE_EXECUTION:
                pQueryHandler.addPreSQL(query);
                break;
            case POST_EXECUTION:
                pQueryHandler.addPostSQL(query);
                break;
            case USER_DATA:
                pQueryHandler.addUserDataSQL(query);
                break;
            case INTERMEDIATE:
                pQueryHandler.addIntermediateSQL(query);
                // intermediate statements are also queued as post statements
                pQueryHandler.addPostSQL(query);
                break;
            case EXECUTE_UPDATE:
                 // TODO: Review the way we hadle execution
                pQueryHandler.executeUpdate(query);
            default:
                break;

            }
        }

    }

	/**
	 * Removes every hyphen and underscore, so "ab-12_cd" becomes "ab12cd".
	 */
	public static String tableNameClean(final String pTableName) {

		String tableName = pTableName;
		tableName = tableName.replace("-", ""); 
		tableName = tableName.replace("_", ""); 
        return tableName;
	}
    
    // TODO: Clean up on exit 
    public static String generateTableName(final QueryExecutionHandler pQueryHandler , String pBaseTableName) throws SetServiceException {
        
        int RETRIES = 50;
        boolean isValid = false;
         
        for (int j  = 0 ; j < RETRIES ; j++) {
             isValid = !isTablePresent(pQueryHandler, pBaseTableName);
             if (isValid) { 
                break;
             }
             pBaseTableName = pBaseTableName + Integer.valueOf(j).toString();
        }

        if (!isValid) { 
            throw new SetServiceException(new Throwable("Could not generate valid table name"));
        }
        return pBaseTableName;
    }


    /**
     * Presence is inferred from whether a count query on the table runs. Any SetServiceException,
     * whatever its cause, is read as the table being absent.
     */
    public static boolean isTablePresent(final QueryExecutionHandler pQueryHandler,final String pTblaleName) {

        final QueryModel query = new QueryModel(SetQueryType.ADHOC); //just use the ADHOC consolidation for all here; bring all the ADHOC quries to the front
        query.setSql("select count(*) from "+pTblaleName);
        try {
            pQueryHandler.executeSelectQuery(query);
        }catch (SetServiceException e) {
            return false;
        }
        return true;
    }

    public static String dropTableScript(final String pTBLName) {

        final String deleteSQL = "DROP TABLE "+pTBLName;
        return deleteSQL;
    }

    public static String truncateTableScript(final String pTBLName) {

        final String deleteSQL = "TRUNCATE TABLE "+pTBLName;
        return deleteSQL;
    }

    /**
     * The identifier is compared as a quoted string literal with single quotes doubled, so a
     * numeric column is matched against a string constant.
     */
    public static String deleteFromTableWithIdentifierScript( final String pTBLName,final String pColumnName, final String pIdentifierValue) {

        String deleteRow = "DELETE FROM " ;

        deleteRow += pTBLName;
        deleteRow += " WHERE " ;
        deleteRow += pColumnName; 
        deleteRow += "='"; 
        deleteRow += String.valueOf(pIdentifierValue).replace("'", "''"); 
        deleteRow += "'"; 

        return deleteRow ;
    }

    /**
     * The ORDER BY clause is added only when a column is given. An empty string means no ordering,
     * and passing null would fail on isEmpty.
     */
    public static String selectStarFromTableWithIdentifierScript( final String pTBLName,final String pColumnName, final String pIdentifierValue, final String pOrderByColumn) {

        String select = selectStarFromTableScript(pTBLName);
        select += " WHERE " ;
        select += pColumnName; 
        select += "='"; 
        select += String.valueOf(pIdentifierValue).replace("'", "''");
        select += "'"; 
        if (! pOrderByColumn.isEmpty()) { 
        	select += "ORDER BY" ;
        	select += "  " ;
        	select += pOrderByColumn ;
        }
        
        return select ;
    }

    public static String selectStarFromTableScript(final String pTBLName) {

        String select = "SELECT * ";
        select += "FROM ";
        select += pTBLName;
        
        return select ;
    }

    /**
     * Counts rows matching the identifier whose end date equals the infinity date, so, given the
     * membership table's edate default, it counts rows whose end date was never set.
     */
    public static String selectCountStarFromTableWithIdAndEdateScript( final String pTBLName,final String pColumnName, final String pIdentifierValue, final ISyntax pSyntax) {
        String select = selectCountStarFromTableWithIdentifierScript(pTBLName, pColumnName, pIdentifierValue);
            select += "  AND  " ;
            select += SET_EDATE ;
            select += "=" ;
            select += pSyntax.getDateConstant(SET_INFINITY_DATE); 
        
        return select ;
    }
    
    /**
     * An empty column name drops the WHERE clause and counts the whole table, ignoring the
     * identifier value.
     */
    public static String selectCountStarFromTableWithIdentifierScript( final String pTBLName,final String pColumnName, final String pIdentifierValue) {

        String select = "SELECT COUNT(*) ";
        select += "FROM ";
        select += pTBLName;
        if (!pColumnName.isEmpty()) { 
        	select += " WHERE " ;
        	select += pColumnName; 
        	select += "='"; 
        	select += String.valueOf(pIdentifierValue).replace("'", "''");
        	select += "'"; 
        }
        return select ;
    }
    
    /**
     * The dialect supplies a rename template holding the placeholders %OLD and %NEW, which are
     * replaced literally with the two names.
     */
    public static String renameM13NTable(final ISyntax pSyntax, final String pTableName, final String pNewTableName) {
        
        String renameTableSQL = pSyntax.getRenameTableSynax();
        renameTableSQL = renameTableSQL.replace("%OLD", pTableName);
        renameTableSQL = renameTableSQL.replace("%NEW", pNewTableName);
        return renameTableSQL;
      }
 


    /**
     * Cleans the identifier, then adds the prefix. A result over 30 characters is cut to its first
     * 29.
     */
    public static String getTableName (final String pPrefix, final String pIdentifier) {
        String tableName = tableNameClean(pIdentifier) ;
        tableName = pPrefix +tableName ;
        
        if (tableName.length() > 30 ) { 
            tableName = tableName.substring(0, 29);
        }
        return tableName ;
    }
    
    /**
     * Unlike getTableName, this keeps hyphens and underscores and only removes the subject-table
     * prefix before adding the new prefix. The same 30-character check and 29-character cut
     * applies.
     */
    public static String getConstraintName (final String pPrefix, final String pIdentifier) {

        String tableName = pIdentifier.replace(SUBJECT_TABLE_NAME_PREFIX, "") ; 
        tableName = pPrefix + tableName ;
        
        if (tableName.length() > 30 ) { 
            tableName = tableName.substring(0, 29);
        }
        return tableName ;
    }
    
	/**
	 * Turns a SELECT into a statement that creates and fills pTable. Oracle gets CREATE TABLE ...
	 * NOLOGGING AS wrapped around the select. For MSSQL, the first " AS id" in the select is
	 * rewritten to " AS id INTO table", making it a SELECT INTO, so the select must alias a column
	 * as id in exactly that spelling. SAP HANA gets the select back unchanged. Any other dialect
	 * receives the text "DB NOT SUPPORTED" rather than an exception.
	 */
	public static String createTableFromSelect(final String pTable, final String pSelectSQL, final ISyntax pSyntax) {
		 
		String sql = pSelectSQL ; 
		
		if (pSyntax instanceof OracleSyntax) {
		    String createTable = "CREATE TABLE " ;
		    createTable += pTable;
		    createTable += " NOLOGGING " ;
            createTable += " AS " ;
            createTable += pSelectSQL;
		    sql =  createTable;
		}
		else if (pSyntax instanceof MSSQLSyntax) { 
			String replace = " AS " ;
			replace += SET_ID;
			
			String replaceWith = " AS " ;
			replaceWith += SET_ID; 
			replaceWith += " INTO " ; 
			replaceWith += pTable; 
			
			sql = pSelectSQL.replaceFirst(replace, replaceWith); 
		}
		else if (pSyntax instanceof SAPHANASyntax) { 
			// the select statement is used unchanged
		}else {
			    return "DB NOT SUPPORTED"; 
		}
		return sql; 
	}

	/**
	 * Returns "INSERT INTO table" followed by a newline and then the select text, so the select's
	 * columns must line up with the target table's columns in order.
	 */
	public static String insertIntoTableWithSelect(final String pTempTableName, final String pSelectSQL) {
		StringBuilder InsertInto = new StringBuilder ();
		InsertInto.append("INSERT" ) ; 
		InsertInto.append("  " ) ; 
		InsertInto.append(" INTO " ) ; 
		InsertInto.append("  " ) ;
		InsertInto.append(pTempTableName) ; 
		InsertInto.append("\n" ) ;
		return InsertInto.toString() + pSelectSQL ; 
	}

}
