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
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DatafoundationSecurityAccessFactoryImpl();
    }

    public DatafoundationSecurityAccessFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs 0–6 must match the IDs assigned by the package. Any other ID throws
        // IllegalArgumentException.
        switch (eClass.getClassifierID()) {
            case 0: return createDataFoundationSecurityAccess();
            case 1: return createRowRestriction();
            case 2: return createTableMapping();
            case 3: return createConnectionMapping();
            case 4: return createConnectionSwap();
            // The cast only works because the map-entry implementation is also an EObject.
            case 5: return (EObject)createETableToStringMapEntry();
            case 6: return createSecurityAccess();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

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
        return DatafoundationSecurityAccessPackage.eINSTANCE;
    }

} //DatafoundationSecurityAccessFactoryImpl
