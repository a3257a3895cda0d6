/*
 * Holds an EMF model object whose only feature is a list of references to Answer objects, created
 * lazily on first access. The typed getter and the reflective methods eGet, eSet, eUnset and
 * eIsSet all work on that one list under feature id 0, and any other id is passed to EObjectImpl.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.Answers;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Answers</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.AnswersImpl#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 */
public class AnswersImpl extends EObjectImpl implements Answers {
  /**
   * The cached value of the '{@link #getDataSourceParametersAnswers() <em>Data Source Parameters Answers</em>}' reference list
   * (feature id 0).
   * @see #getDataSourceParametersAnswers()
   */
  protected EList<Answer> dataSourceParametersAnswers;

  /**
   * Protected, so instances are made through the package factory, which declares createAnswers.
   */
  protected AnswersImpl() {
    super();
  }

	@Override
	protected EClass eStaticClass() {
    return rpcPackage.Literals.ANSWERS;
  }

  public EList<Answer> getDataSourceParametersAnswers() {
    if (dataSourceParametersAnswers == null) {
      // An EObjectResolvingEList resolves proxies as elements are read, and it does not make this
      // object the container of the answers. Feature id 0 tags its change notifications.
      dataSourceParametersAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, 0);
    }
    return dataSourceParametersAnswers;
  }

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDataSourceParametersAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The list is replaced in place, not swapped: it is cleared, then filled from
				// newValue, which must be a Collection of Answer or the cast fails.
				getDataSourceParametersAnswers().clear();
				getDataSourceParametersAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getDataSourceParametersAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A list that was never created and an empty one both count as unset, so a read
				// alone does not mark the feature set.
				return dataSourceParametersAnswers != null && !dataSourceParametersAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // AnswersImpl
