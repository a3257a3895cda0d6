package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Lov Input</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getSourceId <em>Source Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getObjectId <em>Object Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getSearchSettings <em>Search Settings</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getMappingIndex <em>Mapping Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getBoVariables <em>Bo Variables</em>}</li>
 * </ul>
 *
 * @model
 */
public interface LovInput extends EObject {
  /**
   * Returns the value of the '<em><b>Source Id</b></em>' attribute.
   * @return the value of the '<em>Source Id</em>' attribute.
   * @see #setSourceId(String)
   * @model
   */
  String getSourceId();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getSourceId <em>Source Id</em>}' attribute.
   * @param value the new value of the '<em>Source Id</em>' attribute.
   * @see #getSourceId()
   */
  void setSourceId(String value);

  /**
   * Returns the value of the '<em><b>Object Id</b></em>' attribute.
   * @return the value of the '<em>Object Id</em>' attribute.
   * @see #setObjectId(String)
   * @model
   */
  String getObjectId();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getObjectId <em>Object Id</em>}' attribute.
   * @param value the new value of the '<em>Object Id</em>' attribute.
   * @see #getObjectId()
   */
  void setObjectId(String value);

  /**
   * Returns the value of the '<em><b>Search Settings</b></em>' reference.
   * @return the value of the '<em>Search Settings</em>' reference.
   * @see #setSearchSettings(SearchSettings)
   * @model
   */
  SearchSettings getSearchSettings();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getSearchSettings <em>Search Settings</em>}' reference.
   * @param value the new value of the '<em>Search Settings</em>' reference.
   * @see #getSearchSettings()
   */
  void setSearchSettings(SearchSettings value);

  /**
   * Returns the value of the '<em><b>Mapping Index</b></em>' attribute.
   * @return the value of the '<em>Mapping Index</em>' attribute.
   * @see #setMappingIndex(int)
   * @model
   */
  int getMappingIndex();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getMappingIndex <em>Mapping Index</em>}' attribute.
   * @param value the new value of the '<em>Mapping Index</em>' attribute.
   * @see #getMappingIndex()
   */
  void setMappingIndex(int value);

  /**
   * Returns the value of the '<em><b>Path</b></em>' reference list.
   * The list contents are of type {@link com.sap.sl.member.Member}.
   * @return the value of the '<em>Path</em>' reference list.
   * @model
   */
  EList<Member> getPath();

  /**
   * Returns the value of the '<em><b>Answers</b></em>' reference list.
   * The list contents are of type {@link com.sap.sl.parameter.Answer}.
   * @return the value of the '<em>Answers</em>' reference list.
   * @model
   */
  EList<Answer> getAnswers();

  /**
   * Returns the value of the '<em><b>Bo Variables</b></em>' reference.
   * @return the value of the '<em>Bo Variables</em>' reference.
   * @see #setBoVariables(BoVariables)
   * @model
   */
  BoVariables getBoVariables();

  /**
   * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput#getBoVariables <em>Bo Variables</em>}' reference.
   * @param value the new value of the '<em>Bo Variables</em>' reference.
   * @see #getBoVariables()
   */
  void setBoVariables(BoVariables value);

} // LovInput
