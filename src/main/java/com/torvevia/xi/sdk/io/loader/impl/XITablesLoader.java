package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * Reads a count followed by one framed record per table: ID, name, ID of the aliased table (0 for a
 * table), derived flag, derived table SQL, weight, left and top positions, state, then a count of
 * columns and for each column its name, data type, key type and primary key name.
 */
public class XITablesLoader extends XIBaseLoader
{
    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException
    {
        int nbTables = inputStream.readULong();
        for (int i = 0; i < nbTables; i++)
        {
            inputStream.beginObject();
            XITable table = UniverseFactory.eINSTANCE.createXITable();
            table.setId(getInteger(inputStream.readULong()));
            table.setName(getString(inputStream.readUTF8String(true)));
            table.setAliasId(getInteger(inputStream.readULong()));
            table.setDerived(inputStream.readBoolean());
            table.setDerivedTableSQL(inputStream.readUTF8String(true));
            table.setWeight(inputStream.readULong());
            table.setLeftPosition(inputStream.readULong());
            table.setTopPosition(inputStream.readULong());
            table.setTableState(XITableState.get(inputStream.readUByte()));
            int nbColumns = inputStream.readULong();
            for (int j = 0; j < nbColumns; j++)
            {
                XIColumn column = UniverseFactory.eINSTANCE.createXIColumn();
                column.setName(getString(inputStream.readUTF8String(true)));
                column.setDataType(XIDataType.get(inputStream.readUByte()));
                column.setKeyType(XIKeyType.get(inputStream.readUByte()));
                column.setPrimaryKeyName(inputStream.readUTF8String(true));
                table.getColumns().add(column);
            }
            universe.getTables().add(table);
            // Move to the next table
            inputStream.nextObject();
        }
    }
}
