/*
 * Creates the objects of the list-of-values model and converts its three enumerations to and from
 * strings. init first asks the global EMF package registry for a factory under the package
 * namespace URI. If none is registered, or the lookup throws, it logs the error and builds a new
 * factory. create picks the concrete class by the classifier ID of the requested EClass.
 * createFromString and convertToString handle DataFilterType, LovSourceType and LovType themselves
 * and pass every other data type to the EFactoryImpl defaults.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.DataFilterType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class LovFactoryImpl extends EFactoryImpl implements LovFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static LovFactory init() {
		try {
			// The registry may hand back a factory that was registered earlier, so callers share
			// that one instance. A registered object that is not a LovFactory fails the cast, and
			// the catch below handles that failure too.
			LovFactory theLovFactory = (LovFactory)EPackage.Registry.INSTANCE.getEFactory(LovPackage.eNS_URI);
			if (theLovFactory != null) {
				return theLovFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered under the URI or when the lookup failed.
		return new LovFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public LovFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the seven listed classifiers can be built here. Any other ID, for example an
		// abstract or interface class, raises IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case LovPackage.LOV_PROVIDER_SETTINGS: return createLovProviderSettings();
			case LovPackage.SEARCH_SETTINGS: return createSearchSettings();
			case LovPackage.SORT_SETTINGS: return createSortSettings();
			case LovPackage.LOV_INFO: return createLovInfo();
			case LovPackage.LOV_PROPERTIES: return createLovProperties();
			case LovPackage.DATA_FILTER_SETTING: return createDataFilterSetting();
			case LovPackage.DATA_FILTER_SETTINGS: return createDataFilterSettings();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case LovPackage.DATA_FILTER_TYPE:
				return createDataFilterTypeFromString(eDataType, initialValue);
			case LovPackage.LOV_SOURCE_TYPE:
				return createLovSourceTypeFromString(eDataType, initialValue);
			case LovPackage.LOV_TYPE:
				return createLovTypeFromString(eDataType, initialValue);
			default:
				// Data types outside this package's enumerations fall back to the standard EMF
				// string conversion.
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case LovPackage.DATA_FILTER_TYPE:
				return convertDataFilterTypeToString(eDataType, instanceValue);
			case LovPackage.LOV_SOURCE_TYPE:
				return convertLovSourceTypeToString(eDataType, instanceValue);
			case LovPackage.LOV_TYPE:
				return convertLovTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public LovProviderSettings createLovProviderSettings() {
		LovProviderSettingsImpl lovProviderSettingsX = new LovProviderSettingsImpl();
		// Provider settings start out with their own empty search settings, so getSearchSettings
		// is set right after creation. Sort and filter settings are not created here.
		lovProviderSettingsX.setSearchSettings(createSearchSettings());
		return lovProviderSettingsX;
	}

	@Override
	public SearchSettings createSearchSettings() {
		SearchSettingsImpl searchSettingsX = new SearchSettingsImpl();
		return searchSettingsX;
	}

	@Override
	public SortSettings createSortSettings() {
		SortSettingsImpl sortSettingsX = new SortSettingsImpl();
		return sortSettingsX;
	}

	@Override
	public LovInfo createLovInfo() {
		LovInfoImpl lovInfoX = new LovInfoImpl();
		return lovInfoX;
	}

	@Override
	public LovProperties createLovProperties() {
		LovPropertiesImpl lovPropertiesX = new LovPropertiesImpl();
		return lovPropertiesX;
	}

	@Override
	public DataFilterSetting createDataFilterSetting() {
		DataFilterSettingImpl dataFilterSettingX = new DataFilterSettingImpl();
		return dataFilterSettingX;
	}

	@Override
	public DataFilterSettings createDataFilterSettings() {
		DataFilterSettingsImpl dataFilterSettingsX = new DataFilterSettingsImpl();
		return dataFilterSettingsX;
	}

	public DataFilterType createDataFilterTypeFromString(EDataType eDataType, String initialValue) {
		DataFilterType result = DataFilterType.get(initialValue);
		// A string that matches no literal makes get return null, which is turned into an
		// IllegalArgumentException naming both the value and the data type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataFilterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovSourceType createLovSourceTypeFromString(EDataType eDataType, String initialValue) {
		// LovSourceType.get compares the input with each literal through toString. "HIERARCHY"
		// yields HIERARCHY, while "hierarchy" or null match nothing and end in the exception
		// below.
		LovSourceType result = LovSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovSourceTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null. Otherwise toString returns the literal, so the output parses
		// back to the same constant through createLovSourceTypeFromString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovType createLovTypeFromString(EDataType eDataType, String initialValue) {
		// LovType.get matches by literal in the same way, for example "DRILL_OBJECT" gives
		// DRILL_OBJECT. Any other text, or null, is rejected.
		LovType result = LovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovTypeToString(EDataType eDataType, Object instanceValue) {
		// toString on LovType returns the literal, so this string is what createLovTypeFromString
		// accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public LovPackage getLovPackage() {
		// The cast requires that the package attached to this factory is the LovPackage.
		return (LovPackage)getEPackage();
	}
}
