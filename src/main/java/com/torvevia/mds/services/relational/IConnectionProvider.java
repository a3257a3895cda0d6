package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.RelationalConnection;

/**
 * Gives the relational connection a Connection Server object is opened on.
 */
public interface IConnectionProvider {

    RelationalConnection getConnection();

    SolvedRelationalConnection getSolvedConnection();
}
