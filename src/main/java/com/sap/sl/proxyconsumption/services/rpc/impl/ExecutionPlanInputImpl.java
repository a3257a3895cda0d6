package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Execution Plan Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getQueryAnswers <em>Query Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getDataSourceAnswers <em>Data Source Answers</em>}</li>
 * </ul>
 */
public class ExecutionPlanInputImpl extends EObjectImpl implements ExecutionPlanInput {
	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryAnswers() <em>Query Answers</em>}' reference list.
	 */
	protected EList<Answer> queryAnswers;

	/**
	 * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected String universeId = UNIVERSE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceAnswers() <em>Data Source Answers</em>}' reference list.
	 */
	protected EList<Answer> dataSourceAnswers;

	protected ExecutionPlanInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.EXECUTION_PLAN_INPUT;
	}

	public String getQuerySpec() {
		return querySpec;
	}

	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		querySpec = newQuerySpec;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQuerySpec, querySpec));
	}

	public EList<Answer> getQueryAnswers() {
		if (queryAnswers == null) {
			queryAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, 1);
		}
		return queryAnswers;
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUniverseId, universeId));
	}

	public EList<Answer> getDataSourceAnswers() {
		if (dataSourceAnswers == null) {
			dataSourceAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, 3);
		}
		return dataSourceAnswers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getQuerySpec();
			case 1:
				return getQueryAnswers();
			case 2:
				return getUniverseId();
			case 3:
				return getDataSourceAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setQuerySpec((String)newValue);
				return;
			case 1:
				getQueryAnswers().clear();
				getQueryAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 2:
				setUniverseId((String)newValue);
				return;
			case 3:
				getDataSourceAnswers().clear();
				getDataSourceAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case 1:
				getQueryAnswers().clear();
				return;
			case 2:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			case 3:
				getDataSourceAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case 1:
				return queryAnswers != null && !queryAnswers.isEmpty();
			case 2:
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case 3:
				return dataSourceAnswers != null && !dataSourceAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (querySpec: ");
		result.append(querySpec);
		result.append(", universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //ExecutionPlanInputImpl
