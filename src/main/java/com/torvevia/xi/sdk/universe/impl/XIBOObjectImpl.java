package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>BOObject</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIBOObjectImpl extends XIBOObjectItemImpl implements XIBOObject
{
	protected static final int DETAILS_FEATURE_ID = 16;
	protected EList<XIBOObject> details;
	protected static final int AGGREGATION_FUNCTION_FEATURE_ID = 17;
	protected static final int AGGREGATION_FUNCTION_EDEFAULT = 0;
	protected int aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;
	protected static final int AXIS_ID_FEATURE_ID = 18;
	protected static final Integer AXIS_ID_EDEFAULT = null;
	protected Integer axisId = AXIS_ID_EDEFAULT;
	protected static final int BASIC_DATE_FEATURE_ID = 19;
	protected static final int BASIC_DATE_EDEFAULT = 0;
	protected int basicDate = BASIC_DATE_EDEFAULT;
	protected static final int CONDITION_ID_FEATURE_ID = 20;
	protected static final int CONDITION_ID_EDEFAULT = 0;
	protected int conditionId = CONDITION_ID_EDEFAULT;
	protected static final int DATE_INPUT_FORMAT_FEATURE_ID = 21;
	protected static final String DATE_INPUT_FORMAT_EDEFAULT = null;
	protected String dateInputFormat = DATE_INPUT_FORMAT_EDEFAULT;
	protected static final int DERIVED_DATE_TYPE_FEATURE_ID = 22;
	protected static final XIDerivedDateType DERIVED_DATE_TYPE_EDEFAULT = XIDerivedDateType.NO_DERIVED_DATE;
	protected XIDerivedDateType derivedDateType = DERIVED_DATE_TYPE_EDEFAULT;
	protected static final int INPUT_MASK_FEATURE_ID = 23;
	protected static final String INPUT_MASK_EDEFAULT = null;
	protected String inputMask = INPUT_MASK_EDEFAULT;
	protected static final int LOV_ID_FEATURE_ID = 24;
	protected static final int LOV_ID_EDEFAULT = 0;
	protected int lovId = LOV_ID_EDEFAULT;
	protected static final int YEAR_FEATURE_ID = 25;
	protected static final int YEAR_EDEFAULT = 0;
	protected int year = YEAR_EDEFAULT;
	protected static final int MONTH_FEATURE_ID = 26;
	protected static final int MONTH_EDEFAULT = 0;
	protected int month = MONTH_EDEFAULT;
	protected static final int QUARTER_FEATURE_ID = 27;
	protected static final int QUARTER_EDEFAULT = 0;
	protected int quarter = QUARTER_EDEFAULT;
	protected static final int WEEK_FEATURE_ID = 28;
	protected static final int WEEK_EDEFAULT = 0;
	protected int week = WEEK_EDEFAULT;
	protected static final int OUTPUT_MASK_FEATURE_ID = 29;
	protected static final String OUTPUT_MASK_EDEFAULT = null;
	protected String outputMask = OUTPUT_MASK_EDEFAULT;
	protected static final int PROPERTIES_FEATURE_ID = 30;
	protected static final int PROPERTIES_EDEFAULT = 0;
	protected int properties = PROPERTIES_EDEFAULT;
	protected static final int SECURITY_LEVEL_FEATURE_ID = 31;
	protected static final int SECURITY_LEVEL_EDEFAULT = 0;
	protected int securityLevel = SECURITY_LEVEL_EDEFAULT;
	protected static final int LOV_FEATURE_ID = 32;
	protected static final String LOV_EDEFAULT = null;
	protected String lov = LOV_EDEFAULT;
	protected static final int WEIGHT_FEATURE_ID = 33;
	protected static final int WEIGHT_EDEFAULT = 0;
	protected int weight = WEIGHT_EDEFAULT;
	protected static final int QUALIFICATION_FEATURE_ID = 34;
	protected static final int QUALIFICATION_EDEFAULT = 0;
	protected int qualification = QUALIFICATION_EDEFAULT;
	protected static final int DATA_TYPE_FEATURE_ID = 35;
	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;
	protected XIDataType dataType = DATA_TYPE_EDEFAULT;
	protected static final int KEYS_FEATURE_ID = 36;
	protected EList<XIKey> keys;
	protected static final int FORMAT_FEATURE_ID = 37;
	protected static final DisplayFormat FORMAT_EDEFAULT = null;
	protected DisplayFormat format = FORMAT_EDEFAULT;

	protected XIBOObjectImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public EList<XIBOObject> getDetails()
	{
		if (details == null)
		{
			details = new EObjectContainmentEList<XIBOObject>(XIBOObject.class, this, DETAILS_FEATURE_ID);
		}
		return details;
	}

	public int getAggregationFunction()
	{
		return aggregationFunction;
	}

	public void setAggregationFunction(int newAggregationFunction)
	{
		int oldAggregationFunction = aggregationFunction;
		aggregationFunction = newAggregationFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AGGREGATION_FUNCTION_FEATURE_ID, oldAggregationFunction, aggregationFunction));
	}

	public Integer getAxisId()
	{
		return axisId;
	}

	public void setAxisId(Integer newAxisId)
	{
		Integer oldAxisId = axisId;
		axisId = newAxisId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AXIS_ID_FEATURE_ID, oldAxisId, axisId));
	}

	public int getBasicDate()
	{
		return basicDate;
	}

	public void setBasicDate(int newBasicDate)
	{
		int oldBasicDate = basicDate;
		basicDate = newBasicDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BASIC_DATE_FEATURE_ID, oldBasicDate, basicDate));
	}

	public int getConditionId()
	{
		return conditionId;
	}

	public void setConditionId(int newConditionId)
	{
		int oldConditionId = conditionId;
		conditionId = newConditionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CONDITION_ID_FEATURE_ID, oldConditionId, conditionId));
	}

	public String getDateInputFormat()
	{
		return dateInputFormat;
	}

	public void setDateInputFormat(String newDateInputFormat)
	{
		String oldDateInputFormat = dateInputFormat;
		dateInputFormat = newDateInputFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DATE_INPUT_FORMAT_FEATURE_ID, oldDateInputFormat, dateInputFormat));
	}

	public XIDerivedDateType getDerivedDateType()
	{
		return derivedDateType;
	}

	public void setDerivedDateType(XIDerivedDateType newDerivedDateType)
	{
		XIDerivedDateType oldDerivedDateType = derivedDateType;
		derivedDateType = newDerivedDateType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DERIVED_DATE_TYPE_FEATURE_ID, oldDerivedDateType, derivedDateType));
	}

	public String getInputMask()
	{
		return inputMask;
	}

	public void setInputMask(String newInputMask)
	{
		String oldInputMask = inputMask;
		inputMask = newInputMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, INPUT_MASK_FEATURE_ID, oldInputMask, inputMask));
	}

	public int getLovId()
	{
		return lovId;
	}

	public void setLovId(int newLovId)
	{
		int oldLovId = lovId;
		lovId = newLovId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LOV_ID_FEATURE_ID, oldLovId, lovId));
	}

	public int getYear()
	{
		return year;
	}

	public void setYear(int newYear)
	{
		int oldYear = year;
		year = newYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, YEAR_FEATURE_ID, oldYear, year));
	}

	public int getMonth()
	{
		return month;
	}

	public void setMonth(int newMonth)
	{
		int oldMonth = month;
		month = newMonth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MONTH_FEATURE_ID, oldMonth, month));
	}

	public int getQuarter()
	{
		return quarter;
	}

	public void setQuarter(int newQuarter)
	{
		int oldQuarter = quarter;
		quarter = newQuarter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QUARTER_FEATURE_ID, oldQuarter, quarter));
	}

	public int getWeek()
	{
		return week;
	}

	public void setWeek(int newWeek)
	{
		int oldWeek = week;
		week = newWeek;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WEEK_FEATURE_ID, oldWeek, week));
	}

	public String getOutputMask()
	{
		return outputMask;
	}

	public void setOutputMask(String newOutputMask)
	{
		String oldOutputMask = outputMask;
		outputMask = newOutputMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OUTPUT_MASK_FEATURE_ID, oldOutputMask, outputMask));
	}

	public int getProperties()
	{
		return properties;
	}

	public void setProperties(int newProperties)
	{
		int oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PROPERTIES_FEATURE_ID, oldProperties, properties));
	}

	public int getSecurityLevel()
	{
		return securityLevel;
	}

	public void setSecurityLevel(int newSecurityLevel)
	{
		int oldSecurityLevel = securityLevel;
		securityLevel = newSecurityLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SECURITY_LEVEL_FEATURE_ID, oldSecurityLevel, securityLevel));
	}

	public String getLov()
	{
		return lov;
	}

	public void setLov(String newLov)
	{
		String oldLov = lov;
		lov = newLov;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LOV_FEATURE_ID, oldLov, lov));
	}

	public int getWeight()
	{
		return weight;
	}

	public void setWeight(int newWeight)
	{
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WEIGHT_FEATURE_ID, oldWeight, weight));
	}

	public int getQualification()
	{
		return qualification;
	}

	public void setQualification(int newQualification)
	{
		int oldQualification = qualification;
		qualification = newQualification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QUALIFICATION_FEATURE_ID, oldQualification, qualification));
	}

	public XIDataType getDataType()
	{
		return dataType;
	}

	public void setDataType(XIDataType newDataType)
	{
		XIDataType oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DATA_TYPE_FEATURE_ID, oldDataType, dataType));
	}

	public EList<XIKey> getKeys()
	{
		if (keys == null)
		{
			keys = new EObjectContainmentEList<XIKey>(XIKey.class, this, KEYS_FEATURE_ID);
		}
		return keys;
	}

	public DisplayFormat getFormat()
	{
		return format;
	}

	public void setFormat(DisplayFormat newFormat)
	{
		DisplayFormat oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FORMAT_FEATURE_ID, oldFormat, format));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DETAILS_FEATURE_ID :
				return ((InternalEList<?>) getDetails()).basicRemove(otherEnd, msgs);
			case KEYS_FEATURE_ID :
				return ((InternalEList<?>) getKeys()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public EList<XIBOObject> getDetailsReadOnly()
	{
		return ECollections.unmodifiableEList(getDetails());
	}

	public EList<XIKey> getKeysReadOnly()
	{
		return ECollections.unmodifiableEList(getKeys());
	}

	public boolean isPropertySet(int property)
	{
		return (properties & property) != 0;
	}

	public void setProperties(int property, boolean value)
	{
		setProperties(value ? (properties | property) : (properties & ~property));
	}

} //XIBOObjectImpl
