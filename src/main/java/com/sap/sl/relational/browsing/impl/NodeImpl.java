/*
 * Holds the name, description and folder flag shared by browsing nodes, and exposes them both
 * through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet. Those
 * reflective methods switch on the package's NODE feature IDs and pass any other ID to
 * EObjectImpl. Each setter stores the new value first. Then, only when eNotificationRequired
 * reports listening adapters, it sends a SET notification carrying the old and new values. The
 * class is abstract, matching the NODE meta-class that the package declares abstract.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Node</b></em>'.
 */
public abstract class NodeImpl extends EObjectImpl implements Node {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isFolder() <em>Folder</em>}' attribute.
	 */
	protected static final boolean FOLDER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFolder() <em>Folder</em>}' attribute.
	 */
	protected boolean folder = FOLDER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected NodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs used by the reflective methods below are those of this meta-class, so
		// instances answer eGet and eSet for the NODE__ constants.
		return RelationalBrowsingPackage.Literals.NODE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		// The old value is captured before assignment so the notification can report both values.
		// No equality check is made, so setting the same name again still notifies listeners.
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__NAME, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newValue) {
		String oldDescription = description;
		description = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public boolean isFolder() {
		return folder;
	}

	@Override
	public void setFolder(boolean newValue) {
		boolean oldFolder = folder;
		folder = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__FOLDER, oldFolder, folder));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.NODE__NAME:
				return getName();
			case RelationalBrowsingPackage.NODE__DESCRIPTION:
				return getDescription();
			case RelationalBrowsingPackage.NODE__FOLDER:
				// The primitive is boxed to Boolean because eGet returns Object.
				return isFolder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.NODE__NAME:
				setName((String)newValue);
				return;
			case RelationalBrowsingPackage.NODE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RelationalBrowsingPackage.NODE__FOLDER:
				// The value is unboxed, so a null passed for this feature raises
				// NullPointerException rather than resetting the flag; eUnset is the way back to
				// false.
				setFolder((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.NODE__NAME:
				// Unsetting restores the declared default, so afterwards eIsSet reports false for
				// this feature.
				setName(NAME_EDEFAULT);
				return;
			case RelationalBrowsingPackage.NODE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case RelationalBrowsingPackage.NODE__FOLDER:
				setFolder(FOLDER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.NODE__NAME:
				// With a null default the test reduces to name != null. A name of SALES counts as
				// set, and so does an empty string; only null does not.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RelationalBrowsingPackage.NODE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case RelationalBrowsingPackage.NODE__FOLDER:
				// When the flag holds false it cannot be told apart from unset, since false is
				// also its default.
				return folder != FOLDER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's own attributes have not been loaded, so only the base text is returned.
		if (eIsProxy()) return super.toString();

		// For a loaded node the result is the base text followed by, for example, (name: SALES,
		// description: null, folder: true).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", folder: ");
		result.append(folder);
		result.append(')');
		return result.toString();
	}
}
