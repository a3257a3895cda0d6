/*
 * Holds one universe in an EMF model: plain attributes, single and list containment references,
 * plain references, and a lookup index from identifier to business item. The constructor registers
 * an inner adapter on the universe itself. Setting the root folder then sends a SET notification
 * that makes the adapter walk the folder tree. The walk indexes every business item it finds and
 * registers the same adapter on each container (folders, dimensions, hierarchies, levels,
 * attributes, measures), so later adds and removes anywhere in the tree keep the map current. The
 * identifier lookups read only that map, and the reflective eGet, eSet, eUnset and eIsSet switch
 * over UniversePackage feature IDs and call the typed accessors.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Universe</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPropertyBag <em>Property Bag</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getCmsLocation <em>Cms Location</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getRootFolder <em>Root Folder</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getBindingSets <em>Binding Sets</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPerspectives <em>Perspectives</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPrompts <em>Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getHanaVariables <em>Hana Variables</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDataSourcePrompts <em>Data Source Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getListsOfValues <em>Lists Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDynamicParameters <em>Dynamic Parameters</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#isUseCustomNavigationPaths <em>Use Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getCustomNavigationPaths <em>Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#isMasterPerspectiveVisible <em>Master Perspective Visible</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getAnsi92JoinOptions <em>Ansi92 Join Options</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getSecurityInfo <em>Security Info</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getIncompatibleItems <em>Incompatible Items</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getExcludedItems <em>Excluded Items</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getBusinessSegmentations <em>Business Segmentations</em>}</li>
 * </ul>
 */
public class UniverseImpl extends IdentifiableImpl implements Universe {
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference.
	 * @see #getPropertyBag()
	 */
	protected PropertyBag propertyBag;

	/**
	 * The cached value of the '{@link #getCmsLocation() <em>Cms Location</em>}' reference.
	 * @see #getCmsLocation()
	 */
	protected ObjectReference cmsLocation;

	/**
	 * The cached value of the '{@link #getRootFolder() <em>Root Folder</em>}' containment reference.
	 * @see #getRootFolder()
	 */
	protected Folder rootFolder;

	/**
	 * The cached value of the '{@link #getBindingSets() <em>Binding Sets</em>}' containment reference list.
	 * @see #getBindingSets()
	 */
	protected EList<BindingSet> bindingSets;

	/**
	 * The cached value of the '{@link #getPerspectives() <em>Perspectives</em>}' containment reference list.
	 * @see #getPerspectives()
	 */
	protected EList<Perspective> perspectives;

	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
	 * @see #getPrompts()
	 */
	protected EList<Prompt> prompts;

	/**
	 * The cached value of the '{@link #getHanaVariables() <em>Hana Variables</em>}' containment reference list.
	 * @see #getHanaVariables()
	 */
	protected EList<HanaVariable> hanaVariables;

	/**
	 * The cached value of the '{@link #getDataSourcePrompts() <em>Data Source Prompts</em>}' containment reference list.
	 * @see #getDataSourcePrompts()
	 */
	protected EList<Prompt> dataSourcePrompts;

	/**
	 * The cached value of the '{@link #getListsOfValues() <em>Lists Of Values</em>}' containment reference list.
	 * @see #getListsOfValues()
	 */
	protected EList<Lov> listsOfValues;

	/**
	 * The cached value of the '{@link #getQueries() <em>Queries</em>}' containment reference list.
	 * @see #getQueries()
	 */
	protected EList<Query> queries;

	/**
	 * The cached value of the '{@link #getDynamicParameters() <em>Dynamic Parameters</em>}' containment reference.
	 * @see #getDynamicParameters()
	 */
	protected UniverseParameters dynamicParameters;

	/**
	 * The default value of the '{@link #isUseCustomNavigationPaths() <em>Use Custom Navigation Paths</em>}' attribute.
	 * @see #isUseCustomNavigationPaths()
	 */
	protected static final boolean USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseCustomNavigationPaths() <em>Use Custom Navigation Paths</em>}' attribute.
	 * @see #isUseCustomNavigationPaths()
	 */
	protected boolean useCustomNavigationPaths = USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCustomNavigationPaths() <em>Custom Navigation Paths</em>}' containment reference list.
	 * @see #getCustomNavigationPaths()
	 */
	protected EList<NavigationPath> customNavigationPaths;

	/**
	 * The default value of the '{@link #isMasterPerspectiveVisible() <em>Master Perspective Visible</em>}' attribute.
	 * @see #isMasterPerspectiveVisible()
	 */
	protected static final boolean MASTER_PERSPECTIVE_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMasterPerspectiveVisible() <em>Master Perspective Visible</em>}' attribute.
	 * @see #isMasterPerspectiveVisible()
	 */
	protected boolean masterPerspectiveVisible = MASTER_PERSPECTIVE_VISIBLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnsi92JoinOptions() <em>Ansi92 Join Options</em>}' containment reference.
	 * @see #getAnsi92JoinOptions()
	 */
	protected Ansi92JoinOptions ansi92JoinOptions;

	/**
	 * The cached value of the '{@link #getSecurityInfo() <em>Security Info</em>}' containment reference.
	 * @see #getSecurityInfo()
	 */
	protected SecurityInfo securityInfo;

	/**
	 * The cached value of the '{@link #getIncompatibleItems() <em>Incompatible Items</em>}' containment reference list.
	 * @see #getIncompatibleItems()
	 */
	protected EList<IncompatibleItems> incompatibleItems;

	/**
	 * The cached value of the '{@link #getExcludedItems() <em>Excluded Items</em>}' attribute list.
	 * @see #getExcludedItems()
	 */
	protected EList<String> excludedItems;

	/**
	 * The cached value of the '{@link #getBusinessSegmentations() <em>Business Segmentations</em>}' reference list.
	 * @see #getBusinessSegmentations()
	 */
	protected EList<EObject> businessSegmentations;

	/**
	 * Instance field initializers run after super() returns and before this body, so both the map
	 * and the adapter already exist here. Registering the adapter gives the universe a listener,
	 * which makes eNotificationRequired true while delivery is on. From then on every setter below
	 * emits the notifications that feed the index.
	 */
	protected UniverseImpl() {
		super();
		eAdapters().add(adapter);
	}

	@Override
	protected EClass eStaticClass() {
		// The UniversePackage feature IDs used in every switch below are the feature IDs of this
		// metaclass.
		return UniversePackage.Literals.UNIVERSE;
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	@Override
	public void setBusinessName(String newBusinessName) {
		// The field is written before the notification is built, so listeners that read the field
		// see the new value. There is no equality check, so setting the same string still
		// notifies. The adapter ignores the event because a String is never a BusinessItem.
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__BUSINESS_NAME, oldBusinessName, businessName));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		// Works like setBusinessName: the old value is captured, the field is replaced, and a SET
		// is sent only when someone listens.
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Only swaps the field and records the change; it never touches the child's container link, so
	 * callers must do the inverse add and remove themselves. When msgs is null, the new
	 * notification becomes the chain. The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Identity comparison decides the path. The old child is detached with eInverseRemove and
		// the new one attached with eInverseAdd, which also takes it out of any previous
		// container. EOPPOSITE_FEATURE_BASE minus the ID tells the child that the link is its
		// container link. All notifications collect in one chain and are dispatched once, after
		// the field holds the new value.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public ObjectReference getCmsLocation() {
		// Only a proxy is resolved, and only on this typed read. eResolveProxy hands back the same
		// proxy when loading fails, so an unresolvable location is returned as a proxy and no
		// event is sent.
		if (cmsLocation != null && cmsLocation.eIsProxy()) {
			InternalEObject oldCmsLocation = (InternalEObject)cmsLocation;
			cmsLocation = (ObjectReference)eResolveProxy(oldCmsLocation);
			// Only a real replacement sends RESOLVE. The adapter's switch has no RESOLVE case, so
			// resolution never changes the index.
			if (cmsLocation != oldCmsLocation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, UniversePackage.UNIVERSE__CMS_LOCATION, oldCmsLocation, cmsLocation));
			}
		}
		return cmsLocation;
	}

	/**
	 * Returns the raw field, possibly an unresolved proxy. eGet uses it when resolve is false.
	 */
	public ObjectReference basicGetCmsLocation() {
		return cmsLocation;
	}

	@Override
	public void setCmsLocation(ObjectReference newCmsLocation) {
		// This is a plain reference and not containment, so there is no inverse bookkeeping: the
		// location's container is left alone.
		ObjectReference oldCmsLocation = cmsLocation;
		cmsLocation = newCmsLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__CMS_LOCATION, oldCmsLocation, cmsLocation));
	}

	@Override
	public Folder getRootFolder() {
		return rootFolder;
	}

	/**
	 * The notification built here is what the adapter sees for root folder changes. Old value F
	 * and new value null unindexes F and everything under it.
	 */
	public NotificationChain basicSetRootFolder(Folder newRootFolder, NotificationChain msgs) {
		Folder oldRootFolder = rootFolder;
		rootFolder = newRootFolder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ROOT_FOLDER, oldRootFolder, newRootFolder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRootFolder(Folder newRootFolder) {
		// Replacing folder F with G dispatches one SET(old F, new G). Because the feature is
		// containment, the adapter first runs removeItem on F, dropping F's tree from the map and
		// its own registration from F's containers, then runs addItem on G. If G is set again, the
		// touch SET(old G, new G) removes and re-adds the same tree, leaving the map as it was.
		if (newRootFolder != rootFolder) {
			NotificationChain msgs = null;
			if (rootFolder != null)
				msgs = ((InternalEObject)rootFolder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ROOT_FOLDER, null, msgs);
			if (newRootFolder != null)
				msgs = ((InternalEObject)newRootFolder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ROOT_FOLDER, null, msgs);
			msgs = basicSetRootFolder(newRootFolder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ROOT_FOLDER, newRootFolder, newRootFolder));
	}

	@Override
	public EList<BindingSet> getBindingSets() {
		// The list is created on first access with this universe as owner and the feature ID. Adds
		// and removes therefore notify from the universe and set each child's container. Adding a
		// child that sits in another container moves it here.
		if (bindingSets == null) {
			bindingSets = new EObjectContainmentEList<BindingSet>(BindingSet.class, this, UniversePackage.UNIVERSE__BINDING_SETS);
		}
		return bindingSets;
	}

	@Override
	public EList<Perspective> getPerspectives() {
		// resetPerspectives nulls this field, so the next call builds a fresh empty list rather
		// than reusing the old one.
		if (perspectives == null) {
			perspectives = new EObjectContainmentEList<Perspective>(Perspective.class, this, UniversePackage.UNIVERSE__PERSPECTIVES);
		}
		return perspectives;
	}

	@Override
	public EList<Prompt> getPrompts() {
		if (prompts == null) {
			// Prompts and data source prompts are separate containment features. A Prompt can have
			// only one container, so adding one held in the other list moves it out of that list.
			prompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, UniversePackage.UNIVERSE__PROMPTS);
		}
		return prompts;
	}

	@Override
	public EList<HanaVariable> getHanaVariables() {
		if (hanaVariables == null) {
			// Lazily created on first access like the other containment lists; eIsSet checks the
			// field for null so that it never forces creation.
			hanaVariables = new EObjectContainmentEList<HanaVariable>(HanaVariable.class, this, UniversePackage.UNIVERSE__HANA_VARIABLES);
		}
		return hanaVariables;
	}

	@Override
	public EList<Prompt> getDataSourcePrompts() {
		if (dataSourcePrompts == null) {
			// A separate list from getPrompts, even though both hold Prompt; reflective access
			// tells them apart only by feature ID.
			dataSourcePrompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS);
		}
		return dataSourcePrompts;
	}

	@Override
	public EList<Lov> getListsOfValues() {
		if (listsOfValues == null) {
			// Lists of values are contained here, so removing one from this list also clears its
			// container.
			listsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this, UniversePackage.UNIVERSE__LISTS_OF_VALUES);
		}
		return listsOfValues;
	}

	@Override
	public EList<Query> getQueries() {
		if (queries == null) {
			// Queries are contained; an ADD here reaches the adapter, which indexes only the
			// elements that are BusinessItems.
			queries = new EObjectContainmentEList<Query>(Query.class, this, UniversePackage.UNIVERSE__QUERIES);
		}
		return queries;
	}

	@Override
	public UniverseParameters getDynamicParameters() {
		return dynamicParameters;
	}

	/**
	 * Same pattern as basicSetPropertyBag: swap the field, chain the notification, and leave the
	 * inverse link to the caller.
	 */
	public NotificationChain basicSetDynamicParameters(UniverseParameters newDynamicParameters, NotificationChain msgs) {
		UniverseParameters oldDynamicParameters = dynamicParameters;
		dynamicParameters = newDynamicParameters;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, oldDynamicParameters, newDynamicParameters);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDynamicParameters(UniverseParameters newDynamicParameters) {
		// Detaches the old parameters object and attaches the new one before the field swap, then
		// dispatches a single chain. Setting the current value sends only a touch notification.
		if (newDynamicParameters != dynamicParameters) {
			NotificationChain msgs = null;
			if (dynamicParameters != null)
				msgs = ((InternalEObject)dynamicParameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, null, msgs);
			if (newDynamicParameters != null)
				msgs = ((InternalEObject)newDynamicParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, null, msgs);
			msgs = basicSetDynamicParameters(newDynamicParameters, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, newDynamicParameters, newDynamicParameters));
	}

	@Override
	public boolean isUseCustomNavigationPaths() {
		return useCustomNavigationPaths;
	}

	@Override
	public void setUseCustomNavigationPaths(boolean newUseCustomNavigationPaths) {
		// The boolean is boxed into the notification; the adapter ignores it.
		boolean oldUseCustomNavigationPaths = useCustomNavigationPaths;
		useCustomNavigationPaths = newUseCustomNavigationPaths;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS, oldUseCustomNavigationPaths, useCustomNavigationPaths));
	}

	@Override
	public EList<NavigationPath> getCustomNavigationPaths() {
		// The flag and this list are independent: setting the flag neither fills nor clears the
		// list.
		if (customNavigationPaths == null) {
			customNavigationPaths = new EObjectContainmentEList<NavigationPath>(NavigationPath.class, this, UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS);
		}
		return customNavigationPaths;
	}

	@Override
	public boolean isMasterPerspectiveVisible() {
		return masterPerspectiveVisible;
	}

	@Override
	public void setMasterPerspectiveVisible(boolean newMasterPerspectiveVisible) {
		boolean oldMasterPerspectiveVisible = masterPerspectiveVisible;
		// The default is true, so only false counts as set in eIsSet and is printed as a
		// non-default in toString.
		masterPerspectiveVisible = newMasterPerspectiveVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE, oldMasterPerspectiveVisible, masterPerspectiveVisible));
	}

	@Override
	public Ansi92JoinOptions getAnsi92JoinOptions() {
		return ansi92JoinOptions;
	}

	/**
	 * Chains a SET for the join options and leaves container links to the caller.
	 */
	public NotificationChain basicSetAnsi92JoinOptions(Ansi92JoinOptions newAnsi92JoinOptions, NotificationChain msgs) {
		Ansi92JoinOptions oldAnsi92JoinOptions = ansi92JoinOptions;
		ansi92JoinOptions = newAnsi92JoinOptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, oldAnsi92JoinOptions, newAnsi92JoinOptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnsi92JoinOptions(Ansi92JoinOptions newAnsi92JoinOptions) {
		// Same detach, attach and single-dispatch order as the other containment setters; null
		// only detaches the old options.
		if (newAnsi92JoinOptions != ansi92JoinOptions) {
			NotificationChain msgs = null;
			if (ansi92JoinOptions != null)
				msgs = ((InternalEObject)ansi92JoinOptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, null, msgs);
			if (newAnsi92JoinOptions != null)
				msgs = ((InternalEObject)newAnsi92JoinOptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, null, msgs);
			msgs = basicSetAnsi92JoinOptions(newAnsi92JoinOptions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, newAnsi92JoinOptions, newAnsi92JoinOptions));
	}

	@Override
	public SecurityInfo getSecurityInfo() {
		return securityInfo;
	}

	/**
	 * Swaps the security info field and chains the SET without touching the child's container
	 * link.
	 */
	public NotificationChain basicSetSecurityInfo(SecurityInfo newSecurityInfo, NotificationChain msgs) {
		SecurityInfo oldSecurityInfo = securityInfo;
		securityInfo = newSecurityInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__SECURITY_INFO, oldSecurityInfo, newSecurityInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSecurityInfo(SecurityInfo newSecurityInfo) {
		// The old security info loses its container through eInverseRemove before the new one is
		// attached and the chain is dispatched.
		if (newSecurityInfo != securityInfo) {
			NotificationChain msgs = null;
			if (securityInfo != null)
				msgs = ((InternalEObject)securityInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__SECURITY_INFO, null, msgs);
			if (newSecurityInfo != null)
				msgs = ((InternalEObject)newSecurityInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__SECURITY_INFO, null, msgs);
			msgs = basicSetSecurityInfo(newSecurityInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__SECURITY_INFO, newSecurityInfo, newSecurityInfo));
	}

	@Override
	public EList<IncompatibleItems> getIncompatibleItems() {
		if (incompatibleItems == null) {
			// Each IncompatibleItems entry is owned by this list; removing it clears its
			// container.
			incompatibleItems = new EObjectContainmentEList<IncompatibleItems>(IncompatibleItems.class, this, UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS);
		}
		return incompatibleItems;
	}

	@Override
	public EList<String> getExcludedItems() {
		if (excludedItems == null) {
			// Holds plain strings with no container links. The list is unique, so adding "x" when
			// "x" is already present leaves a single entry, and addAll skips duplicates.
			excludedItems = new EDataTypeUniqueEList<String>(String.class, this, UniversePackage.UNIVERSE__EXCLUDED_ITEMS);
		}
		return excludedItems;
	}

	@Override
	public EList<EObject> getBusinessSegmentations() {
		if (businessSegmentations == null) {
			// A non-containment list that resolves proxies as elements are read; members keep
			// their own containers. Because the universe's adapter indexes any BusinessItem
			// carried by an ADD, a BusinessItem added here is indexed too.
			businessSegmentations = new EObjectResolvingEList<EObject>(EObject.class, this, UniversePackage.UNIVERSE__BUSINESS_SEGMENTATIONS);
		}
		return businessSegmentations;
	}
		/**
		 * Keyed by getIdentifier and filled only by addItem, so it holds only what the adapter has
		 * walked. put replaces, so when two items share an identifier the one indexed last wins.
		 */
		private final Map<String, BusinessItem> businessItemsByIdentifier = new HashMap<String, BusinessItem>();
		
		// Keeps the identifier index in sync as business items are added to or removed from the model.
		class UniverseAdapter implements Adapter {
			/**
			 * One adapter instance is registered on many notifiers, so it tracks no single target.
			 * setTarget records nothing, and registration leaves no state.
			 */
			@Override
			public Notifier getTarget() {
				return null;
			}

			@Override
			public void setTarget(Notifier newTarget) {
				
			}

			@Override
			public boolean isAdapterForType(Object type) {
				return false;
			}

			/**
			 * Only a notification value that is itself a BusinessItem, or a BusinessItem in the list
			 * that an ADD_MANY or REMOVE_MANY carries, changes the index; any other value, null
			 * included, is ignored. SET and ADD index the new value and REMOVE unindexes the old
			 * one; a SET of a containment feature (a replaced or unset root folder, a replaced list
			 * element) first unindexes the old value. RESOLVE, MOVE and every other event type fall
			 * through the switch, so proxy resolution in getCmsLocation never touches the index.
			 */
			@Override
			public void notifyChanged(Notification notification) {
				Object value;
				switch(notification.getEventType()){
					case Notification.SET:
						value = notification.getOldValue();
						if(value instanceof BusinessItem && notification.getFeature() instanceof EReference && ((EReference)notification.getFeature()).isContainment()){
							removeItem((BusinessItem)value);
						}
						// falls through: the new value is indexed as for ADD
					case Notification.ADD:
					case Notification.ADD_MANY:
						value = notification.getNewValue();
						// An ADD_MANY carries a collection and every other event carries one
						// value, so the single value is wrapped to share one loop. A null new
						// value is wrapped too and then skipped by instanceof. Example: ADD_MANY
						// of two dimensions indexes each dimension with its attributes and
						// hierarchies.
						for(Object element: value instanceof Collection ? (Collection<?>)value : Collections.singleton(value)){
							if(element instanceof BusinessItem){
								addItem((BusinessItem)element);
							}
						}
						break;
					case Notification.REMOVE:
					case Notification.REMOVE_MANY:
						value = notification.getOldValue();
						// REMOVE_MANY carries the removed elements as a collection and REMOVE
						// carries one, so both go through the same loop. Only BusinessItems are
						// unindexed.
						for(Object element: value instanceof Collection ? (Collection<?>)value : Collections.singleton(value)){
							if(element instanceof BusinessItem){
								removeItem((BusinessItem)element);
							}
						}
						break;
				}
			}
		}
		
		// Indexes the item and its nested items, and listens for changes on each container.
		private void addItem(BusinessItem item){
			businessItemsByIdentifier.put(item.getIdentifier(), item);
			if(item instanceof Attribute){
				// The contains check keeps a single registration when an item is reached again,
				// for example when it is re-added after a move or after a touch SET.
				if(!item.eAdapters().contains(adapter))
					item.eAdapters().add(adapter);
				Attribute att = (Attribute)item;
				for(Attribute attribute: att.getAttributes()){
					addItem(attribute);
				}
			} else if(item instanceof Dimension){
				Dimension dimension = (Dimension)item;
				if(!item.eAdapters().contains(adapter))
					item.eAdapters().add(adapter);
				for(Attribute attribute: dimension.getAttributes()){
					addItem(attribute);
				}
				// Each hierarchy recurses through the Hierarchy branch below, which in turn walks
				// its levels, attributes and calculated members.
				for(Hierarchy hierarchy: dimension.getHierarchies()){
					addItem(hierarchy);
				}
			} else if(item instanceof Level){
				if(!item.eAdapters().contains(adapter))
					item.eAdapters().add(adapter);
				for(Attribute attribute: ((Level)item).getAttributes()){
					addItem(attribute);
				}
			} else if(item instanceof Hierarchy){
				Hierarchy hierarchy = (Hierarchy)item;
				if(!item.eAdapters().contains(adapter))
					item.eAdapters().add(adapter);
				for(Level level: hierarchy.getLevels()){
					addItem(level);
				}
				for(Attribute attribute: hierarchy.getAttributes()){
					addItem(attribute);
				}
				for(CalculatedMember calculatedMember: hierarchy.getCalculatedMembers()){
					addItem(calculatedMember);
				}
			} else if(item instanceof Folder){
				if(!item.eAdapters().contains(adapter))
					item.eAdapters().add(adapter);
				for(BusinessItem businessItem: ((Folder)item).getBusinessItems()){
					addItem(businessItem);
				}
			}
			// This test stands outside the else-if chain, so an item that is a Measure is also
			// handled here even when an earlier branch matched. A repeat visit only puts the same
			// entries again.
			if(item instanceof Measure){
				Measure measure = (Measure)item;
				if(!item.eAdapters().contains(adapter))
					item.eAdapters().add(adapter);
				for(Attribute attribute: measure.getAttributes()){
					addItem(attribute);
				}
			} 
		}
		
		/**
		 * Removal goes by identifier alone, so it drops whichever item currently holds that
		 * identifier, even another item with the same one. Removing the adapter from each
		 * container means later edits inside a detached subtree no longer reach this index. Each
		 * of the two else-if chains picks at most one branch.
		 */
		private void removeItem(BusinessItem item){
			businessItemsByIdentifier.remove(item.getIdentifier());
			if(item instanceof Attribute){
				Attribute att = (Attribute)item;
				item.eAdapters().remove(adapter);
				for(Attribute attribute: att.getAttributes()){
					removeItem(attribute);
				}
			} else if(item instanceof Dimension){
				Dimension dimension = (Dimension)item;
				item.eAdapters().remove(adapter);
				for(Attribute attribute: dimension.getAttributes()){
					removeItem(attribute);
				}
				for(Hierarchy hierarchy: dimension.getHierarchies()){
					removeItem(hierarchy);
				}
			}
			if(item instanceof Measure){
				Measure measure = (Measure)item;
				item.eAdapters().remove(adapter);
				for(Attribute attribute: measure.getAttributes()){
					removeItem(attribute);
				}
			} else if(item instanceof Level){
				item.eAdapters().remove(adapter);
				for(Attribute attribute: ((Level)item).getAttributes()){
					removeItem(attribute);
				}
			} else if(item instanceof Hierarchy){
				Hierarchy hierarchy = (Hierarchy)item;
				item.eAdapters().remove(adapter);
				for(Level level: ((Hierarchy)item).getLevels()){
					removeItem(level);
				}
				for(Attribute attribute: hierarchy.getAttributes()){
					removeItem(attribute);
				}
				for(CalculatedMember calculatedMember: hierarchy.getCalculatedMembers()){
					removeItem(calculatedMember);
				}
			} else if(item instanceof Folder){
				item.eAdapters().remove(adapter);
				for(BusinessItem businessItem: ((Folder)item).getBusinessItems()){
					removeItem(businessItem);
				}
			}
		}
		
		/**
		 * One shared inner-class instance, so every registration feeds this universe's map. Its
		 * initializer runs in field order before the constructor body that registers it.
		 */
		private UniverseAdapter adapter = new UniverseAdapter();

		@Override
		public BusinessObject getBusinessObjectFromIdentifier(String identifier) {
			BusinessItem item = businessItemsByIdentifier.get(identifier);
			return (item instanceof BusinessObject)?(BusinessObject)item:null;
		}

		@Override
		public Filter getBusinessFilterFromIdentifier(String identifier) {
			// Same lookup narrowed to Filter: a found item of any other type gives null.
			BusinessItem item = businessItemsByIdentifier.get(identifier);
			return (item instanceof Filter)?(Filter)item:null;
		}

		@Override
		public BusinessItem getBusinessItemFromIdentifier(String identifier) {
			return businessItemsByIdentifier.get(identifier);
		}

		@Override
		public void resetPerspectives() {
			perspectives = null;
		}

		@Override
		public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
			switch (featureID) {
				case UniversePackage.UNIVERSE__PROPERTY_BAG:
					return basicSetPropertyBag(null, msgs);
				case UniversePackage.UNIVERSE__ROOT_FOLDER:
					return basicSetRootFolder(null, msgs);
				case UniversePackage.UNIVERSE__BINDING_SETS:
					return ((InternalEList<?>)getBindingSets()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__PERSPECTIVES:
					return ((InternalEList<?>)getPerspectives()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__PROMPTS:
					return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__HANA_VARIABLES:
					return ((InternalEList<?>)getHanaVariables()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
					return ((InternalEList<?>)getDataSourcePrompts()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
					return ((InternalEList<?>)getListsOfValues()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__QUERIES:
					return ((InternalEList<?>)getQueries()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
					return basicSetDynamicParameters(null, msgs);
				case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
					return ((InternalEList<?>)getCustomNavigationPaths()).basicRemove(otherEnd, msgs);
				case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
					return basicSetAnsi92JoinOptions(null, msgs);
				case UniversePackage.UNIVERSE__SECURITY_INFO:
					return basicSetSecurityInfo(null, msgs);
				case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
					return ((InternalEList<?>)getIncompatibleItems()).basicRemove(otherEnd, msgs);
			}
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}

		@Override
		public Object eGet(int featureID, boolean resolve, boolean coreType) {
			switch (featureID) {
				case UniversePackage.UNIVERSE__BUSINESS_NAME:
					return getBusinessName();
				case UniversePackage.UNIVERSE__DESCRIPTION:
					return getDescription();
				case UniversePackage.UNIVERSE__PROPERTY_BAG:
					return getPropertyBag();
				case UniversePackage.UNIVERSE__CMS_LOCATION:
					if (resolve) return getCmsLocation();
					return basicGetCmsLocation();
				case UniversePackage.UNIVERSE__ROOT_FOLDER:
					return getRootFolder();
				case UniversePackage.UNIVERSE__BINDING_SETS:
					return getBindingSets();
				case UniversePackage.UNIVERSE__PERSPECTIVES:
					return getPerspectives();
				case UniversePackage.UNIVERSE__PROMPTS:
					return getPrompts();
				case UniversePackage.UNIVERSE__HANA_VARIABLES:
					return getHanaVariables();
				case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
					return getDataSourcePrompts();
				case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
					return getListsOfValues();
				case UniversePackage.UNIVERSE__QUERIES:
					return getQueries();
				case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
					return getDynamicParameters();
				case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
					return isUseCustomNavigationPaths() ? Boolean.TRUE : Boolean.FALSE;
				case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
					return getCustomNavigationPaths();
				case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
					return isMasterPerspectiveVisible() ? Boolean.TRUE : Boolean.FALSE;
				case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
					return getAnsi92JoinOptions();
				case UniversePackage.UNIVERSE__SECURITY_INFO:
					return getSecurityInfo();
				case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
					return getIncompatibleItems();
				case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
					return getExcludedItems();
				case UniversePackage.UNIVERSE__BUSINESS_SEGMENTATIONS:
					return getBusinessSegmentations();
			}
			return super.eGet(featureID, resolve, coreType);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void eSet(int featureID, Object newValue) {
			switch (featureID) {
				case UniversePackage.UNIVERSE__BUSINESS_NAME:
					setBusinessName((String)newValue);
					return;
				case UniversePackage.UNIVERSE__DESCRIPTION:
					setDescription((String)newValue);
					return;
				case UniversePackage.UNIVERSE__PROPERTY_BAG:
					setPropertyBag((PropertyBag)newValue);
					return;
				case UniversePackage.UNIVERSE__CMS_LOCATION:
					setCmsLocation((ObjectReference)newValue);
					return;
				case UniversePackage.UNIVERSE__ROOT_FOLDER:
					setRootFolder((Folder)newValue);
					return;
				case UniversePackage.UNIVERSE__BINDING_SETS:
					getBindingSets().clear();
					getBindingSets().addAll((Collection<? extends BindingSet>)newValue);
					return;
				case UniversePackage.UNIVERSE__PERSPECTIVES:
					getPerspectives().clear();
					getPerspectives().addAll((Collection<? extends Perspective>)newValue);
					return;
				case UniversePackage.UNIVERSE__PROMPTS:
					getPrompts().clear();
					getPrompts().addAll((Collection<? extends Prompt>)newValue);
					return;
				case UniversePackage.UNIVERSE__HANA_VARIABLES:
					getHanaVariables().clear();
					getHanaVariables().addAll((Collection<? extends HanaVariable>)newValue);
					return;
				case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
					getDataSourcePrompts().clear();
					getDataSourcePrompts().addAll((Collection<? extends Prompt>)newValue);
					return;
				case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
					getListsOfValues().clear();
					getListsOfValues().addAll((Collection<? extends Lov>)newValue);
					return;
				case UniversePackage.UNIVERSE__QUERIES:
					getQueries().clear();
					getQueries().addAll((Collection<? extends Query>)newValue);
					return;
				case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
					setDynamicParameters((UniverseParameters)newValue);
					return;
				case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
					setUseCustomNavigationPaths((Boolean)newValue);
					return;
				case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
					getCustomNavigationPaths().clear();
					getCustomNavigationPaths().addAll((Collection<? extends NavigationPath>)newValue);
					return;
				case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
					setMasterPerspectiveVisible((Boolean)newValue);
					return;
				case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
					setAnsi92JoinOptions((Ansi92JoinOptions)newValue);
					return;
				case UniversePackage.UNIVERSE__SECURITY_INFO:
					setSecurityInfo((SecurityInfo)newValue);
					return;
				case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
					getIncompatibleItems().clear();
					getIncompatibleItems().addAll((Collection<? extends IncompatibleItems>)newValue);
					return;
				case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
					getExcludedItems().clear();
					getExcludedItems().addAll((Collection<? extends String>)newValue);
					return;
				case UniversePackage.UNIVERSE__BUSINESS_SEGMENTATIONS:
					getBusinessSegmentations().clear();
					getBusinessSegmentations().addAll((Collection<? extends EObject>)newValue);
					return;
			}
			super.eSet(featureID, newValue);
		}

		@Override
		public void eUnset(int featureID) {
			switch (featureID) {
				case UniversePackage.UNIVERSE__BUSINESS_NAME:
					setBusinessName(BUSINESS_NAME_EDEFAULT);
					return;
				case UniversePackage.UNIVERSE__DESCRIPTION:
					setDescription(DESCRIPTION_EDEFAULT);
					return;
				case UniversePackage.UNIVERSE__PROPERTY_BAG:
					setPropertyBag((PropertyBag)null);
					return;
				case UniversePackage.UNIVERSE__CMS_LOCATION:
					setCmsLocation((ObjectReference)null);
					return;
				case UniversePackage.UNIVERSE__ROOT_FOLDER:
					setRootFolder((Folder)null);
					return;
				case UniversePackage.UNIVERSE__BINDING_SETS:
					getBindingSets().clear();
					return;
				case UniversePackage.UNIVERSE__PERSPECTIVES:
					getPerspectives().clear();
					return;
				case UniversePackage.UNIVERSE__PROMPTS:
					getPrompts().clear();
					return;
				case UniversePackage.UNIVERSE__HANA_VARIABLES:
					getHanaVariables().clear();
					return;
				case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
					getDataSourcePrompts().clear();
					return;
				case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
					getListsOfValues().clear();
					return;
				case UniversePackage.UNIVERSE__QUERIES:
					getQueries().clear();
					return;
				case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
					setDynamicParameters((UniverseParameters)null);
					return;
				case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
					setUseCustomNavigationPaths(USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT);
					return;
				case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
					getCustomNavigationPaths().clear();
					return;
				case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
					setMasterPerspectiveVisible(MASTER_PERSPECTIVE_VISIBLE_EDEFAULT);
					return;
				case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
					setAnsi92JoinOptions((Ansi92JoinOptions)null);
					return;
				case UniversePackage.UNIVERSE__SECURITY_INFO:
					setSecurityInfo((SecurityInfo)null);
					return;
				case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
					getIncompatibleItems().clear();
					return;
				case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
					getExcludedItems().clear();
					return;
				case UniversePackage.UNIVERSE__BUSINESS_SEGMENTATIONS:
					getBusinessSegmentations().clear();
					return;
			}
			super.eUnset(featureID);
		}

		@Override
		public boolean eIsSet(int featureID) {
			switch (featureID) {
				case UniversePackage.UNIVERSE__BUSINESS_NAME:
					// The default is null, so the null branch applies: an empty string counts as
					// set, and only null counts as unset.
					return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
				case UniversePackage.UNIVERSE__DESCRIPTION:
					return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
				case UniversePackage.UNIVERSE__PROPERTY_BAG:
					return propertyBag != null;
				case UniversePackage.UNIVERSE__CMS_LOCATION:
					return cmsLocation != null;
				case UniversePackage.UNIVERSE__ROOT_FOLDER:
					return rootFolder != null;
				case UniversePackage.UNIVERSE__BINDING_SETS:
					return bindingSets != null && !bindingSets.isEmpty();
				case UniversePackage.UNIVERSE__PERSPECTIVES:
					return perspectives != null && !perspectives.isEmpty();
				case UniversePackage.UNIVERSE__PROMPTS:
					return prompts != null && !prompts.isEmpty();
				case UniversePackage.UNIVERSE__HANA_VARIABLES:
					return hanaVariables != null && !hanaVariables.isEmpty();
				case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
					return dataSourcePrompts != null && !dataSourcePrompts.isEmpty();
				case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
					return listsOfValues != null && !listsOfValues.isEmpty();
				case UniversePackage.UNIVERSE__QUERIES:
					return queries != null && !queries.isEmpty();
				case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
					return dynamicParameters != null;
				case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
					return useCustomNavigationPaths != USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT;
				case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
					return customNavigationPaths != null && !customNavigationPaths.isEmpty();
				case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
					// Because the default is true, true reads as unset and false as set.
					return masterPerspectiveVisible != MASTER_PERSPECTIVE_VISIBLE_EDEFAULT;
				case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
					return ansi92JoinOptions != null;
				case UniversePackage.UNIVERSE__SECURITY_INFO:
					return securityInfo != null;
				case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
					return incompatibleItems != null && !incompatibleItems.isEmpty();
				case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
					return excludedItems != null && !excludedItems.isEmpty();
				case UniversePackage.UNIVERSE__BUSINESS_SEGMENTATIONS:
					return businessSegmentations != null && !businessSegmentations.isEmpty();
			}
			return super.eIsSet(featureID);
		}

		@Override
		public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
			if (baseClass == Entity.class) {
				switch (derivedFeatureID) {
					case UniversePackage.UNIVERSE__BUSINESS_NAME: return 0;
					case UniversePackage.UNIVERSE__DESCRIPTION: return 1;
					default: return -1;
				}
			}
			if (baseClass == PropertyBagSupport.class) {
				switch (derivedFeatureID) {
					case UniversePackage.UNIVERSE__PROPERTY_BAG: return 0;
					default: return -1;
				}
			}
			return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
		}

		@Override
		public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
			if (baseClass == Entity.class) {
				switch (baseFeatureID) {
					case 0: return UniversePackage.UNIVERSE__BUSINESS_NAME;
					case 1: return UniversePackage.UNIVERSE__DESCRIPTION;
					default: return -1;
				}
			}
			if (baseClass == PropertyBagSupport.class) {
				switch (baseFeatureID) {
					case 0: return UniversePackage.UNIVERSE__PROPERTY_BAG;
					default: return -1;
				}
			}
			return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
		}

		@Override
		public String toString() {
			// A proxy prints only the inherited form, because its attribute fields are not loaded.
			if (eIsProxy()) return super.toString();

			StringBuffer result = new StringBuffer(super.toString());
			result.append(" (businessName: ");
			result.append(businessName);
			result.append(", description: ");
			result.append(description);
			result.append(", useCustomNavigationPaths: ");
			result.append(useCustomNavigationPaths);
			result.append(", masterPerspectiveVisible: ");
			result.append(masterPerspectiveVisible);
			result.append(", excludedItems: ");
			// The list is lazily created, so a universe whose excluded items were never read
			// prints null here rather than [].
			result.append(excludedItems);
			result.append(')');
			return result.toString();
		}

} //UniverseImpl
