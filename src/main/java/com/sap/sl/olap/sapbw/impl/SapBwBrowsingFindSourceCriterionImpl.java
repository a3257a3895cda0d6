/*
 * Extends the find criterion with a SourceType enum whose default is INFO_PROVIDER, and inherits
 * session, pattern and method unchanged. Each reflective method handles only the SourceType
 * feature ID and hands every other ID to the parent class. This relies on that ID being distinct
 * from the inherited ones.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingFindSourceCriterion</b></em>'.
 */
public class SapBwBrowsingFindSourceCriterionImpl extends SapBwBrowsingFindCriterionImpl implements SapBwBrowsingFindSourceCriterion {
	/**
	 * The default value of the '{@link #getSourceType() <em>SourceType</em>}' attribute.
	 */
	protected static final SapBwSourceType SOURCE_TYPE_EDEFAULT = SapBwSourceType.INFO_PROVIDER;

	/**
	 * The cached value of the '{@link #getSourceType() <em>SourceType</em>}' attribute.
	 */
	protected SapBwSourceType sourceType = SOURCE_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwBrowsingFindSourceCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_FIND_SOURCE_CRITERION;
	}

	@Override
	public SapBwSourceType getSourceType() {
		return sourceType;
	}

	@Override
	public void setSourceType(SapBwSourceType newValue) {
		SapBwSourceType oldSourceType = sourceType;
		// A null argument is coerced to INFO_PROVIDER, so this setter never leaves the field null,
		// and the notification reports the default instead of null.
		sourceType = newValue == null ? SOURCE_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE, oldSourceType, sourceType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
				return getSourceType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
				setSourceType((SapBwSourceType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
				// Unsetting routes through the setter, so it restores INFO_PROVIDER and sends a
				// SET notification like any other assignment.
				setSourceType(SOURCE_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
				// The check compares by identity with INFO_PROVIDER, so an explicitly chosen
				// INFO_PROVIDER reads back as not set.
				return sourceType != SOURCE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the parent's result, which is already the bare base string, so no
		// group is appended.
		if (eIsProxy()) return super.toString();

		// This builds on the parent's text, so the result holds two groups, for example "...
		// (pattern: p, method: m) (sourceType: s)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sourceType: ");
		result.append(sourceType);
		result.append(')');
		return result.toString();
	}
}
