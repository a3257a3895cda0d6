/*
 * Creates result-set model objects and converts the model's four enum types to and from strings
 * for EMF. create() and the string methods both switch on the classifier ids that
 * ResultsetPackageImpl assigns in createPackageContents(). Unknown classes raise an exception,
 * while unknown data types pass to the superclass. Each enum parse looks up the literal and throws
 * IllegalArgumentException when none matches. Each conversion back returns the enum's toString(),
 * so a TopologyType value survives the round trip.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultNodeType;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.ResultsetFactory;
import com.sap.sl.resultset.ResultsetPackage;
import com.sap.sl.resultset.TopologyType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ResultsetFactoryImpl extends EFactoryImpl implements ResultsetFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ResultsetFactory init() {
		// Prefers the factory of the package already registered under the namespace URI, so the
		// package and eINSTANCE share one factory. If the lookup returns null or throws, the
		// exception is logged and a fresh factory is returned.
		try {
			ResultsetFactory theResultsetFactory = (ResultsetFactory)EPackage.Registry.INSTANCE.getEFactory(ResultsetPackage.eNS_URI);
			if (theResultsetFactory != null) {
				return theResultsetFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ResultsetFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ResultsetFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only ResultProperties can be created here; any other class, including one from another
		// package, raises IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
			case ResultsetPackage.RESULT_PROPERTIES: return createResultProperties();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ResultsetPackage.OBJECT_TYPE:
				return createObjectTypeFromString(eDataType, initialValue);
			case ResultsetPackage.RESULT_NODE_TYPE:
				return createResultNodeTypeFromString(eDataType, initialValue);
			case ResultsetPackage.RESULT_VALUE_TYPE:
				return createResultValueTypeFromString(eDataType, initialValue);
			case ResultsetPackage.TOPOLOGY_TYPE:
				return createTopologyTypeFromString(eDataType, initialValue);
			default:
				// Data types other than this package's four enums are converted by EFactoryImpl.
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ResultsetPackage.OBJECT_TYPE:
				return convertObjectTypeToString(eDataType, instanceValue);
			case ResultsetPackage.RESULT_NODE_TYPE:
				return convertResultNodeTypeToString(eDataType, instanceValue);
			case ResultsetPackage.RESULT_VALUE_TYPE:
				return convertResultValueTypeToString(eDataType, instanceValue);
			case ResultsetPackage.TOPOLOGY_TYPE:
				return convertTopologyTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public ResultProperties createResultProperties() {
		// The new object starts with topology ROWSET, strictDataTypes false and dataSizeLimit 0.
		ResultPropertiesImpl resultPropertiesX = new ResultPropertiesImpl();
		return resultPropertiesX;
	}

	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		// The enum's own get(String) does the lookup; a null result becomes an
		// IllegalArgumentException naming both the rejected value and the data type.
		ObjectType result = ObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; any other value gives its toString().
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ResultNodeType createResultNodeTypeFromString(EDataType eDataType, String initialValue) {
		ResultNodeType result = ResultNodeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertResultNodeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ResultValueType createResultValueTypeFromString(EDataType eDataType, String initialValue) {
		ResultValueType result = ResultValueType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertResultValueTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TopologyType createTopologyTypeFromString(EDataType eDataType, String initialValue) {
		// TopologyType.get(String) compares against each literal exactly. So "STREAM" gives
		// STREAM, while "stream" or null finds no match and leads to the exception.
		TopologyType result = TopologyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTopologyTypeToString(EDataType eDataType, Object instanceValue) {
		// For a TopologyType this returns its literal, the same string that
		// createTopologyTypeFromString() accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public ResultsetPackage getResultsetPackage() {
		// Casts the owning package held by EFactoryImpl to this model's package interface.
		return (ResultsetPackage)getEPackage();
	}
}
