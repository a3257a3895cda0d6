/*
 * Creates connection specification objects and converts ProviderType values to and from their
 * string form for EMF. init prefers the factory already registered under the package's namespace
 * URI and otherwise builds a new one; create and the two conversion methods pick their branch from
 * classifier IDs defined in OlapPackage.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.ProviderType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class OlapFactoryImpl extends EFactoryImpl implements OlapFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static OlapFactory init() {
		try {
			// The cast fails if something other than an OlapFactory is registered under the URI;
			// that exception is logged below and a new factory is returned instead.
			OlapFactory theOlapFactory = (OlapFactory)EPackage.Registry.INSTANCE.getEFactory(OlapPackage.eNS_URI);
			if (theOlapFactory != null) {
				return theOlapFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered and after a logged exception.
		return new OlapFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public OlapFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the connection specification class can be created; any other EClass ends in
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case OlapPackage.CONNECTION_SPECIFICATION: return createConnectionSpecification();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case OlapPackage.PROVIDER_TYPE:
				return createProviderTypeFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case OlapPackage.PROVIDER_TYPE:
				return convertProviderTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public ConnectionSpecification createConnectionSpecification() {
		ConnectionSpecificationImpl connectionSpecificationX = new ConnectionSpecificationImpl();
		return connectionSpecificationX;
	}

	public ProviderType createProviderTypeFromString(EDataType eDataType, String initialValue) {
		// The lookup compares literals exactly, case included, so "XMLA" gives XMLA while "xmla"
		// or null gives null and the exception below.
		ProviderType result = ProviderType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProviderTypeToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null; otherwise the enum's toString yields its literal, so
		// converting XMLA gives "XMLA", which createProviderTypeFromString turns back into XMLA.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public OlapPackage getOlapPackage() {
		return (OlapPackage)getEPackage();
	}
}
