package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.DataSource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Cube Data Source</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getConnection <em>Connection</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getLocalizationBindings <em>Localization Bindings</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getFallbackLocale <em>Fallback Locale</em>}</li>
 * </ul>
 *
 * @model
 */
public interface CubeDataSource extends EObject {
  /**
   * Returns the value of the '<em><b>Data Source</b></em>' containment reference.
   * @return the value of the '<em>Data Source</em>' containment reference.
   * @see #setDataSource(DataSource)
   * @model containment="true"
   */
  DataSource getDataSource();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getDataSource <em>Data Source</em>}' containment reference.
   * @param value the new value of the '<em>Data Source</em>' containment reference.
   * @see #getDataSource()
   */
  void setDataSource(DataSource value);

  /**
   * Returns the value of the '<em><b>Schema</b></em>' attribute.
   * The default value is <code>"UNKNOWN_SCHEMA"</code>.
   * The literals are from the enumeration {@link com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType}.
   * @return the value of the '<em>Schema</em>' attribute.
   * @see com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType
   * @see #setSchema(PhysicalSchemaType)
   * @model default="UNKNOWN_SCHEMA"
   */
  PhysicalSchemaType getSchema();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getSchema <em>Schema</em>}' attribute.
   * @param value the new value of the '<em>Schema</em>' attribute.
   * @see com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType
   * @see #getSchema()
   */
  void setSchema(PhysicalSchemaType value);

  /**
   * Returns the value of the '<em><b>Query Spec</b></em>' attribute.
   * @return the value of the '<em>Query Spec</em>' attribute.
   * @see #setQuerySpec(String)
   * @model
   */
  String getQuerySpec();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getQuerySpec <em>Query Spec</em>}' attribute.
   * @param value the new value of the '<em>Query Spec</em>' attribute.
   * @see #getQuerySpec()
   */
  void setQuerySpec(String value);

  /**
   * Returns the value of the '<em><b>Connection</b></em>' containment reference.
   * @return the value of the '<em>Connection</em>' containment reference.
   * @see #setConnection(CubeConnection)
   * @model containment="true"
   */
  CubeConnection getConnection();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getConnection <em>Connection</em>}' containment reference.
   * @param value the new value of the '<em>Connection</em>' containment reference.
   * @see #getConnection()
   */
  void setConnection(CubeConnection value);

  /**
   * Returns the value of the '<em><b>Localization Bindings</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding}.
   * @return the value of the '<em>Localization Bindings</em>' containment reference list.
   * @model containment="true"
   */
  EList<LocalizationBinding> getLocalizationBindings();

  /**
   * Returns the value of the '<em><b>Fallback Locale</b></em>' attribute.
   * @return the value of the '<em>Fallback Locale</em>' attribute.
   * @see #setFallbackLocale(String)
   * @model
   */
  String getFallbackLocale();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource#getFallbackLocale <em>Fallback Locale</em>}' attribute.
   * @param value the new value of the '<em>Fallback Locale</em>' attribute.
   * @see #getFallbackLocale()
   */
  void setFallbackLocale(String value);

} // CubeDataSource
