package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>SapBwBrowsingFindSourceCriterion</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindSourceCriterion()
 * @model
 */
public interface SapBwBrowsingFindSourceCriterion extends SapBwBrowsingFindCriterion {
	/**
	 * Returns the value of the '<em><b>SourceType</b></em>' attribute.
	 */
	SapBwSourceType getSourceType();

	/**
	 * Sets the value of the '{@link #getSourceType() <em>SourceType</em>}' attribute.
	 */
	void setSourceType(SapBwSourceType value);
}
