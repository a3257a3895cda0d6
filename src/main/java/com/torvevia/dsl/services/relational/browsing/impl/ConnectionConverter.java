/*
 * Turns an SDK relational connection specification into the MDS RelationalConnection used by the
 * OLAP layer, copying the network, connection and parameter settings plus any client parameters. A
 * specification missing a required field is rejected first. After that, only the SAP HANA 1.x
 * database type yields a connection, and any other type raises BrowsingDbNotSupportedException.
 */
package com.torvevia.dsl.services.relational.browsing.impl;

import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.impl.RelationalConnectionImpl;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.browsing.exception.BrowsingDbNotSupportedException;
import com.sap.sl.relational.browsing.exception.InvalidConnectionException;

import java.util.HashMap;
import java.util.Map;

final class ConnectionConverter {
    /**
     * The label stored as the connection's database for the one supported type, in place of the
     * DatabaseType enum value.
     */
    private static final String DATABASE_TYPE_HANA1X = "SAP HANA database 1.0";
    
    /**
     * create the MDS RelationalConnection object which can be consumed by the olap layer
     */
    public static RelationalConnection createMdsRelationalConnection(final ConnectionSpecification cs) throws InvalidConnectionException {
        final RelationalConnectionImpl retVal = (RelationalConnectionImpl)ConnectionFactory.eINSTANCE.createRelationalConnection();
        
        // The four fields are combined with |= so one InvalidConnectionException covers any mix of
        // missing values; because a null database is rejected here, the name() call in the
        // unsupported-type branch never sees null.
        boolean invalid=false;
        invalid|= null == cs.getDatabase();
        invalid|= null == cs.getNetworkLayer();
        invalid|= null == cs.getConnectionString();
        invalid|= null == cs.getParameterString();
        
        if(invalid)
            throw new InvalidConnectionException(cs, null);
        
        final PropertyBag clientParamBag = cs.getClientParams();
        if(null!= clientParamBag) {
            final Map<String, String> cliengParamMap = new HashMap<String, String>();
            // Property names become map keys, so when two properties share a name the later value
            // wins; an empty bag still sets an empty map.
            for(final Property property : clientParamBag.getProperties())
                cliengParamMap.put(property.getName(), property.getValue_2());
            retVal.setInternalClientParams(cliengParamMap);
        }
        
        /*
         * switch datasource
         */
        if(DatabaseType.SAP_HANA1X.equals(cs.getDatabase())) {
            retVal.setDataBase(DATABASE_TYPE_HANA1X);
            retVal.setNetworkLayer(cs.getNetworkLayer());
            retVal.setConnectionString(cs.getConnectionString());
            retVal.setConnectionUri(cs.getConnectionUri());
            retVal.setParameterString(cs.getParameterString());
            retVal.setConnectionAvailable(cs.isConnectionAvailable());
            
            return retVal;
        } else {
            throw new BrowsingDbNotSupportedException(cs.getDatabase().name());
        }
    }
}
