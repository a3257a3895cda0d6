/*
 * Maps SQL type names as the database reports them to a small set of categories: numeric, string,
 * date, time, timestamp, other and unknown. Each constant pairs a label with its category.
 * parseSQLDataType takes the first word of a type declaration and looks it up among the labels.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import java.util.StringTokenizer;

public enum SQLDataType
{
    
    TINYINT     ("TINYINT",     DataType.NUMERIC),
    SMALLINT    ("SMALLINT",    DataType.NUMERIC),
    INT         ("INT",         DataType.NUMERIC),
    INTEGER     ("INTEGER",     DataType.NUMERIC),
    BIGINT      ("BIGINT",      DataType.NUMERIC),
    DECIMAL     ("DECIMAL",     DataType.NUMERIC),
    DEC         ("DEC",         DataType.NUMERIC),
    SMALLDECIMAL("SMALLDECIMAL",DataType.NUMERIC),
    REAL        ("REAL",        DataType.NUMERIC),
    DOUBLE      ("DOUBLE",      DataType.NUMERIC),
    FLOAT       ("FLOAT",       DataType.NUMERIC),
    
    CHAR        ("CHAR",        DataType.STRING),
    VARCHAR     ("VARCHAR",     DataType.STRING),
    NVARCHAR    ("NVARCHAR",    DataType.STRING),
    ALPHANUM    ("ALPHANUM",    DataType.STRING),
    SHORTTEXT   ("SHORTTEXT",   DataType.STRING),
    CLOB        ("CLOB",        DataType.STRING),
    NCLOB       ("NCLOB",       DataType.STRING),
    TEXT        ("TEXT",        DataType.STRING),
    
    DATE        ("DATE",        DataType.DATE),
    
    SECONDDATE  ("SECONDDATE",  DataType.TIMESTAMP),
    TIME        ("TIME",        DataType.TIME), 
    
    TIMESTAMP   ("TIMESTAMP",   DataType.TIMESTAMP),
    LONGDATE    ("LONGDATE",    DataType.TIMESTAMP),
    
    VARBINARY   ("VARBINARY",   DataType.OTHER),
    BLOB        ("BLOB",        DataType.OTHER),
    /**
     * OTHER is also the result for any type name that matches no label.
     */
    OTHER       ("OTHER",       DataType.OTHER),
    /**
     * UNKNOWN is returned for a null input, for an input made only of spaces and opening
     * parentheses, and for the literal name UNKNOWN.
     */
    UNKNOWN     ("UNKNOWN",     DataType.UNKNOWN);
    
       
    private String label;
    
    private DataType varDataType;
    
    SQLDataType(String label, DataType dataType)
    {
        this.label = label;
        this.varDataType = dataType;
    }
    
    public String  getLabel ()
    {
        return label;
    }

   
    public DataType getDataType()
    {
       return this.varDataType;
    }
    
    public static  SQLDataType parseSQLDataType(String sqlDataType)
    {
        if ( sqlDataType == null )
        {
            return UNKNOWN;
        }
        
        // Spaces and opening parentheses both end the type name. For example, DECIMAL(15,2) and
        // DECIMAL (15,2) both give DECIMAL, and NVARCHAR(5000) gives NVARCHAR.
        StringTokenizer strToken = new StringTokenizer ( sqlDataType, " (" );//$NON-NLS-1$
        if ( !strToken.hasMoreTokens() )
        {
            return UNKNOWN;
        }
        String token = strToken.nextToken();
        SQLDataType[] enumValues = SQLDataType.values();
        // The comparison is exact and case-sensitive, made against each label in declaration
        // order, so varchar or VARCHAR2 gives OTHER.
        for ( int i=0 ; i < enumValues.length ; i++ )
        {
            if ( token.equals(enumValues[i].label) )
            {
                return enumValues[i];
            }
        }
        
        return OTHER;
    }
    
}
