package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Data Source Header Input</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput#getDataProviderIdentifier <em>Data Provider Identifier</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 *
 * @model
 */
public interface DataSourceHeaderInput extends EObject {
	/**
	 * Returns the value of the '<em><b>Serialized Data Source Info</b></em>' attribute.
	 * @model
	 */
	String getSerializedDataSourceInfo();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}' attribute.
	 */
	void setSerializedDataSourceInfo(String value);

	/**
	 * Returns the value of the '<em><b>Data Provider Identifier</b></em>' attribute.
	 * @model
	 */
	String getDataProviderIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput#getDataProviderIdentifier <em>Data Provider Identifier</em>}' attribute.
	 */
	void setDataProviderIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Data Source Parameters Answers</b></em>' reference list.
	 * @model
	 */
	EList<Answer> getDataSourceParametersAnswers();

} // DataSourceHeaderInput
