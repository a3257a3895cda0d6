/*
 * Creates the common model's objects and converts its two enum types to and from text, for EMF's
 * reflective creation and serialization. init() reuses the factory registered under the package
 * namespace URI and otherwise builds a new one. create, createFromString and convertToString each
 * switch on the classifier IDs declared in CommonPackage, so those constants and the cases here
 * must stay in step.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.common.SortOrder;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CommonFactoryImpl extends EFactoryImpl implements CommonFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CommonFactory init() {
		// Any exception from the registry lookup or from the cast is logged rather than thrown,
		// and the method falls through to returning a new factory.
		try {
			CommonFactory theCommonFactory = (CommonFactory)EPackage.Registry.INSTANCE.getEFactory(CommonPackage.eNS_URI);
			if (theCommonFactory != null) {
				return theCommonFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CommonFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CommonFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the class IDs 0, 1 and 2 are accepted. The enum IDs 3 and 4 name data types rather
		// than classes, so they throw here just like any other classifier.
		switch (eClass.getClassifierID()) {
			case CommonPackage.FIELD: return createField();
			case CommonPackage.PROPERTY_BAG: return createPropertyBag();
			case CommonPackage.PROPERTY: return createProperty();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only FieldType (3) and SortOrder (4) are handled here. Any other data type, such as
		// EString, is left to EFactoryImpl's default conversion.
		switch (eDataType.getClassifierID()) {
			case CommonPackage.FIELD_TYPE:
				return createFieldTypeFromString(eDataType, initialValue);
			case CommonPackage.SORT_ORDER:
				return createSortOrderFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case CommonPackage.FIELD_TYPE:
				return convertFieldTypeToString(eDataType, instanceValue);
			case CommonPackage.SORT_ORDER:
				return convertSortOrderToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public Field createField() {
		FieldImpl fieldX = new FieldImpl();
		return fieldX;
	}

	@Override
	public PropertyBag createPropertyBag() {
		PropertyBagImpl propertyBagX = new PropertyBagImpl();
		return propertyBagX;
	}

	@Override
	public Property createProperty() {
		PropertyImpl propertyX = new PropertyImpl();
		return propertyX;
	}

	/**
	 * FieldType.get matches the exact literal, so "DOUBLE" gives DOUBLE. Both "double" and a null
	 * string get no match and end in the IllegalArgumentException.
	 */
	public FieldType createFieldTypeFromString(EDataType eDataType, String initialValue) {
		FieldType result = FieldType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Both enums' toString returns the literal, so the text produced here parses back through the
	 * matching create method. A null value stays null.
	 */
	public String convertFieldTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SortOrder createSortOrderFromString(EDataType eDataType, String initialValue) {
		SortOrder result = SortOrder.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSortOrderToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public CommonPackage getCommonPackage() {
		// The cast holds because CommonPackageImpl hands this factory to its superclass
		// constructor, which binds the two together.
		return (CommonPackage)getEPackage();
	}
}
