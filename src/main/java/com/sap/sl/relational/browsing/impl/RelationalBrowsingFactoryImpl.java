/*
 * Builds the browsing model's objects and converts its session-state enumeration to and from text.
 * init prefers a factory already registered under the package namespace URI and falls back to a
 * new instance. create maps a meta-class's classifier ID to the matching typed create method. Only
 * the concrete classes have a case; any other classifier, including the abstract node class, is
 * rejected with IllegalArgumentException.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RelationalBrowsingFactoryImpl extends EFactoryImpl implements RelationalBrowsingFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static RelationalBrowsingFactory init() {
		try {
			// The registry lookup or the cast can throw, for example a ClassCastException when the
			// object registered under the URI is not a RelationalBrowsingFactory. Such failures
			// are logged and then handled like a missing factory.
			RelationalBrowsingFactory theRelationalBrowsingFactory = (RelationalBrowsingFactory)EPackage.Registry.INSTANCE.getEFactory(RelationalBrowsingPackage.eNS_URI);
			if (theRelationalBrowsingFactory != null) {
				return theRelationalBrowsingFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing usable was registered; the new factory is not put into the registry
		// here.
		return new RelationalBrowsingFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RelationalBrowsingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// For example, passing the TABLE meta-class returns a new TableImpl typed as Table, while
		// passing NODE reaches the default branch and throws.
		switch (eClass.getClassifierID()) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION: return createRelationalBrowsingSession();
			case RelationalBrowsingPackage.SCHEMA: return createSchema();
			case RelationalBrowsingPackage.TABLE: return createTable();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION: return createRelationalBrowsingGetChildNodesCriterion();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION: return createRelationalBrowsingFindCriterion();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the session-state data type is handled here. Other data types, such as Ecore's
		// string and boolean types, use EFactoryImpl's default conversion.
		switch (eDataType.getClassifierID()) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION_STATE:
				return createRelationalBrowsingSessionStateFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION_STATE:
				return convertRelationalBrowsingSessionStateToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public RelationalBrowsingSession createRelationalBrowsingSession() {
		RelationalBrowsingSessionImpl relationalBrowsingSessionX = new RelationalBrowsingSessionImpl();
		return relationalBrowsingSessionX;
	}

	@Override
	public Schema createSchema() {
		SchemaImpl schemaX = new SchemaImpl();
		return schemaX;
	}

	@Override
	public Table createTable() {
		TableImpl tableX = new TableImpl();
		return tableX;
	}

	@Override
	public RelationalBrowsingGetChildNodesCriterion createRelationalBrowsingGetChildNodesCriterion() {
		RelationalBrowsingGetChildNodesCriterionImpl relationalBrowsingGetChildNodesCriterionX = new RelationalBrowsingGetChildNodesCriterionImpl();
		return relationalBrowsingGetChildNodesCriterionX;
	}

	@Override
	public RelationalBrowsingFindCriterion createRelationalBrowsingFindCriterion() {
		RelationalBrowsingFindCriterionImpl relationalBrowsingFindCriterionX = new RelationalBrowsingFindCriterionImpl();
		return relationalBrowsingFindCriterionX;
	}

	public RelationalBrowsingSessionState createRelationalBrowsingSessionStateFromString(EDataType eDataType, String initialValue) {
		// When get does not recognise a string it yields null, which becomes an
		// IllegalArgumentException naming both the value and the data type, so callers never
		// receive a null state from text.
		RelationalBrowsingSessionState result = RelationalBrowsingSessionState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRelationalBrowsingSessionStateToString(EDataType eDataType, Object instanceValue) {
		// A null value maps to null text, and any other value is written with its own toString.
		// The text written must therefore be one that get accepts when it is read back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public RelationalBrowsingPackage getRelationalBrowsingPackage() {
		// The cast holds because the package constructor is given this factory and attaches it to
		// the browsing package.
		return (RelationalBrowsingPackage)getEPackage();
	}
}
