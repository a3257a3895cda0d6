/*
 * Holds the editable settings of a business object in a universe model as an EMF object: its data
 * type, access level, whether it may be used in results, filters and sorts, its display format and
 * hint, several descriptive strings, and the settings of an attached list of values. Each typed
 * setter stores the value and, when listeners are attached, sends a SET notification carrying the
 * old and new values. The reflective eGet, eSet, eUnset and eIsSet methods map a BusinessPackage
 * feature ID to those same accessors, and hand any ID they don't handle to BusinessItemImpl. The
 * attributes list and the display format are contained children, so changing them also changes who
 * owns them. The list of values is a plain reference that may be a proxy and is resolved when
 * read.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.DisplayHint;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Business Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getAccess <em>Access</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isWithListOfValues <em>With List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isForResult <em>For Result</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isForFilter <em>For Filter</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isForSort <em>For Sort</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getListOfValues <em>List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getLovMappingIndex <em>Lov Mapping Index</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovEditable <em>Lov Editable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovRefreshable <em>Lov Refreshable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovSearchable <em>Lov Searchable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovFilterBeforeUse <em>Lov Filter Before Use</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getDisplayHint <em>Display Hint</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getDatabaseFormat <em>Database Format</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getLineage <em>Lineage</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getMapping <em>Mapping</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getTechnicalInformation <em>Technical Information</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessObjectImpl extends BusinessItemImpl implements BusinessObject {
    /**
     * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
     * @see #getAttributes()
     */
    protected EList<Attribute> attributes;

    /**
     * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

    /**
     * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected DataType dataType = DATA_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getAccess() <em>Access</em>}' attribute.
     * @see #getAccess()
     */
    protected static final AccessType ACCESS_EDEFAULT = AccessType.PUBLIC;

    /**
     * The cached value of the '{@link #getAccess() <em>Access</em>}' attribute.
     * @see #getAccess()
     */
    protected AccessType access = ACCESS_EDEFAULT;

    /**
     * The default value of the '{@link #isForResult() <em>For Result</em>}' attribute.
     * @see #isForResult()
     */
    protected static final boolean FOR_RESULT_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isForResult() <em>For Result</em>}' attribute.
     * @see #isForResult()
     */
    protected boolean forResult = FOR_RESULT_EDEFAULT;

    /**
     * The default value of the '{@link #isForFilter() <em>For Filter</em>}' attribute.
     * @see #isForFilter()
     */
    protected static final boolean FOR_FILTER_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isForFilter() <em>For Filter</em>}' attribute.
     * @see #isForFilter()
     */
    protected boolean forFilter = FOR_FILTER_EDEFAULT;

    /**
     * The default value of the '{@link #isForSort() <em>For Sort</em>}' attribute.
     * @see #isForSort()
     */
    protected static final boolean FOR_SORT_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isForSort() <em>For Sort</em>}' attribute.
     * @see #isForSort()
     */
    protected boolean forSort = FOR_SORT_EDEFAULT;

    /**
     * The cached value of the '{@link #getFormat() <em>Format</em>}' containment reference.
     * @see #getFormat()
     */
    protected DisplayFormat format;

    /**
     * The default value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
     * @see #getDisplayHint()
     */
    protected static final DisplayHint DISPLAY_HINT_EDEFAULT = DisplayHint.NONE;

    /**
     * The cached value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
     * @see #getDisplayHint()
     */
    protected DisplayHint displayHint = DISPLAY_HINT_EDEFAULT;

    /**
     * The default value of the '{@link #getDatabaseFormat() <em>Database Format</em>}' attribute.
     * @see #getDatabaseFormat()
     */
    protected static final String DATABASE_FORMAT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDatabaseFormat() <em>Database Format</em>}' attribute.
     * @see #getDatabaseFormat()
     */
    protected String databaseFormat = DATABASE_FORMAT_EDEFAULT;

    /**
     * The default value of the '{@link #getLineage() <em>Lineage</em>}' attribute.
     * @see #getLineage()
     */
    protected static final String LINEAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLineage() <em>Lineage</em>}' attribute.
     * @see #getLineage()
     */
    protected String lineage = LINEAGE_EDEFAULT;

    /**
     * The default value of the '{@link #getMapping() <em>Mapping</em>}' attribute.
     * @see #getMapping()
     */
    protected static final String MAPPING_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMapping() <em>Mapping</em>}' attribute.
     * @see #getMapping()
     */
    protected String mapping = MAPPING_EDEFAULT;

    /**
     * The default value of the '{@link #getTechnicalInformation() <em>Technical Information</em>}' attribute.
     * @see #getTechnicalInformation()
     */
    protected static final String TECHNICAL_INFORMATION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTechnicalInformation() <em>Technical Information</em>}' attribute.
     * @see #getTechnicalInformation()
     */
    protected String technicalInformation = TECHNICAL_INFORMATION_EDEFAULT;

    /**
     * The default value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
     * @see #isWithListOfValues()
     */
    protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
     * @see #isWithListOfValues()
     */
    protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

    /**
     * The cached value of the '{@link #getListOfValues() <em>List Of Values</em>}' reference.
     * @see #getListOfValues()
     */
    protected Lov listOfValues;

    /**
     * The default value of the '{@link #getLovMappingIndex() <em>Lov Mapping Index</em>}' attribute.
     * @see #getLovMappingIndex()
     */
    protected static final int LOV_MAPPING_INDEX_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLovMappingIndex() <em>Lov Mapping Index</em>}' attribute.
     * @see #getLovMappingIndex()
     */
    protected int lovMappingIndex = LOV_MAPPING_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #isLovEditable() <em>Lov Editable</em>}' attribute.
     * @see #isLovEditable()
     */
    protected static final boolean LOV_EDITABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLovEditable() <em>Lov Editable</em>}' attribute.
     * @see #isLovEditable()
     */
    protected boolean lovEditable = LOV_EDITABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isLovRefreshable() <em>Lov Refreshable</em>}' attribute.
     * @see #isLovRefreshable()
     */
    protected static final boolean LOV_REFRESHABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLovRefreshable() <em>Lov Refreshable</em>}' attribute.
     * @see #isLovRefreshable()
     */
    protected boolean lovRefreshable = LOV_REFRESHABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isLovSearchable() <em>Lov Searchable</em>}' attribute.
     * @see #isLovSearchable()
     */
    protected static final boolean LOV_SEARCHABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLovSearchable() <em>Lov Searchable</em>}' attribute.
     * @see #isLovSearchable()
     */
    protected boolean lovSearchable = LOV_SEARCHABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isLovFilterBeforeUse() <em>Lov Filter Before Use</em>}' attribute.
     * @see #isLovFilterBeforeUse()
     */
    protected static final boolean LOV_FILTER_BEFORE_USE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLovFilterBeforeUse() <em>Lov Filter Before Use</em>}' attribute.
     * @see #isLovFilterBeforeUse()
     */
    protected boolean lovFilterBeforeUse = LOV_FILTER_BEFORE_USE_EDEFAULT;

    /**
     * All fields start at the EDEFAULT values declared above, so a freshly built object reports
     * eIsSet false for every feature handled in this class.
     */
    protected BusinessObjectImpl() {
        super();
    }

    /**
     * The returned class tells EMF's reflective machinery which model class describes this object;
     * the BusinessPackage feature IDs switched on below belong to that class.
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.BUSINESS_OBJECT;
    }

    @Override
    public EList<Attribute> getAttributes() {
        // The list is built on first call, not in the constructor. eIsSet reads the field
        // directly, so an object whose list was never requested counts as unset without a list
        // being created. The containment list makes this object the container of each Attribute
        // added to it.
        if (attributes == null) {
            attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, 11);
        }
        return attributes;
    }

    public DataType getDataType() {
        // This can't return null once set through setDataType, because that setter maps null to
        // the default.
        return dataType;
    }

    /**
     * A null argument is replaced by DATA_TYPE_EDEFAULT, so the field never becomes null. For
     * example, setDataType(null) on an object holding another type stores NUMERIC and notifies
     * with the old type and NUMERIC. There is no equality check, so a notification is sent even
     * when the value doesn't change.
     */
    public void setDataType(DataType newDataType) {
        DataType oldDataType = dataType;
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        // eNotificationRequired is checked first, so no notification object is built when nothing
        // is listening.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__DATA_TYPE, oldDataType, dataType));
    }

    public AccessType getAccess() {
        return access;
    }

    public void setAccess(AccessType newAccess) {
        AccessType oldAccess = access;
        // This uses the same null-to-default rule as setDataType: setAccess(null) stores PUBLIC.
        access = newAccess == null ? ACCESS_EDEFAULT : newAccess;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__ACCESS, oldAccess, access));
    }

    public boolean isWithListOfValues() {
        return withListOfValues;
    }

    public void setWithListOfValues(boolean newWithListOfValues) {
        // The old value is captured before the write so that listeners receive both the previous
        // and the new flag.
        boolean oldWithListOfValues = withListOfValues;
        withListOfValues = newWithListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
    }

    public boolean isForResult() {
        return forResult;
    }

    public void setForResult(boolean newForResult) {
        boolean oldForResult = forResult;
        // forResult defaults to true, so writing false here is what makes eIsSet report the
        // feature as set.
        forResult = newForResult;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FOR_RESULT, oldForResult, forResult));
    }

    public boolean isForFilter() {
        return forFilter;
    }

    public void setForFilter(boolean newForFilter) {
        boolean oldForFilter = forFilter;
        forFilter = newForFilter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FOR_FILTER, oldForFilter, forFilter));
    }

    public boolean isForSort() {
        return forSort;
    }

    public void setForSort(boolean newForSort) {
        boolean oldForSort = forSort;
        forSort = newForSort;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FOR_SORT, oldForSort, forSort));
    }

    /**
     * When the stored Lov is a proxy, eResolveProxy tries to return the real object. If it returns
     * a different object, the field is replaced so that later calls skip resolution, and a RESOLVE
     * notification, not a SET, reports the swap. If it returns the same object, the field is
     * unchanged and nothing is sent.
     */
    public Lov getListOfValues() {
        if (listOfValues != null && listOfValues.eIsProxy()) {
            InternalEObject oldListOfValues = (InternalEObject) listOfValues;
            listOfValues = (Lov) eResolveProxy(oldListOfValues);
            if (listOfValues != oldListOfValues) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES, oldListOfValues, listOfValues));
            }
        }
        return listOfValues;
    }

    /**
     * Returns the field as stored, proxy or not, without resolving it; eGet uses this when its
     * resolve argument is false.
     */
    public Lov basicGetListOfValues() {
        return listOfValues;
    }

    /**
     * This is a plain reference, not containment, so unlike setFormat the Lov's container is left
     * alone. Null is stored as given, and eIsSet then reports the feature as unset.
     */
    public void setListOfValues(Lov newListOfValues) {
        Lov oldListOfValues = listOfValues;
        listOfValues = newListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES, oldListOfValues, listOfValues));
    }

    public int getLovMappingIndex() {
        return lovMappingIndex;
    }

    /**
     * There is no range check, so any int is stored, including a negative one.
     */
    public void setLovMappingIndex(int newLovMappingIndex) {
        int oldLovMappingIndex = lovMappingIndex;
        lovMappingIndex = newLovMappingIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX, oldLovMappingIndex,
                    lovMappingIndex));
    }

    public boolean isLovEditable() {
        return lovEditable;
    }

    public void setLovEditable(boolean newLovEditable) {
        boolean oldLovEditable = lovEditable;
        lovEditable = newLovEditable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE, oldLovEditable, lovEditable));
    }

    public boolean isLovRefreshable() {
        return lovRefreshable;
    }

    public void setLovRefreshable(boolean newLovRefreshable) {
        boolean oldLovRefreshable = lovRefreshable;
        lovRefreshable = newLovRefreshable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE, oldLovRefreshable, lovRefreshable));
    }

    public boolean isLovSearchable() {
        return lovSearchable;
    }

    public void setLovSearchable(boolean newLovSearchable) {
        boolean oldLovSearchable = lovSearchable;
        lovSearchable = newLovSearchable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE, oldLovSearchable, lovSearchable));
    }

    public boolean isLovFilterBeforeUse() {
        return lovFilterBeforeUse;
    }

    public void setLovFilterBeforeUse(boolean newLovFilterBeforeUse) {
        boolean oldLovFilterBeforeUse = lovFilterBeforeUse;
        lovFilterBeforeUse = newLovFilterBeforeUse;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE, oldLovFilterBeforeUse,
                    lovFilterBeforeUse));
    }

    /**
     * Returns the contained format or null; no proxy resolution happens here.
     */
    public DisplayFormat getFormat() {
        return format;
    }

    /**
     * Stores the new format without touching either format's container link. Instead of sending
     * its SET notification, it appends it to msgs, starting a new chain when msgs is null. The
     * caller must dispatch the returned chain; setFormat and eInverseRemove call this only after
     * the container links have been handled.
     */
    public NotificationChain basicSetFormat(DisplayFormat newFormat, NotificationChain msgs) {
        DisplayFormat oldFormat = format;
        format = newFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FORMAT, oldFormat, newFormat);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Format is contained. Setting a new instance clears the old format's container and moves the
     * new one out of any previous owner. EOPPOSITE_FEATURE_BASE - BusinessPackage.BUSINESS_OBJECT__FORMAT tells the other end that the
     * link is this object's feature 17, which has no opposite feature.
     */
    public void setFormat(DisplayFormat newFormat) {
        // This is an identity comparison. Passing the instance already held skips all container
        // changes and only emits a SET whose old and new values are both that instance.
        if (newFormat != format) {
            // Notifications from both container changes and from the field write are collected in
            // this chain and dispatched together once, at the end, so listeners never see a
            // half-updated state.
            NotificationChain msgs = null;
            if (format != null)
                msgs = ((InternalEObject) format).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessPackage.BUSINESS_OBJECT__FORMAT, null, msgs);
            if (newFormat != null)
                msgs = ((InternalEObject) newFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessPackage.BUSINESS_OBJECT__FORMAT, null, msgs);
            // By this point both container links are already updated; writing the field adds the
            // last notification to the chain.
            msgs = basicSetFormat(newFormat, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FORMAT, newFormat, newFormat));
    }

    public DisplayHint getDisplayHint() {
        return displayHint;
    }

    /**
     * Null maps to DisplayHint.NONE, the default, so the field is never null.
     */
    public void setDisplayHint(DisplayHint newDisplayHint) {
        DisplayHint oldDisplayHint = displayHint;
        displayHint = newDisplayHint == null ? DISPLAY_HINT_EDEFAULT : newDisplayHint;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT, oldDisplayHint, displayHint));
    }

    public String getDatabaseFormat() {
        return databaseFormat;
    }

    /**
     * Unlike the enum setters, this stores null as given. Null is also the default, so
     * setDatabaseFormat(null) makes eIsSet report false.
     */
    public void setDatabaseFormat(String newDatabaseFormat) {
        String oldDatabaseFormat = databaseFormat;
        databaseFormat = newDatabaseFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT, oldDatabaseFormat, databaseFormat));
    }

    public String getLineage() {
        return lineage;
    }

    public void setLineage(String newLineage) {
        String oldLineage = lineage;
        lineage = newLineage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LINEAGE, oldLineage, lineage));
    }

    public String getMapping() {
        return mapping;
    }

    public void setMapping(String newMapping) {
        String oldMapping = mapping;
        mapping = newMapping;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__MAPPING, oldMapping, mapping));
    }

    public String getTechnicalInformation() {
        return technicalInformation;
    }

    public void setTechnicalInformation(String newTechnicalInformation) {
        String oldTechnicalInformation = technicalInformation;
        technicalInformation = newTechnicalInformation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION, oldTechnicalInformation,
                    technicalInformation));
    }

    /**
     * EMF calls this when a contained child is being detached from this object from the child's
     * side, for example when an Attribute or the format moves to another container. For
     * ATTRIBUTES, the list removes the entry without calling back into the child. For FORMAT, the
     * field is cleared through basicSetFormat, so no second inverse call is made. Any other ID
     * goes to BusinessItemImpl.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.BUSINESS_OBJECT__ATTRIBUTES:
                return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
            case BusinessPackage.BUSINESS_OBJECT__FORMAT:
                return basicSetFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Maps a feature ID to its getter. Primitive values are boxed because the result is an Object.
     * The coreType flag is only passed through to BusinessItemImpl.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.BUSINESS_OBJECT__ATTRIBUTES:
                return getAttributes();
            case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
                return getDataType();
            case BusinessPackage.BUSINESS_OBJECT__ACCESS:
                return getAccess();
            case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
                // The shared Boolean.TRUE and Boolean.FALSE constants are returned instead of a
                // new box on each call.
                return isForResult() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
                return isForFilter() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
                return isForSort() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.BUSINESS_OBJECT__FORMAT:
                return getFormat();
            case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
                return getDisplayHint();
            case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
                return getDatabaseFormat();
            case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
                return getLineage();
            case BusinessPackage.BUSINESS_OBJECT__MAPPING:
                return getMapping();
            case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                return getTechnicalInformation();
            case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
                return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
            // With resolve false, the stored reference is returned unresolved, so a caller can
            // inspect a proxy without loading it.
            case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
                if (resolve)
                    return getListOfValues();
                return basicGetListOfValues();
            case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
                // This creates a new Integer on each call, so two reads compare equal with equals
                // but not with ==.
                return new Integer(getLovMappingIndex());
            case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
                return isLovEditable() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
                return isLovRefreshable() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
                return isLovSearchable() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
                return isLovFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective setter. newValue must have the feature's type, boxed for primitives. A wrong type
     * raises ClassCastException, and a null for a boolean or int feature raises
     * NullPointerException when it is unboxed. Enum features accept null because their setters
     * substitute the default.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            // Replaces the whole list. clear detaches every current Attribute, then addAll adopts
            // each element of the given collection, in order, as a contained child. newValue must
            // be a Collection.
            case BusinessPackage.BUSINESS_OBJECT__ATTRIBUTES:
                getAttributes().clear();
                getAttributes().addAll((Collection<? extends Attribute>) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
                setDataType((DataType) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__ACCESS:
                setAccess((AccessType) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
                setForResult(((Boolean) newValue).booleanValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
                setForFilter(((Boolean) newValue).booleanValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
                setForSort(((Boolean) newValue).booleanValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__FORMAT:
                setFormat((DisplayFormat) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
                setDisplayHint((DisplayHint) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
                setDatabaseFormat((String) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
                setLineage((String) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__MAPPING:
                setMapping((String) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                setTechnicalInformation((String) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
                setWithListOfValues(((Boolean) newValue).booleanValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
                setListOfValues((Lov) newValue);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
                setLovMappingIndex(((Integer) newValue).intValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
                setLovEditable(((Boolean) newValue).booleanValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
                setLovRefreshable(((Boolean) newValue).booleanValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
                setLovSearchable(((Boolean) newValue).booleanValue());
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
                setLovFilterBeforeUse(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature to its declared default through the normal setters, so listeners get a
     * SET notification just as they would for an explicit set.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            // The list is emptied but kept; eIsSet still reports false afterwards because it
            // checks isEmpty.
            case BusinessPackage.BUSINESS_OBJECT__ATTRIBUTES:
                getAttributes().clear();
                return;
            case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__ACCESS:
                setAccess(ACCESS_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
                setForResult(FOR_RESULT_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
                setForFilter(FOR_FILTER_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
                setForSort(FOR_SORT_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__FORMAT:
                // This goes through setFormat, so the removed format's container link is cleared
                // as well.
                setFormat((DisplayFormat) null);
                return;
            case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
                setDisplayHint(DISPLAY_HINT_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
                setDatabaseFormat(DATABASE_FORMAT_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
                setLineage(LINEAGE_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__MAPPING:
                setMapping(MAPPING_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                setTechnicalInformation(TECHNICAL_INFORMATION_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
                setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
                // Only the reference is dropped; the Lov object itself is not changed.
                setListOfValues((Lov) null);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
                setLovMappingIndex(LOV_MAPPING_INDEX_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
                setLovEditable(LOV_EDITABLE_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
                setLovRefreshable(LOV_REFRESHABLE_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
                setLovSearchable(LOV_SEARCHABLE_EDEFAULT);
                return;
            case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
                setLovFilterBeforeUse(LOV_FILTER_BEFORE_USE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature differs from its default, which EMF uses, for example, when
     * deciding what to save. Enums are compared with their default by identity, so explicitly
     * setting DataType.NUMERIC reads as unset. Booleans count as set only when they differ from
     * their default; for example, forResult counts as set only when it is false.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.BUSINESS_OBJECT__ATTRIBUTES:
                // A list that was never requested, or that was emptied, both count as unset.
                return attributes != null && !attributes.isEmpty();
            case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
                return dataType != DATA_TYPE_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__ACCESS:
                return access != ACCESS_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
                return forResult != FOR_RESULT_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
                return forFilter != FOR_FILTER_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
                return forSort != FOR_SORT_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__FORMAT:
                return format != null;
            case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
                return displayHint != DISPLAY_HINT_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
                // The expression also handles a non-null default. With the null default here, it
                // reduces to databaseFormat != null.
                return DATABASE_FORMAT_EDEFAULT == null ? databaseFormat != null : !DATABASE_FORMAT_EDEFAULT.equals(databaseFormat);
            case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
                return LINEAGE_EDEFAULT == null ? lineage != null : !LINEAGE_EDEFAULT.equals(lineage);
            case BusinessPackage.BUSINESS_OBJECT__MAPPING:
                return MAPPING_EDEFAULT == null ? mapping != null : !MAPPING_EDEFAULT.equals(mapping);
            case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                return TECHNICAL_INFORMATION_EDEFAULT == null ? technicalInformation != null : !TECHNICAL_INFORMATION_EDEFAULT
                        .equals(technicalInformation);
            case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
                return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
                // This checks the raw field, so an unresolved proxy still counts as set.
                return listOfValues != null;
            case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
                return lovMappingIndex != LOV_MAPPING_INDEX_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
                return lovEditable != LOV_EDITABLE_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
                return lovRefreshable != LOV_REFRESHABLE_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
                return lovSearchable != LOV_SEARCHABLE_EDEFAULT;
            case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
                return lovFilterBeforeUse != LOV_FILTER_BEFORE_USE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without this class's field values.
        if (eIsProxy())
            return super.toString();

        // Appends the plain-value features in a fixed order. The contained attributes, the format
        // and the listOfValues reference are left out. A null string field prints as null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataType: ");
        result.append(dataType);
        result.append(", access: ");
        result.append(access);
        result.append(", forResult: ");
        result.append(forResult);
        result.append(", forFilter: ");
        result.append(forFilter);
        result.append(", forSort: ");
        result.append(forSort);
        result.append(", displayHint: ");
        result.append(displayHint);
        result.append(", databaseFormat: ");
        result.append(databaseFormat);
        result.append(", lineage: ");
        result.append(lineage);
        result.append(", mapping: ");
        result.append(mapping);
        result.append(", technicalInformation: ");
        result.append(technicalInformation);
        result.append(", withListOfValues: ");
        result.append(withListOfValues);
        result.append(", lovMappingIndex: ");
        result.append(lovMappingIndex);
        result.append(", lovEditable: ");
        result.append(lovEditable);
        result.append(", lovRefreshable: ");
        result.append(lovRefreshable);
        result.append(", lovSearchable: ");
        result.append(lovSearchable);
        result.append(", lovFilterBeforeUse: ");
        result.append(lovFilterBeforeUse);
        result.append(')');
        return result.toString();
    }

} //BusinessObjectImpl
