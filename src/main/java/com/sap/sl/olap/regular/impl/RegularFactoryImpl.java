/*
 * Builds the objects of the regular OLAP model, both from an EClass handed in by generic EMF code
 * and through typed create methods. create and createFromString pick a branch from the classifier
 * IDs declared in RegularPackage, so those IDs must stay in step with the switch cases here. The
 * only data type handled locally is the browsing session state enum, which is read from and
 * written to its literal text. Other data types fall through to the EMF base factory.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RegularFactoryImpl extends EFactoryImpl implements RegularFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static RegularFactory init() {
		try {
			// The factory already registered under the package namespace URI takes priority, so
			// repeated init calls after registration share one factory instance.
			RegularFactory theRegularFactory = (RegularFactory)EPackage.Registry.INSTANCE.getEFactory(RegularPackage.eNS_URI);
			if (theRegularFactory != null) {
				return theRegularFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup or a registered factory of the wrong type (ClassCastException) is
			// only logged, and control falls through to build a local factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when the registry has no factory for the URI and after a logged exception.
		return new RegularFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RegularFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs 0 to 5 are the six concrete classes; ID 6 is the state enum, which is a
		// data type and so never reaches this switch as an EClass.
		switch (eClass.getClassifierID()) {
			case RegularPackage.REGULAR_OLAP_BROWSING_SESSION: return createRegularOlapBrowsingSession();
			case RegularPackage.REGULAR_OLAP_NODE: return createRegularOlapNode();
			case RegularPackage.REGULAR_OLAP_CATALOG: return createRegularOlapCatalog();
			case RegularPackage.REGULAR_OLAP_SOURCE: return createRegularOlapSource();
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION: return createRegularOlapBrowsingGetChildNodesCriterion();
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION: return createRegularOlapBrowsingFindCriterion();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the session state enum is converted here; any other data type is parsed by the base
		// EMF factory.
		switch (eDataType.getClassifierID()) {
			case RegularPackage.REGULAR_OLAP_BROWSING_SESSION_STATE:
				return createRegularOlapBrowsingSessionStateFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RegularPackage.REGULAR_OLAP_BROWSING_SESSION_STATE:
				return convertRegularOlapBrowsingSessionStateToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public RegularOlapBrowsingSession createRegularOlapBrowsingSession() {
		RegularOlapBrowsingSessionImpl regularOlapBrowsingSessionX = new RegularOlapBrowsingSessionImpl();
		return regularOlapBrowsingSessionX;
	}

	@Override
	public RegularOlapNode createRegularOlapNode() {
		RegularOlapNodeImpl regularOlapNodeX = new RegularOlapNodeImpl();
		return regularOlapNodeX;
	}

	@Override
	public RegularOlapCatalog createRegularOlapCatalog() {
		RegularOlapCatalogImpl regularOlapCatalogX = new RegularOlapCatalogImpl();
		return regularOlapCatalogX;
	}

	@Override
	public RegularOlapSource createRegularOlapSource() {
		RegularOlapSourceImpl regularOlapSourceX = new RegularOlapSourceImpl();
		return regularOlapSourceX;
	}

	@Override
	public RegularOlapBrowsingGetChildNodesCriterion createRegularOlapBrowsingGetChildNodesCriterion() {
		RegularOlapBrowsingGetChildNodesCriterionImpl regularOlapBrowsingGetChildNodesCriterionX = new RegularOlapBrowsingGetChildNodesCriterionImpl();
		return regularOlapBrowsingGetChildNodesCriterionX;
	}

	@Override
	public RegularOlapBrowsingFindCriterion createRegularOlapBrowsingFindCriterion() {
		RegularOlapBrowsingFindCriterionImpl regularOlapBrowsingFindCriterionX = new RegularOlapBrowsingFindCriterionImpl();
		return regularOlapBrowsingFindCriterionX;
	}

	public RegularOlapBrowsingSessionState createRegularOlapBrowsingSessionStateFromString(EDataType eDataType, String initialValue) {
		// The lookup matches on the enum's literal text, case-sensitively, so "CLOSED" yields
		// CLOSED while "closed" or a null input yields null and the next line throws.
		RegularOlapBrowsingSessionState result = RegularOlapBrowsingSessionState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRegularOlapBrowsingSessionStateToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null; otherwise the enum's toString gives its literal, for example
		// OPENED becomes "OPENED", which the from-string method above reads back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public RegularPackage getRegularPackage() {
		// The cast holds only while this factory is bound to a RegularPackage instance.
		return (RegularPackage)getEPackage();
	}
}
