package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>XIJoin</b></em>'. <!-- end-user-doc -->
 * 
 * <ul>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getTableIds
 * &lt;em&gt;Table Ids&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getColumnNames
 * &lt;em&gt;Column Names&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getFilterLevel
 * &lt;em&gt;Filter Level&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getPrimaryTableId
 * &lt;em&gt;Primary Table Id&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getForeignTableId
 * &lt;em&gt;Foreign Table Id&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getFields
 * &lt;em&gt;Fields&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getSqlExpression
 * &lt;em&gt;Sql Expression&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getOuterType
 * &lt;em&gt;Outer Type&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getCardinality
 * &lt;em&gt;Cardinality&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#isShortcut
 * &lt;em&gt;Shortcut&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getAnsi92Level
 * &lt;em&gt;Ansi92 Level&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#isRegular
 * &lt;em&gt;Regular&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getColumnMappings
 * &lt;em&gt;Column Mappings&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#getAnsi92FromObjectIds
 * &lt;em&gt;Ansi92 From Object Ids&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XIJoin#isInherited
 * &lt;em&gt;Inherited&lt;/em&gt;}</li>
 * </ul>
 * 
 */
public interface XIJoin extends XIEntity
{
	/**
	 * List features such as this one have no setter in this interface. Their contents are reached
	 * only through the returned EList.
	 */
	EList<Integer> getTableIds();

	EList<String> getColumnNames();

	int getFilterLevel();

	void setFilterLevel(int value);

	/**
	 * Boxed Integer, unlike getFilterLevel(), so the value can be null. Unboxing a null into an
	 * int throws NullPointerException.
	 */
	Integer getPrimaryTableId();

	void setPrimaryTableId(Integer value);

	/**
	 * Boxed like the primary table id, so the same null check applies before unboxing.
	 */
	Integer getForeignTableId();

	void setForeignTableId(Integer value);

	EList<String> getFields();

	XISQLFragment getSqlExpression();

	void setSqlExpression(XISQLFragment value);

	XIOuterType getOuterType();

	void setOuterType(XIOuterType value);

	XICardinality getCardinality();

	void setCardinality(XICardinality value);

	boolean isShortcut();

	void setShortcut(boolean value);

	XIAnsi92Level getAnsi92Level();

	void setAnsi92Level(XIAnsi92Level value);

	boolean isRegular();

	void setRegular(boolean value);

	EList<XIColumnMapping> getColumnMappings();

	/**
	 * Holds ids as Integer objects, so list lookups by an int value box that value before
	 * comparing.
	 */
	EList<Integer> getAnsi92FromObjectIds();

	boolean isInherited();

	void setInherited(boolean value);

} // XIJoin
