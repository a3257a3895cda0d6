package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query Parameters</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#getMaxRetrievalTimeInSeconds <em>Max Retrieval Time In Seconds</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isMaxRetrievalTimeInSecondsActivate <em>Max Retrieval Time In Seconds Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isMaxRowsRetrievedActivate <em>Max Rows Retrieved Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isResetContextOnRefresh <em>Reset Context On Refresh</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isResetContextOnRefreshActivate <em>Reset Context On Refresh Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isStripQuery <em>Strip Query</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isStripQueryActivate <em>Strip Query Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isUseBexQueryDefaultValue <em>Use Bex Query Default Value</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isUseBexQueryDefaultValueActivate <em>Use Bex Query Default Value Activate</em>}</li>
 * </ul>
 *
 * @model
 */
public interface QueryParameters extends EObject {
  /**
   * Returns the value of the '<em><b>Max Retrieval Time In Seconds</b></em>' attribute.
   * @return the value of the '<em>Max Retrieval Time In Seconds</em>' attribute.
   * @see #setMaxRetrievalTimeInSeconds(int)
   * @model
   */
  int getMaxRetrievalTimeInSeconds();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#getMaxRetrievalTimeInSeconds <em>Max Retrieval Time In Seconds</em>}' attribute.
   * @param value the new value of the '<em>Max Retrieval Time In Seconds</em>' attribute.
   * @see #getMaxRetrievalTimeInSeconds()
   */
  void setMaxRetrievalTimeInSeconds(int value);

  /**
   * Returns the value of the '<em><b>Max Rows Retrieved</b></em>' attribute.
   * @return the value of the '<em>Max Rows Retrieved</em>' attribute.
   * @see #setMaxRowsRetrieved(int)
   * @model
   */
  int getMaxRowsRetrieved();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}' attribute.
   * @param value the new value of the '<em>Max Rows Retrieved</em>' attribute.
   * @see #getMaxRowsRetrieved()
   */
  void setMaxRowsRetrieved(int value);

  /**
   * Returns the value of the '<em><b>Max Retrieval Time In Seconds Activate</b></em>' attribute.
   * @return the value of the '<em>Max Retrieval Time In Seconds Activate</em>' attribute.
   * @see #setMaxRetrievalTimeInSecondsActivate(boolean)
   * @model
   */
  boolean isMaxRetrievalTimeInSecondsActivate();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isMaxRetrievalTimeInSecondsActivate <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
   * @param value the new value of the '<em>Max Retrieval Time In Seconds Activate</em>' attribute.
   * @see #isMaxRetrievalTimeInSecondsActivate()
   */
  void setMaxRetrievalTimeInSecondsActivate(boolean value);

  /**
   * Returns the value of the '<em><b>Max Rows Retrieved Activate</b></em>' attribute.
   * @return the value of the '<em>Max Rows Retrieved Activate</em>' attribute.
   * @see #setMaxRowsRetrievedActivate(boolean)
   * @model
   */
  boolean isMaxRowsRetrievedActivate();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isMaxRowsRetrievedActivate <em>Max Rows Retrieved Activate</em>}' attribute.
   * @param value the new value of the '<em>Max Rows Retrieved Activate</em>' attribute.
   * @see #isMaxRowsRetrievedActivate()
   */
  void setMaxRowsRetrievedActivate(boolean value);

  /**
   * Returns the value of the '<em><b>Reset Context On Refresh</b></em>' attribute.
   * @return the value of the '<em>Reset Context On Refresh</em>' attribute.
   * @see #setResetContextOnRefresh(boolean)
   * @model
   */
  boolean isResetContextOnRefresh();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isResetContextOnRefresh <em>Reset Context On Refresh</em>}' attribute.
   * @param value the new value of the '<em>Reset Context On Refresh</em>' attribute.
   * @see #isResetContextOnRefresh()
   */
  void setResetContextOnRefresh(boolean value);

  /**
   * Returns the value of the '<em><b>Reset Context On Refresh Activate</b></em>' attribute.
   * @return the value of the '<em>Reset Context On Refresh Activate</em>' attribute.
   * @see #setResetContextOnRefreshActivate(boolean)
   * @model
   */
  boolean isResetContextOnRefreshActivate();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isResetContextOnRefreshActivate <em>Reset Context On Refresh Activate</em>}' attribute.
   * @param value the new value of the '<em>Reset Context On Refresh Activate</em>' attribute.
   * @see #isResetContextOnRefreshActivate()
   */
  void setResetContextOnRefreshActivate(boolean value);

  /**
   * Returns the value of the '<em><b>Strip Query</b></em>' attribute.
   * @return the value of the '<em>Strip Query</em>' attribute.
   * @see #setStripQuery(boolean)
   * @model
   */
  boolean isStripQuery();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isStripQuery <em>Strip Query</em>}' attribute.
   * @param value the new value of the '<em>Strip Query</em>' attribute.
   * @see #isStripQuery()
   */
  void setStripQuery(boolean value);

  /**
   * Returns the value of the '<em><b>Strip Query Activate</b></em>' attribute.
   * @return the value of the '<em>Strip Query Activate</em>' attribute.
   * @see #setStripQueryActivate(boolean)
   * @model
   */
  boolean isStripQueryActivate();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isStripQueryActivate <em>Strip Query Activate</em>}' attribute.
   * @param value the new value of the '<em>Strip Query Activate</em>' attribute.
   * @see #isStripQueryActivate()
   */
  void setStripQueryActivate(boolean value);

  /**
   * Returns the value of the '<em><b>Use Bex Query Default Value</b></em>' attribute.
   * @return the value of the '<em>Use Bex Query Default Value</em>' attribute.
   * @see #setUseBexQueryDefaultValue(boolean)
   * @model
   */
  boolean isUseBexQueryDefaultValue();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isUseBexQueryDefaultValue <em>Use Bex Query Default Value</em>}' attribute.
   * @param value the new value of the '<em>Use Bex Query Default Value</em>' attribute.
   * @see #isUseBexQueryDefaultValue()
   */
  void setUseBexQueryDefaultValue(boolean value);

  /**
   * Returns the value of the '<em><b>Use Bex Query Default Value Activate</b></em>' attribute.
   * @return the value of the '<em>Use Bex Query Default Value Activate</em>' attribute.
   * @see #setUseBexQueryDefaultValueActivate(boolean)
   * @model
   */
  boolean isUseBexQueryDefaultValueActivate();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters#isUseBexQueryDefaultValueActivate <em>Use Bex Query Default Value Activate</em>}' attribute.
   * @param value the new value of the '<em>Use Bex Query Default Value Activate</em>' attribute.
   * @see #isUseBexQueryDefaultValueActivate()
   */
  void setUseBexQueryDefaultValueActivate(boolean value);

} // QueryParameters
