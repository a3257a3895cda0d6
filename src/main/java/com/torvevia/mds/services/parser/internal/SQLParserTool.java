package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.JoinOperator;

/**
 * This class defines static utility method use by the sql parser/encoder.
 */
public class SQLParserTool extends ParserTool
{
    /**
     * Get the BusinessObject function type for the given function name.
     * <p>
     * The possible BusinessObjectFunction for this method are : SELECT, WHERE, PROMPT, EXECUTE, DERIVED_TABLE, AGG_AWARE and SOURCE
     * </p>
     * @param name
     *            The function name
     * @return The BusinessObjectFunction type for the given name.
     * @see BOFunctionType
     */
    @Override
    public BOFunctionType getBOFunctionType(String name)
    {
        // Base names are tried first, so the base class decides the type of any name both classes
        // recognise.
        BOFunctionType functionType = super.getBOFunctionType(name);
        if (functionType != BOFunctionType.UNKNOWN)
            return functionType;
        // The base call already maps null to UNKNOWN. This check keeps the equalsIgnoreCase calls
        // below from failing on null.
        if (name == null)
            return BOFunctionType.UNKNOWN;
        if (name.equalsIgnoreCase("@Aggregate_Aware"))
        {
            functionType = BOFunctionType.AGG_AWARE;
        }
        else if (   name.equalsIgnoreCase("@derivedTable") 
                 || name.equalsIgnoreCase("@derived"))
        {
            // Both the long and the short spelling give DERIVED_TABLE, ignoring case.
            functionType = BOFunctionType.DERIVED_TABLE;
        }
        else if (name.equalsIgnoreCase("@catalog"))
        {
            functionType = BOFunctionType.SOURCE;
        }
        return functionType;
    }
    
    /**
     * Get an image of the specified join operator.
     * @param operator
     *            The operator
     * @return The string representing the comparison operator.
     */
    public static String joinOperatorText(JoinOperator operator)
    {
        // A null operator throws from the switch. Any constant not listed falls back to "=".
        switch (operator)
        {
            case EQUAL:
                return "=";
            case NOT_EQUAL:
                return "!=";
            case LESS:
                return "<";
            case LESS_OR_EQUAL:
                return "<=";
            case GREATER:
                return ">";
            case GREATER_OR_EQUAL:
                return ">=";
        }
        return "=";
    }

    /**
     * Surround an expression with blank space.
     * @param expression
     *            The expression to be surrounded.
     * @return The expression surrounding with blank space.
     */
    public static String pad(String expression)
    {
        // 100 is only the initial capacity, and longer expressions grow the buffer.
        StringBuilder sb = new StringBuilder(100);
        sb.append(' ');
        sb.append(expression);
        sb.append(' ');
        return sb.toString();
    }

    /**
     * Check that all the needed data can be accessed
     * @param dataFoundation Data Foundation 
     */
    public static void checkDataFoundation(DataFoundation dataFoundation)
    {
        if(dataFoundation == null)
            throw new NullPointerException("The dataFoundation for the SQL parser is null");
        
        // The checks run in this order, so the first missing link in foundation, data source,
        // connection is the one reported.
        DataSource ds = dataFoundation.getDataSource();
        if( ds == null ) 
            throw new NullPointerException("The dataSource for the SQL parser is null");
        
        Connection c = ds.getConnection();
        // A data federator foundation may have no connection. Every other foundation needs one.
        if( !dataFoundation.isDataFederator() && c == null)
            throw new NullPointerException("The connection for the SQL parser is null");
    }

}
