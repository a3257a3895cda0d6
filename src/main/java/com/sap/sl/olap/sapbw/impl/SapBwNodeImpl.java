/*
 * Base browse-tree node with four string attributes: name, description, technical name and parent
 * technical name, each defaulting to null. Setters store values exactly as given, with no
 * coercion, and send a SET notification when adapters are attached. The reflective eGet, eSet,
 * eUnset and eIsSet methods map the four feature IDs onto these accessors, and toString prints all
 * four. The parent is recorded only as a technical name string, while the child-nodes criterion
 * holds a node object directly. SapBwFolderImpl extends this class and puts its own switch cases
 * and toString group in front of these.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwNode</b></em>'.
 */
public class SapBwNodeImpl extends EObjectImpl implements SapBwNode {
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
	 * The default value of the '{@link #getTechnicalName() <em>TechnicalName</em>}' attribute.
	 */
	protected static final String TECHNICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTechnicalName() <em>TechnicalName</em>}' attribute.
	 */
	protected String technicalName = TECHNICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentTechnicalName() <em>ParentTechnicalName</em>}' attribute.
	 */
	protected static final String PARENT_TECHNICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentTechnicalName() <em>ParentTechnicalName</em>}' attribute.
	 */
	protected String parentTechnicalName = PARENT_TECHNICAL_NAME_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_NODE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		// Unlike the enum attributes in the other classes, null is stored as is. Since null is
		// also the default, setName(null) makes eIsSet report the name as unset.
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getTechnicalName() {
		return technicalName;
	}

	@Override
	public void setTechnicalName(String newValue) {
		String oldTechnicalName = technicalName;
		// The technical name is stored without any format or uniqueness check.
		technicalName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME, oldTechnicalName, technicalName));
	}

	@Override
	public String getParentTechnicalName() {
		return parentTechnicalName;
	}

	@Override
	public void setParentTechnicalName(String newValue) {
		// The parent is kept as a plain string. Nothing here checks that it matches another node's
		// technical name.
		String oldParentTechnicalName = parentTechnicalName;
		parentTechnicalName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME, oldParentTechnicalName, parentTechnicalName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Only these four IDs are handled here. Subclass IDs are matched in the subclass switch
		// before a call reaches this one, and any remaining ID goes to the superclass.
		switch (featureID) {
			case SapbwPackage.SAP_BW_NODE__NAME:
				return getName();
			case SapbwPackage.SAP_BW_NODE__DESCRIPTION:
				return getDescription();
			case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
				return getTechnicalName();
			case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
				return getParentTechnicalName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_NODE__NAME:
				setName((String)newValue);
				return;
			case SapbwPackage.SAP_BW_NODE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
				setTechnicalName((String)newValue);
				return;
			case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
				setParentTechnicalName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_NODE__NAME:
				// Unsetting any of the four attributes calls its setter with null, which is the
				// default, so a SET notification with null as the new value is sent.
				setName(NAME_EDEFAULT);
				return;
			case SapbwPackage.SAP_BW_NODE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
				setTechnicalName(TECHNICAL_NAME_EDEFAULT);
				return;
			case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
				setParentTechnicalName(PARENT_TECHNICAL_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_NODE__NAME:
				// Every default is null, so each attribute counts as set exactly when it is
				// non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SapbwPackage.SAP_BW_NODE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
				return TECHNICAL_NAME_EDEFAULT == null ? technicalName != null : !TECHNICAL_NAME_EDEFAULT.equals(technicalName);
			case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
				return PARENT_TECHNICAL_NAME_EDEFAULT == null ? parentTechnicalName != null : !PARENT_TECHNICAL_NAME_EDEFAULT.equals(parentTechnicalName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base string is returned.
		if (eIsProxy()) return super.toString();

		// The output names all four attributes in a fixed order, and a null value prints as
		// "null". For example, a node with only name "Sales" gives "... (name: Sales, description:
		// null, technicalName: null, parentTechnicalName: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", technicalName: ");
		result.append(technicalName);
		result.append(", parentTechnicalName: ");
		result.append(parentTechnicalName);
		result.append(')');
		return result.toString();
	}
}
