/*
 * Holds a hierarchy's settings as a model object: a type, owned lists of levels and calculated
 * members, two dimension references, a total-level flag and caption, a default member string, a
 * maximum depth and two member-selection flags. Each setter stores the value and, when listeners
 * are attached, sends a SET notification carrying the old and new values. The levels and
 * calculated-members lists are created on first access and keep a two-way link, so adding an
 * element sets that element's container back to this hierarchy. The eInverseAdd and eInverseRemove
 * entry points let the child side update these lists without looping back. eGet, eSet, eUnset and
 * eIsSet route a feature ID to the matching accessor, so model-wide code can read and write any
 * feature by number.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getLevels <em>Levels</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getCalculatedMembers <em>Calculated Members</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getKeyDimension <em>Key Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getParentKeyDimension <em>Parent Key Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isWithTotalLevel <em>With Total Level</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getTotalLevelCaption <em>Total Level Caption</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getDefaultMember <em>Default Member</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getMaxDepth <em>Max Depth</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isAllowsMemberSelection <em>Allows Member Selection</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isAllowsMemberSelectionCompletion <em>Allows Member Selection Completion</em>}</li>
 * </ul>
 * </p>
 * Feature IDs 30 to 40 follow the order of this list; a level's hierarchy feature is 30 and a
 * calculated member's hierarchy feature is 11.
 */
public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.LEVEL_BASED;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected HierarchyType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getLevels() <em>Levels</em>}' containment reference list.
     * @see #getLevels()
     */
    protected EList<Level> levels;

    /**
     * The cached value of the '{@link #getCalculatedMembers() <em>Calculated Members</em>}' containment reference list.
     * @see #getCalculatedMembers()
     */
    protected EList<CalculatedMember> calculatedMembers;

    /**
     * The cached value of the '{@link #getKeyDimension() <em>Key Dimension</em>}' reference.
     * @see #getKeyDimension()
     */
    protected Dimension keyDimension;

    /**
     * The cached value of the '{@link #getParentKeyDimension() <em>Parent Key Dimension</em>}' reference.
     * @see #getParentKeyDimension()
     */
    protected Dimension parentKeyDimension;

    /**
     * The default value of the '{@link #isWithTotalLevel() <em>With Total Level</em>}' attribute.
     * @see #isWithTotalLevel()
     */
    protected static final boolean WITH_TOTAL_LEVEL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWithTotalLevel() <em>With Total Level</em>}' attribute.
     * @see #isWithTotalLevel()
     */
    protected boolean withTotalLevel = WITH_TOTAL_LEVEL_EDEFAULT;

    /**
     * The default value of the '{@link #getTotalLevelCaption() <em>Total Level Caption</em>}' attribute.
     * @see #getTotalLevelCaption()
     */
    protected static final String TOTAL_LEVEL_CAPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTotalLevelCaption() <em>Total Level Caption</em>}' attribute.
     * @see #getTotalLevelCaption()
     */
    protected String totalLevelCaption = TOTAL_LEVEL_CAPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
     * @see #getDefaultMember()
     */
    protected static final String DEFAULT_MEMBER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
     * @see #getDefaultMember()
     */
    protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxDepth() <em>Max Depth</em>}' attribute.
     * @see #getMaxDepth()
     */
    protected static final int MAX_DEPTH_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getMaxDepth() <em>Max Depth</em>}' attribute.
     * @see #getMaxDepth()
     */
    protected int maxDepth = MAX_DEPTH_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowsMemberSelection() <em>Allows Member Selection</em>}' attribute.
     * @see #isAllowsMemberSelection()
     */
    protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isAllowsMemberSelection() <em>Allows Member Selection</em>}' attribute.
     * @see #isAllowsMemberSelection()
     */
    protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowsMemberSelectionCompletion() <em>Allows Member Selection Completion</em>}' attribute.
     * @see #isAllowsMemberSelectionCompletion()
     */
    protected static final boolean ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAllowsMemberSelectionCompletion() <em>Allows Member Selection Completion</em>}' attribute.
     * @see #isAllowsMemberSelectionCompletion()
     */
    protected boolean allowsMemberSelectionCompletion = ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;

    /**
     * Protected, so only subclasses and classes in this package can create instances; every field
     * starts at its declared default, and both lists stay null until first read.
     */
    protected HierarchyImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reports HIERARCHY as this object's class in the model package; this is the class that
        // the feature IDs used below belong to.
        return BusinessPackage.Literals.HIERARCHY;
    }

    @Override
    public HierarchyType getType() {
        return type;
    }

    @Override
    public void setType(HierarchyType newType) {
        HierarchyType oldType = type;
        // A null type is stored as LEVEL_BASED, so getType never returns null. For example,
        // setType(null) when the type is already LEVEL_BASED still sends a SET notification with
        // LEVEL_BASED as both old and new value.
        type = newType == null ? TYPE_EDEFAULT : newType;
        // A notification is built only when some adapter listens, so setting a value on an
        // unobserved object costs just the assignment; when someone listens, it is sent even if
        // the value did not change.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__TYPE, oldType, type));
        }
    }

    @Override
    public EList<Level> getLevels() {
        if (levels == null) {
            // Created lazily on first access, which is why eIsSet checks the field for null
            // instead of calling this getter. The list is owned by this hierarchy under feature 31
            // and, on each add or remove, sets or clears the level's container through the level's
            // feature 30. A level already held by another hierarchy is taken out of that one
            // first, so it sits in at most one levels list.
            levels =
                new EObjectContainmentWithInverseEList<Level>(Level.class, this, 31,
                    30);
        }
        return levels;
    }

    @Override
    public EList<CalculatedMember> getCalculatedMembers() {
        if (calculatedMembers == null) {
            // Same lazy pattern as the levels list: owned under feature 32, with each member's
            // container link kept through its feature 11.
            calculatedMembers =
                new EObjectContainmentWithInverseEList<CalculatedMember>(CalculatedMember.class, this,
                    32, 11);
        }
        return calculatedMembers;
    }

    @Override
    public boolean isWithTotalLevel() {
        return withTotalLevel;
    }

    @Override
    public void setWithTotalLevel(boolean newWithTotalLevel) {
        boolean oldWithTotalLevel = withTotalLevel;
        withTotalLevel = newWithTotalLevel;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL,
                oldWithTotalLevel, withTotalLevel));
        }
    }

    @Override
    public String getTotalLevelCaption() {
        return totalLevelCaption;
    }

    @Override
    public void setTotalLevelCaption(String newTotalLevelCaption) {
        String oldTotalLevelCaption = totalLevelCaption;
        // Null is allowed and equals the default, so after setting null, eIsSet reports the
        // caption as unset.
        totalLevelCaption = newTotalLevelCaption;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION,
                oldTotalLevelCaption, totalLevelCaption));
        }
    }

    @Override
    public String getDefaultMember() {
        return defaultMember;
    }

    @Override
    public void setDefaultMember(String newDefaultMember) {
        String oldDefaultMember = defaultMember;
        // Like the caption, null here is the default and reads as unset in eIsSet.
        defaultMember = newDefaultMember;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__DEFAULT_MEMBER,
                oldDefaultMember, defaultMember));
        }
    }

    @Override
    public Dimension getKeyDimension() {
        return keyDimension;
    }

    @Override
    public void setKeyDimension(Dimension newKeyDimension) {
        Dimension oldKeyDimension = keyDimension;
        // Plain reference, not containment: the dimension keeps its own container and no inverse
        // link is updated on it.
        keyDimension = newKeyDimension;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__KEY_DIMENSION,
                oldKeyDimension, keyDimension));
        }
    }

    @Override
    public Dimension getParentKeyDimension() {
        return parentKeyDimension;
    }

    @Override
    public void setParentKeyDimension(Dimension newParentKeyDimension) {
        Dimension oldParentKeyDimension = parentKeyDimension;
        // Like keyDimension, only this side of the link changes, and null is allowed.
        parentKeyDimension = newParentKeyDimension;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION,
                oldParentKeyDimension, parentKeyDimension));
        }
    }

    @Override
    public int getMaxDepth() {
        return maxDepth;
    }

    @Override
    public void setMaxDepth(int newMaxDepth) {
        int oldMaxDepth = maxDepth;
        // No range check: a negative value is stored as given, and 0, the default, counts as unset
        // in eIsSet.
        maxDepth = newMaxDepth;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__MAX_DEPTH, oldMaxDepth,
                maxDepth));
        }
    }

    @Override
    public boolean isAllowsMemberSelection() {
        return allowsMemberSelection;
    }

    @Override
    public void setAllowsMemberSelection(boolean newAllowsMemberSelection) {
        boolean oldAllowsMemberSelection = allowsMemberSelection;
        // The default is true, so setting false is what makes this feature count as set in eIsSet.
        allowsMemberSelection = newAllowsMemberSelection;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION,
                oldAllowsMemberSelection, allowsMemberSelection));
        }
    }

    @Override
    public boolean isAllowsMemberSelectionCompletion() {
        return allowsMemberSelectionCompletion;
    }

    @Override
    public void setAllowsMemberSelectionCompletion(boolean newAllowsMemberSelectionCompletion) {
        boolean oldAllowsMemberSelectionCompletion = allowsMemberSelectionCompletion;
        allowsMemberSelectionCompletion = newAllowsMemberSelectionCompletion;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION, oldAllowsMemberSelectionCompletion,
                allowsMemberSelectionCompletion));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called from the child side when a level or calculated member attaches itself to this
        // hierarchy; basicAdd puts it into the list without calling back into the child, which
        // would otherwise recurse between the two ends.
        switch (featureID) {
            case BusinessPackage.HIERARCHY__LEVELS:
                // The double cast is needed because an InternalEList of Level cannot be cast
                // directly to one of InternalEObject; it is unchecked, hence the suppression on
                // the method.
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getLevels()).basicAdd(otherEnd, msgs);
            case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getCalculatedMembers()).basicAdd(otherEnd,
                    msgs);
        }
        // Feature IDs not owned by this class are passed to BusinessObjectImpl.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Mirror of eInverseAdd: a child leaving this hierarchy is dropped from the list without a
        // callback to the child, which has already cleared its own side.
        switch (featureID) {
            case BusinessPackage.HIERARCHY__LEVELS:
                return ((InternalEList<?>)getLevels()).basicRemove(otherEnd, msgs);
            case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
                return ((InternalEList<?>)getCalculatedMembers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Maps a feature ID to its getter. resolve and coreType are not used for these features;
        // only unknown IDs pass them on to the superclass.
        switch (featureID) {
            case BusinessPackage.HIERARCHY__TYPE:
                return getType();
            case BusinessPackage.HIERARCHY__LEVELS:
                // Reading a list through eGet creates the empty list if it does not exist yet, and
                // the live list is returned, not a copy.
                return getLevels();
            case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
                return getCalculatedMembers();
            case BusinessPackage.HIERARCHY__KEY_DIMENSION:
                return getKeyDimension();
            case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
                return getParentKeyDimension();
            case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
                // Primitive values are boxed so they fit the Object return type.
                return isWithTotalLevel() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
                return getTotalLevelCaption();
            case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
                return getDefaultMember();
            case BusinessPackage.HIERARCHY__MAX_DEPTH:
                return new Integer(getMaxDepth());
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
                return isAllowsMemberSelection() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
                return isAllowsMemberSelectionCompletion() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Values arrive as Object and are cast to the feature's type: a value of the wrong type
        // throws ClassCastException, and a null for a boolean or int feature throws
        // NullPointerException when unboxed.
        switch (featureID) {
            case BusinessPackage.HIERARCHY__TYPE:
                setType((HierarchyType)newValue);
            return;
            case BusinessPackage.HIERARCHY__LEVELS:
                // A list feature is replaced whole: clearing first detaches every old child, then
                // addAll attaches each new child to this hierarchy, taking it out of any other
                // container it had.
                getLevels().clear();
            getLevels().addAll((Collection<? extends Level>)newValue);
            return;
            case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
                getCalculatedMembers().clear();
            getCalculatedMembers().addAll((Collection<? extends CalculatedMember>)newValue);
            return;
            case BusinessPackage.HIERARCHY__KEY_DIMENSION:
                setKeyDimension((Dimension)newValue);
            return;
            case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
                setParentKeyDimension((Dimension)newValue);
            return;
            case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
                setWithTotalLevel((Boolean)newValue);
            return;
            case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
                setTotalLevelCaption((String)newValue);
            return;
            case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
                setDefaultMember((String)newValue);
            return;
            case BusinessPackage.HIERARCHY__MAX_DEPTH:
                setMaxDepth((Integer)newValue);
            return;
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
                setAllowsMemberSelection((Boolean)newValue);
            return;
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
                setAllowsMemberSelectionCompletion((Boolean)newValue);
            return;
        }
        // Feature IDs outside this class's range go to the superclass.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Restores each feature to its default. Lists are emptied rather than set to null, so the
        // same list object stays in place for anyone holding it.
        switch (featureID) {
            case BusinessPackage.HIERARCHY__TYPE:
                setType(TYPE_EDEFAULT);
            return;
            case BusinessPackage.HIERARCHY__LEVELS:
                getLevels().clear();
            return;
            case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
                getCalculatedMembers().clear();
            return;
            case BusinessPackage.HIERARCHY__KEY_DIMENSION:
                // Dimension references fall back to null, matching eIsSet, which treats null as
                // unset.
                setKeyDimension((Dimension)null);
            return;
            case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
                setParentKeyDimension((Dimension)null);
            return;
            case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
                setWithTotalLevel(WITH_TOTAL_LEVEL_EDEFAULT);
            return;
            case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
                setTotalLevelCaption(TOTAL_LEVEL_CAPTION_EDEFAULT);
            return;
            case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
                setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
            return;
            case BusinessPackage.HIERARCHY__MAX_DEPTH:
                setMaxDepth(MAX_DEPTH_EDEFAULT);
            return;
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
                setAllowsMemberSelection(ALLOWS_MEMBER_SELECTION_EDEFAULT);
            return;
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
                setAllowsMemberSelectionCompletion(ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // A feature counts as set when it differs from its default, so explicitly setting the
        // default still reads as unset; for example, setMaxDepth(0) leaves eIsSet false for
        // maxDepth.
        switch (featureID) {
            case BusinessPackage.HIERARCHY__TYPE:
                return type != TYPE_EDEFAULT;
            case BusinessPackage.HIERARCHY__LEVELS:
                // A list that was never created and an empty list are both unset, and reading the
                // field avoids creating the list just to test it.
                return levels != null && !levels.isEmpty();
            case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
                return calculatedMembers != null && !calculatedMembers.isEmpty();
            case BusinessPackage.HIERARCHY__KEY_DIMENSION:
                return keyDimension != null;
            case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
                return parentKeyDimension != null;
            case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
                return withTotalLevel != WITH_TOTAL_LEVEL_EDEFAULT;
            case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
                // With a null default, the first branch applies, so the caption is set exactly
                // when it is non-null; the equals branch would only matter for a non-null default.
                return TOTAL_LEVEL_CAPTION_EDEFAULT == null ? totalLevelCaption != null : !TOTAL_LEVEL_CAPTION_EDEFAULT
                    .equals(totalLevelCaption);
            case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
                return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null : !DEFAULT_MEMBER_EDEFAULT
                    .equals(defaultMember);
            case BusinessPackage.HIERARCHY__MAX_DEPTH:
                return maxDepth != MAX_DEPTH_EDEFAULT;
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
                return allowsMemberSelection != ALLOWS_MEMBER_SELECTION_EDEFAULT;
            case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
                return allowsMemberSelectionCompletion != ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
        }
        // Unknown IDs are answered by the superclass.
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For an unresolved proxy the field values are not meaningful, so only the superclass text
        // is shown.
        if (eIsProxy()) return super.toString();

        // Appends the attribute values in parentheses after the superclass text, e.g. " (type:
        // LEVEL_BASED, withTotalLevel: false, totalLevelCaption: null, ...)"; the lists and
        // dimension references are left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", withTotalLevel: ");
        result.append(withTotalLevel);
        result.append(", totalLevelCaption: ");
        result.append(totalLevelCaption);
        result.append(", defaultMember: ");
        result.append(defaultMember);
        result.append(", maxDepth: ");
        result.append(maxDepth);
        result.append(", allowsMemberSelection: ");
        result.append(allowsMemberSelection);
        result.append(", allowsMemberSelectionCompletion: ");
        result.append(allowsMemberSelectionCompletion);
        result.append(')');
        return result.toString();
    }

} //HierarchyImpl
