/*
 * Implements InfoQuery on top of SapBwSourceImpl and adds one boolean feature, mdxCompliant, which
 * defaults to false. Each reflective method handles INFO_QUERY__MDX_COMPLIANT itself and passes
 * every other feature id to the superclass. The setter sends a SET notification when listeners
 * need one.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>InfoQuery</b></em>'.
 */
public class InfoQueryImpl extends SapBwSourceImpl implements InfoQuery {
	/**
	 * The default value of the '{@link #isMdxCompliant() <em>MdxCompliant</em>}' attribute.
	 */
	protected static final boolean MDX_COMPLIANT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMdxCompliant() <em>MdxCompliant</em>}' attribute.
	 */
	protected boolean mdxCompliant = MDX_COMPLIANT_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected InfoQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning the InfoQuery class makes reflection see seven features, not the six of the
		// superclass.
		return SapbwPackage.Literals.INFO_QUERY;
	}

	@Override
	public boolean isMdxCompliant() {
		return mdxCompliant;
	}

	@Override
	public void setMdxCompliant(boolean newValue) {
		boolean oldMdxCompliant = mdxCompliant;
		mdxCompliant = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.INFO_QUERY__MDX_COMPLIANT, oldMdxCompliant, mdxCompliant));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				return isMdxCompliant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				// The value must be a Boolean. A null is unboxed and throws NullPointerException.
				setMdxCompliant((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				setMdxCompliant(MDX_COMPLIANT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				// Returns true only when mdxCompliant is true, since the default is false.
				return mdxCompliant != MDX_COMPLIANT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text. Otherwise " (mdxCompliant: true)" or "
		// (mdxCompliant: false)" is appended to it.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("mdxCompliant: ");
		result.append(mdxCompliant);
		result.append(')');
		return result.toString();
	}
}
