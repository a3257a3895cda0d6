package com.torvevia.mds.sets;

import com.torvevia.mds.sets.impl.SetsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.sets.SetsFactory
 * @model kind="package"
 * @generated
 */
public interface SetsPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "sets";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.sets";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "sets";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SetsPackage eINSTANCE = SetsPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl <em>Business Segmentation</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.sets.impl.BusinessSegmentationImpl
	 * @see com.torvevia.mds.sets.impl.SetsPackageImpl#getBusinessSegmentation()
	 * @generated
	 */
	int BUSINESS_SEGMENTATION = 0;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>Cms Location</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__CMS_LOCATION = 3;

	/**
	 * The feature id for the '<em><b>Universe Cms Location</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION = 4;

	/**
	 * The feature id for the '<em><b>Universe</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__UNIVERSE = 5;

	/**
	 * The feature id for the '<em><b>Sets Root</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__SETS_ROOT = 6;

	/**
	 * The feature id for the '<em><b>Calendars</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__CALENDARS = 7;

	/**
	 * The feature id for the '<em><b>M13n Qualifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__M13N_QUALIFIER = 8;

	/**
	 * The feature id for the '<em><b>M13n Owner</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__M13N_OWNER = 9;

	/**
	 * The feature id for the '<em><b>Set Update Table</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__SET_UPDATE_TABLE = 10;

	/**
	 * The feature id for the '<em><b>Set History Update Table</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE = 11;

	/**
	 * The feature id for the '<em><b>Subjects</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__SUBJECTS = 12;

	/**
	 * The feature id for the '<em><b>Synchro Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__SYNCHRO_INFO = 13;

	/**
	 * The feature id for the '<em><b>Trash</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__TRASH = 14;
	/**
	 * The feature id for the '<em><b>Groups</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__GROUPS = 15;

	/**
	 * The feature id for the '<em><b>Emf Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION__EMF_VERSION = 16;

	/**
	 * The number of structural features of the '<em>Business Segmentation</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_SEGMENTATION_FEATURE_COUNT = 17;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.sets.impl.SetsSynchroInfoImpl <em>Synchro Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.sets.impl.SetsSynchroInfoImpl
	 * @see com.torvevia.mds.sets.impl.SetsPackageImpl#getSetsSynchroInfo()
	 * @generated
	 */
	int SETS_SYNCHRO_INFO = 1;

	/**
	 * The feature id for the '<em><b>System</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SETS_SYNCHRO_INFO__SYSTEM = 0;

	/**
	 * The feature id for the '<em><b>Unx Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SETS_SYNCHRO_INFO__UNX_REVISION = 1;

	/**
	 * The feature id for the '<em><b>Sets Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SETS_SYNCHRO_INFO__SETS_REVISION = 2;

	/**
	 * The number of structural features of the '<em>Synchro Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SETS_SYNCHRO_INFO_FEATURE_COUNT = 3;


	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.sets.BusinessSegmentation <em>Business Segmentation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Business Segmentation</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation
	 * @generated
	 */
	EClass getBusinessSegmentation();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.sets.BusinessSegmentation#getCmsLocation <em>Cms Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Cms Location</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getCmsLocation()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_CmsLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.sets.BusinessSegmentation#getUniverseCmsLocation <em>Universe Cms Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Universe Cms Location</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getUniverseCmsLocation()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_UniverseCmsLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.sets.BusinessSegmentation#getUniverse <em>Universe</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Universe</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getUniverse()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_Universe();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.sets.BusinessSegmentation#getSetsRoot <em>Sets Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Sets Root</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getSetsRoot()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_SetsRoot();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.sets.BusinessSegmentation#getCalendars <em>Calendars</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Calendars</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getCalendars()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_Calendars();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.BusinessSegmentation#getM13nQualifier <em>M13n Qualifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>M13n Qualifier</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getM13nQualifier()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EAttribute getBusinessSegmentation_M13nQualifier();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.BusinessSegmentation#getM13nOwner <em>M13n Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>M13n Owner</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getM13nOwner()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EAttribute getBusinessSegmentation_M13nOwner();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.sets.BusinessSegmentation#getSetUpdateTable <em>Set Update Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Set Update Table</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getSetUpdateTable()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_SetUpdateTable();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.sets.BusinessSegmentation#getSetHistoryUpdateTable <em>Set History Update Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Set History Update Table</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getSetHistoryUpdateTable()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_SetHistoryUpdateTable();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.sets.BusinessSegmentation#getSubjects <em>Subjects</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subjects</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getSubjects()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_Subjects();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.sets.BusinessSegmentation#getSynchroInfo <em>Synchro Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Synchro Info</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getSynchroInfo()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_SynchroInfo();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.sets.BusinessSegmentation#getTrash <em>Trash</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Trash</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getTrash()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_Trash();
	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.sets.BusinessSegmentation#getGroups <em>Groups</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Groups</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getGroups()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EReference getBusinessSegmentation_Groups();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.BusinessSegmentation#getEmfVersion <em>Emf Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Emf Version</em>'.
	 * @see com.torvevia.mds.sets.BusinessSegmentation#getEmfVersion()
	 * @see #getBusinessSegmentation()
	 * @generated
	 */
	EAttribute getBusinessSegmentation_EmfVersion();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.sets.SetsSynchroInfo <em>Synchro Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Synchro Info</em>'.
	 * @see com.torvevia.mds.sets.SetsSynchroInfo
	 * @generated
	 */
	EClass getSetsSynchroInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.SetsSynchroInfo#getSystem <em>System</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>System</em>'.
	 * @see com.torvevia.mds.sets.SetsSynchroInfo#getSystem()
	 * @see #getSetsSynchroInfo()
	 * @generated
	 */
	EAttribute getSetsSynchroInfo_System();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.SetsSynchroInfo#getUnxRevision <em>Unx Revision</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Unx Revision</em>'.
	 * @see com.torvevia.mds.sets.SetsSynchroInfo#getUnxRevision()
	 * @see #getSetsSynchroInfo()
	 * @generated
	 */
	EAttribute getSetsSynchroInfo_UnxRevision();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.SetsSynchroInfo#getSetsRevision <em>Sets Revision</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Sets Revision</em>'.
	 * @see com.torvevia.mds.sets.SetsSynchroInfo#getSetsRevision()
	 * @see #getSetsSynchroInfo()
	 * @generated
	 */
	EAttribute getSetsSynchroInfo_SetsRevision();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SetsFactory getSetsFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl <em>Business Segmentation</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.sets.impl.BusinessSegmentationImpl
		 * @see com.torvevia.mds.sets.impl.SetsPackageImpl#getBusinessSegmentation()
		 * @generated
		 */
		EClass BUSINESS_SEGMENTATION = eINSTANCE.getBusinessSegmentation();

		/**
		 * The meta object literal for the '<em><b>Cms Location</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__CMS_LOCATION = eINSTANCE.getBusinessSegmentation_CmsLocation();

		/**
		 * The meta object literal for the '<em><b>Universe Cms Location</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION = eINSTANCE.getBusinessSegmentation_UniverseCmsLocation();

		/**
		 * The meta object literal for the '<em><b>Universe</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__UNIVERSE = eINSTANCE.getBusinessSegmentation_Universe();

		/**
		 * The meta object literal for the '<em><b>Sets Root</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__SETS_ROOT = eINSTANCE.getBusinessSegmentation_SetsRoot();

		/**
		 * The meta object literal for the '<em><b>Calendars</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__CALENDARS = eINSTANCE.getBusinessSegmentation_Calendars();

		/**
		 * The meta object literal for the '<em><b>M13n Qualifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUSINESS_SEGMENTATION__M13N_QUALIFIER = eINSTANCE.getBusinessSegmentation_M13nQualifier();

		/**
		 * The meta object literal for the '<em><b>M13n Owner</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUSINESS_SEGMENTATION__M13N_OWNER = eINSTANCE.getBusinessSegmentation_M13nOwner();

		/**
		 * The meta object literal for the '<em><b>Set Update Table</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__SET_UPDATE_TABLE = eINSTANCE.getBusinessSegmentation_SetUpdateTable();

		/**
		 * The meta object literal for the '<em><b>Set History Update Table</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE = eINSTANCE.getBusinessSegmentation_SetHistoryUpdateTable();

		/**
		 * The meta object literal for the '<em><b>Subjects</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__SUBJECTS = eINSTANCE.getBusinessSegmentation_Subjects();

		/**
		 * The meta object literal for the '<em><b>Synchro Info</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__SYNCHRO_INFO = eINSTANCE.getBusinessSegmentation_SynchroInfo();

		/**
		 * The meta object literal for the '<em><b>Trash</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__TRASH = eINSTANCE.getBusinessSegmentation_Trash();
		/**
		 * The meta object literal for the '<em><b>Groups</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_SEGMENTATION__GROUPS = eINSTANCE.getBusinessSegmentation_Groups();

		/**
		 * The meta object literal for the '<em><b>Emf Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUSINESS_SEGMENTATION__EMF_VERSION = eINSTANCE.getBusinessSegmentation_EmfVersion();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.sets.impl.SetsSynchroInfoImpl <em>Synchro Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.sets.impl.SetsSynchroInfoImpl
		 * @see com.torvevia.mds.sets.impl.SetsPackageImpl#getSetsSynchroInfo()
		 * @generated
		 */
		EClass SETS_SYNCHRO_INFO = eINSTANCE.getSetsSynchroInfo();

		/**
		 * The meta object literal for the '<em><b>System</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SETS_SYNCHRO_INFO__SYSTEM = eINSTANCE.getSetsSynchroInfo_System();

		/**
		 * The meta object literal for the '<em><b>Unx Revision</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SETS_SYNCHRO_INFO__UNX_REVISION = eINSTANCE.getSetsSynchroInfo_UnxRevision();

		/**
		 * The meta object literal for the '<em><b>Sets Revision</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SETS_SYNCHRO_INFO__SETS_REVISION = eINSTANCE.getSetsSynchroInfo_SetsRevision();

	}

} //SetsPackage
