package com.torvevia.mds.sets;

import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.SetRootFolder;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.calendars.Calendar;
import com.torvevia.mds.sets.membership.MembershipTable;
import com.torvevia.mds.universe.Universe;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Business Segmentation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getCmsLocation <em>Cms Location</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getUniverseCmsLocation <em>Universe Cms Location</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getUniverse <em>Universe</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getSetsRoot <em>Sets Root</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getCalendars <em>Calendars</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getM13nQualifier <em>M13n Qualifier</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getM13nOwner <em>M13n Owner</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getSetUpdateTable <em>Set Update Table</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getSetHistoryUpdateTable <em>Set History Update Table</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getSubjects <em>Subjects</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getSynchroInfo <em>Synchro Info</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getTrash <em>Trash</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getGroups <em>Groups</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.BusinessSegmentation#getEmfVersion <em>Emf Version</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation()
 * @model
 * @generated
 */
public interface BusinessSegmentation extends Identifiable, Entity {
	/**
	 * Returns the value of the '<em><b>Cms Location</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Cms Location</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cms Location</em>' containment reference.
	 * @see #setCmsLocation(ObjectReference)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_CmsLocation()
	 * @model containment="true"
	 * @generated
	 */
	ObjectReference getCmsLocation();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getCmsLocation <em>Cms Location</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Cms Location</em>' containment reference.
	 * @see #getCmsLocation()
	 * @generated
	 */
	void setCmsLocation(ObjectReference value);

	/**
	 * Returns the value of the '<em><b>Universe Cms Location</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Universe Cms Location</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Universe Cms Location</em>' containment reference.
	 * @see #setUniverseCmsLocation(ObjectReference)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_UniverseCmsLocation()
	 * @model containment="true"
	 * @generated
	 */
	ObjectReference getUniverseCmsLocation();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getUniverseCmsLocation <em>Universe Cms Location</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Universe Cms Location</em>' containment reference.
	 * @see #getUniverseCmsLocation()
	 * @generated
	 */
	void setUniverseCmsLocation(ObjectReference value);

	/**
	 * Returns the value of the '<em><b>Universe</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Universe</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Universe</em>' containment reference.
	 * @see #setUniverse(Universe)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_Universe()
	 * @model containment="true" volatile="true" transient="true"
	 * @generated
	 */
	Universe getUniverse();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getUniverse <em>Universe</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Universe</em>' containment reference.
	 * @see #getUniverse()
	 * @generated
	 */
	void setUniverse(Universe value);

	/**
	 * Returns the value of the '<em><b>Sets Root</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Sets Root</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sets Root</em>' containment reference.
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_SetsRoot()
	 * @model containment="true" required="true"
	 * @generated
	 */
	SetRootFolder getSetsRoot();

	/**
	 * Returns the value of the '<em><b>Calendars</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.calendars.Calendar}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Calendars</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Calendars</em>' containment reference list.
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_Calendars()
	 * @model containment="true" volatile="true" transient="true"
	 * @generated
	 */
	EList<Calendar> getCalendars();

	/**
	 * Returns the value of the '<em><b>M13n Qualifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>M13n Qualifier</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>M13n Qualifier</em>' attribute.
	 * @see #setM13nQualifier(String)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_M13nQualifier()
	 * @model dataType="com.torvevia.mds.Path" required="true"
	 * @generated
	 */
	String getM13nQualifier();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getM13nQualifier <em>M13n Qualifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>M13n Qualifier</em>' attribute.
	 * @see #getM13nQualifier()
	 * @generated
	 */
	void setM13nQualifier(String value);

	/**
	 * Returns the value of the '<em><b>M13n Owner</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>M13n Owner</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>M13n Owner</em>' attribute.
	 * @see #setM13nOwner(String)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_M13nOwner()
	 * @model dataType="com.torvevia.mds.Path" required="true"
	 * @generated
	 */
	String getM13nOwner();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getM13nOwner <em>M13n Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>M13n Owner</em>' attribute.
	 * @see #getM13nOwner()
	 * @generated
	 */
	void setM13nOwner(String value);

	/**
	 * Returns the value of the '<em><b>Set Update Table</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Set Update Table</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Set Update Table</em>' containment reference.
	 * @see #setSetUpdateTable(MembershipTable)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_SetUpdateTable()
	 * @model containment="true"
	 * @generated
	 */
	MembershipTable getSetUpdateTable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getSetUpdateTable <em>Set Update Table</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Set Update Table</em>' containment reference.
	 * @see #getSetUpdateTable()
	 * @generated
	 */
	void setSetUpdateTable(MembershipTable value);

	/**
	 * Returns the value of the '<em><b>Set History Update Table</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Set History Update Table</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Set History Update Table</em>' containment reference.
	 * @see #setSetHistoryUpdateTable(MembershipTable)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_SetHistoryUpdateTable()
	 * @model containment="true"
	 * @generated
	 */
	MembershipTable getSetHistoryUpdateTable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getSetHistoryUpdateTable <em>Set History Update Table</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Set History Update Table</em>' containment reference.
	 * @see #getSetHistoryUpdateTable()
	 * @generated
	 */
	void setSetHistoryUpdateTable(MembershipTable value);

	/**
	 * Returns the value of the '<em><b>Subjects</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.Subject}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Subjects</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Subjects</em>' containment reference list.
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_Subjects()
	 * @model containment="true"
	 * @generated
	 */
	EList<Subject> getSubjects();

	/**
	 * Returns the value of the '<em><b>Synchro Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Synchro Info</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Synchro Info</em>' containment reference.
	 * @see #setSynchroInfo(SetsSynchroInfo)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_SynchroInfo()
	 * @model containment="true" required="true"
	 * @generated
	 */
	SetsSynchroInfo getSynchroInfo();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getSynchroInfo <em>Synchro Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Synchro Info</em>' containment reference.
	 * @see #getSynchroInfo()
	 * @generated
	 */
	void setSynchroInfo(SetsSynchroInfo value);

	/**
	 * Returns the value of the '<em><b>Trash</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.entity.Deletable}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Trash</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Trash</em>' containment reference list.
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_Trash()
	 * @model containment="true" transient="true"
	 * @generated
	 */
	EList<Deletable> getTrash();

	/**
	 * <!-- begin-user-doc -->
	 * Access the BusinessSet object by its identifier
	 * <!-- end-user-doc -->
	 * @model transient="true" identifierUnique="false"
	 * @generated
	 */
	public BusinessSet getSetFromIdentifier(String identifier);

	/**
	 * <!-- begin-user-doc -->
	 * Does the sets contain some business or calendar based sets.
	 * <!-- end-user-doc -->
	 * @model transient="true"
	 * @generated
	 */
	public boolean hasSets();

	/**
	 * <!-- begin-user-doc -->
	 * Accessor to all the business or calendar based sets.
	 * <!-- end-user-doc -->
	 * @model type="com.torvevia.mds.sets.businessset.BusinessSet" transient="true"
	 * @generated
	 */
	public EList<BusinessSet> getSets();

	/**
	 * <!-- begin-user-doc -->
	 * Access the Calendar object by its identifier
	 * <!-- end-user-doc -->
	 * @model transient="true"
	 * @generated
	 */
	public Calendar getCalendarFromIdentifier(String identifier);

	/**
	 * <!-- begin-user-doc -->
	 * Access the Set's Container object by its identifier
	 * <!-- end-user-doc -->
	 * @model transient="true"
	 * @generated
	 */
	public SetContainer getContainerFromIdentifier(String identifier);

	/**
	 * <!-- begin-user-doc -->
	 * Accessor to all the business or calendar based sets' containers.
	 * <!-- end-user-doc -->
	 * @model type="com.torvevia.mds.sets.businessset.SetContainer" transient="true" volatile="true"
	 * @generated
	 */
	public EList<SetContainer> getContainers();

	/**
	 * <!-- begin-user-doc -->
	 * Access the ProcessingGroup object by its identifier
	 * <!-- end-user-doc -->
	 * @model transient="true"
	 * @generated
	 */
	public ProcessingGroup getGroupFromIdentifier(String identifier);

	/**
	 * Returns the value of the '<em><b>Groups</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.sets.businessset.ProcessingGroup}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Groups</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Groups</em>' containment reference list.
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_Groups()
	 * @model transient="true" volatile="true"
	 * @generated
	 */
	EList<ProcessingGroup> getGroups();

	/**
	 * Returns the value of the '<em><b>Emf Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * The emf version of the business segmentation.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Emf Version</em>' attribute.
	 * @see #setEmfVersion(int)
	 * @see com.torvevia.mds.sets.SetsPackage#getBusinessSegmentation_EmfVersion()
	 * @model default="0"
	 * @generated
	 */
	int getEmfVersion();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.sets.BusinessSegmentation#getEmfVersion <em>Emf Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Emf Version</em>' attribute.
	 * @see #getEmfVersion()
	 * @generated
	 */
	void setEmfVersion(int value);

	/**
	 * <!-- begin-user-doc -->
	 * The store the new sets' identifier which must be consumed in the SetsWriterService at the process time.
	 * <!-- end-user-doc -->
	 * @model transient="true"
	 * @generated
	 */
	void addNewSetToConsume(String identifier);

	/**
	 * Returns the value of the '<em><b>New Sets To Consume</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * The list of sets identifier to consume and process in the SetsWriterService.
	 * After this consumption, the list must be clear.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>New Sets To Consume</em>' attribute list.
	 * @model dataType="com.torvevia.mds.entity.Identifier" transient="true"
	 * @generated
	 */
	EList<String> getNewSetsToConsume();

} // BusinessSegmentation
