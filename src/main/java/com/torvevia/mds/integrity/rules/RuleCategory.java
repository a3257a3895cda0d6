package com.torvevia.mds.integrity.rules;

/**
 * Categories under which the semantic layer rules are listed.
 */
public final class RuleCategory {

    public static final String BusinessLayer = "Business Layer"; //$NON-NLS-1$

    public static final String DataFoundation = "Data Foundation"; //$NON-NLS-1$

    public static final String ListOfValues = "List of Values"; //$NON-NLS-1$

    public static final String Parameters = "Parameters"; //$NON-NLS-1$

    public static final String Security = "Security"; //$NON-NLS-1$

    private RuleCategory() {
    }
}
