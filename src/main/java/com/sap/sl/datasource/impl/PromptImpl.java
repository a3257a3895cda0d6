/*
 * Holds a prompt's question text, its data type, two boolean flags for key values and hiding, and
 * a non-containment reference to a data source. Typed setters assign the field and fire a SET
 * notification when listeners exist. The reflective eGet, eSet, eUnset and eIsSet switches route
 * feature IDs to those accessors and fall back to the superclass for the rest. The data type
 * setter replaces null with the STRING default, so that path never stores null. The data source
 * getter resolves and caches proxies on read.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Prompt;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Prompt</b></em>'.
 */
public class PromptImpl extends DataSourceElementImpl implements Prompt {
	/**
	 * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.STRING;

	/**
	 * The cached value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected PromptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PROMPT;
	}

	@Override
	public String getQuestion() {
		return question;
	}

	@Override
	public void setQuestion(String newValue) {
		// Like the other setters here, it notifies even when the new question equals the old one,
		// since no comparison is made first.
		String oldQuestion = question;
		question = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__QUESTION, oldQuestion, question));
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType newValue) {
		DataType oldDataType = dataType;
		// A null argument is replaced by STRING, so setDataType(null) has the same effect as
		// eUnset. The notification reports the substituted value, not the null that was passed in.
		dataType = newValue == null ? DATA_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__DATA_TYPE, oldDataType, dataType));
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	@Override
	public void setWithKeyValues(boolean newValue) {
		boolean oldWithKeyValues = withKeyValues;
		withKeyValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__WITH_KEY_VALUES, oldWithKeyValues, withKeyValues));
	}

	@Override
	public DataSource getDataSource() {
		// Uses the same lazy proxy resolution as the other non-containment getters. The resolved
		// object replaces the proxy in the field, and RESOLVE is only sent when the object
		// actually changed.
		if (dataSource != null && ((EObject)dataSource).eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject)dataSource;
			dataSource = (DataSource)eResolveProxy(oldDataSource);
			if (dataSource != oldDataSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.PROMPT__DATA_SOURCE, oldDataSource, dataSource));
			}
		}
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__DATA_SOURCE, oldDataSource, dataSource));
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	@Override
	public void setHidden(boolean newValue) {
		boolean oldHidden = hidden;
		hidden = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROMPT__HIDDEN, oldHidden, hidden));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.PROMPT__QUESTION:
				return getQuestion();
			case DatasourcePackage.PROMPT__DATA_TYPE:
				return getDataType();
			case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
				// The boolean is boxed for the reflective API; eSet casts back to Boolean and
				// unboxes it.
				return isWithKeyValues();
			case DatasourcePackage.PROMPT__DATA_SOURCE:
				return getDataSource();
			case DatasourcePackage.PROMPT__HIDDEN:
				return isHidden();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.PROMPT__QUESTION:
				setQuestion((String)newValue);
				return;
			case DatasourcePackage.PROMPT__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
				// newValue must be a non-null Boolean, since unboxing null throws
				// NullPointerException. eUnset is the way to restore false.
				setWithKeyValues((Boolean)newValue);
				return;
			case DatasourcePackage.PROMPT__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
			case DatasourcePackage.PROMPT__HIDDEN:
				setHidden((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PROMPT__QUESTION:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case DatasourcePackage.PROMPT__DATA_TYPE:
				// Equivalent to passing null, since the setter would substitute the same default.
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
				setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
				return;
			case DatasourcePackage.PROMPT__DATA_SOURCE:
				setDataSource((DataSource)null);
				return;
			case DatasourcePackage.PROMPT__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PROMPT__QUESTION:
				// With a null default this reduces to question != null.
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case DatasourcePackage.PROMPT__DATA_TYPE:
				// Enum literals are compared by identity, so the data type counts as set only when
				// it differs from STRING. A prompt explicitly given STRING reports as unset.
				return dataType != DATA_TYPE_EDEFAULT;
			case DatasourcePackage.PROMPT__WITH_KEY_VALUES:
				// The default is false, so this flag and the hidden flag report as set only when
				// true.
				return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
			case DatasourcePackage.PROMPT__DATA_SOURCE:
				// Reads the field without resolving, so an unresolved proxy still counts as set.
				return dataSource != null;
			case DatasourcePackage.PROMPT__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Produces the superclass text followed by " (question: q, dataType: t, withKeyValues: b,
		// hidden: b)". The data source reference is not printed, so toString never resolves a
		// proxy.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("question: ");
		result.append(question);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", withKeyValues: ");
		result.append(withKeyValues);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}
}
