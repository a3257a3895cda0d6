package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetHistory;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.ConsumptionInfo;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.SetRootFolder;
import com.torvevia.mds.sets.businessset.SetType;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.businessset.TemporalType;
import com.torvevia.mds.sets.calendars.Calendar;
import com.torvevia.mds.sets.membership.MembershipTable;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Set</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getMembershipTable <em>Membership Table</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getCount <em>Count</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getNoOfRebuilds <em>No Of Rebuilds</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getLastRebuildDate <em>Last Rebuild Date</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getLastRefreshPeriod <em>Last Refresh Period</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getTemporalType <em>Temporal Type</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getLimitedHistoryPeriods <em>Limited History Periods</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getHistory <em>History</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#isIsAutoFill <em>Is Auto Fill</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getSubject <em>Subject</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getModelVersion <em>Model Version</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getCopyOf <em>Copy Of</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getSubjectIdentifier <em>Subject Identifier</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getCalendarIdentifier <em>Calendar Identifier</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getConsumptionInfo <em>Consumption Info</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BusinessSetImpl extends SetNodeImpl implements BusinessSet
{

    protected BusinessSetImpl()
    {
        super();
        identifier = EcoreUtil.generateUUID();
        isCopying = false;
    }

    /**
     *
     * @generated
     */
    protected EClass eStaticClass()
    {
        return BusinesssetPackage.Literals.BUSINESS_SET;
    }

    /**
     * Returns the parent container
     *
     * @generated
     */
    public SetContainer getParent()
    {
        return (SetContainer)eContainer();
    }

    /**
     * Returns all steps
     *
     * @generated
     */
    public EList<BusinessStep> getSteps()
    {
        if (steps == null)
        {
            // feature 10: steps
            steps = new EObjectContainmentEList<BusinessStep>(BusinessStep.class, this, 10);
        }
        return steps;
    }

    /**
     * return the membership table
     *
     */
    public MembershipTable getMembershipTable()
    {
    	return getSubject().getMembershipTable();
    }

    /**
     * Returns the value of the '<em><b>Count</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Count</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Count</em>' attribute.
     * @see #setCount(long)
     * @generated
     */
    public long getCount()
    {
        return count;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getCount <em>Count</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newCount the new value of the '<em>Count</em>' attribute.
     * @see #getCount()
     * @generated
     */
    public void setCount(long newCount)
    {
        long oldCount = count;
        count = newCount;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__COUNT, oldCount, count));
        }
    }

    /**
     * Returns the value of the '<em><b>No Of Rebuilds</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>No Of Rebuilds</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>No Of Rebuilds</em>' attribute.
     * @see #setNoOfRebuilds(long)
     * @generated
     */
    public long getNoOfRebuilds()
    {
        return noOfRebuilds;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getNoOfRebuilds <em>No Of Rebuilds</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newNoOfRebuilds the new value of the '<em>No Of Rebuilds</em>' attribute.
     * @see #getNoOfRebuilds()
     * @generated
     */
    public void setNoOfRebuilds(long newNoOfRebuilds)
    {
        long oldNoOfRebuilds = noOfRebuilds;
        noOfRebuilds = newNoOfRebuilds;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__NO_OF_REBUILDS, oldNoOfRebuilds, noOfRebuilds));
        }
    }

    /**
     * Returns the value of the '<em><b>Last Rebuild Date</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Last Rebuild Date</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Last Rebuild Date</em>' attribute.
     * @see #setLastRebuildDate(Date)
     * @generated
     */
    public Date getLastRebuildDate()
    {
        return lastRebuildDate;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getLastRebuildDate <em>Last Rebuild Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newLastRebuildDate the new value of the '<em>Last Rebuild Date</em>' attribute.
     * @see #getLastRebuildDate()
     * @generated
     */
    public void setLastRebuildDate(Date newLastRebuildDate)
    {
        Date oldLastRebuildDate = lastRebuildDate;
        lastRebuildDate = newLastRebuildDate;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__LAST_REBUILD_DATE, oldLastRebuildDate, lastRebuildDate));
        }
    }

    /**
     * Returns the value of the '<em><b>Last Refresh Period</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Last Refresh Period</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Last Refresh Period</em>' attribute.
     * @see #setLastRefreshPeriod(int)
     * @generated
     */
    public int getLastRefreshPeriod()
    {
        return lastRefreshPeriod;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getLastRefreshPeriod <em>Last Refresh Period</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newLastRefreshPeriod the new value of the '<em>Last Refresh Period</em>' attribute.
     * @see #getLastRefreshPeriod()
     * @generated
     */
    public void setLastRefreshPeriod(int newLastRefreshPeriod)
    {
        int oldLastRefreshPeriod = lastRefreshPeriod;
        lastRefreshPeriod = newLastRefreshPeriod;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__LAST_REFRESH_PERIOD, oldLastRefreshPeriod, lastRefreshPeriod));
        }
    }

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * The default value is <code>STATIC</code>.
     * The literals are from the enumeration {@link com.torvevia.mds.sets.businessset.SetType}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Type</em>' attribute.
     * @see com.torvevia.mds.sets.businessset.SetType
     * @see #setType(SetType)
     * @generated
     */
    public SetType getType()
    {
        return type;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getType <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newType the new value of the '<em>Type</em>' attribute.
     * @see com.torvevia.mds.sets.businessset.SetType
     * @see #getType()
     * @generated
     */
    public void setType(SetType newType)
    {
        SetType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__TYPE, oldType, type));
        }
    }

    /**
     * Returns the value of the '<em><b>Temporal Type</b></em>' attribute.
     * The default value is <code>TEMPORAL</code>.
     * The literals are from the enumeration {@link com.torvevia.mds.sets.businessset.TemporalType}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Temporal Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Temporal Type</em>' attribute.
     * @see com.torvevia.mds.sets.businessset.TemporalType
     * @see #setTemporalType(TemporalType)
     * @generated
     */
    public TemporalType getTemporalType()
    {
        return temporalType;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getTemporalType <em>Temporal Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newTemporalType the new value of the '<em>Temporal Type</em>' attribute.
     * @see com.torvevia.mds.sets.businessset.TemporalType
     * @see #getTemporalType()
     * @generated
     */
    public void setTemporalType(TemporalType newTemporalType)
    {
        TemporalType oldTemporalType = temporalType;
        temporalType = newTemporalType == null ? TEMPORAL_TYPE_EDEFAULT : newTemporalType;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__TEMPORAL_TYPE, oldTemporalType, temporalType));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public Calendar getCalendar()
    {
    	if(calendarIdentifier == null || calendarIdentifier.length()==0) return null;
    	EObject parent = eContainer;
    	while( parent != null && !(parent instanceof BusinessSegmentation) )
    		parent = parent.eContainer();
    	if( parent == null )
    		return null;
    	BusinessSegmentation segmentation = (BusinessSegmentation)parent;
        return segmentation.getCalendarFromIdentifier(calendarIdentifier);
    }

    public Subject getSubject(BusinessSegmentation segmentation)
    {
    	for( Subject subject : segmentation.getSubjects() )
    	{
    		if( subject.getIdentifier().equals(subjectIdentifier) )
    			return subject;
    	}
    	return null;
    }

    /**
     * Returns the value of the '<em><b>Limited History Periods</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Limited History Periods</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Limited History Periods</em>' attribute.
     * @see #setLimitedHistoryPeriods(int)
     * @generated
     */
    public int getLimitedHistoryPeriods()
    {
        return limitedHistoryPeriods;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getLimitedHistoryPeriods <em>Limited History Periods</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newLimitedHistoryPeriods the new value of the '<em>Limited History Periods</em>' attribute.
     * @see #getLimitedHistoryPeriods()
     * @generated
     */
    public void setLimitedHistoryPeriods(int newLimitedHistoryPeriods)
    {
        int oldLimitedHistoryPeriods = limitedHistoryPeriods;
        limitedHistoryPeriods = newLimitedHistoryPeriods;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__LIMITED_HISTORY_PERIODS, oldLimitedHistoryPeriods, limitedHistoryPeriods));
        }
    }

    /**
     * Returns the value of the '<em><b>History</b></em>' containment reference list.
     * The list contents are of type {@link com.torvevia.mds.sets.businessset.BusinessSetHistory}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>History</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>History</em>' containment reference list.
     * @generated
     */
    public EList<BusinessSetHistory> getHistory()
    {
        if (history == null)
        {
            // feature 18: history
            history = new EObjectContainmentEList<BusinessSetHistory>(BusinessSetHistory.class, this, 18);
        }
        return history;
    }

    /**
     * Returns the value of the '<em><b>Is Auto Fill</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Is Auto Fill</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Is Auto Fill</em>' attribute.
     * @see #setIsAutoFill(boolean)
     * @generated
     */
    public boolean isIsAutoFill()
    {
        return isAutoFill;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#isIsAutoFill <em>Is Auto Fill</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newIsAutoFill the new value of the '<em>Is Auto Fill</em>' attribute.
     * @see #isIsAutoFill()
     * @generated
     */
    public void setIsAutoFill(boolean newIsAutoFill)
    {
        boolean oldIsAutoFill = isAutoFill;
        isAutoFill = newIsAutoFill;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__IS_AUTO_FILL, oldIsAutoFill, isAutoFill));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public Subject getSubject()
    {
    	SetContainer parent = this.getParent();
    	while( parent != null && !(parent instanceof SetRootFolder) )
    	{
    		parent = parent.getParent();
    	}
    	if( parent == null )
    		return null;
    	SetRootFolder root = (SetRootFolder)parent;
    	BusinessSegmentation segmentation = (BusinessSegmentation)root.eContainer();
    	return getSubject(segmentation);
    }

    public EList<String> getSubjectBOIdentifiers()
    {
    	EList<String> identifiers = new BasicEList<String>();
    	Subject subject = getSubject();
    	if( subject != null )
    	{
    		EList<ObjectReference> refs = subject.getBusinessItemReferences();
    		for( ObjectReference ref : refs )
    		{
    			identifiers.add(ref.getIdentifier());
    		}
    	}
    	return identifiers;
    }

    /**
     * Returns the value of the '<em><b>Model Version</b></em>' attribute.
     * The default value is <code>"1"</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Model Version</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Model Version</em>' attribute.
     * @see #setModelVersion(long)
     * @generated
     */
    public long getModelVersion()
    {
        return modelVersion;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getModelVersion <em>Model Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newModelVersion the new value of the '<em>Model Version</em>' attribute.
     * @see #getModelVersion()
     * @generated
     */
    public void setModelVersion(long newModelVersion)
    {
        long oldModelVersion = modelVersion;
        modelVersion = newModelVersion;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__MODEL_VERSION, oldModelVersion, modelVersion));
        }
    }

    /**
     * Returns the value of the '<em><b>Copy Of</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Copy Of</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Copy Of</em>' reference.
     * @see #setCopyOf(BusinessSet)
     * @generated
     */
    public BusinessSet getCopyOf()
    {
        if (copyOf != null && copyOf.eIsProxy())
        {
            InternalEObject oldCopyOf = (InternalEObject)copyOf;
            copyOf = (BusinessSet)eResolveProxy(oldCopyOf);
            if (copyOf != oldCopyOf)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinesssetPackage.BUSINESS_SET__COPY_OF, oldCopyOf, copyOf));
            }
        }
        return copyOf;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public BusinessSet basicGetCopyOf()
    {
        return copyOf;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getCopyOf <em>Copy Of</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newCopyOf the new value of the '<em>Copy Of</em>' reference.
     * @see #getCopyOf()
     * @generated
     */
    public void setCopyOf(BusinessSet newCopyOf)
    {
        BusinessSet oldCopyOf = copyOf;
        copyOf = newCopyOf;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__COPY_OF, oldCopyOf, copyOf));
    }

    /**
     * Returns the value of the '<em><b>Subject Identifier</b></em>' attribute.
     * The default value is <code>""</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Subject Identifier</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Subject Identifier</em>' attribute.
     * @see #setSubjectIdentifier(String)
     * @generated
     */
    public String getSubjectIdentifier()
    {
        return subjectIdentifier;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getSubjectIdentifier <em>Subject Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newSubjectIdentifier the new value of the '<em>Subject Identifier</em>' attribute.
     * @see #getSubjectIdentifier()
     * @generated
     */
    public void setSubjectIdentifier(String newSubjectIdentifier)
    {
        String oldSubjectIdentifier = subjectIdentifier;
        subjectIdentifier = newSubjectIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__SUBJECT_IDENTIFIER, oldSubjectIdentifier, subjectIdentifier));
    }

    /**
     * Returns the value of the '<em><b>Calendar Identifier</b></em>' attribute.
     * The default value is <code>null</code>.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Calendar Identifier</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Calendar Identifier</em>' attribute.
     * @see #setCalendarIdentifier(String)
     * @generated
     */
    public String getCalendarIdentifier()
    {
        return calendarIdentifier;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getCalendarIdentifier <em>Calendar Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newCalendarIdentifier the new value of the '<em>Calendar Identifier</em>' attribute.
     * @see #getCalendarIdentifier()
     * @generated
     */
    public void setCalendarIdentifier(String newCalendarIdentifier)
    {
        String oldCalendarIdentifier = calendarIdentifier;
        calendarIdentifier = newCalendarIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__CALENDAR_IDENTIFIER, oldCalendarIdentifier, calendarIdentifier));
    }

    /**
     * Returns the value of the '<em><b>Consumption Info</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Consumption Info</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Consumption Info</em>' containment reference.
     * @see #setConsumptionInfo(ConsumptionInfo)
     * @generated
     */
    public ConsumptionInfo getConsumptionInfo()
    {
    	if( consumptionInfo == null )
    	{
    		this.setConsumptionInfo(BusinesssetFactoryImpl.eINSTANCE.createConsumptionInfo());
    	}
        return consumptionInfo;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetConsumptionInfo(ConsumptionInfo newConsumptionInfo, NotificationChain msgs)
    {
        ConsumptionInfo oldConsumptionInfo = consumptionInfo;
        consumptionInfo = newConsumptionInfo;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO, oldConsumptionInfo, newConsumptionInfo);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.impl.BusinessSetImpl#getConsumptionInfo <em>Consumption Info</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newConsumptionInfo the new value of the '<em>Consumption Info</em>' containment reference.
     * @see #getConsumptionInfo()
     * @generated
     */
    public void setConsumptionInfo(ConsumptionInfo newConsumptionInfo)
    {
        if (newConsumptionInfo != consumptionInfo)
        {
            NotificationChain msgs = null;
            if (consumptionInfo != null)
                msgs = ((InternalEObject)consumptionInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO, null, msgs);
            if (newConsumptionInfo != null)
                msgs = ((InternalEObject)newConsumptionInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO, null, msgs);
            msgs = basicSetConsumptionInfo(newConsumptionInfo, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO, newConsumptionInfo, newConsumptionInfo));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case BusinesssetPackage.BUSINESS_SET__STEPS: // steps
                return ((InternalEList<?>)getSteps()).basicRemove(otherEnd, msgs);
            case BusinesssetPackage.BUSINESS_SET__HISTORY: // history
                return ((InternalEList<?>)getHistory()).basicRemove(otherEnd, msgs);
            case BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO: // consumption info
                return basicSetConsumptionInfo(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case BusinesssetPackage.BUSINESS_SET__STEPS:
                return getSteps();
            case BusinesssetPackage.BUSINESS_SET__COUNT:
                return new Long(getCount());
            case BusinesssetPackage.BUSINESS_SET__NO_OF_REBUILDS:
                return new Long(getNoOfRebuilds());
            case BusinesssetPackage.BUSINESS_SET__LAST_REBUILD_DATE:
                return getLastRebuildDate();
            case BusinesssetPackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
                return new Integer(getLastRefreshPeriod());
            case BusinesssetPackage.BUSINESS_SET__TYPE:
                return getType();
            case BusinesssetPackage.BUSINESS_SET__TEMPORAL_TYPE:
                return getTemporalType();
            case BusinesssetPackage.BUSINESS_SET__LIMITED_HISTORY_PERIODS:
                return new Integer(getLimitedHistoryPeriods());
            case BusinesssetPackage.BUSINESS_SET__HISTORY:
                return getHistory();
            case BusinesssetPackage.BUSINESS_SET__IS_AUTO_FILL:
                return isIsAutoFill() ? Boolean.TRUE : Boolean.FALSE;
            case BusinesssetPackage.BUSINESS_SET__MODEL_VERSION:
                return new Long(getModelVersion());
            case BusinesssetPackage.BUSINESS_SET__COPY_OF:
                if (resolve) return getCopyOf();
                return basicGetCopyOf();
            case BusinesssetPackage.BUSINESS_SET__SUBJECT_IDENTIFIER:
                return getSubjectIdentifier();
            case BusinesssetPackage.BUSINESS_SET__CALENDAR_IDENTIFIER:
                return getCalendarIdentifier();
            case BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO:
                return getConsumptionInfo();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case BusinesssetPackage.BUSINESS_SET__STEPS:
                getSteps().clear();
                getSteps().addAll((Collection<? extends BusinessStep>)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__COUNT:
                setCount(((Long)newValue).longValue());
                return;
            case BusinesssetPackage.BUSINESS_SET__NO_OF_REBUILDS:
                setNoOfRebuilds(((Long)newValue).longValue());
                return;
            case BusinesssetPackage.BUSINESS_SET__LAST_REBUILD_DATE:
                setLastRebuildDate((Date)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
                setLastRefreshPeriod(((Integer)newValue).intValue());
                return;
            case BusinesssetPackage.BUSINESS_SET__TYPE:
                setType((SetType)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__TEMPORAL_TYPE:
                setTemporalType((TemporalType)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__LIMITED_HISTORY_PERIODS:
                setLimitedHistoryPeriods(((Integer)newValue).intValue());
                return;
            case BusinesssetPackage.BUSINESS_SET__HISTORY:
                getHistory().clear();
                getHistory().addAll((Collection<? extends BusinessSetHistory>)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__IS_AUTO_FILL:
                setIsAutoFill(((Boolean)newValue).booleanValue());
                return;
            case BusinesssetPackage.BUSINESS_SET__MODEL_VERSION:
                setModelVersion(((Long)newValue).longValue());
                return;
            case BusinesssetPackage.BUSINESS_SET__COPY_OF:
                setCopyOf((BusinessSet)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__SUBJECT_IDENTIFIER:
                setSubjectIdentifier((String)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__CALENDAR_IDENTIFIER:
                setCalendarIdentifier((String)newValue);
                return;
            case BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO:
                setConsumptionInfo((ConsumptionInfo)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case BusinesssetPackage.BUSINESS_SET__STEPS:
                getSteps().clear();
                return;
            case BusinesssetPackage.BUSINESS_SET__COUNT:
                setCount(COUNT_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__NO_OF_REBUILDS:
                setNoOfRebuilds(NO_OF_REBUILDS_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__LAST_REBUILD_DATE:
                setLastRebuildDate(LAST_REBUILD_DATE_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
                setLastRefreshPeriod(LAST_REFRESH_PERIOD_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__TEMPORAL_TYPE:
                setTemporalType(TEMPORAL_TYPE_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__LIMITED_HISTORY_PERIODS:
                setLimitedHistoryPeriods(LIMITED_HISTORY_PERIODS_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__HISTORY:
                getHistory().clear();
                return;
            case BusinesssetPackage.BUSINESS_SET__IS_AUTO_FILL:
                setIsAutoFill(IS_AUTO_FILL_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__MODEL_VERSION:
                setModelVersion(MODEL_VERSION_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__COPY_OF:
                setCopyOf((BusinessSet)null);
                return;
            case BusinesssetPackage.BUSINESS_SET__SUBJECT_IDENTIFIER:
                setSubjectIdentifier(SUBJECT_IDENTIFIER_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__CALENDAR_IDENTIFIER:
                setCalendarIdentifier(CALENDAR_IDENTIFIER_EDEFAULT);
                return;
            case BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO:
                setConsumptionInfo((ConsumptionInfo)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case BusinesssetPackage.BUSINESS_SET__STEPS:
                return steps != null && !steps.isEmpty();
            case BusinesssetPackage.BUSINESS_SET__COUNT:
                return count != COUNT_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__NO_OF_REBUILDS:
                return noOfRebuilds != NO_OF_REBUILDS_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__LAST_REBUILD_DATE:
                return LAST_REBUILD_DATE_EDEFAULT == null ? lastRebuildDate != null : !LAST_REBUILD_DATE_EDEFAULT.equals(lastRebuildDate);
            case BusinesssetPackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
                return lastRefreshPeriod != LAST_REFRESH_PERIOD_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__TYPE:
                return type != TYPE_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__TEMPORAL_TYPE:
                return temporalType != TEMPORAL_TYPE_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__LIMITED_HISTORY_PERIODS:
                return limitedHistoryPeriods != LIMITED_HISTORY_PERIODS_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__HISTORY:
                return history != null && !history.isEmpty();
            case BusinesssetPackage.BUSINESS_SET__IS_AUTO_FILL:
                return isAutoFill != IS_AUTO_FILL_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__MODEL_VERSION:
                return modelVersion != MODEL_VERSION_EDEFAULT;
            case BusinesssetPackage.BUSINESS_SET__COPY_OF:
                return copyOf != null;
            case BusinesssetPackage.BUSINESS_SET__SUBJECT_IDENTIFIER:
                return SUBJECT_IDENTIFIER_EDEFAULT == null ? subjectIdentifier != null : !SUBJECT_IDENTIFIER_EDEFAULT.equals(subjectIdentifier);
            case BusinesssetPackage.BUSINESS_SET__CALENDAR_IDENTIFIER:
                return CALENDAR_IDENTIFIER_EDEFAULT == null ? calendarIdentifier != null : !CALENDAR_IDENTIFIER_EDEFAULT.equals(calendarIdentifier);
            case BusinesssetPackage.BUSINESS_SET__CONSUMPTION_INFO:
                return consumptionInfo != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (count: ");
        result.append(count);
        result.append(", noOfRebuilds: ");
        result.append(noOfRebuilds);
        result.append(", lastRebuildDate: ");
        result.append(lastRebuildDate);
        result.append(", lastRefreshPeriod: ");
        result.append(lastRefreshPeriod);
        result.append(", type: ");
        result.append(type);
        result.append(", temporalType: ");
        result.append(temporalType);
        result.append(", limitedHistoryPeriods: ");
        result.append(limitedHistoryPeriods);
        result.append(", isAutoFill: ");
        result.append(isAutoFill);
        result.append(", modelVersion: ");
        result.append(modelVersion);
        result.append(", subjectIdentifier: ");
        result.append(subjectIdentifier);
        result.append(", calendarIdentifier: ");
        result.append(calendarIdentifier);
        result.append(')');
        return result.toString();
    }

    public String getDefinition(){
        StringBuilder result = new StringBuilder();
        final char SET_SEPARATOR = '|';
    	//common properties
    	result.append(version);
    	result.append(SET_SEPARATOR);
    	result.append((businessName != null)?businessName:"");
    	result.append(SET_SEPARATOR);
    	result.append((this.description != null)?this.description:"");
    	result.append(SET_SEPARATOR);
    	result.append(this.type.toString());
    	result.append(SET_SEPARATOR);
    	result.append((this.steps!=null)?this.steps.size():0);
    	result.append(SET_SEPARATOR);

    	//business set properties
    	if (getConsumptionInfo()!=null){
    		ConsumptionInfo consumptionInfo = getConsumptionInfo();
    		result.append(consumptionInfo.isCompulsory());
        	result.append(SET_SEPARATOR);
    		result.append(consumptionInfo.getState().toString());
        	result.append(SET_SEPARATOR);
        	result.append(consumptionInfo.getAccess().toString());
        	result.append(SET_SEPARATOR);
        	result.append(consumptionInfo.getScope().toString());
        	result.append(SET_SEPARATOR);
        	result.append(consumptionInfo.isApplyOnListOfValues());
        	result.append(SET_SEPARATOR);
    		List<SetAliasPosition> aliasPositions = consumptionInfo.getPositions();
        	if (aliasPositions!=null){
        		for (SetAliasPosition position:aliasPositions){
        			result.append(position.getPosition().toString());
        	    	result.append(SET_SEPARATOR);
        			result.append((position.getTargetReference()!=null)?position.getTargetReference().getIdentifier():"null");
        	    	result.append(SET_SEPARATOR);
        		}
        	}
    	}
    	result.append(SET_SEPARATOR);

    	//step
    	if (this.steps!=null){
    		for (BusinessStep step:this.steps){
    			result.append(step.getDefinition());
    		}
    	}
    	return result.toString();
    }

    public String getPath(){
    	StringBuilder pathBuilder = new StringBuilder();
    	SetContainer currentContainer = this.getParent();
    	while (currentContainer != null){
    		pathBuilder.insert(0, currentContainer.getIdentifier());
    		pathBuilder.insert(0, '/');
    		currentContainer = currentContainer.getParent();
    	}
    	pathBuilder.insert(0, '.');
    	return pathBuilder.toString();
    }

	@Override
	public BusinessSetImpl copyTo(Copiable target) {
		if (target == null)
		{
			BusinessSetImpl clone = EcoreUtil.copy(this);
			return clone;
		}

		if (!(target instanceof BusinessSet ))
			throw new ClassCastException("BusinessSet instance expected");

		BusinessSet setTarget = (BusinessSet)target;

		// empty target
		setTarget.getSteps().clear();
		setTarget.getConsumptionInfo().getPositions().clear();
		setTarget.getHistory().clear();
		setTarget.getSubjectBOIdentifiers().clear();
		setTarget.getDependencies().clear();

		Copiable.Cloner cloner = new Copiable.Cloner(this, setTarget);
		BusinessSetImpl copy = (BusinessSetImpl) cloner.copy(this);

		if (!copy.equals(setTarget))
			throw new IllegalStateException();

		return copy;
	}

	private boolean isCopying;

	@Override
	public void preCopy() {
		isCopying = true;
	}

	@Override
	public void postCopy() {
		isCopying = false;
	}

	@Override
	public boolean eIsSet(EStructuralFeature eStructuralFeature)
	{
		// while copying, every feature is reported as set so that all values are copied
		if (isCopying)
			return true;

		return super.eIsSet(eStructuralFeature);
	}

	/**
	 * Steps
	 *
	 * @generated NOT
	 **/
	protected EList<BusinessStep> steps;

	/**
	 * Count
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final long COUNT_EDEFAULT = 0L;

	/**
	 * Count
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected long count = COUNT_EDEFAULT;

	/**
	 * No Of Rebuilds
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final long NO_OF_REBUILDS_EDEFAULT = 0L;

	/**
	 * No Of Rebuilds
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected long noOfRebuilds = NO_OF_REBUILDS_EDEFAULT;

	/**
	 * Last Rebuild Date
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final Date LAST_REBUILD_DATE_EDEFAULT = null;

	/**
	 * Last Rebuild Date
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected Date lastRebuildDate = LAST_REBUILD_DATE_EDEFAULT;

	/**
	 * Last Refresh Period
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final int LAST_REFRESH_PERIOD_EDEFAULT = 0;

	/**
	 * Last Refresh Period
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected int lastRefreshPeriod = LAST_REFRESH_PERIOD_EDEFAULT;

	/**
	 * Type
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final SetType TYPE_EDEFAULT = SetType.STATIC;

	/**
	 * Type
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected SetType type = TYPE_EDEFAULT;

	/**
	 * Temporal Type
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final TemporalType TEMPORAL_TYPE_EDEFAULT = TemporalType.TEMPORAL;

	/**
	 * Temporal Type
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected TemporalType temporalType = TEMPORAL_TYPE_EDEFAULT;

	/**
	 * Limited History Periods
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final int LIMITED_HISTORY_PERIODS_EDEFAULT = 0;

	/**
	 * Limited History Periods
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected int limitedHistoryPeriods = LIMITED_HISTORY_PERIODS_EDEFAULT;

	/**
	 * History
	 *
	 * @generated NOT
	 **/
	protected EList<BusinessSetHistory> history;

	/**
	 * Is Auto Fill
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final boolean IS_AUTO_FILL_EDEFAULT = false;

	/**
	 * Is Auto Fill
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected boolean isAutoFill = IS_AUTO_FILL_EDEFAULT;

	/**
	 * Model Version
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final long MODEL_VERSION_EDEFAULT = 1L;

	/**
	 * Model Version
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected long modelVersion = MODEL_VERSION_EDEFAULT;

	/**
	 * Copy Of
	 *
	 * @generated NOT
	 **/
	protected BusinessSet copyOf;

	/**
	 * Subject Identifier
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final String SUBJECT_IDENTIFIER_EDEFAULT = "";

	/**
	 * Subject Identifier
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected String subjectIdentifier = SUBJECT_IDENTIFIER_EDEFAULT;

	/**
	 * Calendar Identifier
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected static final String CALENDAR_IDENTIFIER_EDEFAULT = null;

	/**
	 * Calendar Identifier
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 **/
	protected String calendarIdentifier = CALENDAR_IDENTIFIER_EDEFAULT;

	/**
	 * Consumption Info
	 *
	 * @generated NOT
	 **/
	protected ConsumptionInfo consumptionInfo;

}
