package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.toolkit.DataType;

import java.util.Vector;

/**
 * This class defines static utility method use by the parser.
 */
public class ParserTool
{

    /**
     * Get the BusinessObject function type for the given function name.
     * <p>
     * The possible BusinessObjectFunction for this method are : SELECT, WHERE, PROMPT,SOURCE,EXECUTE
     * </p>
     * @param name
     *            The function name
     * @return The BusinessObjectFunction type for the given name.
     * @see BOFunctionType
     */
    public BOFunctionType getBOFunctionType(String name)
    {
        // Starts as UNKNOWN so that a null or unrecognised name falls through to it. The subclass
        // tests for UNKNOWN before trying its own names.
        BOFunctionType functionType = BOFunctionType.UNKNOWN;
        if (name == null)
            return functionType;
        // Names are matched ignoring case, so "@SELECT" and "@select" both give SELECT.
        if (name.equalsIgnoreCase("@Select"))
        {
            functionType = BOFunctionType.SELECT;
        }
        else if (name.equalsIgnoreCase("@Where"))
        {
            functionType = BOFunctionType.WHERE;
        }
        else if (name.equalsIgnoreCase("@Prompt"))
        {
            functionType = BOFunctionType.PROMPT;
        }
        else if (name.equalsIgnoreCase("@catalog"))
        {
            functionType = BOFunctionType.SOURCE;
        }
        else if (name.equalsIgnoreCase("@Execute"))
        {
            functionType = BOFunctionType.EXECUTE;
        }
        return functionType;
    }
    
    /**
     * Get the dataType of the prompt function
     * @param dataType:The data type, to be tested
     * @return the corresponding data type, STRING by default
     */
    public static DataType getPromptDataType(String dataType)
    {
    	// Only the text before the first colon names the data type, and the text after it is read
    	// by getPromptKeyDataType. For example, "N:K" gives NUMERIC here. The argument must not be
    	// null, because indexOf is called on it first.
    	int posCharColon = dataType.indexOf(':');
    	if (posCharColon != -1)
    	{
    		dataType = dataType.substring(0, posCharColon);
    	}

    	if (dataType == null)
    	{
    		return DataType.STRING;
    	}

    	// Each type is accepted by its full name or by its short code, ignoring case. Anything
    	// unrecognised, including an empty string, falls back to STRING.
    	if ( dataType.equalsIgnoreCase("String") ||
    				dataType.equalsIgnoreCase("A") )
    	{ 
    		return DataType.STRING;
    	}
    	if ( dataType.equalsIgnoreCase("Date") ||
    			dataType.equalsIgnoreCase("D") )
    	{ 
    		return DataType.DATE;
    	}
    	if ( dataType.equalsIgnoreCase("Numeric") ||
    			dataType.equalsIgnoreCase("N") )
    	{ 
    		return DataType.NUMERIC;
    	}
    	if ( dataType.equalsIgnoreCase("Percent") ||
    			dataType.equalsIgnoreCase("P") )
    	{ 
    		return DataType.PERCENT;
    	}
    	if ( dataType.equalsIgnoreCase("DateTime") ||
    			dataType.equalsIgnoreCase("DT") )
    	{ 
    		return DataType.DATE_TIME;
    	}
    	if ( dataType.equalsIgnoreCase("Boolean") ||
    			dataType.equalsIgnoreCase("B") )
       	{ 
       		return DataType.BOOLEAN;
       	}
    	if ( dataType.equalsIgnoreCase("KeyString") ||
    			dataType.equalsIgnoreCase("K") )
       	{ 
       		return DataType.KEY_STRING;
      	}
    	if (dataType.equalsIgnoreCase("Period")
     			|| dataType.equalsIgnoreCase("PE"))
     	{ 
     		return DataType.PERIOD;
     	}
    	return DataType.STRING;
    }
    
    /**
     * Get the key DataType of the period prompt function
     * @param dataType:The data type, to be tested
     * @return the corresponding key data type, null if no key type is given
     */
    public static DataType getPromptKeyDataType(String dataType) {
    	// Only the text after the first colon is tested, so "Period:D" gives DATE. Without a colon
    	// there is no key type and null is returned, which callers can tell apart from the STRING
    	// fallback.
    	int posCharColon = dataType.indexOf(':');

    	if (posCharColon != -1) {
    		dataType = dataType.substring(posCharColon + 1);
    		if (dataType == null) {
    			return DataType.STRING;
    		}

    		if (dataType.equalsIgnoreCase("String")
    				|| dataType.equalsIgnoreCase("A")) {
    			return DataType.STRING;
    		}
    		if (dataType.equalsIgnoreCase("Date")
    				|| dataType.equalsIgnoreCase("D")) {
    			return DataType.DATE;
    		}
    		if (dataType.equalsIgnoreCase("Numeric")
    				|| dataType.equalsIgnoreCase("N")) {
    			return DataType.NUMERIC;
    		}
    		if (dataType.equalsIgnoreCase("Percent")
    				|| dataType.equalsIgnoreCase("P")) {
    			return DataType.PERCENT;
    		}
    		if (dataType.equalsIgnoreCase("DateTime")
    				|| dataType.equalsIgnoreCase("DT")) {
    			return DataType.DATE_TIME;
    		}
    		if (dataType.equalsIgnoreCase("Boolean")
    				|| dataType.equalsIgnoreCase("B")) {
    			return DataType.BOOLEAN;
    		}
    		if (dataType.equalsIgnoreCase("KeyString")
    				|| dataType.equalsIgnoreCase("K")) {
    			return DataType.KEY_STRING;
    		}
    		if (dataType.equalsIgnoreCase("Period")
    				|| dataType.equalsIgnoreCase("PE")) {
    			return DataType.PERIOD;
    		}
    		// An unrecognised or empty key type after the colon gives STRING, not null.
    		return DataType.STRING;
    	}
    	return null;
    }

    /**
     * Convert the selection type of the prompt function to an AnswerType
     * @param parameterValue : The prompt's properties string
     * @return The AnswerType enum, null if not ok
     */
    public static AnswerType validateAnswerType(String parameterValue) {
    	
    	// The selection type is the text before the first colon, with blanks and surrounding
    	// single quotes removed. For example, "'Multi':'Leaf'" gives "Multi".
    	int posCharColon = parameterValue.indexOf(':');
		String evaluatedExpression;
		if (posCharColon != -1)
		{
			evaluatedExpression = trimQuotesFromExpression(parameterValue.substring(0, posCharColon)); 
		}
		else 
		{
			evaluatedExpression = trimQuotesFromExpression(parameterValue); 
		}
		Vector<String> selectionTypeString = new Vector<String>();
		selectionTypeString.add("Mono");
		selectionTypeString.add("Multi");
		selectionTypeString.add("Interval");
		selectionTypeString.add("Complex");
		selectionTypeString.add("Period");
		// The comparison ignores case, but the list's own spelling is passed on, because
		// stringToAnswerType matches exactly.
		for (String item: selectionTypeString) 
		{
			if ( evaluatedExpression.compareToIgnoreCase(item) == 0)
			{
				return stringToAnswerType(item);
			}
		}
		return null;
    }
    
    /**
     * Convert the selection type of the prompt function to an AnswerType
     * @param answerTypeString prompt's properties string
     * @return the AnswerType enum, null if unknown
     */
    private static AnswerType stringToAnswerType(String answerTypeString) {
		// "Mono" and "Multi" both give SINGLE_VALUE. Only validateMultipleEntries tells them
		// apart.
		if (answerTypeString.equals("Mono")){
			return AnswerType.SINGLE_VALUE;	
		}
		if (answerTypeString.equals("Multi")){
			return AnswerType.SINGLE_VALUE;	
		}
		if (answerTypeString.equals("Interval")){
			return AnswerType.INTERVAL;	
		}
		if (answerTypeString.equals("Complex")){
			return AnswerType.COMPLEX;	
		}
		if (answerTypeString.equals("Period")){
			return AnswerType.PERIOD;	
		}
    	return null;
    }
    
    
    /**
     * Check whether the selection type of the prompt function allows multiple entries
     * @param parameterValue : The prompt's properties string
     * @return true if multiple entries are allowed, false otherwise
     */
    public static boolean validateMultipleEntries(String parameterValue) {
    	
    	int posCharColon = parameterValue.indexOf(':');
		String evaluatedExpression;
		if (posCharColon != -1)
		{
			evaluatedExpression = trimQuotesFromExpression(parameterValue.substring(0, posCharColon)); 
		}
		else 
		{
			evaluatedExpression = trimQuotesFromExpression(parameterValue); 
		}
		Vector<String> selectionTypeString = new Vector<String>();
		selectionTypeString.add("Mono");
		selectionTypeString.add("Multi");
		selectionTypeString.add("Interval");
		selectionTypeString.add("Complex");
		// "Period" is not in this list, so a Period selection type gives false, like any unknown
		// type.
		for (String item: selectionTypeString) 
		{
			if ( evaluatedExpression.compareToIgnoreCase(item) == 0)
			{
				return stringToMultipleEntries(item);
			}
		}
		return false;
    }
    
    /**
     * Tell whether the selection type of the prompt function allows multiple entries
     * @param answerTypeString prompt's properties string
     * @return true only for a multiple selection
     */
    private static boolean stringToMultipleEntries(String answerTypeString) {
		// The input is always one of the list entries spelled exactly, and only "Multi" gives
		// true.
		if (answerTypeString.equals("Mono")){
			return false;	
		}
		if (answerTypeString.equals("Multi")){
			return true;	
		}
		if (answerTypeString.equals("Interval")){
			return false;	
		}
		if (answerTypeString.equals("Complex")){
			return false;	
		}
    	return false;
    }
    

    /**
     * Get the status of the prompt's isAnySelectionAllowed property
     * @param parameterValue :The prompt's properties string
     * @param anyOrLeaf the selection kind to compare with
     * @return (true if isAnySelectionAllowed property set, false otherwise)
     */
    public static boolean getPromptIsAnySelection(String parameterValue, String anyOrLeaf)
    {
    	// The any/leaf kind is the text after the first colon, unquoted and compared ignoring case
    	// with anyOrLeaf. With no colon, Leaf is assumed, so only a "Leaf" query returns true.
    	int posCharColon = parameterValue.indexOf(':');
    	if (posCharColon != -1)
    	{
    		parameterValue = trimQuotesFromExpression(parameterValue.substring(posCharColon + 1)); 
            return ( parameterValue.compareToIgnoreCase(anyOrLeaf) == 0 ? true : false );
    	}
    	else 
    	{
        	if ( posCharColon == -1 && anyOrLeaf.equalsIgnoreCase("Leaf") )
        		return true;
        	else return false;
    	}
    }

    /**
     * Check if given parameter match the parameter parsed from an SQL statement
     * @param prompt to match with
     * @param name of the prompt
     * @param type of values for the prompt
     * @param lovDef SQL format of the lov
     * @param answerType type of the answer (value/list/interval)
     * @param isMultipleEntries typeof selection (simple/multiple/complex selection)
     * @param constrained is constrained
     * @param indexAware is index aware
     * @return true if the prompt matches, false otherwise
     */
    public static boolean isMatchingPrompt(Prompt prompt, String name, DataType type, String lovDef, AnswerType answerType,
        boolean isMultipleEntries, boolean constrained, boolean indexAware)
    {
        // A null prompt never matches. The prompt's name, data type and answer type must not be
        // null, because equals is called on them.
        if (prompt == null) 
            return false;
        if (!prompt.getBusinessName().equals(name))
            return false;
        if (!prompt.getDataType().equals(type))
            return false;
        if (!prompt.getAnswerType().equals(answerType))
            return false;
        if (prompt.isMultipleEntries() != isMultipleEntries)
            return false;
        if (prompt.isConstrained() != constrained)
            return false;
        if (prompt.isIndexAware() != indexAware)
            return false;
      
        return true;
    }

    /**
     * checks if the expression begins and ends with a quote
     * if so, it removes the quotes from the expression
     * else returns the expression unchanged
     * @param expression the expression
     * @return the expression with the quotes trimmed (if possible)
     */
    public static String trimQuotesFromExpression(String expression) 
    {
        // Null gives an empty string, so callers can compare the result without a null check.
        if (expression == null)
            return "";
        String trimmedExpression = expression.trim();
        
        int trimmedExpressionLength = trimmedExpression.length();

        // The length check keeps a lone "'" from counting as both the opening and the closing
        // quote. Only one outer pair is removed, so " 'a''b' " gives "a''b".
        if (   trimmedExpressionLength > 1 
                && trimmedExpression.charAt(0) == '\'' 
                && trimmedExpression.charAt(trimmedExpressionLength-1) == '\'')
        {
                trimmedExpression = trimmedExpression.substring(1, trimmedExpressionLength-1);
        }
        return trimmedExpression;
    }

}
