package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BaseHierarchicalValue</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getBaseHierarchicalValue()
 * @model
 */
public interface BaseHierarchicalValue extends AnswerValue {
	/**
	 * Returns the value of the '<em><b>LevelDepth</b></em>' attribute.
	 */
	int getLevelDepth();

	/**
	 * Sets the value of the '{@link #getLevelDepth() <em>LevelDepth</em>}' attribute.
	 */
	void setLevelDepth(int value);

	/**
	 * Returns the value of the '<em><b>ValuePath</b></em>' containment reference.
	 */
	EList<FlatValue> getValuePath();
}
