package com.torvevia.dsl.services.query;

/**
 * What the user of a session may do with the data of universes and connections.
 */
public interface UserCapabilities {

    boolean hasDataAccessRightOnUniverse(String universeCuid);

    boolean hasDataAccessRightOnConnection(String connectionCuid);
}
