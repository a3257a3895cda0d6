/*
 * Factory for the SAP BW model, which turns meta-model classifiers into new implementation objects
 * and converts the model's four enum data types to and from strings. init() returns the factory
 * registered under the package namespace URI, or a fresh instance when there is none. create,
 * createFromString and convertToString each switch on the classifier ID and call a matching create
 * or convert method, passing any other data type to EFactoryImpl. The typed create methods are the
 * way to build instances, because the implementation constructors shown are protected.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SapbwFactoryImpl extends EFactoryImpl implements SapbwFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static SapbwFactory init() {
		// The registry lookup by namespace URI reuses a factory that is already registered for
		// this package. If the lookup throws, the exception is logged and the method falls through
		// to building a new factory, so callers always receive a non-null factory.
		try {
			SapbwFactory theSapbwFactory = (SapbwFactory)EPackage.Registry.INSTANCE.getEFactory(SapbwPackage.eNS_URI);
			if (theSapbwFactory != null) {
				return theSapbwFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SapbwFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public SapbwFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Each of the 14 concrete classes has its own case. Any other classifier, including one
		// from another package whose ID happens to match, is identified only by its ID, and an
		// unknown ID throws an IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
			case SapbwPackage.P_QUERY_SPECIFICATION: return createPQuerySpecification();
			case SapbwPackage.SAP_BW_BROWSING_SESSION: return createSapBwBrowsingSession();
			case SapbwPackage.SAP_BW_NODE: return createSapBwNode();
			case SapbwPackage.SAP_BW_FOLDER: return createSapBwFolder();
			case SapbwPackage.INFO_AREA: return createInfoArea();
			case SapbwPackage.SAP_BW_FAVORITES: return createSapBwFavorites();
			case SapbwPackage.SAP_BW_HISTORY: return createSapBwHistory();
			case SapbwPackage.SAP_BW_ROLE: return createSapBwRole();
			case SapbwPackage.SAP_BW_SOURCE: return createSapBwSource();
			case SapbwPackage.INFO_PROVIDER: return createInfoProvider();
			case SapbwPackage.INFO_QUERY: return createInfoQuery();
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION: return createSapBwBrowsingGetChildNodesCriterion();
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION: return createSapBwBrowsingFindCriterion();
			case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION: return createSapBwBrowsingFindSourceCriterion();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the four enum data types are handled here. Every other data type, such as the Ecore
		// string and boolean types, goes to the EFactoryImpl implementation.
		switch (eDataType.getClassifierID()) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_METHOD:
				return createSapBwBrowsingFindMethodFromString(eDataType, initialValue);
			case SapbwPackage.SAP_BW_BROWSING_SESSION_STATE:
				return createSapBwBrowsingSessionStateFromString(eDataType, initialValue);
			case SapbwPackage.SAP_BW_FOLDER_TYPE:
				return createSapBwFolderTypeFromString(eDataType, initialValue);
			case SapbwPackage.SAP_BW_SOURCE_TYPE:
				return createSapBwSourceTypeFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString: the four enum types go to their converters and the rest go to
		// the superclass.
		switch (eDataType.getClassifierID()) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_METHOD:
				return convertSapBwBrowsingFindMethodToString(eDataType, instanceValue);
			case SapbwPackage.SAP_BW_BROWSING_SESSION_STATE:
				return convertSapBwBrowsingSessionStateToString(eDataType, instanceValue);
			case SapbwPackage.SAP_BW_FOLDER_TYPE:
				return convertSapBwFolderTypeToString(eDataType, instanceValue);
			case SapbwPackage.SAP_BW_SOURCE_TYPE:
				return convertSapBwSourceTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	/**
	 * Each create method here returns a bare instance with default field values. No container,
	 * resource or listener is attached.
	 */
	@Override
	public PQuerySpecification createPQuerySpecification() {
		PQuerySpecificationImpl pQuerySpecificationX = new PQuerySpecificationImpl();
		return pQuerySpecificationX;
	}

	@Override
	public SapBwBrowsingSession createSapBwBrowsingSession() {
		SapBwBrowsingSessionImpl sapBwBrowsingSessionX = new SapBwBrowsingSessionImpl();
		return sapBwBrowsingSessionX;
	}

	@Override
	public SapBwNode createSapBwNode() {
		SapBwNodeImpl sapBwNodeX = new SapBwNodeImpl();
		return sapBwNodeX;
	}

	@Override
	public SapBwFolder createSapBwFolder() {
		SapBwFolderImpl sapBwFolderX = new SapBwFolderImpl();
		return sapBwFolderX;
	}

	@Override
	public InfoArea createInfoArea() {
		InfoAreaImpl infoAreaX = new InfoAreaImpl();
		return infoAreaX;
	}

	@Override
	public SapBwFavorites createSapBwFavorites() {
		SapBwFavoritesImpl sapBwFavoritesX = new SapBwFavoritesImpl();
		return sapBwFavoritesX;
	}

	@Override
	public SapBwHistory createSapBwHistory() {
		SapBwHistoryImpl sapBwHistoryX = new SapBwHistoryImpl();
		return sapBwHistoryX;
	}

	@Override
	public SapBwRole createSapBwRole() {
		SapBwRoleImpl sapBwRoleX = new SapBwRoleImpl();
		return sapBwRoleX;
	}

	@Override
	public SapBwSource createSapBwSource() {
		SapBwSourceImpl sapBwSourceX = new SapBwSourceImpl();
		return sapBwSourceX;
	}

	@Override
	public InfoProvider createInfoProvider() {
		InfoProviderImpl infoProviderX = new InfoProviderImpl();
		return infoProviderX;
	}

	@Override
	public InfoQuery createInfoQuery() {
		InfoQueryImpl infoQueryX = new InfoQueryImpl();
		return infoQueryX;
	}

	@Override
	public SapBwBrowsingGetChildNodesCriterion createSapBwBrowsingGetChildNodesCriterion() {
		SapBwBrowsingGetChildNodesCriterionImpl sapBwBrowsingGetChildNodesCriterionX = new SapBwBrowsingGetChildNodesCriterionImpl();
		return sapBwBrowsingGetChildNodesCriterionX;
	}

	@Override
	public SapBwBrowsingFindCriterion createSapBwBrowsingFindCriterion() {
		SapBwBrowsingFindCriterionImpl sapBwBrowsingFindCriterionX = new SapBwBrowsingFindCriterionImpl();
		return sapBwBrowsingFindCriterionX;
	}

	@Override
	public SapBwBrowsingFindSourceCriterion createSapBwBrowsingFindSourceCriterion() {
		SapBwBrowsingFindSourceCriterionImpl sapBwBrowsingFindSourceCriterionX = new SapBwBrowsingFindSourceCriterionImpl();
		return sapBwBrowsingFindSourceCriterionX;
	}

	/**
	 * The string is resolved through the enum's get lookup. A null result raises an
	 * IllegalArgumentException that names both the bad value and the data type, so an unrecognised
	 * literal is never returned as null.
	 */
	public SapBwBrowsingFindMethod createSapBwBrowsingFindMethodFromString(EDataType eDataType, String initialValue) {
		SapBwBrowsingFindMethod result = SapBwBrowsingFindMethod.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null. Any other value is written using its toString, which the string-to-enum
	 * direction then reads back.
	 */
	public String convertSapBwBrowsingFindMethodToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule as the find-method converter, applied to the session-state enum.
	 */
	public SapBwBrowsingSessionState createSapBwBrowsingSessionStateFromString(EDataType eDataType, String initialValue) {
		SapBwBrowsingSessionState result = SapBwBrowsingSessionState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwBrowsingSessionStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule, applied to the folder-type enum.
	 */
	public SapBwFolderType createSapBwFolderTypeFromString(EDataType eDataType, String initialValue) {
		SapBwFolderType result = SapBwFolderType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSapBwFolderTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule, applied to the source-type enum.
	 */
	public SapBwSourceType createSapBwSourceTypeFromString(EDataType eDataType, String initialValue) {
		SapBwSourceType result = SapBwSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null; otherwise the enumerator's toString is used.
	 */
	public String convertSapBwSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public SapbwPackage getSapbwPackage() {
		// The cast holds because this factory is paired with the SAP BW package object that the
		// EMF base class records as its package.
		return (SapbwPackage)getEPackage();
	}
}
