package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>HierarchicalRelationalQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getHierarchicalRelationalQueryObject()
 * @model
 */
public interface HierarchicalRelationalQueryObject extends RelationalQueryObject {
	/**
	 * Returns the value of the '<em><b>CaptionIndex</b></em>' attribute.
	 */
	int getCaptionIndex();

	/**
	 * Sets the value of the '{@link #getCaptionIndex() <em>CaptionIndex</em>}' attribute.
	 */
	void setCaptionIndex(int value);

	/**
	 * Returns the value of the '<em><b>ParentUniqueNameIndex</b></em>' attribute.
	 */
	int getParentUniqueNameIndex();

	/**
	 * Sets the value of the '{@link #getParentUniqueNameIndex() <em>ParentUniqueNameIndex</em>}' attribute.
	 */
	void setParentUniqueNameIndex(int value);

	/**
	 * Returns the value of the '<em><b>UniqueNameIndex</b></em>' attribute.
	 */
	int getUniqueNameIndex();

	/**
	 * Sets the value of the '{@link #getUniqueNameIndex() <em>UniqueNameIndex</em>}' attribute.
	 */
	void setUniqueNameIndex(int value);

	/**
	 * Returns the value of the '<em><b>DepthIndex</b></em>' attribute.
	 */
	int getDepthIndex();

	/**
	 * Sets the value of the '{@link #getDepthIndex() <em>DepthIndex</em>}' attribute.
	 */
	void setDepthIndex(int value);

	/**
	 * Returns the value of the '<em><b>OrdinalIndex</b></em>' attribute.
	 */
	int getOrdinalIndex();

	/**
	 * Sets the value of the '{@link #getOrdinalIndex() <em>OrdinalIndex</em>}' attribute.
	 */
	void setOrdinalIndex(int value);
}
