/*
 * Keeps a data source identifier as an EMF model object that owns a lazily created list of Answer
 * children and one DataSourceInfo child. The reflective methods (eGet, eSet, eUnset, eIsSet) route
 * by feature id to the typed accessors, so both kinds of caller share the same fields and
 * notifications. setDataSourceInfo moves container ownership and then records the field through
 * basicSetDataSourceInfo. eInverseRemove is the path EMF takes when a child leaves this container
 * from the other side.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>DataSourceIdentifier</b></em>'.
 */
public class DataSourceIdentifierImpl extends EObjectImpl implements DataSourceIdentifier {
	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 */
	protected EList<Answer> answers;

	/**
	 * The cached value of the '{@link #getDataSourceInfo() <em>DataSourceInfo</em>}' containment reference.
	 */
	protected DataSourceInfo dataSourceInfo;

	/**
	 * Instances are created through the factory.
	 */
	protected DataSourceIdentifierImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER;
	}

	@Override
	public EList<Answer> getAnswers() {
		if (answers == null) {
			// Because the list is built on first access, eIsSet can treat a null field as empty;
			// as a containment list, adding an Answer makes this object its container and removes
			// it from any earlier one.
			answers = new EObjectContainmentEList<Answer>(Answer.class, this, DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS);
		}
		return answers;
	}

	@Override
	public DataSourceInfo getDataSourceInfo() {
		return dataSourceInfo;
	}

	/**
	 * Writes the field without changing either child's container; its callers (setDataSourceInfo,
	 * eInverseRemove) handle that, and the SET notification is only queued on msgs, never sent
	 * here.
	 */
	public NotificationChain basicSetDataSourceInfo(DataSourceInfo newDataSourceInfo, NotificationChain msgs) {
		DataSourceInfo oldDataSourceInfo = dataSourceInfo;
		dataSourceInfo = newDataSourceInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, oldDataSourceInfo, newDataSourceInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataSourceInfo(DataSourceInfo newDataSourceInfo) {
		// The old child is detached and the new one attached before the field changes, so
		// listeners see a consistent tree; passing the current value only sends a SET whose old
		// and new values are equal.
		if (newDataSourceInfo != dataSourceInfo) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE is -1 in EMF, so a feature id of 3 becomes -4; the negative
			// id tells the child this is a containment with no opposite reference.
			if (dataSourceInfo != null)
				msgs = ((InternalEObject)dataSourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, null, msgs);
			if (newDataSourceInfo != null)
				msgs = ((InternalEObject)newDataSourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, null, msgs);
			msgs = basicSetDataSourceInfo(newDataSourceInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, newDataSourceInfo, newDataSourceInfo));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a child is taken away from the other side, for example by adding it
		// to another container; the child is dropped without a second inverse call, and the chain
		// is returned for the caller to dispatch.
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
				return ((InternalEList<?>)getAnswers()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
				return basicSetDataSourceInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
				return getAnswers();
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
				return getDataSourceInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
				// newValue must be a Collection; clearing first detaches the current answers, and
				// each added answer is taken from its former container.
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
				setDataSourceInfo((DataSourceInfo)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
				getAnswers().clear();
				return;
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
				setDataSourceInfo((DataSourceInfo)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
				// A list that was never created and an empty list both count as unset, and this
				// check does not create the list.
				return answers != null && !answers.isEmpty();
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
				return dataSourceInfo != null;
		}
		return super.eIsSet(featureID);
	}
}
