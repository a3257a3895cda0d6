package com.torvevia.universe.migration.converter.impl;

/**
 * Store SQLs used in XI3.x to retrieve information in Repository
 */
public interface XIQueries {
    /**
     * Get Overload join Ids SQL
     */
    public static final String OVERLOAD_QUERY = "SELECT * from CI_APPOBJECTS where si_kind='overload'and si_parentid=%d";
    
    /**
     * The %s format placeholder takes a universe CUID, which ends up inside single quotes in the
     * query.
     */
    public static final String UNIVERSE_QUERY = "SELECT * from CI_APPOBJECTS where si_kind='universe' and si_cuid='%s'";

    /**
     * The %s placeholder takes a CUID; the query returns si_cuid of objects linked through the
     * named parents relation.
     */
    public static final String CONNECTION_QUERY = "SELECT si_cuid from CI_APPOBJECTS where parents(\"SI_NAME='DataConnection-Universe'\", \"SI_CUID='%s'\")";

    public static final String CORE_QUERY = "SELECT SI_ID, SI_NAME, SI_CUID, SI_REVISIONNUM from CI_APPOBJECTS where parents(\"si_cuid='AdC1CqHbSe1Ai.dc4kJ3Xgg'\", \"si_cuid='%s'\")";
}
