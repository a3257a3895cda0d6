package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;

/**
 * SqlStringUtil.java is the utilities for escaping characters in a SQL string
 *
 * The escaping escapes everything found in the string constant to be escaped.
 *
 */

public final class SqlStringUtil {

	private SqlStringUtil() {
		// do nothing
	}

	// the pattern for selecting all rows in 'like' constraint
    private static final String FULL_RESULT_SET_PATTERN = "'%'";

	/**
	 * Escapes the user quote found in a string. The user quote is the symbol which
	 * is used to indicate the start and the end of a string constant.
	 *
	 * Depending on DB type user quote are escaped in different way:
	 * 			if DB TYPE is HIVE, then user quote are replaced by anti slash quote
	 * 			o.w. user quote are replaced by two user quote
	 *
	 */
	public static String escapeStringConstant(String stringConstantValue, QueryUniverse queryUniverse) {
	    // Throws ClassCastException if queryUniverse is not a QueryUniverseImpl.
	    PrmProperties prms = ((QueryUniverseImpl) queryUniverse).getUniversePrms();
	    
		String dbType = prms.getDBType();
		String retVal = escapeStringConstant(stringConstantValue, dbType);
		return retVal; 
	}
	
	/**
	 * Escapes the user quote found in a string. The user quote is the symbol which
	 * is used to indicate the start and the end of a string constant.
	 *
	 * Depending on DB type user quote are escaped in different way:
	 * 			if DB TYPE is HIVE, then user quote are replaced by anti slash quote
	 * 			o.w. user quote are replaced by two user quote
	 *
	 */
	public static String escapeStringConstant(String stringConstantValue, String prmDbType) {
		String retVal;
		// Case-sensitive match on "HIVE". A null or any other type falls through to quote
		// doubling.
		if (DB_TYPE_HIVE.equals(prmDbType))
		{
			// This uses the single backslash form (x_'y to x_\'y), not
			// escapeQuoteByAntiSlashQuote.
			retVal = escapeQuoteToAntiSlashQuote(stringConstantValue);
		}
		else
		{
			retVal = escapeQuoteToTwoQuotes(stringConstantValue);
		}
		return retVal;
	}


    private static final String DB_TYPE_HIVE="HIVE";
	
	/**
	 * Escapes the user quote found in a string. The user quote is the symbol which
	 * is used to indicate the start and the end of a string constant.
	 *
	 * User quotes are replaced by two quotes to allow them to be in a quoted
	 * string constant.
	 *
	 * For example the string x_'y is quoted as follows 'x_''y'
	 *
	 */
	public static String escapeQuoteToTwoQuotes(String sqlExpression) {

		// Twice the length covers the worst case, where every character is a quote. Null input
		// throws NullPointerException.
		StringBuilder retVal = new StringBuilder( sqlExpression.length() * 2 );

		escapeQuoteToTwoQuotes( retVal , sqlExpression );

		return retVal.toString();
	}

	/**
	 * Escapes the user quote found in a string. The user quote is the symbol which
	 * is used to indicate the start and the end of a string constant.
	 *
	 * User quotes are replaced by antislash and user quote( e.g. an anti slash followed by  the symbol ' append
	 * the user quote is the symbol which is used to indicate the start and the end of a string constant.
	 * <br/>
	 * For example the string x_'y is quoted as follows 'x_\''y'
	 *
	 */
	public static String escapeQuoteByAntiSlashQuote(String sqlExpression) {

		// Each quote grows to three characters, so input made mostly of quotes can exceed this
		// capacity and the builder grows.
		StringBuilder retVal = new StringBuilder( sqlExpression.length() * 2 );

		escapeQuoteByAntiSlashQuote( retVal , sqlExpression );

		return retVal.toString();
	}



	/*
	 * Escapes user quote by two consecutive of the user quote( using the user quote as the escaping character).
	 *
	 * 		x_'y  will be escaped as
	 * 		x_''y
	 *
	 */
	private static void escapeQuoteToTwoQuotes(StringBuilder retVal, CharSequence sqlExpression) {

		int count = sqlExpression.length();

		for(int index=0; index<count; index++) {
			char aChar = sqlExpression.charAt(index);

			if ( '\'' == aChar ) {
				retVal.append('\'');
				retVal.append('\'');
			}
			else {
				retVal.append(aChar);
			}
		}
	}

	/*
	 * Escapes user quote by antiSlash and user quote. Here is the method which escaps character in a string to make
	 * it to be interpreted correctly by SQL parser.
	 *
	 * 				x_'y  will be escaped as
	 * 									x_\''y
	 *
	 */
	public static void escapeQuoteByAntiSlashQuote(StringBuilder retVal, CharSequence sqlExpression) {

		int count = sqlExpression.length();

		for(int index=0; index<count; index++) {
			char aChar = sqlExpression.charAt(index);

			// Every quote becomes a backslash followed by two quotes.
			if ( '\'' == aChar ) {
				retVal.append('\\');
				retVal.append('\'');
				retVal.append('\'');
			}
			else {
				retVal.append(aChar);
			}
		}

	}

	
	/**
	 * Unesapes the user quote found in a given sql syntax by the following single rule.
	 * Every doubled quote '' is replaced by a simple quote '.
	 * 
	 * E.g. string constant 'blah blah '' subpart variant ' is unescaped a 'blah blah ' subpart variant '  
	 *  
	 * @param sqlExpression to be unescaped
	 * @return unescaped version (user quote is simple and not doubled)
	 */
	public static String unEscapeTwoQuotesToQuote(String sqlExpression) {
		// Each pair is replaced from left to right, so ''' becomes '' and '''' becomes ''.
		String retVal = sqlExpression.replaceAll("''", "'");
		return retVal;
	}


	/**
	 * Escapes the user quote found in a string. The user quote is the symbol which
	 * is used to indicate the start and the end of a string constant.
	 *
	 * User quote are replaced by a simple antislash followed by the user quote. For 
	 * example the string x_'y (where x,_,y are regular characters) is escaped as follows 'x_\'y'.
	 */
	public static String escapeQuoteToAntiSlashQuote(String sqlExpression) {

		StringBuilder retVal = new StringBuilder( sqlExpression.length() * 2 );

		escapeQuoteToAntiSlashQuote( retVal , sqlExpression );

		return retVal.toString();
	}


	/*
	 * Escapes user quote by a simple antislash followed by the user quote. For 
	 * example the string x_'y (where x,_,y are regular characters) is escaped as follows x_\'y.
	 */
	public static void escapeQuoteToAntiSlashQuote(StringBuilder retVal, CharSequence sqlExpression) {

		int count = sqlExpression.length();

		for(int index=0; index<count; index++) {
			char aChar = sqlExpression.charAt(index);

			if ( '\'' == aChar ) {
				retVal.append('\\');
				retVal.append('\'');
			}
			else if ( '\\' == aChar ) {
				retVal.append('\\');
				retVal.append('\\');
			}
			else {
				retVal.append(aChar);
			}
		}
	}
    
	/**
	 * Converts the search pattern entered by the user to a pattern that can be used
	 * in querying the database.
	 * 
	 * @param universe is where the database type is obtained
	 * @param solver is used to obtain the csService in order to get the PRMProperties
	 *               which has the database type
	 * @param userSearchPattern is the pattern entered by the user
	 * @return the pattern to be used for querying the database
	 */
	public static String convertToDbSearchPattern(Universe universe,
            IConnectionSolver solver, String userSearchPattern, boolean isKeyPrompt) {
        
        // OLAP binding sets use the pattern as is
        BindingSet bindingSet = universe.getBindingSets().get(0);
        // Checked before the null test, so OLAP returns null or empty input unchanged.
        if (bindingSet instanceof OLAPBindingSet) return userSearchPattern;

        // Empty input means match everything, and the result is already quoted.
        if (userSearchPattern == null || 
                userSearchPattern.length() == 0) return FULL_RESULT_SET_PATTERN;

        // Any binding set that is not OLAP is cast to SQLBindingSet, and a ClassCastException is
        // thrown if it is neither.
        DataFoundation df = ((SQLBindingSet) bindingSet).getDataFoundation();
        
        //Retrieve database server information from PRM
        PrmProperties prmProperties;
        try {
            prmProperties = solver.getCSService().getPRMProperties(solver.solveRelational(df.getDataSource()));
        } catch (Exception e) {
            // Checked lookup failures are rethrown unchecked, with the cause kept.
            throw new RuntimeException(e);
        }
        
        boolean generateEscapeClause = true;
        boolean delimitWithBrackets = false;
        
        // Matches are substring checks on the database name. Jet and Access wrap % and _ in
        // brackets and never get an ESCAPE clause.
        if (prmProperties.getDatabase().contains("MS Jet Engine") || prmProperties.getDatabase().contains("MS Access"))
        {
            delimitWithBrackets = true;
            generateEscapeClause = false;
        }
        // MySQL and Informix keep backslash escaping but get no ESCAPE clause.
        if (prmProperties.getDatabase().contains("MySQL") || prmProperties.getDatabase().contains("Informix"))
        {
            generateEscapeClause = false;
        }
        
        return convertToDbSearchPattern(userSearchPattern, delimitWithBrackets, generateEscapeClause , isKeyPrompt);
    }
   
       
    private static String convertToDbSearchPattern(
            String userSearchPattern, 
            boolean delimitWithBrackets, 
            boolean generateEscapeClause,
            boolean isKeyPrompt) {
    
        StringBuilder temp = new StringBuilder();
        
        // Iterate through the string, escaping percent and underscore supplied by the user
        // (with brackets or a backslash) and translating the '*' and '?' wildcards.
        // A backslash makes the next character be taken literally.
    
        boolean buildEscapeClauseAfterSearchPattern = false;
        String workString = userSearchPattern;
      
        for (int curPos = 0; curPos!=workString.length(); curPos++)
        {
            if (workString.charAt(curPos) == '\\') {
                // A trailing lone backslash is dropped. An escaped backslash is escaped for the
                // database, and an escaped % or _ is escaped below as a bare one is, so that each
                // matches literally.
                if (++curPos==workString.length())
                    break;

                char escaped = workString.charAt(curPos);
                if (escaped == '\\' && !delimitWithBrackets)
                {
                    temp.append('\\');
                    buildEscapeClauseAfterSearchPattern = generateEscapeClause;
                }
                if (escaped != '%' && escaped != '_')
                {
                    temp.append(escaped);
                    continue;
                }
            }
            if (workString.charAt(curPos) == '%' || workString.charAt(curPos) == '_')
            {
                if (delimitWithBrackets)
                {
                    temp.append('[');
                    temp.append(workString.charAt(curPos));
                    temp.append(']');
                }
                else
                {        
                    temp.append('\\');
                    temp.append(workString.charAt(curPos));
                    // The ESCAPE clause is added only if at least one % or _ was escaped with a
                    // backslash and the database allows the clause.
                    buildEscapeClauseAfterSearchPattern = generateEscapeClause;
                }
            }
            else if (workString.charAt(curPos) == '*') 
            {
                // Key prompts keep * literally, but ? still becomes _.
                if (isKeyPrompt)
                    temp.append(workString.charAt(curPos));
                else
                    temp.append('%');
            } 
            else if (workString.charAt(curPos) == '?') 
            {
                temp.append('_');
            } 
            else
               temp.append(workString.charAt(curPos));
        } 
        StringBuilder dBPattern = new StringBuilder();
        
        // Key prompt output gets no surrounding quotes. Quotes inside are doubled in both
        // branches.
        if (isKeyPrompt) 
        {
            escapeQuoteToTwoQuotes(dBPattern, temp);
        }
        else
        {     
            dBPattern.append("'");
            escapeQuoteToTwoQuotes(dBPattern, temp );
            dBPattern.append("'");
        }        

        // For example, a%b* on a generic database, not a key prompt, gives 'a\%b%' ESCAPE '\'. On
        // Access the same input gives 'a[%]b%'.
        if( buildEscapeClauseAfterSearchPattern ) {            
            dBPattern.append(' ');
            dBPattern.append("ESCAPE");
            dBPattern.append(' ');
            dBPattern.append('\'');
            dBPattern.append('\\');
            dBPattern.append('\'');
        }        
        
        return dBPattern.toString(); 
    }

}
