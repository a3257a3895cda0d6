package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryParameters</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryParameters()
 * @model
 */
public interface QueryParameters extends EObject {
	/**
	 * Returns the value of the '<em><b>DuplicatedRowsProperty</b></em>' containment reference.
	 */
	BooleanQueryProperty getDuplicatedRowsProperty();

	/**
	 * Sets the value of the '{@link #getDuplicatedRowsProperty() <em>DuplicatedRowsProperty</em>}' reference.
	 */
	void setDuplicatedRowsProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>RemoveEmptyRowsProperty</b></em>' containment reference.
	 */
	BooleanQueryProperty getRemoveEmptyRowsProperty();

	/**
	 * Sets the value of the '{@link #getRemoveEmptyRowsProperty() <em>RemoveEmptyRowsProperty</em>}' reference.
	 */
	void setRemoveEmptyRowsProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>MaxRowsRetrievedProperty</b></em>' containment reference.
	 */
	IntQueryProperty getMaxRowsRetrievedProperty();

	/**
	 * Sets the value of the '{@link #getMaxRowsRetrievedProperty() <em>MaxRowsRetrievedProperty</em>}' reference.
	 */
	void setMaxRowsRetrievedProperty(IntQueryProperty value);

	/**
	 * Returns the value of the '<em><b>MaxRetrievalTimeInSecondsProperty</b></em>' containment reference.
	 */
	IntQueryProperty getMaxRetrievalTimeInSecondsProperty();

	/**
	 * Sets the value of the '{@link #getMaxRetrievalTimeInSecondsProperty() <em>MaxRetrievalTimeInSecondsProperty</em>}' reference.
	 */
	void setMaxRetrievalTimeInSecondsProperty(IntQueryProperty value);

	/**
	 * Returns the value of the '<em><b>SampleSize</b></em>' attribute.
	 */
	int getSampleSize();

	/**
	 * Sets the value of the '{@link #getSampleSize() <em>SampleSize</em>}' attribute.
	 */
	void setSampleSize(int value);

	/**
	 * Returns the value of the '<em><b>SamplingMode</b></em>' attribute.
	 */
	SamplingMode getSamplingMode();

	/**
	 * Sets the value of the '{@link #getSamplingMode() <em>SamplingMode</em>}' attribute.
	 */
	void setSamplingMode(SamplingMode value);

	/**
	 * Returns the value of the '<em><b>Display</b></em>' attribute.
	 */
	String getDisplay();

	/**
	 * Sets the value of the '{@link #getDisplay() <em>Display</em>}' attribute.
	 */
	void setDisplay(String value);

	/**
	 * Returns the value of the '<em><b>AddAlwaysGroupBy</b></em>' containment reference.
	 */
	BooleanQueryProperty getAddAlwaysGroupBy();

	/**
	 * Sets the value of the '{@link #getAddAlwaysGroupBy() <em>AddAlwaysGroupBy</em>}' reference.
	 */
	void setAddAlwaysGroupBy(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>StripQueryProperty</b></em>' containment reference.
	 */
	BooleanQueryProperty getStripQueryProperty();

	/**
	 * Sets the value of the '{@link #getStripQueryProperty() <em>StripQueryProperty</em>}' reference.
	 */
	void setStripQueryProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>AllowOtherUserToEditQueryProperty</b></em>' containment reference.
	 */
	BooleanQueryProperty getAllowOtherUserToEditQueryProperty();

	/**
	 * Sets the value of the '{@link #getAllowOtherUserToEditQueryProperty() <em>AllowOtherUserToEditQueryProperty</em>}' reference.
	 */
	void setAllowOtherUserToEditQueryProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>ResetContextOnRefreshProperty</b></em>' containment reference.
	 */
	BooleanQueryProperty getResetContextOnRefreshProperty();

	/**
	 * Sets the value of the '{@link #getResetContextOnRefreshProperty() <em>ResetContextOnRefreshProperty</em>}' reference.
	 */
	void setResetContextOnRefreshProperty(BooleanQueryProperty value);

	/**
	 * Returns the value of the '<em><b>UseBexQueryDefaultValue</b></em>' containment reference.
	 */
	BooleanQueryProperty getUseBexQueryDefaultValue();

	/**
	 * Sets the value of the '{@link #getUseBexQueryDefaultValue() <em>UseBexQueryDefaultValue</em>}' reference.
	 */
	void setUseBexQueryDefaultValue(BooleanQueryProperty value);
}
