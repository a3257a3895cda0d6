package com.torvevia.dsl.commons.configuration;

/**
 * Configuration that the hosting server gives at run time.
 */
public final class DynamicConfiguration {

    /**
     * System property holding the server's magic token.
     */
    public static final String SERVER_MAGIC_TOKEN_PROPERTY = "com.torvevia.dsl.serverMagicToken"; //$NON-NLS-1$

    private DynamicConfiguration() {
    }

    /**
     * @return the suffix that this server appends to the logon tokens it serves; empty when the
     *         host sets none
     */
    public static String getServerMagicToken() {
        return System.getProperty(SERVER_MAGIC_TOKEN_PROPERTY, ""); //$NON-NLS-1$
    }

    /**
     * Queries the server's own repository for the SAP authentication plug-in objects.
     *
     * @param query the repository query
     * @return the objects found, or null when nothing is found; without a hosting server no
     *         server repository is known and nothing is found
     */
    public static Object querySAPAuthPlugin(String query) {
        return null;
    }
}
