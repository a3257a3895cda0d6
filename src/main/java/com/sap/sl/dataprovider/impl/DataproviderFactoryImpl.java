/*
 * Creates the objects of the dataprovider model. init prefers a factory already registered for the
 * package's namespace URI and builds a new one only when none is found or the lookup throws.
 * create dispatches on the class ID to the typed create methods. Both data-type switches have only
 * a default branch, so every data type goes to the inherited string conversion.
 */
package com.sap.sl.dataprovider.impl;

import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.DataproviderFactory;
import com.sap.sl.dataprovider.DataproviderPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DataproviderFactoryImpl extends EFactoryImpl implements DataproviderFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DataproviderFactory init() {
		try {
			// Any exception here, including a failed cast of a registered factory, is logged and
			// the code falls through to a new instance.
			DataproviderFactory theDataproviderFactory = (DataproviderFactory)EPackage.Registry.INSTANCE.getEFactory(DataproviderPackage.eNS_URI);
			if (theDataproviderFactory != null) {
				return theDataproviderFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DataproviderFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DataproviderFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Class IDs are the constants in DataproviderPackage, 0 for the specification and 1 for
		// the result info; any other ID throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION: return createDataProviderSpecification();
			case DataproviderPackage.DATA_RESULT_INFO: return createDataResultInfo();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public DataProviderSpecification createDataProviderSpecification() {
		// The new object has no container, a null name and no data source info.
		DataProviderSpecificationImpl dataProviderSpecificationX = new DataProviderSpecificationImpl();
		return dataProviderSpecificationX;
	}

	@Override
	public DataResultInfo createDataResultInfo() {
		DataResultInfoImpl dataResultInfoX = new DataResultInfoImpl();
		return dataResultInfoX;
	}

	@Override
	public DataproviderPackage getDataproviderPackage() {
		// Returns the package this factory is attached to, cast to the dataprovider package
		// interface.
		return (DataproviderPackage)getEPackage();
	}
}
