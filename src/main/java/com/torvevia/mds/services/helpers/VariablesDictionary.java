package com.torvevia.mds.services.helpers;

/**
 * Names of the system variables that @variable('...') may name in connection strings and
 * expressions.
 */
public final class VariablesDictionary {

    public static final String BOUSER = "BOUSER"; //$NON-NLS-1$

    public static final String DBUSER = "DBUSER"; //$NON-NLS-1$

    public static final String DOCNAME = "DOCNAME"; //$NON-NLS-1$

    public static final String DOCID = "DOCID"; //$NON-NLS-1$

    public static final String DPNAME = "DPNAME"; //$NON-NLS-1$

    public static final String DPTYPE = "DPTYPE"; //$NON-NLS-1$

    public static final String UNVNAME = "UNVNAME"; //$NON-NLS-1$

    public static final String UNVID = "UNVID"; //$NON-NLS-1$

    public static final String PREFERRED_VIEWING_LOCALE = "PREFERRED_VIEWING_LOCALE"; //$NON-NLS-1$

    public static final String DOMINANT_PREFERRED_VIEWING_LOCALE = "DOMINANT_PREFERRED_VIEWING_LOCALE"; //$NON-NLS-1$

    private VariablesDictionary() {
    }
}
