package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>Prompt</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getPrompt()
 * @model
 */
public interface Prompt extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>Question</b></em>' attribute.
	 */
	String getQuestion();

	/**
	 * Sets the value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	void setQuestion(String value);

	/**
	 * Returns the value of the '<em><b>DataType</b></em>' attribute.
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>WithKeyValues</b></em>' attribute.
	 */
	boolean isWithKeyValues();

	/**
	 * Sets the value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	void setWithKeyValues(boolean value);

	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	void setHidden(boolean value);
}
