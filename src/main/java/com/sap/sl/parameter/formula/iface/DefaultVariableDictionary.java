package com.sap.sl.parameter.formula.iface;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class serves as the default {@link IVariableDictionary} implementation, and can be used as to set/modify the variable values.
 * It is used by the {@link FormulaEngine#createFormulaEvaluator(java.util.Locale)} method.
 */
public class DefaultVariableDictionary implements com.sap.sl.parameter.formula.iface.IVariableDictionary {

    /** Holds the environmental variables (mapped to their default value) */
    private final Map<String, String> variables;


    /**
     * Constructor. Initializes a new instance of the {@link DefaultVariableDictionary} class, and initializes the variables by using the {@code createDefaultVariables(Map)} method.
     */
    public DefaultVariableDictionary() {
        super();

        // The map is filled in the constructor, so every default name is present from the start
        // with an empty string. containsVariableName is true for all twelve names before any value
        // is set. getVariableValue returns "" for those names and null for any other name.
        this.variables = new HashMap<String, String>();
        createDefaultVariables(this.variables);
    }



    /**
     * Returns the supported variable names
     * @return An enumerated collection of variables names
     */
    @Override
    public Set<String> getVariableNames() {
        // This is the live key view of the map. Names added through addVariable appear in it, and
        // removing a name from the set removes the variable.
        return this.variables.keySet();
    }

    /**
     * Whether the supplied variable name is supported
     * @param varname The variable to check
     * @return True if the variable is supported
     */
    @Override
    public boolean containsVariableName(String varname) {
        return this.variables.containsKey(varname);
    }

    /**
     * Gets the variable value for a specific variable name
     * @param varname The variable name
     * @return The variable value
     */
    @Override
    public String getVariableValue(String varname) {
        return this.variables.get(varname);
    }

    /**
     * Adds a new variable value to the dictionary
     * @param varName The variable name
     * @param varValue The variable value
     */
    public void addVariable(String varName, String varValue){
        // An existing name is overwritten. A new name is added and from then on counts as
        // supported.
        variables.put(varName, varValue);
    }

    /**
     * Registers the known environment variables (user settings, locale, document, universe),
     * each mapped to an empty value.
     * @param  variables The variable list to populate
     */
    private static void createDefaultVariables(Map<String, String> variables) {
        // These literals repeat the *_VARIABLE constants below. Renaming one without the other
        // makes that constant miss its map entry. EMPTY_VALUE is a compile-time constant, so it
        // can be used here even though it is declared after this method.
        variables.put("BOUSER", DefaultVariableDictionary.EMPTY_VALUE); //$NON-NLS-1$
        variables.put("DBUSER", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("DOCID", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("DOCNAME", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("DOMINANT_PREFERRED_VIEWING_LOCALE", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("DPNAME", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("DPTYPE", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("PREFERRED_VIEWING_LOCALE", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("UNVID", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("UNVNAME", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("BOLANGUAGE", DefaultVariableDictionary.EMPTY_VALUE);
        variables.put("CLIENT_TYPE", DefaultVariableDictionary.EMPTY_VALUE);
    }



    /** variable name for BOUSER */
    public static final String BOUSER_VARIABLE = "BOUSER";

    /** variable name for DBUSER */
    public static final String DBUSER_VARIABLE = "DBUSER";

    /** variable name for DOCID */
    public static final String DOCID_VARIABLE = "DOCID";

    /** variable name for DOCNAME */
    public static final String DOCNAME_VARIABLE = "DOCNAME";

    /** variable name for DOMINANT_PREFERRED_VIEWING_LOCALE */
    public static final String DOMINANT_PREFERRED_VIEWING_LOCALE_VARIABLE = "DOMINANT_PREFERRED_VIEWING_LOCALE";

    /** variable name for DPNAME */
    public static final String DPNAME_VARIABLE = "DPNAME";

    /** variable name for DPTYPE */
    public static final String DPTYPE_VARIABLE = "DPTYPE";

    /** variable name for PREFERRED_VIEWING_LOCALE */
    public static final String PREFERRED_VIEWING_LOCALE_VARIABLE = "PREFERRED_VIEWING_LOCALE";

    /** variable name for UNVID */
    public static final String UNVID_VARIABLE = "UNVID";

    /** variable name for UNVNAME */
    public static final String UNVNAME_VARIABLE = "UNVNAME";

    /** variable name for BOLANGUAGE */
    public static final String BOLANGUAGE_VARIABLE = "BOLANGUAGE";

    /** variable name for CLIENT_TYPE */
    public static final String CLIENT_TYPE_VARIABLE = "CLIENT_TYPE";

    /** empty value for a variable */
    public static final String EMPTY_VALUE= "";
}
