package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>InfoQuery</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getInfoQuery()
 * @model
 */
public interface InfoQuery extends SapBwSource {
	/**
	 * Returns the value of the '<em><b>MdxCompliant</b></em>' attribute.
	 */
	boolean isMdxCompliant();

	/**
	 * Sets the value of the '{@link #isMdxCompliant() <em>MdxCompliant</em>}' attribute.
	 */
	void setMdxCompliant(boolean value);
}
