package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;

import java.util.Map;

/**
 * Represents a solved relational connection
 */
public interface SolvedRelationalConnection extends RelationalConnection {
    /**
     * Specifies whether the connection has PropertySet
     * 
     * @return true if the connection has PropertySet
     */
    boolean hasProperties();

    /**
     * Returns the Connection PropertySet. <br/>
     * Can be null.
     * 
     * @return the PropertySet
     */
    public Map<String, Object> getPropertySet();

    /**
     * Returns the source connection.
     * 
     * @return the source connection
     */
    Connection getSource();

    /**
     * Specifies whether the connection has a collection of sources Connection
     * guid (as string) to resolved Property.
     * 
     * @return true if the connection has a collection of sources Connection
     *         guid (as string) to resolved Property
     */
    boolean hasSubstitutePropValues();

    /**
     * Returns the collection of sources Connection guid (as string) to resolved
     * Property. <br/>
     * Can be null.
     * 
     * @return the collection of sources Connection guid (as string) to resolved
     *         Property
     */
    Map<String, String> getSubstitutePropValues();

}
