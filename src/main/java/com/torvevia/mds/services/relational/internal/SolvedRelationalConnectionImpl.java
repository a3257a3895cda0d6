/*
 * Wraps a relational connection together with a property map, the connection it was solved from,
 * and an optional map of substitute property values. Getters for connection details delegate to
 * the wrapped local connection. The setters for parameter string, connection string, database,
 * network layer and identifier throw IllegalStateException, while the business name and
 * description setters write through to the wrapped connection. The EMF reflective entry points
 * eClass and eGet also throw, so the object can be used only through its typed accessors.
 */
package com.torvevia.mds.services.relational.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Basic wrapper around a relational connection associating a property set.
 */
public class SolvedRelationalConnectionImpl extends EObjectImpl implements
        SolvedRelationalConnection {

    /**
     * May be null; hasProperties treats null and empty alike and returns false for both.
     */
    private Map<String, Object> propertySet;
    
    /**
     * The connection as handed in by the caller, kept apart from localConnection, which receives
     * every delegated call.
     */
    private Connection source;

    private RelationalConnection localConnection;
    
    private Map<String, String> substitutePropValues;  


    public SolvedRelationalConnectionImpl(Connection source,
            RelationalConnection localConnection,
            Map<String, Object> propertySet) {
        this.source = source;
        this.localConnection = localConnection;
        this.propertySet = propertySet;
        // Uses an immutable empty map, so with this constructor hasSubstitutePropValues is false
        // and getSubstitutePropValues returns a non-null map.
        this.substitutePropValues = Collections.emptyMap(); 
    }
    
    public SolvedRelationalConnectionImpl(Connection source,
            RelationalConnection localConnection,
            Map<String, Object> propertySet, 
            Map<String, String> substitutePropValues) {
        this.source = source;
        this.localConnection = localConnection;
        this.propertySet = propertySet;
        // There is no null check here; a null map makes hasSubstitutePropValues return false and
        // getSubstitutePropValues return null.
        this.substitutePropValues = substitutePropValues;
    }

    @Override
    public boolean hasProperties() {
        return propertySet != null && !propertySet.isEmpty();
    }

    @Override
    public Map<String, Object> getPropertySet() {
        return propertySet;
    }

    @Override
    public Connection getSource() {
        return source;
    }

    // RELATIONALCONNECTION

    @Override
    public String getParameterString() {
        return localConnection.getParameterString();
    }

    @Override
    public void setParameterString(String value) {
        // Technical settings come from the wrapped connection and cannot be changed through the
        // wrapper.
        throw new IllegalStateException();
    }

    @Override
    public String getConnectionString() {
        return localConnection.getConnectionString();
    }

    @Override
    public String getDataBase() {
        return localConnection.getDataBase();
    }

    @Override
    public String getNetworkLayer() {
        return localConnection.getNetworkLayer();
    }

    @Override
    public void setConnectionString(String value) {
        throw new IllegalStateException();
    }

    @Override
    public void setDataBase(String value) {
        throw new IllegalStateException();
    }

    @Override
    public void setNetworkLayer(String value) {
        throw new IllegalStateException();
    }

    // CONNECTION

    @Override
    public String getBusinessName() {
        return localConnection.getBusinessName();
    }

    @Override
    public String getDescription() {
        return localConnection.getDescription();
    }

    @Override
    public void setBusinessName(String value) {
        // Unlike the technical setters, naming changes pass through and modify the wrapped
        // connection itself.
        localConnection.setBusinessName(value);
    }

    @Override
    public void setDescription(String value) {
        localConnection.setDescription(value);
    }

    @Override
    public String getIdentifier() {
        return localConnection.getIdentifier();
    }

    @Override
    public void setIdentifier(String value) {
        throw new IllegalStateException();
    }

    // EOBJECTIMPL

    @Override
    public EClass eClass() {
        throw new IllegalStateException();
    }

    @Override
    public Object eGet(EStructuralFeature feature, boolean resolve,
            boolean coreType) {
        throw new IllegalStateException();
    }

    @Override
    public boolean eIsProxy() {
        // Fixed at false so that AbstractConnectionSolver.solve, which rejects EMF proxies,
        // accepts this wrapper when it is passed back in.
        return false;
    }

    @Override
    public Map<String, String> getClientParams() {
        return localConnection.getClientParams();
    }

	@Override
	public String getConnectionUri() {
		return localConnection.getConnectionUri();
	}

	@Override
	public boolean isConnectionAvailable() {
		return localConnection.isConnectionAvailable();
	}
	
	@Override
    public boolean hasSubstitutePropValues() {
        return substitutePropValues != null && !substitutePropValues.isEmpty();
    }	
	

	@Override
    public Map<String, String> getSubstitutePropValues() {
        return substitutePropValues;
    }
    
}
