package com.torvevia.mds.services.sql;

/**
 * How a database writes outer joins: ANSI 92 joins, the usual (*= or (+)) marks in the WHERE
 * clause, the Informix OUTER keyword, or none.
 */
public enum OuterBehavior {
    ANSI92,
    USUAL,
    INFORMIX,
    NONE
}
