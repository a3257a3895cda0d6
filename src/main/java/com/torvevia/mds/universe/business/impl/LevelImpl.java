/*
 * Holds one level of a hierarchy as a model object: its containing hierarchy, a dimension
 * reference, a dimension type and an all-level flag. The hierarchy link is the container side of
 * the hierarchy's levels list. setHierarchy, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work with that list so that both ends stay in step whichever
 * side starts the change. The other setters store the value and send a SET notification when
 * listeners are attached. eGet, eSet, eUnset and eIsSet map feature IDs onto these accessors.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Level</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getHierarchy <em>Hierarchy</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getDimension <em>Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#isAllLevel <em>All Level</em>}</li>
 * </ul>
 * </p>
 * Feature IDs 30 to 33 follow the order of this list; the hierarchy's levels feature is 31.
 */
public class LevelImpl extends BusinessObjectImpl implements Level {
    /**
     * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
     * @see #getDimension()
     */
    protected Dimension dimension;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final DimensionType TYPE_EDEFAULT = DimensionType.REGULAR;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected DimensionType type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isAllLevel() <em>All Level</em>}' attribute.
     * @see #isAllLevel()
     */
    protected static final boolean ALL_LEVEL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAllLevel() <em>All Level</em>}' attribute.
     * @see #isAllLevel()
     */
    protected boolean allLevel = ALL_LEVEL_EDEFAULT;

    protected LevelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.LEVEL;
    }

    @Override
    public Hierarchy getHierarchy() {
        // The hierarchy is not stored in a field but read from the container, and only when this
        // level is held through feature 30; held any other way, it reports no hierarchy.
        if (eContainerFeatureID != 30) return null;
        return (Hierarchy)eContainer();
    }

    /**
     * Only sets the container link and queues its notification in msgs; it does not touch the
     * hierarchy's list, so callers must update that side themselves.
     */
    public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
        msgs =
            eBasicSetContainer((InternalEObject)newHierarchy, BusinessPackage.LEVEL__HIERARCHY, msgs);
        return msgs;
    }

    @Override
    public void setHierarchy(Hierarchy newHierarchy) {
        // Real work is needed when the container changes, or when the same object holds this level
        // under a different feature; otherwise only a notification with equal old and new values
        // is sent.
        if (newHierarchy != eInternalContainer() ||
            eContainerFeatureID != 30 && newHierarchy != null) {
        // Rejects placing this level inside a hierarchy that this level itself contains, directly
        // or further down, which would make a containment cycle.
        if (EcoreUtil.isAncestor(this, newHierarchy)) throw new IllegalArgumentException(
            "Recursive containment not allowed for " +
            toString());
        NotificationChain msgs = null;
        // Leave the old container first, so the old list drops this level before it joins the new
        // one.
        if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
        // Ask the new hierarchy to add this level to its levels list (feature 31) without calling
        // back here, then set the container link.
        if (newHierarchy != null) msgs =
            ((InternalEObject)newHierarchy).eInverseAdd(this,
                31,
                Hierarchy.class,
                msgs);
        msgs = basicSetHierarchy(newHierarchy, msgs);
        // Notifications from all steps are sent together at the end, so listeners see the move
        // only after both ends are updated.
        if (msgs != null) msgs.dispatch();
    }
        else if (eNotificationRequired()) eNotify(new ENotificationImpl(this,
            Notification.SET,
            BusinessPackage.LEVEL__HIERARCHY,
            newHierarchy,
            newHierarchy));
    }

    @Override
    public Dimension getDimension() {
        return dimension;
    }

    @Override
    public void setDimension(Dimension newDimension) {
        Dimension oldDimension = dimension;
        // Plain reference: no inverse is updated, and null is allowed.
        dimension = newDimension;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this,
            Notification.SET,
            BusinessPackage.LEVEL__DIMENSION,
            oldDimension,
            dimension));
    }

    @Override
    public DimensionType getType() {
        return type;
    }

    @Override
    public void setType(DimensionType newType) {
        DimensionType oldType = type;
        // Null is stored as REGULAR, so getType never returns null.
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this,
            Notification.SET,
            BusinessPackage.LEVEL__TYPE,
            oldType,
            type));
    }

    @Override
    public boolean isAllLevel() {
        return allLevel;
    }

    @Override
    public void setAllLevel(boolean newAllLevel) {
        boolean oldAllLevel = allLevel;
        allLevel = newAllLevel;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this,
            Notification.SET,
            BusinessPackage.LEVEL__ALL_LEVEL,
            oldAllLevel,
            allLevel));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.LEVEL__HIERARCHY:
                // Called when a hierarchy's list takes this level; any previous container is left
                // first, so the level ends up in one list only.
                if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
                return basicSetHierarchy((Hierarchy)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.LEVEL__HIERARCHY:
                // The hierarchy has already removed this level from its list; only the container
                // link is cleared here.
                return basicSetHierarchy(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        // Used when this level leaves its container: under feature 30 the hierarchy is told to
        // drop it from its levels list (feature 31); any other container feature is handled by the
        // superclass.
        switch (eContainerFeatureID) {
            case 30:
                return eInternalContainer().eInverseRemove(this,
                    31,
                    Hierarchy.class,
                    msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.LEVEL__HIERARCHY:
                return getHierarchy();
            case BusinessPackage.LEVEL__DIMENSION:
                return getDimension();
            case BusinessPackage.LEVEL__TYPE:
                return getType();
            case BusinessPackage.LEVEL__ALL_LEVEL:
                return isAllLevel() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Setting the hierarchy goes through setHierarchy, so the hierarchy's levels list is
        // updated too; a wrong type throws ClassCastException and a null for the flag throws
        // NullPointerException on unboxing.
        switch (featureID) {
            case BusinessPackage.LEVEL__HIERARCHY:
                setHierarchy((Hierarchy)newValue);
                return;
            case BusinessPackage.LEVEL__DIMENSION:
                setDimension((Dimension)newValue);
                return;
            case BusinessPackage.LEVEL__TYPE:
                setType((DimensionType)newValue);
                return;
            case BusinessPackage.LEVEL__ALL_LEVEL:
                setAllLevel((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessPackage.LEVEL__HIERARCHY:
                // Unsetting the hierarchy takes this level out of its hierarchy's levels list as
                // well.
                setHierarchy((Hierarchy)null);
                return;
            case BusinessPackage.LEVEL__DIMENSION:
                setDimension((Dimension)null);
                return;
            case BusinessPackage.LEVEL__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case BusinessPackage.LEVEL__ALL_LEVEL:
                setAllLevel(ALL_LEVEL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.LEVEL__HIERARCHY:
                // Derived from the container, so a level held in a hierarchy's list counts as set
                // even though no field stores it.
                return getHierarchy() != null;
            case BusinessPackage.LEVEL__DIMENSION:
                return dimension != null;
            case BusinessPackage.LEVEL__TYPE:
                return type != TYPE_EDEFAULT;
            case BusinessPackage.LEVEL__ALL_LEVEL:
                return allLevel != ALL_LEVEL_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Only type and allLevel are printed after the superclass text; the hierarchy and
        // dimension are left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", allLevel: ");
        result.append(allLevel);
        result.append(')');
        return result.toString();
    }

} //LevelImpl
