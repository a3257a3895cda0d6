package com.torvevia.mds.sets.calendars.impl;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Versionable;
import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.sets.calendars.Calendar;
import com.torvevia.mds.sets.calendars.CalendarGrain;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.Period;

import java.util.Collection;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Calendar</b></em>'.
 * 
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.sets.calendars.impl.CalendarImpl#getGrain <em>Grain</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.impl.CalendarImpl#getGrainMultiplier <em>Grain Multiplier</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.impl.CalendarImpl#getPeriods <em>Periods</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.impl.CalendarImpl#getXiID <em>Xi ID</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.impl.CalendarImpl#isIsShared <em>Is Shared</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class CalendarImpl extends EntityImpl implements Calendar
{
    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getIdentifier()
     * 
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getIdentifier()
     * 
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getInitialSignature()
     * 
     */
    protected static final String INITIAL_SIGNATURE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getInitialSignature()
     * 
     */
    protected String initialSignature = INITIAL_SIGNATURE_EDEFAULT;

    /**
     * The default value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCurrentSignature()
     * 
     */
    protected static final String CURRENT_SIGNATURE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCurrentSignature()
     * 
     */
    protected String currentSignature = CURRENT_SIGNATURE_EDEFAULT;

    /**
     * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getVersion()
     * 
     */
    protected static final long VERSION_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getVersion()
     * 
     */
    protected long version = VERSION_EDEFAULT;

    /**
     * The default value of the '{@link #getLastModifier() <em>Last Modifier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLastModifier()
     * 
     */
    protected static final String LAST_MODIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastModifier() <em>Last Modifier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLastModifier()
     * 
     */
    protected String lastModifier = LAST_MODIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #isDeleted() <em>Deleted</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isDeleted()
     * 
     */
    protected static final boolean DELETED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDeleted() <em>Deleted</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isDeleted()
     * 
     */
    protected boolean deleted = DELETED_EDEFAULT;

    /**
     * The cached value of the '{@link #getDependencies() <em>Dependencies</em>}' reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDependencies()
     * 
     */
    protected EList<Deletable> dependencies;

    /**
     * The default value of the '{@link #getGrain() <em>Grain</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGrain()
     * 
     */
    protected static final CalendarGrain GRAIN_EDEFAULT = CalendarGrain.YEARLY;

    /**
     * The cached value of the '{@link #getGrain() <em>Grain</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGrain()
     * 
     */
    protected CalendarGrain grain = GRAIN_EDEFAULT;

    /**
     * The default value of the '{@link #getGrainMultiplier() <em>Grain Multiplier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGrainMultiplier()
     * 
     */
    protected static final int GRAIN_MULTIPLIER_EDEFAULT = 1;

    /**
     * The cached value of the '{@link #getGrainMultiplier() <em>Grain Multiplier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGrainMultiplier()
     * 
     */
    protected int grainMultiplier = GRAIN_MULTIPLIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getPeriods() <em>Periods</em>}' containment reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getPeriods()
     * 
     */
    protected EList<Period> periods;

    /**
     * The default value of the '{@link #getXiID() <em>Xi ID</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getXiID()
     * @generated
     * @ordered
     */
    protected static final int XI_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getXiID() <em>Xi ID</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getXiID()
     * @generated
     * @ordered
     */
    protected int xiID = XI_ID_EDEFAULT;

    /**
     * The default value of the '{@link #isIsShared() <em>Is Shared</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isIsShared()
     * @generated
     * @ordered
     */
    protected static final boolean IS_SHARED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isIsShared() <em>Is Shared</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isIsShared()
     * @generated
     * @ordered
     */
    protected boolean isShared = IS_SHARED_EDEFAULT;

    private boolean isCopying;

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated not
     */
    protected CalendarImpl()
    {
        super();
        identifier = EcoreUtil.generateUUID();
        isCopying = false;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return CalendarsPackage.Literals.CALENDAR;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getIdentifier()
    {
        return identifier;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setIdentifier(String newIdentifier)
    {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__IDENTIFIER, oldIdentifier, identifier));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public long getVersion()
    {
        return version;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setVersion(long newVersion)
    {
        long oldVersion = version;
        version = newVersion;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__VERSION, oldVersion, version));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getLastModifier()
    {
        return lastModifier;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setLastModifier(String newLastModifier)
    {
        String oldLastModifier = lastModifier;
        lastModifier = newLastModifier;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__LAST_MODIFIER, oldLastModifier, lastModifier));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isDeleted()
    {
        return deleted;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setDeleted(boolean newDeleted)
    {
        boolean oldDeleted = deleted;
        deleted = newDeleted;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__DELETED, oldDeleted, deleted));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList<Deletable> getDependencies()
    {
        if (dependencies == null)
        {
            dependencies = (EList) new EObjectEList<Deletable>(Deletable.class, this,
                CalendarsPackage.CALENDAR__DEPENDENCIES);
        }
        return dependencies;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getInitialSignature()
    {
        return initialSignature;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setInitialSignature(String newInitialSignature)
    {
        String oldInitialSignature = initialSignature;
        initialSignature = newInitialSignature;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__INITIAL_SIGNATURE, oldInitialSignature,
                initialSignature));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getCurrentSignature()
    {
        return currentSignature;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setCurrentSignature(String newCurrentSignature)
    {
        String oldCurrentSignature = currentSignature;
        currentSignature = newCurrentSignature;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__CURRENT_SIGNATURE, oldCurrentSignature,
                currentSignature));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public CalendarGrain getGrain()
    {
        return grain;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setGrain(CalendarGrain newGrain)
    {
        CalendarGrain oldGrain = grain;
        grain = newGrain == null ? GRAIN_EDEFAULT : newGrain;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__GRAIN, oldGrain, grain));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public int getGrainMultiplier()
    {
        return grainMultiplier;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setGrainMultiplier(int newGrainMultiplier)
    {
        int oldGrainMultiplier = grainMultiplier;
        grainMultiplier = newGrainMultiplier;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__GRAIN_MULTIPLIER, oldGrainMultiplier,
                grainMultiplier));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList<Period> getPeriods()
    {
        if (periods == null)
        {
            periods = (EList) new EObjectContainmentEList<Period>(Period.class, this,
                CalendarsPackage.CALENDAR__PERIODS);
        }
        return periods;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public int getXiID()
    {
        return xiID;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setXiID(int newXiID)
    {
        int oldXiID = xiID;
        xiID = newXiID;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__XI_ID, oldXiID, xiID));
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isIsShared()
    {
        return isShared;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setIsShared(boolean newIsShared)
    {
        boolean oldIsShared = isShared;
        isShared = newIsShared;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET,
                CalendarsPackage.CALENDAR__IS_SHARED, oldIsShared, isShared));
        }
    }

    // Operations

    /**
     * Finds the period within the calendar which includes the given date.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @model
     * @generated
     */
    public Period getCurrentPeriod(Date currentDate)
    {
        for (Period period : getPeriods())
        {
            if (currentDate.getTime() >= period.getStartDate().getTime()
                    && currentDate.getTime() <= period.getEndDate().getTime())
            {
                return period;
            }
        }

        return null;
    }

    /**
     * Copy this model element into another model element. Without a target, a full copy of this calendar is returned; otherwise
     * the target's periods and dependencies are replaced by the content of this calendar.
     * 
     */
    public Copiable copyTo(Copiable target)
    {
        if (target == null)
        {
            Calendar clone = (Calendar) EcoreUtil.copy(this);
            return clone;
        }
        else if (!(target instanceof Calendar))
        {
            throw new ClassCastException("Calendar instance expected");
        }
        else
        {
            Calendar targetCalendar = (Calendar) target;

            targetCalendar.getPeriods().clear();
            targetCalendar.getDependencies().clear();

            // Use a cloner : it will examine each part of the entity then
            // rebuild it in the target
            Cloner cloner = new Cloner(this, targetCalendar);

            CalendarImpl copy = (CalendarImpl) cloner.copy(this);

            // Verification : Making sure that the cloner returned the exact
            // given instance, addressed by the given target !
            if (copy.equals(targetCalendar))
            {
                return copy;
            }
            else
            {
                throw new IllegalStateException();
            }
        }
    }

    public void preCopy()
    {
        isCopying = true;
    }

    public void postCopy()
    {
        isCopying = false;
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature)
    {
        return isCopying ? true : super.eIsSet(eFeature);
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
        NotificationChain msgs)
    {
        switch (featureID)
        {
        case CalendarsPackage.CALENDAR__PERIODS:
            return ((InternalEList<?>) getPeriods()).basicRemove(otherEnd, msgs);
        default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case CalendarsPackage.CALENDAR__IDENTIFIER:
            return getIdentifier();
        case CalendarsPackage.CALENDAR__INITIAL_SIGNATURE:
            return getInitialSignature();
        case CalendarsPackage.CALENDAR__CURRENT_SIGNATURE:
            return getCurrentSignature();
        case CalendarsPackage.CALENDAR__VERSION:
            return new Long(getVersion());
        case CalendarsPackage.CALENDAR__LAST_MODIFIER:
            return getLastModifier();
        case CalendarsPackage.CALENDAR__DELETED:
            return isDeleted() ? Boolean.TRUE : Boolean.FALSE;
        case CalendarsPackage.CALENDAR__DEPENDENCIES:
            return getDependencies();
        case CalendarsPackage.CALENDAR__GRAIN:
            return getGrain();
        case CalendarsPackage.CALENDAR__GRAIN_MULTIPLIER:
            return new Integer(getGrainMultiplier());
        case CalendarsPackage.CALENDAR__PERIODS:
            return getPeriods();
        case CalendarsPackage.CALENDAR__XI_ID:
            return new Integer(getXiID());
        case CalendarsPackage.CALENDAR__IS_SHARED:
            return isIsShared() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case CalendarsPackage.CALENDAR__IDENTIFIER:
            setIdentifier((String) newValue);
            return;
        case CalendarsPackage.CALENDAR__INITIAL_SIGNATURE:
            setInitialSignature((String) newValue);
            return;
        case CalendarsPackage.CALENDAR__CURRENT_SIGNATURE:
            setCurrentSignature((String) newValue);
            return;
        case CalendarsPackage.CALENDAR__VERSION:
            setVersion((Long) newValue);
            return;
        case CalendarsPackage.CALENDAR__LAST_MODIFIER:
            setLastModifier((String) newValue);
            return;
        case CalendarsPackage.CALENDAR__DELETED:
            setDeleted((Boolean) newValue);
            return;
        case CalendarsPackage.CALENDAR__DEPENDENCIES:
            getDependencies().clear();
            getDependencies().addAll((Collection<? extends Deletable>) newValue);
            return;
        case CalendarsPackage.CALENDAR__GRAIN:
            setGrain((CalendarGrain) newValue);
            return;
        case CalendarsPackage.CALENDAR__GRAIN_MULTIPLIER:
            setGrainMultiplier((Integer) newValue);
            return;
        case CalendarsPackage.CALENDAR__PERIODS:
            getPeriods().clear();
            getPeriods().addAll((Collection<? extends Period>) newValue);
            return;
        case CalendarsPackage.CALENDAR__XI_ID:
            setXiID((Integer) newValue);
            return;
        case CalendarsPackage.CALENDAR__IS_SHARED:
            setIsShared((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case CalendarsPackage.CALENDAR__IDENTIFIER:
            setIdentifier(IDENTIFIER_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__INITIAL_SIGNATURE:
            setInitialSignature(INITIAL_SIGNATURE_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__CURRENT_SIGNATURE:
            setCurrentSignature(CURRENT_SIGNATURE_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__VERSION:
            setVersion(VERSION_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__LAST_MODIFIER:
            setLastModifier(LAST_MODIFIER_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__DELETED:
            setDeleted(DELETED_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__DEPENDENCIES:
            getDependencies().clear();
            return;
        case CalendarsPackage.CALENDAR__GRAIN:
            setGrain(GRAIN_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__GRAIN_MULTIPLIER:
            setGrainMultiplier(GRAIN_MULTIPLIER_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__PERIODS:
            getPeriods().clear();
            return;
        case CalendarsPackage.CALENDAR__XI_ID:
            setXiID(XI_ID_EDEFAULT);
            return;
        case CalendarsPackage.CALENDAR__IS_SHARED:
            setIsShared(IS_SHARED_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case CalendarsPackage.CALENDAR__IDENTIFIER:
            return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT
                .equals(identifier);
        case CalendarsPackage.CALENDAR__INITIAL_SIGNATURE:
            return INITIAL_SIGNATURE_EDEFAULT == null ? initialSignature != null
                    : !INITIAL_SIGNATURE_EDEFAULT.equals(initialSignature);
        case CalendarsPackage.CALENDAR__CURRENT_SIGNATURE:
            return CURRENT_SIGNATURE_EDEFAULT == null ? currentSignature != null
                    : !CURRENT_SIGNATURE_EDEFAULT.equals(currentSignature);
        case CalendarsPackage.CALENDAR__VERSION:
            return version != VERSION_EDEFAULT;
        case CalendarsPackage.CALENDAR__LAST_MODIFIER:
            return LAST_MODIFIER_EDEFAULT == null ? lastModifier != null
                    : !LAST_MODIFIER_EDEFAULT.equals(lastModifier);
        case CalendarsPackage.CALENDAR__DELETED:
            return deleted != DELETED_EDEFAULT;
        case CalendarsPackage.CALENDAR__DEPENDENCIES:
            return dependencies != null && !dependencies.isEmpty();
        case CalendarsPackage.CALENDAR__GRAIN:
            return grain != GRAIN_EDEFAULT;
        case CalendarsPackage.CALENDAR__GRAIN_MULTIPLIER:
            return grainMultiplier != GRAIN_MULTIPLIER_EDEFAULT;
        case CalendarsPackage.CALENDAR__PERIODS:
            return periods != null && !periods.isEmpty();
        case CalendarsPackage.CALENDAR__XI_ID:
            return xiID != XI_ID_EDEFAULT;
        case CalendarsPackage.CALENDAR__IS_SHARED:
            return isShared != IS_SHARED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        if (baseClass == Identifiable.class)
        {
            switch (derivedFeatureID)
            {
            case CalendarsPackage.CALENDAR__IDENTIFIER:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == Definable.class)
        {
            switch (derivedFeatureID)
            {
            case CalendarsPackage.CALENDAR__INITIAL_SIGNATURE:
                return 0;
            case CalendarsPackage.CALENDAR__CURRENT_SIGNATURE:
                return 1;
            default:
                return -1;
            }
        }
        if (baseClass == Versionable.class)
        {
            switch (derivedFeatureID)
            {
            case CalendarsPackage.CALENDAR__VERSION:
                return 0;
            case CalendarsPackage.CALENDAR__LAST_MODIFIER:
                return 1;
            default:
                return -1;
            }
        }
        if (baseClass == Copiable.class)
        {
            switch (derivedFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == Deletable.class)
        {
            switch (derivedFeatureID)
            {
            case CalendarsPackage.CALENDAR__DELETED:
                return 0;
            case CalendarsPackage.CALENDAR__DEPENDENCIES:
                return 1;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == Identifiable.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return CalendarsPackage.CALENDAR__IDENTIFIER;
            default:
                return -1;
            }
        }
        if (baseClass == Definable.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return CalendarsPackage.CALENDAR__INITIAL_SIGNATURE;
            case 1:
                return CalendarsPackage.CALENDAR__CURRENT_SIGNATURE;
            default:
                return -1;
            }
        }
        if (baseClass == Versionable.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return CalendarsPackage.CALENDAR__VERSION;
            case 1:
                return CalendarsPackage.CALENDAR__LAST_MODIFIER;
            default:
                return -1;
            }
        }
        if (baseClass == Copiable.class)
        {
            switch (baseFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == Deletable.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return CalendarsPackage.CALENDAR__DELETED;
            case 1:
                return CalendarsPackage.CALENDAR__DEPENDENCIES;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String toString()
    {
        if (eIsProxy())
        {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(", initialSignature: ");
        result.append(initialSignature);
        result.append(", currentSignature: ");
        result.append(currentSignature);
        result.append(", version: ");
        result.append(version);
        result.append(", lastModifier: ");
        result.append(lastModifier);
        result.append(", deleted: ");
        result.append(deleted);
        result.append(", grain: ");
        result.append(grain);
        result.append(", grainMultiplier: ");
        result.append(grainMultiplier);
        result.append(", xiID: ");
        result.append(xiID);
        result.append(", isShared: ");
        result.append(isShared);
        result.append(')');
        return result.toString();
    }

    public String getDefinition()
    {
        /*
         * version|name|description|grain|grain_multiplier|number_of_periods|first_period_start_date
         */
        StringBuilder result = new StringBuilder();
        char SET_SEPARATOR = '|';

        result.append(this.version);
        result.append(SET_SEPARATOR);
        result.append(businessName != null ? businessName : "");
        result.append(SET_SEPARATOR);
        result.append(description != null ? description : "");
        result.append(SET_SEPARATOR);
        result.append(grain.getValue());
        result.append(SET_SEPARATOR);
        result.append(grainMultiplier);

        // period definition
        result.append(SET_SEPARATOR);
        result.append(getPeriods().size());
        if (getPeriods() != null && getPeriods().size() > 0)
        {
            result.append(SET_SEPARATOR);
            result.append(getPeriods().get(0).getStartDate().getTime());
        }
        return result.toString();
    }
} // CalendarImpl
