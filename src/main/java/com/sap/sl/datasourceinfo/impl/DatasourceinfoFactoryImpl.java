/*
 * Creates objects of the data source info model: create maps a metaclass's classifier ID to the
 * matching concrete implementation, and each typed create method returns a fresh object with
 * default field values. DataSourceType values are converted to and from strings here, and every
 * other data type goes to the EMF base factory. init prefers the factory already registered for
 * the package namespace URI. It builds a new one only when the registry lookup returns nothing or
 * throws.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatasourceinfoFactoryImpl extends EFactoryImpl implements DatasourceinfoFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DatasourceinfoFactory init() {
		try {
			// Any exception from the lookup, including a ClassCastException if the registered
			// factory is of another type, is logged through EcorePlugin and the fallback below is
			// used instead.
			DatasourceinfoFactory theDatasourceinfoFactory = (DatasourceinfoFactory)EPackage.Registry.INSTANCE.getEFactory(DatasourceinfoPackage.eNS_URI);
			if (theDatasourceinfoFactory != null) {
				return theDatasourceinfoFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup threw; the new factory is returned
		// without being put into the registry here.
		return new DatasourceinfoFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DatasourceinfoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the eight classes listed can be instantiated; any other ID, including
		// DATA_SOURCE_TYPE, which is an enum rather than a class, throws IllegalArgumentException
		// naming the class.
		switch (eClass.getClassifierID()) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO: return createDataSourceInfo();
			case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO: return createRepositoryDataSourceInfo();
			case DatasourceinfoPackage.UNIVERSE_DATA_SOURCE_INFO: return createUniverseDataSourceInfo();
			case DatasourceinfoPackage.DSL_UNIVERSE_DATA_SOURCE_INFO: return createDslUniverseDataSourceInfo();
			case DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO: return createPQueryDataSourceInfo();
			case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO: return createOpenDataSourceInfo();
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO: return createDirectOlapAccessDataSourceInfo();
			case DatasourceinfoPackage.DATA_CONNECTOR: return createDataConnector();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only DataSourceType strings are parsed here; EString and other Ecore data types use the
		// base factory's generic conversion.
		switch (eDataType.getClassifierID()) {
			case DatasourceinfoPackage.DATA_SOURCE_TYPE:
				return createDataSourceTypeFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DatasourceinfoPackage.DATA_SOURCE_TYPE:
				return convertDataSourceTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public DataSourceInfo createDataSourceInfo() {
		// Each typed create method returns a new object with every attribute at its default; for
		// example, this one yields a type of DSL and a null subtype and caption.
		DataSourceInfoImpl dataSourceInfoX = new DataSourceInfoImpl();
		return dataSourceInfoX;
	}

	@Override
	public RepositoryDataSourceInfo createRepositoryDataSourceInfo() {
		RepositoryDataSourceInfoImpl repositoryDataSourceInfoX = new RepositoryDataSourceInfoImpl();
		return repositoryDataSourceInfoX;
	}

	@Override
	public UniverseDataSourceInfo createUniverseDataSourceInfo() {
		UniverseDataSourceInfoImpl universeDataSourceInfoX = new UniverseDataSourceInfoImpl();
		return universeDataSourceInfoX;
	}

	@Override
	public DslUniverseDataSourceInfo createDslUniverseDataSourceInfo() {
		DslUniverseDataSourceInfoImpl dslUniverseDataSourceInfoX = new DslUniverseDataSourceInfoImpl();
		return dslUniverseDataSourceInfoX;
	}

	@Override
	public PQueryDataSourceInfo createPQueryDataSourceInfo() {
		PQueryDataSourceInfoImpl pQueryDataSourceInfoX = new PQueryDataSourceInfoImpl();
		return pQueryDataSourceInfoX;
	}

	@Override
	public OpenDataSourceInfo createOpenDataSourceInfo() {
		OpenDataSourceInfoImpl openDataSourceInfoX = new OpenDataSourceInfoImpl();
		return openDataSourceInfoX;
	}

	@Override
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo() {
		DirectOlapAccessDataSourceInfoImpl directOlapAccessDataSourceInfoX = new DirectOlapAccessDataSourceInfoImpl();
		return directOlapAccessDataSourceInfoX;
	}

	@Override
	public DataConnector createDataConnector() {
		DataConnectorImpl dataConnectorX = new DataConnectorImpl();
		return dataConnectorX;
	}

	public DataSourceType createDataSourceTypeFromString(EDataType eDataType, String initialValue) {
		// A string that DataSourceType.get does not recognise comes back as null and becomes an
		// IllegalArgumentException naming the value and the data type, so an unknown literal in
		// loaded data fails instead of loading as null.
		DataSourceType result = DataSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataSourceTypeToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null; otherwise the enumerator's own toString is used, so a value
		// round-trips only if DataSourceType.get accepts what toString produces.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DatasourceinfoPackage getDatasourceinfoPackage() {
		// getEPackage returns the package this factory was attached to when
		// DatasourceinfoPackageImpl was constructed with DatasourceinfoFactory.eINSTANCE.
		return (DatasourceinfoPackage)getEPackage();
	}
}
