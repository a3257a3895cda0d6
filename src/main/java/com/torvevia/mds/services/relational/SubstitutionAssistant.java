package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.services.helpers.VariablesDictionary;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Assisting class for variable substitutions in database expressions
 */
final class SubstitutionAssistant
{
    private static final class Const
    {
        public static final String VARIABLE         = "@variable";
        public static final char   CHAR_CLOSE_PAR   = ')';
        public static final char   CHAR_QUOTE       = '\'';

        public static final String BOLANGUAGE       = "BOLANGUAGE";

        public static final String DBUSER_SESSION_PROPERTY = "DBUSER";
        public static final String PVL_SESSION_PROPERTY = "PVL";
        public static final String EMPTY_PROPERTY_VALUE = "";
    }

    /**
     * Builds the map, then substitutes. Later puts overwrite earlier ones: empty defaults first,
     * then locale, then session values, then the data provider properties. The six data provider
     * keys are always set.
     */
    static String substituteVariables(String expressionToParse, IConnectionSolver connectionSolver,
    		Properties dataProviderProperties)
    {
    	Map<String, String> variableMap = new HashMap<String, String>();

    	// Known variables default to an empty value, so that an unresolved variable
    	// does not make the substitution fail.
    	variableMap.put(VariablesDictionary.PREFERRED_VIEWING_LOCALE, Const.EMPTY_PROPERTY_VALUE);
    	variableMap.put(VariablesDictionary.DOMINANT_PREFERRED_VIEWING_LOCALE, Const.EMPTY_PROPERTY_VALUE);
    	variableMap.put(VariablesDictionary.BOUSER, Const.EMPTY_PROPERTY_VALUE);
    	variableMap.put(VariablesDictionary.DBUSER, Const.EMPTY_PROPERTY_VALUE);
    	variableMap.put(Const.BOLANGUAGE, Const.EMPTY_PROPERTY_VALUE);

    	if (connectionSolver != null)
    	{
	    	fillVariableMapWithLocaleProperties(variableMap, connectionSolver);

	        // Session values are used only when the solver reports a session and actually returns
	        // one.
	        if (connectionSolver.hasSession())
	        {
	        	ManagedSession managedSession = connectionSolver.getSession();
	        	if (managedSession != null)
		        {
		            fillVariableMapWithSessionProperties(variableMap, managedSession);
		        }
	        }
    	}

        // Runs even without a solver. A null Properties leaves all six keys empty.
        fillVariableMapWithDataProviderProperties(variableMap, dataProviderProperties);

        return substituteVariables(expressionToParse,
                                   variableMap);
    }

    /**
     * Substitutes the variable present in <paramref name="expressionToParse"/> with freshly computed values in <paramref name="variableMap"/>. <br/>
     * Variables are expected to be formatted as follow: '@variable('&lt;variableName&gt;')'.
     *
     * @param expressionToParse the Expression to parse (& substitute the variables in).
     * @param variableMap a map of variable.
     * @return the substituted string.
     * @exception SubstitutionException
     *                Exception thrown if expressionToParse is malformed
     */
    private static final String substituteVariables(final String expressionToParse, final Map<String, String> variableMap)
    {
        // The lower-cased copy is recomputed on every pass because each replacement changes the
        // string.
        String substitutedString = new String(expressionToParse);

        //loop on the whole string until we don't find a Variable
        int beginPos = 0;

        // The keyword match ignores case, so "@Variable" and "@VARIABLE" are found too.
        while (substitutedString.toLowerCase(Locale.ENGLISH).indexOf(Const.VARIABLE, beginPos) > -1) {
            //get the position of first '@variable'
            beginPos = substitutedString.toLowerCase(Locale.ENGLISH).indexOf(Const.VARIABLE,
                                                                             beginPos);

            //and the first right parenthesis after
            int endPos = substitutedString.indexOf(Const.CHAR_CLOSE_PAR,
                                                   beginPos);

            // If no closing parenthesis is found, throw an exception.
            if (endPos <= -1 || endPos > substitutedString.length() - 1) {
                // The original expression is reported, not the partly substituted one. The first
                // ')' after the keyword ends the reference, so a ')' inside a name ends it early.
                throw new BadlyDelimitedVariableException(expressionToParse);
            }

            int beginNamePos; //position[begin:end[
            int endNamePos;
            // we use two different pointer to do the jobs in only one loop
            beginNamePos = beginPos;
            // The name search is confined to the text between the keyword and the character just
            // before ')'.
            endNamePos = endPos - 1;

            // little loop to find the first quote
            while ((beginNamePos != endNamePos) && (substitutedString.charAt(beginNamePos) != Const.CHAR_QUOTE)) {
                ++beginNamePos;
            }

            // Thrown when no quote lies between the keyword and ')', as in "@variable(DOCNAME)".
            if (beginNamePos == endPos || substitutedString.charAt(beginNamePos) != Const.CHAR_QUOTE) {
                throw new NoStartingQuoteException(expressionToParse);
            }

            ++beginNamePos;

            // skip a second opening quote, if any
            if ((beginNamePos != endNamePos) && (substitutedString.charAt(beginNamePos) == Const.CHAR_QUOTE)) {
                ++beginNamePos;
            }

            // little loop to find the last quote
            while ((endNamePos != beginNamePos) && (substitutedString.charAt(endNamePos) != Const.CHAR_QUOTE)) {
                --endNamePos;
            }

            // no ending quote found
            if (endNamePos == beginPos || endNamePos < beginNamePos || substitutedString.charAt(endNamePos) != Const.CHAR_QUOTE) {
                throw new NoEndingQuoteException(expressionToParse);
            }

            // check if there was only a quote between them
            if (beginNamePos == endNamePos) {
                ++beginPos;
                continue;
            }

            // For example, "@variable('BOUSER')" gives the name BOUSER.
            String variableName = substitutedString.substring(beginNamePos,
                                                              endNamePos);

            String value = Const.EMPTY_PROPERTY_VALUE;
            boolean isSystemVariable = false;

            // Here we use a loop because we need to compare a known system variable in a case-insensitive manner:
            // if the variable name passed as parameter contains some upercase and/or lowercase,
            // it is valued as if it were ALL upper case (as it is the case with Business Objects variables).
            // @variable('local_PrEFERrED_viewing_locale') or @variable('LOCAL_PREFERRED_VIEWING_LOCALE') or @variable('Local_Preferred_Viewing_Locale')
            // must be valued like @variable('LOCAL_PREFERRED_VIEWING_LOCALE')
            for(String key : variableMap.keySet()){
                if (variableName.equalsIgnoreCase(key))
                {
                    value = variableMap.get(key);
                    isSystemVariable = true;
                    break;
                }
            }

            if (isSystemVariable)
            {
                // Double the quotes in the value (e.g. "can't" => "can''t")
                String sQuote = String.valueOf(Const.CHAR_QUOTE);
                String sDoubleQuote = String.valueOf(Const.CHAR_QUOTE);
                sDoubleQuote += Const.CHAR_QUOTE;
                // Doubling keeps the value valid inside a single-quoted literal.
                value = value.replace( sQuote , sDoubleQuote );

                // String.replace substitutes every identical reference in one pass. beginPos is
                // not advanced, so the search resumes at the same place.
                substitutedString = substitutedString.replace(substitutedString.substring(beginPos,
                                                                                         endPos + 1), // +1 : safe, already tested
                                                                   value);
            }
            else
            {
                // not a system variable, let's continue searching '@variable's
                ++beginPos;
            }
        }

        return substitutedString;
    }

    /**
     * This method fills the map that will be used to substitute the variables in the expression.
     * It takes the PVL from the IConnectionSolver; if the solver has none, it takes the PVL
     * and the dominant PVL from the session.
     *
     * @param variableMap the map to fill.
     * @param connectionSolver connection solver.
     */
    private static void fillVariableMapWithLocaleProperties(Map<String, String> variableMap, IConnectionSolver connectionSolver)
    {
    	//First we try to get the information from the connection solver
    	// because it will hold the information if some modifications were applied to the PVL
    	Locale pvl = connectionSolver.getPVL();
    	if (pvl != null) {
    		// getDisplayName uses the JVM default locale, e.g. Locale.FRANCE gives "French
    		// (France)" under an English default. This path leaves the dominant locale at its
    		// empty default.
    		variableMap.put(VariablesDictionary.PREFERRED_VIEWING_LOCALE, pvl.getDisplayName());
    	}
        // then we use the session properties.
        if (connectionSolver.hasSession())
        {
            ManagedSession managedSession = connectionSolver.getSession();
            // The session PVL is read only when the solver has none. It is the only path that sets
            // the dominant locale.
            if (managedSession != null && pvl == null) {
                // we ask the session to have the PVL
                pvl = (Locale) managedSession.getSessionProperties().getSessionProperty(Const.PVL_SESSION_PROPERTY);
                if (pvl != null)
                {
                    String preferredViewingLocale = pvl.getDisplayName();
                    String dominantPreferredViewingLocale = getDominantLocale(pvl);

                    variableMap.put(VariablesDictionary.PREFERRED_VIEWING_LOCALE, preferredViewingLocale);
                    variableMap.put(VariablesDictionary.DOMINANT_PREFERRED_VIEWING_LOCALE, dominantPreferredViewingLocale);
                }
            }
        }
    }

    /**
     * Compute the Dominant locale from a locale, empty if there is none.
     *
     * @param javaLocale the locale
     * @return the dominant locale of a locale
     */
    private static String getDominantLocale(Locale javaLocale)
    {
        // Looked up by Locale.toString(), e.g. "fr_FR". The result is empty when there is no
        // locale, no matching BoLocale, or no dominant id.
        BoLocale boLocale = (javaLocale == null) ? null : BoLocale.getInstanceFromBoLanguageCode(javaLocale.toString());

        String dominantlocale = (boLocale == null) ? null : boLocale.getDominantLocaleId();

        return (dominantlocale == null) ? Const.EMPTY_PROPERTY_VALUE : dominantlocale;
    }

    /**
     * Compute the variables that directly depends on the User.
     *
     * @param variableMap  the map to fill.
     * @param managedSession managedSession.
     */
    private static void fillVariableMapWithSessionProperties(
    		Map<String, String> variableMap, ManagedSession managedSession)
    {
        String boUser = managedSession.getPrincipalName();
        // A null user value keeps the empty default already in the map.
        String dbUser = (String) managedSession.getSessionProperties().getSessionProperty(Const.DBUSER_SESSION_PROPERTY);
        Locale principalLocale = managedSession.getPrincipalLocale();
        // Without a principal locale the language falls back to English, e.g. "English" under an
        // English default locale.
        String boLanguage = (principalLocale != null) ? principalLocale.getDisplayLanguage() : Locale.ENGLISH.getDisplayLanguage();

        if (boUser != null) {
            variableMap.put(VariablesDictionary.BOUSER, boUser);
        }
        if (dbUser != null) {
            variableMap.put(VariablesDictionary.DBUSER, dbUser);
        }
        variableMap.put(Const.BOLANGUAGE, boLanguage);
    }

    /**
     * Fills the map with the data provider properties used to substitute the variables.
     * 1. @Variable('DOCNAME') = name of the document file where the connection with the variable is referencing
     * 2. @Variable('DOCID') = ID of the same document file
     * 3. @Variable('DPNAME') = name of the data provider name that is using the connection
     * 4. @Variable('DPTYPE') = type of the data provider name that is using the connection
     * 5. @Variable('UNVNAME') = name of the Universe file where the connection with the variable is referencing
     * 6. @Variable('UNVID') = ID of the same Universe file
     *
     * @param variableMap  the map to fill.
     * @param dataProviderProperties dataProviderProperties.
     */
    private static void fillVariableMapWithDataProviderProperties(final Map<String, String> variableMap, final Properties dataProviderProperties)
    {
        setDataProviderProperty(variableMap, dataProviderProperties,  VariablesDictionary.DOCNAME);
        setDataProviderProperty(variableMap, dataProviderProperties,  VariablesDictionary.DOCID);
        setDataProviderProperty(variableMap, dataProviderProperties,  VariablesDictionary.DPNAME);
        setDataProviderProperty(variableMap, dataProviderProperties,  VariablesDictionary.DPTYPE);
        setDataProviderProperty(variableMap, dataProviderProperties,  VariablesDictionary.UNVNAME);
        setDataProviderProperty(variableMap, dataProviderProperties,  VariablesDictionary.UNVID);
    }

    private static void setDataProviderProperty(final Map<String, String> variableMap, final Properties dataProviderProperties, final String propertyName)
    {
        // A missing property, or a null Properties, yields an empty value rather than null.
        String propertyValue = dataProviderProperties == null ? null : dataProviderProperties.getProperty(propertyName);
        variableMap.put(propertyName, propertyValue == null ? Const.EMPTY_PROPERTY_VALUE : propertyValue);
    }

    /**
     * An exception thrown by the substitutionAssistant
     */
    public static class SubstitutionException extends BaseRuntimeException
    {
		private static final long serialVersionUID = 1L;

		public SubstitutionException(MessageKey messageKey, String expression)
        {
            // The unsubstituted expression is the single message argument for the localized text.
            super(messageKey, new Serializable[] { expression });
        }

        @Override
        public final Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

    /**
     * An exception thrown when attempting to parse an expression where no starting quote could be found, e.g. '@variable(Missing the starting quote)'
     */
    public static final class NoStartingQuoteException extends SubstitutionException
    {
		private static final long serialVersionUID = 1L;

		public NoStartingQuoteException(String expression)
        {
            super(Messages.ERROR_NO_STARTING_QUOTE, expression);
        }
    }

    /**
     * An exception thrown when attempting to parse an expression where no ending quote could be found, e.g. '@variable(Missing the ending quote)'
     */
    public static final class NoEndingQuoteException extends SubstitutionException
    {
		private static final long serialVersionUID = 1L;

		public NoEndingQuoteException(String expression)
        {
            super(Messages.ERROR_NO_ENDING_QUOTE, expression);
        }
    }

    public static final class BadlyDelimitedVariableException extends SubstitutionException
    {
		private static final long serialVersionUID = 1L;

		public BadlyDelimitedVariableException(String expression)
        {
            super(Messages.ERROR_BADLY_DELIMITED_VARIABLE, expression);
        }
    }
}
