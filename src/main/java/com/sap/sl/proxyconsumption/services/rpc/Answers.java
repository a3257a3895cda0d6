package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Answers</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.Answers#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 *
 * @model
 */
public interface Answers extends EObject {
  /**
   * Returns the value of the '<em><b>Data Source Parameters Answers</b></em>' reference list.
   * The list contents are of type {@link com.sap.sl.parameter.Answer}.
   * @return the value of the '<em>Data Source Parameters Answers</em>' reference list.
   * @model
   */
  EList<Answer> getDataSourceParametersAnswers();

} // Answers
