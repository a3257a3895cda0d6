/*
 * Creates the model objects of the data foundation security access package. init looks up a
 * factory in the global EMF package registry by namespace URI and builds a new one if none is
 * found or the lookup throws. create reads the classifier ID of the given EClass and calls the
 * matching typed create method. Each typed method only calls the implementation class's
 * constructor and sets no features, so callers fill in the object afterwards.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.SecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatafoundationSecurityAccessFactoryImpl extends EFactoryImpl implements DatafoundationSecurityAccessFactory {
    /**
     * Creates the default factory implementation.
     */
    public static DatafoundationSecurityAccessFactory init() {
        try {
            // A factory already registered under the package namespace URI is reused, so every
            // caller shares one instance.
            DatafoundationSecurityAccessFactory theDatafoundationSecurityAccessFactory = (DatafoundationSecurityAccessFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundationsecurityaccess"); 
            if (theDatafoundationSecurityAccessFactory != null) {
                return theDatafoundationSecurityAccessFactory;
            }
        }
        catch (Exception exception) {
            // A failed registry lookup is logged, not rethrown, so init still goes on to return a
            // factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered under the URI or the lookup failed. Nothing in this
        // method registers the new instance, so each such call returns a separate factory.
        return new DatafoundationSecurityAccessFactoryImpl();
    }

    public DatafoundationSecurityAccessFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Any other classifier ID throws IllegalArgumentException.
        switch (eClass.getClassifierID()) {
            // The cases are matched against the package's classifier ID constants, so a new class
            // needs both a constant and a case here; without a case it falls into the default and
            // throws.
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS: return createDataFoundationSecurityAccess();
            case DatafoundationSecurityAccessPackage.ROW_RESTRICTION: return createRowRestriction();
            case DatafoundationSecurityAccessPackage.TABLE_MAPPING: return createTableMapping();
            case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING: return createConnectionMapping();
            case DatafoundationSecurityAccessPackage.CONNECTION_SWAP: return createConnectionSwap();
            // The cast only works because the map-entry implementation is also an EObject.
            case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY: return (EObject)createETableToStringMapEntry();
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS: return createSecurityAccess();
            default:
                // The class name goes into the message so the rejected classifier can be
                // identified; a null eClass fails earlier, at getClassifierID.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * DataFoundationSecurityAccessImpl has a protected constructor, so code outside its package
     * and subclasses gets instances through this method. A new instance has null references and
     * UUID, priority 0, and no row restriction list until getRowRestrictions first creates it.
     */
    public DataFoundationSecurityAccess createDataFoundationSecurityAccess() {
        DataFoundationSecurityAccessImpl dataFoundationSecurityAccess = new DataFoundationSecurityAccessImpl();
        return dataFoundationSecurityAccess;
    }

    public RowRestriction createRowRestriction() {
        RowRestrictionImpl rowRestriction = new RowRestrictionImpl();
        return rowRestriction;
    }

    public TableMapping createTableMapping() {
        TableMappingImpl tableMapping = new TableMappingImpl();
        return tableMapping;
    }

    public ConnectionMapping createConnectionMapping() {
        ConnectionMappingImpl connectionMapping = new ConnectionMappingImpl();
        return connectionMapping;
    }

    public ConnectionSwap createConnectionSwap() {
        ConnectionSwapImpl connectionSwap = new ConnectionSwapImpl();
        return connectionSwap;
    }

    /**
     * Declared as Map.Entry<Table, String> for typed callers, while create exposes the same object
     * as an EObject.
     */
    public Map.Entry<Table, String> createETableToStringMapEntry() {
        ETableToStringMapEntryImpl eTableToStringMapEntry = new ETableToStringMapEntryImpl();
        return eTableToStringMapEntry;
    }

    public SecurityAccess createSecurityAccess() {
        SecurityAccessImpl securityAccess = new SecurityAccessImpl();
        return securityAccess;
    }

    public DatafoundationSecurityAccessPackage getDatafoundationSecurityAccessPackage() {
        // Returns the package this factory is attached to, as opposed to the static instance
        // returned by getPackage.
        return (DatafoundationSecurityAccessPackage)getEPackage();
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static DatafoundationSecurityAccessPackage getPackage() {
        // Static, so it needs no factory instance; it returns the package singleton whichever
        // package this factory is attached to.
        return DatafoundationSecurityAccessPackage.eINSTANCE;
    }

} //DatafoundationSecurityAccessFactoryImpl
