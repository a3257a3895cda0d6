package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.DataSourceHeader;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Cube Data Source Header</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader#getDataSourceHeader <em>Data Source Header</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader#getConnection <em>Connection</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader#getSchema <em>Schema</em>}</li>
 * </ul>
 *
 * @model
 */
public interface CubeDataSourceHeader extends EObject {
	/**
	 * Returns the value of the '<em><b>Data Source Header</b></em>' reference.
	 * @model
	 */
	DataSourceHeader getDataSourceHeader();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader#getDataSourceHeader <em>Data Source Header</em>}' reference.
	 */
	void setDataSourceHeader(DataSourceHeader value);

	/**
	 * Returns the value of the '<em><b>Connection</b></em>' reference.
	 * @model
	 */
	CubeConnection getConnection();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader#getConnection <em>Connection</em>}' reference.
	 */
	void setConnection(CubeConnection value);

	/**
	 * Returns the value of the '<em><b>Schema</b></em>' attribute.
	 * @model
	 */
	PhysicalSchemaType getSchema();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader#getSchema <em>Schema</em>}' attribute.
	 */
	void setSchema(PhysicalSchemaType value);

} // CubeDataSourceHeader
