/*
 * Implements the business segmentation model object on EMF, holding its attributes, containment
 * references for locations, sets root, membership tables and synchro info, and containment lists
 * of calendars, subjects and processing groups. On top of these features it answers identifier
 * lookups for sets, containers, calendars and groups from hash maps that start empty and are
 * created on first use. Three nested content adapters keep the maps current: SetsAdapter follows
 * children changes under the sets root, while CalendarsAdapter and GroupAdapter are attached to
 * this object when getCalendars or getGroups first creates its list. Containment setters remove
 * the old child's inverse link, add the new one, chain all notifications and dispatch them once.
 * The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs to the typed accessors
 * and fields.
 */
package com.torvevia.mds.sets.impl;

import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.SetsSynchroInfo;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetModelVersion;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.SetNode;
import com.torvevia.mds.sets.businessset.SetRootFolder;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.calendars.Calendar;
import com.torvevia.mds.sets.membership.MembershipTable;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Business Segmentation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getBusinessName <em>Business Name</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getCmsLocation <em>Cms Location</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getUniverseCmsLocation <em>Universe Cms Location</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getUniverse <em>Universe</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getSetsRoot <em>Sets Root</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getCalendars <em>Calendars</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getM13nQualifier <em>M13n Qualifier</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getM13nOwner <em>M13n Owner</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getSetUpdateTable <em>Set Update Table</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getSetHistoryUpdateTable <em>Set History Update Table</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getSubjects <em>Subjects</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getSynchroInfo <em>Synchro Info</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getTrash <em>Trash</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getGroups <em>Groups</em>}</li>
 * <li>{@link com.torvevia.mds.sets.impl.BusinessSegmentationImpl#getEmfVersion <em>Emf Version</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessSegmentationImpl extends IdentifiableImpl implements BusinessSegmentation {

	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 *
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 *
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 *
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 *
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCmsLocation() <em>Cms Location</em>}' containment
	 * reference.
	 *
	 * @see #getCmsLocation()
	 */
	protected ObjectReference cmsLocation;

	/**
	 * The cached value of the '{@link #getUniverseCmsLocation() <em>Universe Cms Location</em>}
	 * ' containment reference.
	 *
	 * @see #getUniverseCmsLocation()
	 */
	protected ObjectReference universeCmsLocation;

	/**
	 * The cached value of the '{@link #getUniverse() <em>Universe</em>}' reference.
	 *
	 * @see #getUniverse()
	 */
	protected Universe universe;

	/**
	 * The cached value of the '{@link #getSetsRoot() <em>Sets Root</em>}' containment reference.
	 *
	 * @see #getSetsRoot()
	 */
	protected SetRootFolder setsRoot;

	/**
	 * The cached value of the '{@link #getCalendars() <em>Calendars</em>}' containment reference
	 * list.
	 *
	 * @see #getCalendars()
	 */
	protected EList<Calendar> calendars;

	/**
	 * The default value of the '{@link #getM13nQualifier() <em>M13n Qualifier</em>}' attribute.
	 *
	 * @see #getM13nQualifier()
	 */
	protected static final String M13N_QUALIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getM13nQualifier() <em>M13n Qualifier</em>}' attribute.
	 *
	 * @see #getM13nQualifier()
	 */
	protected String m13nQualifier = M13N_QUALIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getM13nOwner() <em>M13n Owner</em>}' attribute.
	 *
	 * @see #getM13nOwner()
	 */
	protected static final String M13N_OWNER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getM13nOwner() <em>M13n Owner</em>}' attribute.
	 *
	 * @see #getM13nOwner()
	 */
	protected String m13nOwner = M13N_OWNER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSetUpdateTable() <em>Set Update Table</em>}' containment
	 * reference.
	 *
	 * @see #getSetUpdateTable()
	 */
	protected MembershipTable setUpdateTable;

	/**
	 * The cached value of the '{@link #getSetHistoryUpdateTable() <em>Set History Update Table</em>}
	 * ' containment reference.
	 *
	 * @see #getSetHistoryUpdateTable()
	 */
	protected MembershipTable setHistoryUpdateTable;

	/**
	 * The cached value of the '{@link #getSubjects() <em>Subjects</em>}' containment reference
	 * list.
	 *
	 * @see #getSubjects()
	 */
	protected EList<Subject> subjects;

	/**
	 * The cached value of the '{@link #getSynchroInfo() <em>Synchro Info</em>}' containment
	 * reference.
	 *
	 * @see #getSynchroInfo()
	 */
	protected SetsSynchroInfo synchroInfo;

	/**
	 * The cached value of the '{@link #getTrash() <em>Trash</em>}' reference list.
	 *
	 * @see #getTrash()
	 */
	protected EList<Deletable> trash;

	/**
	 * The cached value of the '{@link #getGroups() <em>Groups</em>}' containment reference list.
	 *
	 * @see #getGroups()
	 */
	protected EList<ProcessingGroup> groups;

	/**
	 * The default value of the '{@link #getEmfVersion() <em>Emf Version</em>}' attribute.
	 *
	 * @see #getEmfVersion()
	 */
	protected static final int EMF_VERSION_EDEFAULT = BusinessSetModelVersion.BI_INITIAL
			.getVersionNumber();

	/**
	 * The cached value of the '{@link #getEmfVersion() <em>Emf Version</em>}' attribute.
	 *
	 * @see #getEmfVersion()
	 */
	protected int emfVersion = EMF_VERSION_EDEFAULT;

	/**
	 * Identifier to set lookup, filled only by SetsAdapter when sets or containers are added under
	 * a watched container and emptied again when they are removed; a second set with the same
	 * identifier replaces the first entry.
	 */
	private Map<String, BusinessSet> setsMap;

	/**
	 * Identifier to calendar lookup maintained by CalendarsAdapter from add and remove
	 * notifications on the calendars list.
	 */
	private Map<String, Calendar> calendarsMap;

	/**
	 * Identifier to processing group lookup maintained by GroupAdapter from add and remove
	 * notifications on the groups list.
	 */
	private Map<String, ProcessingGroup> groupsMap;

	/**
	 * Identifier to container lookup holding every container, nested ones included, that
	 * SetsAdapter has seen added under a watched container.
	 */
	private Map<String, SetContainer> containersMap;

	/**
	 * Created once by basicSetSetsRoot and then reused, so the same instance is moved from the old
	 * root to the new one when the root changes.
	 */
	private SetsAdapter setsAdapter;

	/**
	 * Identifiers recorded by addNewSetToConsume, kept in insertion order and without duplicates
	 * once initNewSetsToConsume has created it.
	 */
	private Set<String> newSetsToConsume;

	/**
	 * Protected, so objects of this class are made by subclasses or by code in the same package.
	 */
	protected BusinessSegmentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SetsPackage.Literals.BUSINESS_SEGMENTATION;
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Assigns without comparing old and new values, so setting the same name again still sends a
	 * SET notification when observers are present.
	 */
	@Override
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__BUSINESS_NAME, oldBusinessName, businessName));
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__DESCRIPTION, oldDescription, description));
		}
	}

	@Override
	public ObjectReference getCmsLocation() {
		return cmsLocation;
	}

	/**
	 * Stores the reference without touching the child's inverse link and appends a SET
	 * notification to the chain, or starts a new chain when msgs is null; the caller must dispatch
	 * the returned chain. eInverseRemove calls it with null to clear the field.
	 */
	public NotificationChain basicSetCmsLocation(ObjectReference newCmsLocation,
			NotificationChain msgs) {
		ObjectReference oldCmsLocation = cmsLocation;
		cmsLocation = newCmsLocation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION, oldCmsLocation, newCmsLocation);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setCmsLocation(ObjectReference newCmsLocation) {
		// Compared by identity: passing the instance already held skips all inverse handling and
		// only sends a notification whose old and new values are equal.
		if (newCmsLocation != cmsLocation) {
			NotificationChain msgs = null;
			// The old child is detached first so it no longer names this object as its container;
			// the offset EOPPOSITE_FEATURE_BASE minus the feature ID tells it which containment
			// feature held it.
			if (cmsLocation != null) {
				msgs = ((InternalEObject) cmsLocation).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION,
						null, msgs);
			}
			// Attaching the new child also removes it from any previous container, and those
			// notifications join the same chain.
			if (newCmsLocation != null) {
				msgs = ((InternalEObject) newCmsLocation).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION,
						null, msgs);
			}
			// Field update comes last, after both inverse steps, and the whole chain is dispatched
			// once so observers see a consistent state.
			msgs = basicSetCmsLocation(newCmsLocation, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION, newCmsLocation,
					newCmsLocation));
		}
	}

	@Override
	public ObjectReference getUniverseCmsLocation() {
		return universeCmsLocation;
	}

	/**
	 * Same chain pattern as basicSetCmsLocation, applied to the universe location reference.
	 */
	public NotificationChain basicSetUniverseCmsLocation(ObjectReference newUniverseCmsLocation,
			NotificationChain msgs) {
		ObjectReference oldUniverseCmsLocation = universeCmsLocation;
		universeCmsLocation = newUniverseCmsLocation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION,
					oldUniverseCmsLocation, newUniverseCmsLocation);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setUniverseCmsLocation(ObjectReference newUniverseCmsLocation) {
		// Follows the same remove-old, add-new, store, dispatch order as setCmsLocation.
		if (newUniverseCmsLocation != universeCmsLocation) {
			NotificationChain msgs = null;
			if (universeCmsLocation != null) {
				msgs = ((InternalEObject) universeCmsLocation)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION,
								null, msgs);
			}
			if (newUniverseCmsLocation != null) {
				msgs = ((InternalEObject) newUniverseCmsLocation)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION,
								null, msgs);
			}
			msgs = basicSetUniverseCmsLocation(newUniverseCmsLocation, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION,
					newUniverseCmsLocation, newUniverseCmsLocation));
		}
	}

	@Override
	public Universe getUniverse() {
		// A proxy is replaced by the resolved object on read; if resolution fails, eResolveProxy
		// hands back the proxy and the field keeps it.
		if (universe != null && universe.eIsProxy()) {
			InternalEObject oldUniverse = (InternalEObject) universe;
			universe = (Universe) eResolveProxy(oldUniverse);
			// A RESOLVE notification goes out only when resolution actually produced a different
			// object.
			if (universe != oldUniverse) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE, oldUniverse, universe));
			}
		}
		return universe;
	}

	/**
	 * Returns the field as stored, proxy or not, and is used by eGet when the caller asks for no
	 * resolution.
	 */
	public Universe basicGetUniverse() {
		return universe;
	}

	/**
	 * Plain reference rather than containment, so no inverse add or remove is done and the
	 * universe keeps its own container.
	 */
	@Override
	public void setUniverse(Universe newUniverse) {
		Universe oldUniverse = universe;
		universe = newUniverse;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE, oldUniverse, universe));
		}
	}

	@Override
	public SetRootFolder getSetsRoot() {
		return setsRoot;
	}

	/**
	 * Besides storing the root and chaining a SET notification, moves setsAdapter from the old
	 * root to the new one so set and container lookups follow the current tree.
	 */
	public NotificationChain basicSetSetsRoot(SetRootFolder newSetsRoot, NotificationChain msgs) {
		SetRootFolder oldSetsRoot = setsRoot;
		// Created lazily here; this is the only place setsAdapter is assigned.
		if (setsAdapter == null) {
			setsAdapter = new SetsAdapter();
		}
		// The contains checks keep the adapter from being added twice or removed from a root that
		// never had it.
		if (oldSetsRoot != null && oldSetsRoot.eAdapters().contains(setsAdapter)) {
			oldSetsRoot.eAdapters().remove(setsAdapter);
		}
		setsRoot = newSetsRoot;
		// Attaching an EContentAdapter also adapts the root's existing contents, but it does not
		// put existing sets into setsMap; the maps only change on later children notifications.
		if (setsRoot != null && !setsRoot.eAdapters().contains(setsAdapter)) {
			setsRoot.eAdapters().add(setsAdapter);
		}
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT, oldSetsRoot, newSetsRoot);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same remove-old, add-new, store, dispatch order as setCmsLocation; the adapter swap happens
	 * inside basicSetSetsRoot during the store step.
	 */
	public void setSetsRoot(SetRootFolder newSetsRoot) {
		if (newSetsRoot != setsRoot) {
			NotificationChain msgs = null;
			if (setsRoot != null) {
				msgs = ((InternalEObject) setsRoot).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT,
						null, msgs);
			}
			if (newSetsRoot != null) {
				msgs = ((InternalEObject) newSetsRoot).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT,
						null, msgs);
			}
			msgs = basicSetSetsRoot(newSetsRoot, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT, newSetsRoot, newSetsRoot));
		}
	}

	@Override
	public EList<Calendar> getCalendars() {
		// Creates the containment list on first call and registers a CalendarsAdapter on this
		// object at the same moment, so calendar lookups only track changes made after some
		// getCalendars call. eGet, eSet, eUnset and eInverseRemove all go through this getter and
		// so trigger it too.
		if (calendars == null) {
			calendars = new EObjectContainmentEList<Calendar>(Calendar.class, this,
					7);
			eAdapters().add(new CalendarsAdapter());
		}
		return calendars;
	}

	@Override
	public String getM13nQualifier() {
		return m13nQualifier;
	}

	@Override
	public void setM13nQualifier(String newM13nQualifier) {
		String oldM13nQualifier = m13nQualifier;
		m13nQualifier = newM13nQualifier;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__M13N_QUALIFIER, oldM13nQualifier,
					m13nQualifier));
		}
	}

	@Override
	public String getM13nOwner() {
		return m13nOwner;
	}

	@Override
	public void setM13nOwner(String newM13nOwner) {
		String oldM13nOwner = m13nOwner;
		m13nOwner = newM13nOwner;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__M13N_OWNER, oldM13nOwner, m13nOwner));
		}
	}

	@Override
	public MembershipTable getSetUpdateTable() {
		return setUpdateTable;
	}

	public NotificationChain basicSetSetUpdateTable(MembershipTable newSetUpdateTable,
			NotificationChain msgs) {
		MembershipTable oldSetUpdateTable = setUpdateTable;
		setUpdateTable = newSetUpdateTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE, oldSetUpdateTable,
					newSetUpdateTable);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSetUpdateTable(MembershipTable newSetUpdateTable) {
		if (newSetUpdateTable != setUpdateTable) {
			NotificationChain msgs = null;
			if (setUpdateTable != null) {
				msgs = ((InternalEObject) setUpdateTable).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE,
						null, msgs);
			}
			if (newSetUpdateTable != null) {
				msgs = ((InternalEObject) newSetUpdateTable).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE,
						null, msgs);
			}
			msgs = basicSetSetUpdateTable(newSetUpdateTable, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE, newSetUpdateTable,
					newSetUpdateTable));
		}
	}

	@Override
	public MembershipTable getSetHistoryUpdateTable() {
		return setHistoryUpdateTable;
	}

	public NotificationChain basicSetSetHistoryUpdateTable(
			MembershipTable newSetHistoryUpdateTable, NotificationChain msgs) {
		// Same chain pattern as the other basicSet methods, for the history membership table.
		MembershipTable oldSetHistoryUpdateTable = setHistoryUpdateTable;
		setHistoryUpdateTable = newSetHistoryUpdateTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE,
					oldSetHistoryUpdateTable, newSetHistoryUpdateTable);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSetHistoryUpdateTable(MembershipTable newSetHistoryUpdateTable) {
		// Same remove-old, add-new, store, dispatch order as setCmsLocation.
		if (newSetHistoryUpdateTable != setHistoryUpdateTable) {
			NotificationChain msgs = null;
			if (setHistoryUpdateTable != null) {
				msgs = ((InternalEObject) setHistoryUpdateTable).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE, null,
						msgs);
			}
			if (newSetHistoryUpdateTable != null) {
				msgs = ((InternalEObject) newSetHistoryUpdateTable).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE, null,
						msgs);
			}
			msgs = basicSetSetHistoryUpdateTable(newSetHistoryUpdateTable, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					11,
					newSetHistoryUpdateTable, newSetHistoryUpdateTable));
		}
	}

	@Override
	public EList<Subject> getSubjects() {
		if (subjects == null) {
			// Created lazily like calendars, but no adapter is registered, so subjects have no
			// identifier lookup here.
			subjects = new EObjectContainmentEList<Subject>(Subject.class, this,
					12);
		}
		return subjects;
	}

	@Override
	public SetsSynchroInfo getSynchroInfo() {
		return synchroInfo;
	}

	public NotificationChain basicSetSynchroInfo(SetsSynchroInfo newSynchroInfo,
			NotificationChain msgs) {
		SetsSynchroInfo oldSynchroInfo = synchroInfo;
		synchroInfo = newSynchroInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO, oldSynchroInfo, newSynchroInfo);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSynchroInfo(SetsSynchroInfo newSynchroInfo) {
		if (newSynchroInfo != synchroInfo) {
			NotificationChain msgs = null;
			if (synchroInfo != null) {
				msgs = ((InternalEObject) synchroInfo).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO,
						null, msgs);
			}
			if (newSynchroInfo != null) {
				msgs = ((InternalEObject) newSynchroInfo).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO,
						null, msgs);
			}
			msgs = basicSetSynchroInfo(newSynchroInfo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO, newSynchroInfo,
					newSynchroInfo));
		}
	}

	@Override
	public EList<Deletable> getTrash() {
		if (trash == null) {
			// A resolving, non-containment list: adding a deletable here leaves it in its own
			// container and proxies are resolved on access.
			trash = new EObjectResolvingEList<Deletable>(Deletable.class, this,
					14);
		}
		return trash;
	}

	/**
	 * Returns null for an unknown identifier, including when no set has yet been added under a
	 * watched container and the map is still empty.
	 */
	@Override
	public BusinessSet getSetFromIdentifier(String identifier) {
		initSetsMap();
		return setsMap.get(identifier);
	}

	/**
	 * Called when a child is taken out of one of this object's containment features from outside,
	 * for example when it is moved elsewhere. Single references are cleared through their basicSet
	 * method and list features use basicRemove, so no inverse call goes back to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION:
			return basicSetCmsLocation(null, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION:
			return basicSetUniverseCmsLocation(null, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT:
			return basicSetSetsRoot(null, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__CALENDARS:
			// Going through getCalendars here also creates the list and registers its adapter if
			// that has not happened yet, so the removal is seen by CalendarsAdapter.
			return ((InternalEList<?>) getCalendars()).basicRemove(otherEnd, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE:
			return basicSetSetUpdateTable(null, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE:
			return basicSetSetHistoryUpdateTable(null, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__SUBJECTS:
			return ((InternalEList<?>) getSubjects()).basicRemove(otherEnd, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO:
			return basicSetSynchroInfo(null, msgs);
		case SetsPackage.BUSINESS_SEGMENTATION__GROUPS:
			return ((InternalEList<?>) getGroups()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SetsPackage.BUSINESS_SEGMENTATION__BUSINESS_NAME:
			return getBusinessName();
		case SetsPackage.BUSINESS_SEGMENTATION__DESCRIPTION:
			return getDescription();
		case SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION:
			return getCmsLocation();
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION:
			return getUniverseCmsLocation();
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE:
			// With resolve false the stored universe is returned even if it is still a proxy.
			if (resolve)
				return getUniverse();
			return basicGetUniverse();
		case SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT:
			return getSetsRoot();
		case SetsPackage.BUSINESS_SEGMENTATION__CALENDARS:
			return getCalendars();
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_QUALIFIER:
			return getM13nQualifier();
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_OWNER:
			return getM13nOwner();
		case SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE:
			return getSetUpdateTable();
		case SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE:
			return getSetHistoryUpdateTable();
		case SetsPackage.BUSINESS_SEGMENTATION__SUBJECTS:
			return getSubjects();
		case SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO:
			return getSynchroInfo();
		case SetsPackage.BUSINESS_SEGMENTATION__TRASH:
			return getTrash();
		case SetsPackage.BUSINESS_SEGMENTATION__GROUPS:
			return getGroups();
		case SetsPackage.BUSINESS_SEGMENTATION__EMF_VERSION:
			// Boxed because eGet returns Object. eSet unboxes it, so a null value there
			// throws NullPointerException.
			return new Integer(getEmfVersion());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective setter. Single-valued features go through their typed setters, so containment
	 * inverse links and notifications behave exactly as for direct calls.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SetsPackage.BUSINESS_SEGMENTATION__BUSINESS_NAME:
			setBusinessName((String) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION:
			setCmsLocation((ObjectReference) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION:
			setUniverseCmsLocation((ObjectReference) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE:
			setUniverse((Universe) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT:
			setSetsRoot((SetRootFolder) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__CALENDARS:
			// List features are replaced by clear then addAll, so newValue must be a Collection;
			// the resulting remove and add notifications on calendars and groups reach their
			// adapters and keep the lookup maps in step.
			getCalendars().clear();
			getCalendars().addAll((Collection<? extends Calendar>) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_QUALIFIER:
			setM13nQualifier((String) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_OWNER:
			setM13nOwner((String) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE:
			setSetUpdateTable((MembershipTable) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE:
			setSetHistoryUpdateTable((MembershipTable) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SUBJECTS:
			getSubjects().clear();
			getSubjects().addAll((Collection<? extends Subject>) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO:
			setSynchroInfo((SetsSynchroInfo) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__TRASH:
			getTrash().clear();
			getTrash().addAll((Collection<? extends Deletable>) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__GROUPS:
			getGroups().clear();
			getGroups().addAll((Collection<? extends ProcessingGroup>) newValue);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__EMF_VERSION:
			// Unboxing here means a null value for this feature throws NullPointerException.
			setEmfVersion(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SetsPackage.BUSINESS_SEGMENTATION__BUSINESS_NAME:
			setBusinessName(BUSINESS_NAME_EDEFAULT);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION:
			setCmsLocation((ObjectReference) null);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION:
			setUniverseCmsLocation((ObjectReference) null);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE:
			setUniverse((Universe) null);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT:
			setSetsRoot((SetRootFolder) null);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__CALENDARS:
			getCalendars().clear();
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_QUALIFIER:
			setM13nQualifier(M13N_QUALIFIER_EDEFAULT);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_OWNER:
			setM13nOwner(M13N_OWNER_EDEFAULT);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE:
			setSetUpdateTable((MembershipTable) null);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE:
			setSetHistoryUpdateTable((MembershipTable) null);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SUBJECTS:
			getSubjects().clear();
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO:
			setSynchroInfo((SetsSynchroInfo) null);
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__TRASH:
			getTrash().clear();
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__GROUPS:
			getGroups().clear();
			return;
		case SetsPackage.BUSINESS_SEGMENTATION__EMF_VERSION:
			// Resets to the version number of BI_INITIAL, the same value the field starts with.
			setEmfVersion(EMF_VERSION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default; because every string default is null, a
	 * string counts as set exactly when it is non-null, and a list only when it has been created
	 * and holds at least one element.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SetsPackage.BUSINESS_SEGMENTATION__BUSINESS_NAME:
			return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT
					.equals(businessName);
		case SetsPackage.BUSINESS_SEGMENTATION__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
					.equals(description);
		case SetsPackage.BUSINESS_SEGMENTATION__CMS_LOCATION:
			return cmsLocation != null;
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION:
			return universeCmsLocation != null;
		case SetsPackage.BUSINESS_SEGMENTATION__UNIVERSE:
			return universe != null;
		case SetsPackage.BUSINESS_SEGMENTATION__SETS_ROOT:
			return setsRoot != null;
		case SetsPackage.BUSINESS_SEGMENTATION__CALENDARS:
			return calendars != null && !calendars.isEmpty();
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_QUALIFIER:
			return M13N_QUALIFIER_EDEFAULT == null ? m13nQualifier != null
					: !M13N_QUALIFIER_EDEFAULT.equals(m13nQualifier);
		case SetsPackage.BUSINESS_SEGMENTATION__M13N_OWNER:
			return M13N_OWNER_EDEFAULT == null ? m13nOwner != null : !M13N_OWNER_EDEFAULT
					.equals(m13nOwner);
		case SetsPackage.BUSINESS_SEGMENTATION__SET_UPDATE_TABLE:
			return setUpdateTable != null;
		case SetsPackage.BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE:
			return setHistoryUpdateTable != null;
		case SetsPackage.BUSINESS_SEGMENTATION__SUBJECTS:
			return subjects != null && !subjects.isEmpty();
		case SetsPackage.BUSINESS_SEGMENTATION__SYNCHRO_INFO:
			return synchroInfo != null;
		case SetsPackage.BUSINESS_SEGMENTATION__TRASH:
			return trash != null && !trash.isEmpty();
		case SetsPackage.BUSINESS_SEGMENTATION__GROUPS:
			return groups != null && !groups.isEmpty();
		case SetsPackage.BUSINESS_SEGMENTATION__EMF_VERSION:
			// Example: after setEmfVersion with the BI_INITIAL number this reports false, and any
			// other number reports true.
			return emfVersion != EMF_VERSION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of the Entity interface, so reflective code working
	 * with Entity feature numbers reaches businessName and description here.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
			case SetsPackage.BUSINESS_SEGMENTATION__BUSINESS_NAME:
				return EntityPackage.ENTITY__BUSINESS_NAME;
			case SetsPackage.BUSINESS_SEGMENTATION__DESCRIPTION:
				return EntityPackage.ENTITY__DESCRIPTION;
			// Any other feature of this class has no Entity counterpart and reports -1.
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse mapping of eBaseStructuralFeatureID: Entity's business name and description IDs
	 * become this class's IDs, and other Entity IDs give -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
			case EntityPackage.ENTITY__BUSINESS_NAME:
				return SetsPackage.BUSINESS_SEGMENTATION__BUSINESS_NAME;
			case EntityPackage.ENTITY__DESCRIPTION:
				return SetsPackage.BUSINESS_SEGMENTATION__DESCRIPTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Appends the plain attributes after the base string; references and lists are left out.
	 */
	@Override
	public String toString() {
		// For an unresolved proxy only the base string is returned and none of the attribute
		// values are read.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", m13nQualifier: ");
		result.append(m13nQualifier);
		result.append(", m13nOwner: ");
		result.append(m13nOwner);
		result.append(", emfVersion: ");
		result.append(emfVersion);
		result.append(')');
		return result.toString();
	}

	/**
	 * Content adapter on the sets root and on every container it adds, keeping setsMap and
	 * containersMap in step with changes to container children lists.
	 */
	private class SetsAdapter extends EContentAdapter {

		@Override
		public void notifyChanged(Notification notification) {
			// Notifications from every adapted object arrive here; anything other than a change to
			// a SetContainer's children reference is ignored, so attribute changes on sets do not
			// touch the maps.
			EReference childrenReference = BusinesssetPackage.eINSTANCE.getSetContainer_Children();
			Object feature = notification.getFeature();
			if (childrenReference != feature) {
				return;
			}
			int eventType = notification.getEventType();
			// All maps are created before the switch so the helper methods below can use them
			// without null checks.
			initSetsMap();
			initContainersMap();
			initGroupsMap();
			initNewSetsToConsume();
			switch (eventType) {
			// A single added child is either a business set, entered directly, or a container,
			// whose whole subtree is entered; other node types change nothing.
			case Notification.ADD:
				Object newValue = notification.getNewValue();
				if (newValue instanceof BusinessSet) {
					addSet((BusinessSet) newValue);
				} else if (newValue instanceof SetContainer) {
					addContainer((SetContainer) newValue);
				}
				break;
			case Notification.REMOVE:
				Object oldValue = notification.getOldValue();
				if (oldValue instanceof BusinessSet) {
					removeSet((BusinessSet) oldValue);
				} else if (oldValue instanceof SetContainer) {
					removeContainer((SetContainer) oldValue);
				}
				break;
			// Bulk additions carry a list of new values, each handled like a single ADD.
			case Notification.ADD_MANY:
				@SuppressWarnings("unchecked")
				List<Object> newValues = (List<Object>) notification.getNewValue();
				for (Object o : newValues) {
					if (o instanceof BusinessSet) {
						addSet((BusinessSet) o);
					} else if (o instanceof SetContainer) {
						addContainer((SetContainer) o);
					}
				}
				break;
			case Notification.REMOVE_MANY:
				@SuppressWarnings("unchecked")
				List<Object> oldValues = (List<Object>) notification.getOldValue();
				for (Object o : oldValues) {
					if (o instanceof BusinessSet) {
						removeSet((BusinessSet) o);
					} else if (o instanceof SetContainer) {
						removeContainer((SetContainer) o);
					}
				}
				break;
			// Replacing a child in place through a SET leaves both maps unchanged.
			case Notification.SET:

				break;
			// Any other event on the children reference, such as a MOVE within the list, raises
			// UnsupportedOperationException from inside notification delivery.
			default:
				throw new UnsupportedOperationException();
			}
		}

		/**
		 * Keyed by the set's current identifier; a set whose identifier changes later stays under
		 * its old key.
		 */
		private void addSet(BusinessSet set) {
			setsMap.put(set.getIdentifier(), set);
		}

		/**
		 * Registers the container and everything below it. Example: container A holding set S1 and
		 * container B, where B holds set S2, gives subNodes [S1, S2] and subContainers [B];
		 * setsMap gains S1 and S2, containersMap gains A and B, and both A and B get this adapter.
		 */
		private void addContainer(SetContainer container) {
			List<SetNode> subNodes = new ArrayList<SetNode>();
			List<SetContainer> subContainers = new ArrayList<SetContainer>();
			// This notifyChanged does not call the EContentAdapter base method, so new containers
			// are not adapted automatically; attaching here is what lets later changes inside them
			// be seen.
			container.eAdapters().add(this);
			containersMap.put(container.getIdentifier(), container);
			getRecursiveNodes(container, subNodes, subContainers);

			for (SetNode node : subNodes) {
				if (node instanceof BusinessSet) {
					addSet((BusinessSet) node);
				}
			}
			// Nested containers get the adapter too, so additions deep in a newly added subtree
			// are tracked.
			for (SetContainer subContainer : subContainers) {
				containersMap.put(subContainer.getIdentifier(), subContainer);
				subContainer.eAdapters().add(this);
			}
		}

		/**
		 * Removal is by identifier, so it drops whichever set is mapped under that key, even if a
		 * different set with the same identifier replaced it earlier.
		 */
		private void removeSet(BusinessSet set) {
			setsMap.remove(set.getIdentifier());
		}

		/**
		 * Mirror of addContainer: drops the container, every nested container and every business
		 * set below it from the maps, and detaches this adapter from each container so the removed
		 * subtree no longer reports changes.
		 */
		private void removeContainer(SetContainer container) {
			List<SetNode> subNodes = new ArrayList<SetNode>();
			List<SetContainer> subContainers = new ArrayList<SetContainer>();
			containersMap.remove(container.getIdentifier());
			container.eAdapters().remove(this);
			getRecursiveNodes(container, subNodes, subContainers);
			for (SetNode node : subNodes) {
				if (node instanceof BusinessSet) {
					removeSet((BusinessSet) node);
				}
			}
			for (SetContainer subContainer : subContainers) {
				containersMap.remove(subContainer.getIdentifier());
				subContainer.eAdapters().remove(this);
			}
		}
	}

	/**
	 * Content adapter attached to this segmentation by getCalendars; it reacts only to changes of
	 * the calendars list and keeps calendarsMap keyed by calendar identifier.
	 */
	private class CalendarsAdapter extends EContentAdapter {
		@Override
		public void notifyChanged(Notification notification) {
			EReference childrenReference = SetsPackage.eINSTANCE.getBusinessSegmentation_Calendars();
			Object feature = notification.getFeature();
			if (childrenReference != feature) {
				return;
			}
			int eventType = notification.getEventType();
			initCalendarsMap();
			switch (eventType) {
			case Notification.ADD:
				Object newValue = notification.getNewValue();
				if (newValue instanceof Calendar) {
					calendarsMap.put(((Calendar) newValue).getIdentifier(), ((Calendar) newValue));
				}
				break;
			case Notification.REMOVE:
				Object oldValue = notification.getOldValue();
				if (oldValue instanceof Calendar) {
					calendarsMap.remove(((Calendar) oldValue).getIdentifier());
				}
				break;
			case Notification.ADD_MANY:
				@SuppressWarnings("unchecked")
				List<Object> newValues = (List<Object>) notification.getNewValue();
				for (Object o : newValues) {
					if (o instanceof Calendar) {
						calendarsMap.put(((Calendar) o).getIdentifier(), ((Calendar) o));
					}
				}
				break;
			case Notification.REMOVE_MANY:
				@SuppressWarnings("unchecked")
				List<Object> oldValues = (List<Object>) notification.getOldValue();
				for (Object o : oldValues) {
					if (o instanceof Calendar) {
						calendarsMap.remove(((Calendar) o).getIdentifier());
					}
				}
				break;
			// Events other than single or bulk adds and removes on the calendars list, such as a
			// MOVE, raise UnsupportedOperationException.
			default:
				throw new UnsupportedOperationException();
			}
		}

	}

	/**
	 * Content adapter attached to this segmentation by getGroups; it reacts only to changes of the
	 * groups list and keeps groupsMap keyed by group identifier.
	 */
	private class GroupAdapter extends EContentAdapter {
		@Override
		public void notifyChanged(Notification notification) {
			EReference childrenReference = SetsPackage.eINSTANCE.getBusinessSegmentation_Groups();
			Object feature = notification.getFeature();
			if (childrenReference != feature) {
				return;
			}
			int eventType = notification.getEventType();
			initGroupsMap();
			switch (eventType) {
			case Notification.ADD:
				Object newValue = notification.getNewValue();
				if (newValue instanceof ProcessingGroup) {
					groupsMap.put(((ProcessingGroup) newValue).getIdentifier(),
							(ProcessingGroup) newValue);
				}
				break;
			case Notification.REMOVE:
				Object oldValue = notification.getOldValue();
				if (oldValue instanceof ProcessingGroup) {
					groupsMap.remove(((ProcessingGroup) oldValue).getIdentifier());
				}
				break;
			case Notification.ADD_MANY:
				@SuppressWarnings("unchecked")
				List<Object> newValues = (List<Object>) notification.getNewValue();
				for (Object o : newValues) {
					if (o instanceof ProcessingGroup) {
						groupsMap.put(((ProcessingGroup) o).getIdentifier(), (ProcessingGroup) o);
					}
				}
				break;
			case Notification.REMOVE_MANY:
				@SuppressWarnings("unchecked")
				List<Object> oldValues = (List<Object>) notification.getOldValue();
				for (Object o : oldValues) {
					if (o instanceof ProcessingGroup) {
						groupsMap.remove(((ProcessingGroup) o).getIdentifier());
					}
				}
				break;
			// As in the calendars adapter, any other event type on the groups list raises
			// UnsupportedOperationException.
			default:
				throw new UnsupportedOperationException();
			}
		}

	}

	/**
	 * Answers from setsMap alone, so it reports false until at least one set has been added under
	 * a watched container.
	 */
	@Override
	public boolean hasSets() {
		initSetsMap();
		return !setsMap.isEmpty();
	}

	@Override
	public EList<BusinessSet> getSets() {
		// Returns a new list filled from the map's values, so changing it does not affect the map
		// or the model; element order follows the HashMap and is not stable.
		BasicEList<BusinessSet> list = new BasicEList<BusinessSet>(16);
		initSetsMap();
		list.addAll(setsMap.values());
		return list;
	}

	@Override
	public Calendar getCalendarFromIdentifier(String identifier) {
		// Returns null for an identifier that no tracked add has put into the map.
		initCalendarsMap();
		return calendarsMap.get(identifier);
	}

	@Override
	public SetContainer getContainerFromIdentifier(String identifier) {
		// Looks up containers entered by SetsAdapter, nested ones included; returns null for
		// unknown identifiers.
		initContainersMap();
		return containersMap.get(identifier);
	}

	@Override
	public EList<SetContainer> getContainers() {
		// Fresh copy of the container map's values in HashMap order; edits to the returned list do
		// not reach the model.
		BasicEList<SetContainer> list = new BasicEList<SetContainer>(16);
		initContainersMap();
		list.addAll(containersMap.values());
		return list;
	}

	@Override
	public ProcessingGroup getGroupFromIdentifier(String identifier) {
		// Returns null for an identifier not yet seen in a groups add notification.
		initGroupsMap();
		return groupsMap.get(identifier);
	}

	@Override
	public EList<ProcessingGroup> getGroups() {
		// Creates the containment list on first call and registers a GroupAdapter on this object
		// at the same moment, so group lookups only follow changes made after that call.
		if (groups == null) {
			groups = new EObjectContainmentEList<ProcessingGroup>(ProcessingGroup.class, this,
					15);
			eAdapters().add(new GroupAdapter());
		}
		return groups;

	}

	@Override
	public int getEmfVersion() {
		return emfVersion;
	}

	/**
	 * Notifies with the old and new ints whenever observers are present, even if the number is
	 * unchanged.
	 */
	@Override
	public void setEmfVersion(int newEmfVersion) {
		int oldEmfVersion = emfVersion;
		emfVersion = newEmfVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SetsPackage.BUSINESS_SEGMENTATION__EMF_VERSION, oldEmfVersion, emfVersion));
		}
	}

	/**
	 * Adding an identifier already recorded changes nothing, since the backing set keeps one copy.
	 */
	@Override
	public void addNewSetToConsume(String identifier) {
		initNewSetsToConsume();
		newSetsToConsume.add(identifier);
	}

	@Override
	public EList<String> getNewSetsToConsume() {
		// Returns a copy in insertion order. Example: after adding "a", "b", then "a" again, the
		// result is ["a", "b"].
		initNewSetsToConsume();
		EList<String> newSetsToConsume = new BasicEList<String>(this.newSetsToConsume);
		return newSetsToConsume;
	}

	/**
	 * Only creates an empty map when none exists; it never scans the sets tree, so content comes
	 * solely from SetsAdapter.
	 */
	private void initSetsMap() {
		if (setsMap != null) {
			return;
		}
		setsMap = new HashMap<String, BusinessSet>();
	}

	private void initCalendarsMap() {
		if (calendarsMap != null) {
			return;
		}
		calendarsMap = new HashMap<String, Calendar>();
	}

	private void initContainersMap() {
		if (containersMap != null) {
			return;
		}
		containersMap = new HashMap<String, SetContainer>();
	}

	private void initGroupsMap() {
		if (groupsMap != null) {
			return;
		}
		groupsMap = new HashMap<String, ProcessingGroup>();
	}

	/**
	 * LinkedHashSet gives insertion order plus duplicate removal, which getNewSetsToConsume relies
	 * on.
	 */
	private void initNewSetsToConsume() {
		if (newSetsToConsume != null) {
			return;
		}
		newSetsToConsume = new LinkedHashSet<String>();
	}

	/**
	 * Depth-first walk that puts each nested container into containers before descending into it
	 * and every non-container child into nodes. Example: children [S1, B] with B holding [S2]
	 * yields containers [B] and nodes [S1, S2]; the starting container itself is in neither list.
	 */
	private void getRecursiveNodes(SetContainer container, List<SetNode> nodes,
			List<SetContainer> containers) {
		List<SetNode> children = container.getChildren();
		for (SetNode child : children) {
			if (child instanceof SetContainer) {
				containers.add((SetContainer) child);
				getRecursiveNodes((SetContainer) child, nodes, containers);
			} else {
				nodes.add(child);
			}
		}
	}

} // BusinessSegmentationImpl
