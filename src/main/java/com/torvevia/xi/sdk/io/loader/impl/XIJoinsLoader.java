package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the joins of a universe. Tables should already be in the universe, or column fields get
 * placeholder table names.
 */
public class XIJoinsLoader extends XIBaseLoader
{
    /**
     * SQL Fragment Factory
     */
    private final XISQLFragmentFactory sqlFragmentFactory = new XISQLFragmentFactory();

    /**
     * Shares the string cache with the SQL fragment factory used for join expressions.
     */
    protected void setStringsCache(Map<String, String> cacheMap)
    {
        // The base loader receives the map first.
        super.setStringsCache(cacheMap);
        // The fragment factory receives the same map instance.
        sqlFragmentFactory.setStringsCache(cacheMap);
    }


    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException
    {
        // Same as a load not from a core universe, with universe position 0.
        load(universe, inputStream, false, 0);
    }

    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @param loadJoinFromCoreReferenceUniverse reference universe join load
     * @param universePosition position of core reference universe (in case class belong to a core reference universe)
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream, boolean loadJoinFromCoreReferenceUniverse, int universePosition) throws IOException
    {

        // Create a join
        XIJoin join = null;

        // Create a SQL statement
        XISQLFragment sqlFragment = null;

        // Read the number of joins
        int nbJoins = inputStream.readULong();

        // For each join
        for (int i=0; i<nbJoins; i++)
        {
            // Read the header of the join
            inputStream.beginObject();

            // Read the join ID
            int joinId = inputStream.readULong();

            // These four values are read only to advance the stream and are not stored.
            inputStream.readULong();//left Relation
            inputStream.readULong();//right Relation
            inputStream.readULong();//left Line
            inputStream.readULong();//right Line

            // A join with no more data is skipped entirely and never added to the universe.
            if (inputStream.remainingBytes() <= 4)
            {
                // Move to the next join
                inputStream.nextObject();
                // The frame has already been closed, so nothing else is read for this join.
                continue;
            }

            // Create a join
            join = UniverseFactory.eINSTANCE.createXIJoin();

            // check if the table belongs to core universe
            if(loadJoinFromCoreReferenceUniverse)
            {
                // Core universe joins are always flagged as inherited.
                join.setInherited(true);
                // The join ID is remapped only for joins that are kept.
                joinId = XIUniverseHelper.getGlobalId(joinId, universePosition);
            }

            // Set the ID of the join
            join.setId(getInteger(joinId));

            // Read the primary and foreign table IDs
            int idTable1 = inputStream.readULong();
            // The second table ID is stored as the foreign table.
            int idTable2 = inputStream.readULong();

            // check if the table belongs to core universe
            if(loadJoinFromCoreReferenceUniverse)
            {
                // gen a absolute ID
                idTable1 = XIUniverseHelper.getGlobalId(idTable1, universePosition);
                // These remapped IDs also drive the column mapping checks below.
                idTable2 = XIUniverseHelper.getGlobalId(idTable2, universePosition);
            }

            // The primary table is the first ID read and the foreign table the second.
            join.setPrimaryTableId(getInteger(idTable1));
            join.setForeignTableId(getInteger(idTable2));

            // Read the generic expression
            String genericExpression = inputStream.readUTF8String(true);
            // The expression is stored as a fragment, not as the raw string.
            sqlFragment = sqlFragmentFactory.createFragmentFromEncodedSQL(genericExpression);
            join.setSqlExpression(sqlFragment);

            // One ULong of flags gives the cardinality, the shortcut flag and the regular flag.
            int properties = inputStream.readULong();
            // The cardinality is decoded from the flags word.
            join.setCardinality (XIUniverseHelper.getCardinality(properties));
            // The shortcut flag is decoded from the same word.
            join.setShortcut(XIUniverseHelper.isShortCut(properties));
            // The regular flag is decoded from the same word.
            join.setRegular(XIUniverseHelper.isRegular(properties));

            // The outer join type is a single byte mapped through the helper.
            int vOuterType = inputStream.readUByte();
            join.setOuterType(XIUniverseHelper.getOuterType(vOuterType));

            // The filter level byte becomes the ANSI 92 level.
            int vFilterLevel = inputStream.readUByte();
            join.setAnsi92Level(XIUniverseHelper.getAnsi92Level(vFilterLevel));

            // A count of object IDs follows.
            int size = inputStream.readULong();
            for (int j=0; j<size; ++j)
            {
                // The IDs are added in stream order.
                join.getAnsi92FromObjectIds().add(getInteger(inputStream.readULong()));
            }

            // Hierarchy IDs follow as a plain list of ULongs.
            size = inputStream.readULong();
            for (int j=0; j<size; ++j)
            {
                // The hierarchy ID is read only to advance the stream.
                inputStream.readULong(); //hierarchy ID
            }

            // One buffer is reused for every column of this join.
            StringBuilder columnNameBuffer = new StringBuilder(40);
            XITable table = null;
            String tableFullName = null;

            // Read the number of columns
            int nbColumns = inputStream.readULong();

            // Both mappings are created and added even when no column matches their table.
            XIColumnMapping columnMappingsTable1 = UniverseFactory.eINSTANCE.createXIColumnMapping();
            // Uses the raw int, not getInteger.
            columnMappingsTable1.setTableId(idTable1);

            XIColumnMapping columnMappingsTable2 = UniverseFactory.eINSTANCE.createXIColumnMapping();
            // With a self join (idTable1 == idTable2), this mapping stays empty.
            columnMappingsTable2.setTableId(idTable2);

            // For each column
            for (int j=0; j<nbColumns; j++)
            {
                // Read the table ID
                int tableId = inputStream.readULong();

                // check if the table belongs to core universe
                if(loadJoinFromCoreReferenceUniverse)
                {
                    // gen a absolute ID
                    tableId = XIUniverseHelper.getGlobalId(tableId, universePosition);
                }

                // Set the ID of the table in the join
                join.getTableIds().add(getInteger(tableId));

                // Read the column name
                String columnName = inputStream.readUTF8String(true);
                // The column name is kept both alone and as table.column in the fields list.
                join.getColumnNames().add(columnName);

                // Get the table object associated with the universe
                table = universe.getTable(tableId);

                // if the table does not exist
                if(table == null)
                {
                    // Placeholder when the table is not loaded. Example: table 12 with column C
                    // gives "Table_ID:12.C".
                    tableFullName = "Table_ID:" + tableId;
                }
                // Else it exists
                else
                {
                    // Get the table qualified name
                    tableFullName = table.getName();
                }

                // Clears the previous column's text before building the next one.
                columnNameBuffer.delete(0, columnNameBuffer.length());
                columnNameBuffer.append(tableFullName);
                columnNameBuffer.append('.');
                columnNameBuffer.append(columnName);

                // Add the column to the join
                join.getFields().add(columnNameBuffer.toString());

                // The primary table is checked first, so in a self join every column goes to the
                // first mapping. Columns of other tables go into no mapping.
                if(idTable1 == tableId)
                {
                    // Add the column to the table colum mapping
                    columnMappingsTable1.getColumnNames().add(columnName);
                }
                else if(idTable2 == tableId)
                {
                    // Add the column to the table colum mapping
                    columnMappingsTable2.getColumnNames().add(columnName);
                }
            }

            // The order of the mappings is always primary table first, then foreign table.
            join.getColumnMappings().add(columnMappingsTable1);
            join.getColumnMappings().add(columnMappingsTable2);

            // Save it in the universe
            universe.getJoins().add(join);

            // Move to the next join
            inputStream.nextObject();
        }
    }
}
