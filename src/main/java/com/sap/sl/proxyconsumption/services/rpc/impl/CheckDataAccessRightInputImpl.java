/*
 * Holds the input for a data-access-right check as an EMF model object: a list of Answer
 * references and a universe identifier string. The typed accessors and the reflective eGet, eSet,
 * eUnset and eIsSet read and write the same two fields. They switch on feature ID 0 for the
 * answers and 1 for the identifier, and any other ID goes to the EObjectImpl superclass.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Check Data Access Right Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckDataAccessRightInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckDataAccessRightInputImpl#getUniverseId <em>Universe Id</em>}</li>
 * </ul>
 */
public class CheckDataAccessRightInputImpl extends EObjectImpl implements CheckDataAccessRightInput {
	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 */
	protected EList<Answer> answers;

	/**
	 * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected String universeId = UNIVERSE_ID_EDEFAULT;

	protected CheckDataAccessRightInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT;
	}

	public EList<Answer> getAnswers() {
		if (answers == null) {
			// The list is created on first access, so the field stays null until something reads
			// it. Passing this and feature ID 0 makes the list send its change notifications as
			// the answers feature and resolve proxy elements when they are read.
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, 0);
		}
		return answers;
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUniverseId, universeId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAnswers();
			case 1:
				return getUniverseId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Clearing first makes the list end with exactly the given collection's elements,
				// in their order, instead of appending to what was there.
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 1:
				setUniverseId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getAnswers().clear();
				return;
			case 1:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A list that exists only because getAnswers was called, but is still empty,
				// counts as unset.
				return answers != null && !answers.isEmpty();
			case 1:
				// With a null default this reduces to universeId != null, so an empty string
				// counts as set.
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only the identifier is printed, not the answers; "U1" yields the superclass text
		// followed by " (universeId: U1)".
		result.append(" (universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //CheckDataAccessRightInputImpl
