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

    protected BusinessObjectImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.BUSINESS_OBJECT;
    }

    /**
     * Creates the list on first access, so a fresh object holds no list until something reads it.
     * The list is a containment list owned by this object under feature 11: adding an Attribute
     * makes this object its container and takes it out of any earlier container.
     */
    @Override
    public EList<Attribute> getAttributes() {
        if (attributes == null) {
            attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, 11);
        }
        return attributes;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * A null argument stores NUMERIC, so the field is never null and eIsSet reports it as unset. A
     * notification is sent even when the value does not change.
     */
    public void setDataType(DataType newDataType) {
        DataType oldDataType = dataType;
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDataType, dataType));
    }

    public AccessType getAccess() {
        return access;
    }

    /**
     * A null argument stores PUBLIC, so the field is never null.
     */
    public void setAccess(AccessType newAccess) {
        AccessType oldAccess = access;
        access = newAccess == null ? ACCESS_EDEFAULT : newAccess;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldAccess, access));
    }

    public boolean isWithListOfValues() {
        return withListOfValues;
    }

    /**
     * Every call notifies when listeners are attached, including calls that pass the current
     * value. The other boolean setters behave the same way.
     */
    public void setWithListOfValues(boolean newWithListOfValues) {
        boolean oldWithListOfValues = withListOfValues;
        withListOfValues = newWithListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldWithListOfValues, withListOfValues));
    }

    public boolean isForResult() {
        return forResult;
    }

    public void setForResult(boolean newForResult) {
        boolean oldForResult = forResult;
        forResult = newForResult;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldForResult, forResult));
    }

    public boolean isForFilter() {
        return forFilter;
    }

    public void setForFilter(boolean newForFilter) {
        boolean oldForFilter = forFilter;
        forFilter = newForFilter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldForFilter, forFilter));
    }

    public boolean isForSort() {
        return forSort;
    }

    public void setForSort(boolean newForSort) {
        boolean oldForSort = forSort;
        forSort = newForSort;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldForSort, forSort));
    }

    /**
     * The stored reference may be an unresolved proxy. It is resolved on read and the resolved
     * object replaces the proxy in the field, so later reads skip resolution.
     */
    public Lov getListOfValues() {
        if (listOfValues != null && listOfValues.eIsProxy()) {
            InternalEObject oldListOfValues = (InternalEObject) listOfValues;
            listOfValues = (Lov) eResolveProxy(oldListOfValues);
            // A RESOLVE notification is sent only when resolution returned a different object. A
            // proxy that cannot be resolved stays in the field.
            if (listOfValues != oldListOfValues) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24, oldListOfValues, listOfValues));
            }
        }
        return listOfValues;
    }

    /**
     * Returns the stored value as is, possibly an unresolved proxy. eGet uses it when resolve is
     * false.
     */
    public Lov basicGetListOfValues() {
        return listOfValues;
    }

    /**
     * Plain reference, not containment. The Lov's container is not changed and no inverse update
     * is made.
     */
    public void setListOfValues(Lov newListOfValues) {
        Lov oldListOfValues = listOfValues;
        listOfValues = newListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24, oldListOfValues, listOfValues));
    }

    public int getLovMappingIndex() {
        return lovMappingIndex;
    }

    /**
     * Any int is accepted. Storing 0 makes eIsSet report the feature as unset.
     */
    public void setLovMappingIndex(int newLovMappingIndex) {
        int oldLovMappingIndex = lovMappingIndex;
        lovMappingIndex = newLovMappingIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25, oldLovMappingIndex,
                    lovMappingIndex));
    }

    public boolean isLovEditable() {
        return lovEditable;
    }

    public void setLovEditable(boolean newLovEditable) {
        boolean oldLovEditable = lovEditable;
        lovEditable = newLovEditable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26, oldLovEditable, lovEditable));
    }

    public boolean isLovRefreshable() {
        return lovRefreshable;
    }

    public void setLovRefreshable(boolean newLovRefreshable) {
        boolean oldLovRefreshable = lovRefreshable;
        lovRefreshable = newLovRefreshable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27, oldLovRefreshable, lovRefreshable));
    }

    public boolean isLovSearchable() {
        return lovSearchable;
    }

    public void setLovSearchable(boolean newLovSearchable) {
        boolean oldLovSearchable = lovSearchable;
        lovSearchable = newLovSearchable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28, oldLovSearchable, lovSearchable));
    }

    public boolean isLovFilterBeforeUse() {
        return lovFilterBeforeUse;
    }

    public void setLovFilterBeforeUse(boolean newLovFilterBeforeUse) {
        boolean oldLovFilterBeforeUse = lovFilterBeforeUse;
        lovFilterBeforeUse = newLovFilterBeforeUse;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29, oldLovFilterBeforeUse,
                    lovFilterBeforeUse));
    }

    public DisplayFormat getFormat() {
        return format;
    }

    /**
     * Stores the containment reference and adds the SET notification to the caller's chain instead
     * of sending it. This lets setFormat and eInverseRemove batch it with the container updates.
     * It never touches the old or new format's container itself.
     */
    public NotificationChain basicSetFormat(DisplayFormat newFormat, NotificationChain msgs) {
        DisplayFormat oldFormat = format;
        format = newFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldFormat, newFormat);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Format is contained. Setting a new instance clears the old format's container and moves the
     * new one out of any previous owner. EOPPOSITE_FEATURE_BASE - 17 tells the other end that the
     * link is this object's feature 17, which has no opposite feature.
     */
    public void setFormat(DisplayFormat newFormat) {
        // Assigning the same instance again skips all container work, but still sends a SET
        // notification with old and new both equal to that instance.
        if (newFormat != format) {
            NotificationChain msgs = null;
            if (format != null)
                msgs = ((InternalEObject) format).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
            if (newFormat != null)
                msgs = ((InternalEObject) newFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
            // Order matters: detach the old format, attach the new one, then store it. All
            // notifications from the three steps are collected in one chain and sent together at
            // the end, so listeners only see the final state.
            msgs = basicSetFormat(newFormat, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, newFormat, newFormat));
    }

    public DisplayHint getDisplayHint() {
        return displayHint;
    }

    /**
     * A null argument stores NONE, so the field is never null.
     */
    public void setDisplayHint(DisplayHint newDisplayHint) {
        DisplayHint oldDisplayHint = displayHint;
        displayHint = newDisplayHint == null ? DISPLAY_HINT_EDEFAULT : newDisplayHint;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDisplayHint, displayHint));
    }

    public String getDatabaseFormat() {
        return databaseFormat;
    }

    /**
     * Null is accepted and equals the default, so eIsSet then reports the feature as unset. The
     * same holds for lineage, mapping and technical information.
     */
    public void setDatabaseFormat(String newDatabaseFormat) {
        String oldDatabaseFormat = databaseFormat;
        databaseFormat = newDatabaseFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldDatabaseFormat, databaseFormat));
    }

    public String getLineage() {
        return lineage;
    }

    public void setLineage(String newLineage) {
        String oldLineage = lineage;
        lineage = newLineage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldLineage, lineage));
    }

    public String getMapping() {
        return mapping;
    }

    public void setMapping(String newMapping) {
        String oldMapping = mapping;
        mapping = newMapping;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldMapping, mapping));
    }

    public String getTechnicalInformation() {
        return technicalInformation;
    }

    public void setTechnicalInformation(String newTechnicalInformation) {
        String oldTechnicalInformation = technicalInformation;
        technicalInformation = newTechnicalInformation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldTechnicalInformation,
                    technicalInformation));
    }

    /**
     * Called when a contained child leaves this object, for example when it is added to another
     * container. The basic removals clear the link without starting another inverse update, which
     * would otherwise loop back here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 11:
                return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
            case 17:
                return basicSetFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The case numbers are the feature IDs used in this class's notifications. They must stay the
     * same in eGet, eSet, eUnset and eIsSet.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 11:
                return getAttributes();
            case 12:
                return getDataType();
            case 13:
                return getAccess();
            case 14:
                // Primitive values are boxed because this reflective getter returns Object.
                return isForResult() ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                return isForFilter() ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                return isForSort() ? Boolean.TRUE : Boolean.FALSE;
            case 17:
                return getFormat();
            case 18:
                return getDisplayHint();
            case 19:
                return getDatabaseFormat();
            case 20:
                return getLineage();
            case 21:
                return getMapping();
            case 22:
                return getTechnicalInformation();
            case 23:
                return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
            case 24:
                // With resolve false the stored proxy is returned without being loaded.
                if (resolve)
                    return getListOfValues();
                return basicGetListOfValues();
            case 25:
                return new Integer(getLovMappingIndex());
            case 26:
                return isLovEditable() ? Boolean.TRUE : Boolean.FALSE;
            case 27:
                return isLovRefreshable() ? Boolean.TRUE : Boolean.FALSE;
            case 28:
                return isLovSearchable() ? Boolean.TRUE : Boolean.FALSE;
            case 29:
                return isLovFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective setter. newValue must have the feature's type: a Boolean or Integer for primitive
     * features, or a collection of Attribute for feature 11. A null for a primitive feature throws
     * on unboxing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 11:
                // Replaces the whole list. Attributes removed by clear lose this object as their
                // container before the new ones are added.
                getAttributes().clear();
                getAttributes().addAll((Collection<? extends Attribute>) newValue);
                return;
            case 12:
                setDataType((DataType) newValue);
                return;
            case 13:
                setAccess((AccessType) newValue);
                return;
            case 14:
                setForResult(((Boolean) newValue).booleanValue());
                return;
            case 15:
                setForFilter(((Boolean) newValue).booleanValue());
                return;
            case 16:
                setForSort(((Boolean) newValue).booleanValue());
                return;
            case 17:
                // Goes through setFormat, so the old format is detached and the new one is
                // attached, exactly as with a direct call.
                setFormat((DisplayFormat) newValue);
                return;
            case 18:
                setDisplayHint((DisplayHint) newValue);
                return;
            case 19:
                setDatabaseFormat((String) newValue);
                return;
            case 20:
                setLineage((String) newValue);
                return;
            case 21:
                setMapping((String) newValue);
                return;
            case 22:
                setTechnicalInformation((String) newValue);
                return;
            case 23:
                setWithListOfValues(((Boolean) newValue).booleanValue());
                return;
            case 24:
                setListOfValues((Lov) newValue);
                return;
            case 25:
                setLovMappingIndex(((Integer) newValue).intValue());
                return;
            case 26:
                setLovEditable(((Boolean) newValue).booleanValue());
                return;
            case 27:
                setLovRefreshable(((Boolean) newValue).booleanValue());
                return;
            case 28:
                setLovSearchable(((Boolean) newValue).booleanValue());
                return;
            case 29:
                setLovFilterBeforeUse(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature's default through its setter, so listeners are notified and container
     * links are updated.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 11:
                getAttributes().clear();
                return;
            case 12:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case 13:
                setAccess(ACCESS_EDEFAULT);
                return;
            case 14:
                setForResult(FOR_RESULT_EDEFAULT);
                return;
            case 15:
                setForFilter(FOR_FILTER_EDEFAULT);
                return;
            case 16:
                setForSort(FOR_SORT_EDEFAULT);
                return;
            case 17:
                // Clears the format and releases it from this container.
                setFormat((DisplayFormat) null);
                return;
            case 18:
                setDisplayHint(DISPLAY_HINT_EDEFAULT);
                return;
            case 19:
                setDatabaseFormat(DATABASE_FORMAT_EDEFAULT);
                return;
            case 20:
                setLineage(LINEAGE_EDEFAULT);
                return;
            case 21:
                setMapping(MAPPING_EDEFAULT);
                return;
            case 22:
                setTechnicalInformation(TECHNICAL_INFORMATION_EDEFAULT);
                return;
            case 23:
                setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
                return;
            case 24:
                setListOfValues((Lov) null);
                return;
            case 25:
                setLovMappingIndex(LOV_MAPPING_INDEX_EDEFAULT);
                return;
            case 26:
                setLovEditable(LOV_EDITABLE_EDEFAULT);
                return;
            case 27:
                setLovRefreshable(LOV_REFRESHABLE_EDEFAULT);
                return;
            case 28:
                setLovSearchable(LOV_SEARCHABLE_EDEFAULT);
                return;
            case 29:
                setLovFilterBeforeUse(LOV_FILTER_BEFORE_USE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set only when it differs from its default. Setting a feature back to its
     * default therefore makes it read as unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 11:
                // An empty list counts as unset, even after getAttributes has created it.
                return attributes != null && !attributes.isEmpty();
            case 12:
                // Identity comparison is enough because enum literals are single instances.
                return dataType != DATA_TYPE_EDEFAULT;
            case 13:
                return access != ACCESS_EDEFAULT;
            case 14:
                return forResult != FOR_RESULT_EDEFAULT;
            case 15:
                return forFilter != FOR_FILTER_EDEFAULT;
            case 16:
                return forSort != FOR_SORT_EDEFAULT;
            case 17:
                return format != null;
            case 18:
                return displayHint != DISPLAY_HINT_EDEFAULT;
            case 19:
                // The default is null, so only the null check runs. The equals branch keeps the
                // test correct if a non-null default is used instead.
                return DATABASE_FORMAT_EDEFAULT == null ? databaseFormat != null : !DATABASE_FORMAT_EDEFAULT.equals(databaseFormat);
            case 20:
                return LINEAGE_EDEFAULT == null ? lineage != null : !LINEAGE_EDEFAULT.equals(lineage);
            case 21:
                return MAPPING_EDEFAULT == null ? mapping != null : !MAPPING_EDEFAULT.equals(mapping);
            case 22:
                return TECHNICAL_INFORMATION_EDEFAULT == null ? technicalInformation != null : !TECHNICAL_INFORMATION_EDEFAULT
                        .equals(technicalInformation);
            case 23:
                return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
            case 24:
                // Tests the stored field without resolving a proxy.
                return listOfValues != null;
            case 25:
                return lovMappingIndex != LOV_MAPPING_INDEX_EDEFAULT;
            case 26:
                return lovEditable != LOV_EDITABLE_EDEFAULT;
            case 27:
                return lovRefreshable != LOV_REFRESHABLE_EDEFAULT;
            case 28:
                return lovSearchable != LOV_SEARCHABLE_EDEFAULT;
            case 29:
                return lovFilterBeforeUse != LOV_FILTER_BEFORE_USE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Only plain values are printed. Attributes, format and list of values are left out, so
     * printing never resolves a proxy.
     */
    @Override
    public String toString() {
        // A proxy has no loaded values, so only the inherited text is shown.
        if (eIsProxy())
            return super.toString();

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
