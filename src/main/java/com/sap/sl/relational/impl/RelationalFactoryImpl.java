/*
 * Creates model objects for the relational package and converts DatabaseType values to and from
 * strings. init() reuses a factory already registered for the package namespace URI and only
 * constructs a new one when none is registered or the lookup fails. create() and the two string
 * conversion methods each dispatch on the classifier ID of the metadata they receive, and hand any
 * data type they do not handle to the EMF base factory.
 */
package com.sap.sl.relational.impl;

import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.RelationalFactory;
import com.sap.sl.relational.RelationalPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RelationalFactoryImpl extends EFactoryImpl implements RelationalFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static RelationalFactory init() {
		// A lookup that throws, for example because the registered factory is not a
		// RelationalFactory and the cast fails, is logged and then falls through to the fallback
		// below.
		try {
			RelationalFactory theRelationalFactory = (RelationalFactory)EPackage.Registry.INSTANCE.getEFactory(RelationalPackage.eNS_URI);
			if (theRelationalFactory != null) {
				return theRelationalFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry holds no factory for the URI or the lookup threw.
		return new RelationalFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RelationalFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// ConnectionSpecification is the only class this factory instantiates; any other
		// classifier ID ends in IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case RelationalPackage.CONNECTION_SPECIFICATION: return createConnectionSpecification();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only DatabaseType gets special handling here; the base factory parses every other data
		// type.
		switch (eDataType.getClassifierID()) {
			case RelationalPackage.DATABASE_TYPE:
				return createDatabaseTypeFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RelationalPackage.DATABASE_TYPE:
				return convertDatabaseTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public ConnectionSpecification createConnectionSpecification() {
		ConnectionSpecificationImpl connectionSpecificationX = new ConnectionSpecificationImpl();
		return connectionSpecificationX;
	}

	public DatabaseType createDatabaseTypeFromString(EDataType eDataType, String initialValue) {
		DatabaseType result = DatabaseType.get(initialValue);
		// Rather than returning null, a string that matches no enumerator raises an exception
		// naming both the bad value and the data type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDatabaseTypeToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null; every other value is written out through its toString().
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public RelationalPackage getRelationalPackage() {
		// The cast returns the package that EMF attached to this factory as its owner.
		return (RelationalPackage)getEPackage();
	}
}
