package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.format.DisplayFormat;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>XIBO Object</b></em>'. <!-- end-user-doc -->
 * 
 * <ul>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getDetails()
 * &lt;em&gt;Details&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getDetailsReadOnly()
 * &lt;em&gt;Details Read Only&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getAggregationFunction
 * &lt;em&gt;Aggregation Function&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getAxisId
 * &lt;em&gt;Axis Id&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getBasicDate
 * &lt;em&gt;Basic Date&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getConditionId
 * &lt;em&gt;Condition Id&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getDateInputFormat
 * &lt;em&gt;Date Input Format&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getDerivedDateType
 * &lt;em&gt;Derived Date Type&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getInputMask
 * &lt;em&gt;Input Mask&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getLovId
 * &lt;em&gt;Lov Id&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getYear
 * &lt;em&gt;Year&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getMonth
 * &lt;em&gt;Month&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getQuarter
 * &lt;em&gt;Quarter&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getWeek
 * &lt;em&gt;Week&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getOutputMask
 * &lt;em&gt;Output Mask&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getProperties
 * &lt;em&gt;Properties&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getSecurityLevel
 * &lt;em&gt;Security Level&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getLov
 * &lt;em&gt;Lov&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getWeight
 * &lt;em&gt;Weight&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getQualification
 * &lt;em&gt;Qualification&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getDataType
 * &lt;em&gt;Data Type&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getKeys
 * &lt;em&gt;Keys&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getKeysReadOnly
 * &lt;em&gt;Keys Read Only&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIBOObject#getFormat
 * &lt;em&gt;Format&lt;/em&gt;}</li>
 * </ul>
 */
public interface XIBOObject extends XIBOObjectItem
{
	/**
	 * Each MASK_ constant is a distinct single bit, so several can be combined in one int with |.
	 * For example, MASK_OBJECT_SELECT | MASK_OBJECT_VISIBLE is 2 + 64 = 66. Testing a bit is
	 * (value & mask) != 0.
	 */
	public static final int MASK_OBJECT_GROUP					= 1;
	public static final int MASK_OBJECT_SELECT					= 1 << 1;
	public static final int MASK_OBJECT_COND					= 1 << 2;						 // Object used to generate a condition?
	public static final int MASK_OBJECT_COMMA					= 1 << 3;						 // Objects are separated with commas?
	public static final int MASK_OBJECT_TABCOL					= 1 << 4;
	public static final int MASK_OBJECT_AXIS					= 1 << 5;
	public static final int MASK_OBJECT_VISIBLE					= 1 << 6;
	public static final int MASK_OBJECT_DYNAMIC					= 1 << 7;
	public static final int MASK_OBJECT_WITHWHERE				= 1 << 8;						// created with the Where clause ?
	public static final int MASK_OBJECT_WITHLOV					= 1 << 9;
	public static final int MASK_OBJECT_LOCAL					= 1 << 10;
	public static final int MASK_OBJECT_DERIVED_DATE			= 1 << 11;
	public static final int MASK_OBJECT_MEASURE					= 1 << 12;
	public static final int MASK_OBJECT_SORT					= 1 << 13;
	public static final int MASK_OBJECT_ENDUSER					= 1 << 14;
	public static final int MASK_OBJECT_AGREGATE				= 1 << 15;						// object computed without using stored aggregation
	public static final int MASK_LOV_LET_USER_EDIT				= 1 << 16;
	public static final int MASK_LOV_REFRESH					= 1 << 17;
	public static final int MASK_LOV_EXPORT						= 1 << 18;

	/**
	 * 1 << 19 is 0x80000 (524288). The LOV masks above share the same numbering as the object
	 * masks, so no two constants may reuse a shift.
	 */
	public static final int MASK_OBJECT_3_1						= 1 << 19;
	public static final int MASK_ONLY_MIN_GROUP					= 1 << 20; // Associated with MASK_OBJECT_MEASURE, means that
	// we can not drill on this measure
	public static final int MASK_ONLY_MAX_GROUP					= 1 << 21; // Associated with MASK_OBJECT_MEASURE, means that
	// we can not drill on this measure
	public static final int MASK_OBJECT_PK						= 1 << 22;
	/**
	 * Bits 24 to 27 are not assigned by any constant here. A new mask there must not collide with
	 * the shifts already used.
	 */
	public static final int MASK_OBJECT_FK						= 1 << 23;
	public static final int MASK_OBJECT_CASCADING_LOV			= 1 << 28;// will be used if in the selection there is a cascading
	// lovs.
	public static final int MASK_OBJECT_ALLOW_SELECT_NODE		= 1 << 29;
	/**
	 * 1 << 30 is the highest bit used. 1 << 31 would be the int sign bit, so a mask there would
	 * make the combined value negative.
	 */
	public static final int MASK_OBJECT_SEARCHDELEGATED_LOV		= 1 << 30;// List of Values on this object are supposed
	// to be searched in a delegated way

	EList<XIBOObject> getDetails();

	EList<XIBOObject> getDetailsReadOnly();

	int getAggregationFunction();

	void setAggregationFunction(int value);

	/**
	 * Boxed Integer, unlike the int getters around it, so it can hold null. Unboxing a null into
	 * an int throws NullPointerException.
	 */
	Integer getAxisId();

	void setAxisId(Integer value);

	int getBasicDate();

	void setBasicDate(int value);

	int getConditionId();

	void setConditionId(int value);

	String getDateInputFormat();

	void setDateInputFormat(String value);

	XIDerivedDateType getDerivedDateType();

	void setDerivedDateType(XIDerivedDateType value);

	String getInputMask();

	void setInputMask(String value);

	int getLovId();

	void setLovId(int value);

	int getYear();

	void setYear(int value);

	int getMonth();

	void setMonth(int value);

	int getQuarter();

	void setQuarter(int value);

	int getWeek();

	void setWeek(int value);

	String getOutputMask();

	void setOutputMask(String value);

	/**
	 * Returns the whole int at once. A value built from the MASK_ constants, e.g.
	 * MASK_OBJECT_MEASURE | MASK_OBJECT_VISIBLE = 4096 + 64 = 4160, fits in it.
	 */
	int getProperties();

	void setProperties(int value);
	
	/**
	 * Takes a single property value rather than the whole int, unlike getProperties().
	 */
	boolean isPropertySet(int property);
	
	/**
	 * Overload of setProperties(int): this form takes one property and a flag, while the other
	 * replaces the whole int.
	 */
	void setProperties(int property, boolean value);

	int getSecurityLevel();

	void setSecurityLevel(int value);

	String getLov();

	void setLov(String value);

	int getWeight();

	void setWeight(int value);

	int getQualification();

	void setQualification(int value);

	/**
	 * XIUniverseHelper.getDataType turns this value into its integer code, returning -1 for
	 * anything it does not list.
	 */
	XIDataType getDataType();

	void setDataType(XIDataType value);

	EList<XIKey> getKeys();

	EList<XIKey> getKeysReadOnly();

	DisplayFormat getFormat();

	void setFormat(DisplayFormat value);
	

} // XIBOObject
