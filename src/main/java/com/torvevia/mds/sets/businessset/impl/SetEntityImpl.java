package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Versionable;
import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.SetEntity;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Set Entity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SetEntityImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SetEntityImpl#getInitialSignature <em>Initial Signature</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SetEntityImpl#getCurrentSignature <em>Current Signature</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SetEntityImpl#isDeleted <em>Deleted</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SetEntityImpl#getDependencies <em>Dependencies</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SetEntityImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SetEntityImpl#getLastModifier <em>Last Modifier</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SetEntityImpl extends EntityImpl implements SetEntity {
	
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitialSignature()
	 * @generated
	 * @ordered
	 */
	protected static final String INITIAL_SIGNATURE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitialSignature()
	 * @generated
	 * @ordered
	 */
	protected String initialSignature = INITIAL_SIGNATURE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentSignature()
	 * @generated
	 * @ordered
	 */
	protected static final String CURRENT_SIGNATURE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentSignature()
	 * @generated
	 * @ordered
	 */
	protected String currentSignature = CURRENT_SIGNATURE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDeleted() <em>Deleted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeleted()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DELETED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeleted() <em>Deleted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeleted()
	 * @generated
	 * @ordered
	 */
	protected boolean deleted = DELETED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDependencies() <em>Dependencies</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDependencies()
	 * @generated
	 * @ordered
	 */
	protected EList<Deletable> dependencies;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final long VERSION_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected long version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastModifier() <em>Last Modifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastModifier()
	 * @generated
	 * @ordered
	 */
	protected static final String LAST_MODIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastModifier() <em>Last Modifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastModifier()
	 * @generated
	 * @ordered
	 */
	protected String lastModifier = LAST_MODIFIER_EDEFAULT;

	/**
	 * Set while a copy is in progress
	 */
	private boolean isCopying = false;

	/**
	 * <!-- begin-user-doc -->
	 * Constructor
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected SetEntityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.SET_ENTITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SET_ENTITY__IDENTIFIER, oldIdentifier, identifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getInitialSignature() {
		return initialSignature;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInitialSignature(String newInitialSignature) {
		String oldInitialSignature = initialSignature;
		initialSignature = newInitialSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SET_ENTITY__INITIAL_SIGNATURE, oldInitialSignature, initialSignature));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCurrentSignature() {
		return currentSignature;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCurrentSignature(String newCurrentSignature) {
		String oldCurrentSignature = currentSignature;
		currentSignature = newCurrentSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SET_ENTITY__CURRENT_SIGNATURE, oldCurrentSignature, currentSignature));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDeleted(boolean newDeleted) {
		boolean oldDeleted = deleted;
		deleted = newDeleted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SET_ENTITY__DELETED, oldDeleted, deleted));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Deletable> getDependencies() {
		if (dependencies == null) {
			dependencies = new EObjectEList<Deletable>(Deletable.class, this, 6);
		}
		return dependencies;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVersion(long newVersion) {
		long oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SET_ENTITY__VERSION, oldVersion, version));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastModifier(String newLastModifier) {
		String oldLastModifier = lastModifier;
		lastModifier = newLastModifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SET_ENTITY__LAST_MODIFIER, oldLastModifier, lastModifier));
	}

	/**
	 * Not supported at this level; subclasses provide the copy.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Copiable copyTo(Copiable target) {
		// must be overriden in subclasses
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported at this level; subclasses build the definition.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDefinition() {
		// must be overriden in subclasses
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinesssetPackage.SET_ENTITY__IDENTIFIER: // identifier
				return getIdentifier();
			case BusinesssetPackage.SET_ENTITY__INITIAL_SIGNATURE: // initialSignature
				return getInitialSignature();
			case BusinesssetPackage.SET_ENTITY__CURRENT_SIGNATURE: // currentSignature
				return getCurrentSignature();
			case BusinesssetPackage.SET_ENTITY__DELETED: // deleted
				return isDeleted() ? Boolean.TRUE : Boolean.FALSE;
			case BusinesssetPackage.SET_ENTITY__DEPENDENCIES: // dependencies
				return getDependencies();
			case BusinesssetPackage.SET_ENTITY__VERSION: // version
				return new Long(getVersion());
			case BusinesssetPackage.SET_ENTITY__LAST_MODIFIER: // lastModifier
				return getLastModifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinesssetPackage.SET_ENTITY__IDENTIFIER: // identifier
				setIdentifier((String)newValue);
				return;
			case BusinesssetPackage.SET_ENTITY__INITIAL_SIGNATURE: // initialSignature
				setInitialSignature((String)newValue);
				return;
			case BusinesssetPackage.SET_ENTITY__CURRENT_SIGNATURE: // currentSignature
				setCurrentSignature((String)newValue);
				return;
			case BusinesssetPackage.SET_ENTITY__DELETED: // deleted
				setDeleted((Boolean)newValue);
				return;
			case BusinesssetPackage.SET_ENTITY__DEPENDENCIES: // dependencies
				getDependencies().clear();
				getDependencies().addAll((Collection<? extends Deletable>)newValue);
				return;
			case BusinesssetPackage.SET_ENTITY__VERSION: // version
				setVersion((Long)newValue);
				return;
			case BusinesssetPackage.SET_ENTITY__LAST_MODIFIER: // lastModifier
				setLastModifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.SET_ENTITY__IDENTIFIER: // identifier
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case BusinesssetPackage.SET_ENTITY__INITIAL_SIGNATURE: // initialSignature
				setInitialSignature(INITIAL_SIGNATURE_EDEFAULT);
				return;
			case BusinesssetPackage.SET_ENTITY__CURRENT_SIGNATURE: // currentSignature
				setCurrentSignature(CURRENT_SIGNATURE_EDEFAULT);
				return;
			case BusinesssetPackage.SET_ENTITY__DELETED: // deleted
				setDeleted(DELETED_EDEFAULT);
				return;
			case BusinesssetPackage.SET_ENTITY__DEPENDENCIES: // dependencies
				getDependencies().clear();
				return;
			case BusinesssetPackage.SET_ENTITY__VERSION: // version
				setVersion(VERSION_EDEFAULT);
				return;
			case BusinesssetPackage.SET_ENTITY__LAST_MODIFIER: // lastModifier
				setLastModifier(LAST_MODIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.SET_ENTITY__IDENTIFIER: // identifier
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case BusinesssetPackage.SET_ENTITY__INITIAL_SIGNATURE: // initialSignature
				return INITIAL_SIGNATURE_EDEFAULT == null ? initialSignature != null : !INITIAL_SIGNATURE_EDEFAULT.equals(initialSignature);
			case BusinesssetPackage.SET_ENTITY__CURRENT_SIGNATURE: // currentSignature
				return CURRENT_SIGNATURE_EDEFAULT == null ? currentSignature != null : !CURRENT_SIGNATURE_EDEFAULT.equals(currentSignature);
			case BusinesssetPackage.SET_ENTITY__DELETED: // deleted
				return deleted != DELETED_EDEFAULT;
			case BusinesssetPackage.SET_ENTITY__DEPENDENCIES: // dependencies
				return dependencies != null && !dependencies.isEmpty();
			case BusinesssetPackage.SET_ENTITY__VERSION: // version
				return version != VERSION_EDEFAULT;
			case BusinesssetPackage.SET_ENTITY__LAST_MODIFIER: // lastModifier
				return LAST_MODIFIER_EDEFAULT == null ? lastModifier != null : !LAST_MODIFIER_EDEFAULT.equals(lastModifier);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Identifiable.class) {
			switch (derivedFeatureID) {
				case BusinesssetPackage.SET_ENTITY__IDENTIFIER: return EntityPackage.IDENTIFIABLE__IDENTIFIER;
				default: return -1;
			}
		}
		if (baseClass == Definable.class) {
			switch (derivedFeatureID) {
				case BusinesssetPackage.SET_ENTITY__INITIAL_SIGNATURE: return EntityPackage.DEFINABLE__INITIAL_SIGNATURE;
				case BusinesssetPackage.SET_ENTITY__CURRENT_SIGNATURE: return EntityPackage.DEFINABLE__CURRENT_SIGNATURE;
				default: return -1;
			}
		}
		if (baseClass == Copiable.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Deletable.class) {
			switch (derivedFeatureID) {
				case BusinesssetPackage.SET_ENTITY__DELETED: return EntityPackage.DELETABLE__DELETED;
				case BusinesssetPackage.SET_ENTITY__DEPENDENCIES: return EntityPackage.DELETABLE__DEPENDENCIES;
				default: return -1;
			}
		}
		if (baseClass == Versionable.class) {
			switch (derivedFeatureID) {
				case BusinesssetPackage.SET_ENTITY__VERSION: return EntityPackage.VERSIONABLE__VERSION;
				case BusinesssetPackage.SET_ENTITY__LAST_MODIFIER: return EntityPackage.VERSIONABLE__LAST_MODIFIER;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Identifiable.class) {
			switch (baseFeatureID) {
				case EntityPackage.IDENTIFIABLE__IDENTIFIER: return BusinesssetPackage.SET_ENTITY__IDENTIFIER;
				default: return -1;
			}
		}
		if (baseClass == Definable.class) {
			switch (baseFeatureID) {
				case EntityPackage.DEFINABLE__INITIAL_SIGNATURE: return BusinesssetPackage.SET_ENTITY__INITIAL_SIGNATURE;
				case EntityPackage.DEFINABLE__CURRENT_SIGNATURE: return BusinesssetPackage.SET_ENTITY__CURRENT_SIGNATURE;
				default: return -1;
			}
		}
		if (baseClass == Copiable.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Deletable.class) {
			switch (baseFeatureID) {
				case EntityPackage.DELETABLE__DELETED: return BusinesssetPackage.SET_ENTITY__DELETED;
				case EntityPackage.DELETABLE__DEPENDENCIES: return BusinesssetPackage.SET_ENTITY__DEPENDENCIES;
				default: return -1;
			}
		}
		if (baseClass == Versionable.class) {
			switch (baseFeatureID) {
				case EntityPackage.VERSIONABLE__VERSION: return BusinesssetPackage.SET_ENTITY__VERSION;
				case EntityPackage.VERSIONABLE__LAST_MODIFIER: return BusinesssetPackage.SET_ENTITY__LAST_MODIFIER;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", initialSignature: ");
		result.append(initialSignature);
		result.append(", currentSignature: ");
		result.append(currentSignature);
		result.append(", deleted: ");
		result.append(deleted);
		result.append(", version: ");
		result.append(version);
		result.append(", lastModifier: ");
		result.append(lastModifier);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc --> Prepare a deep copy
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void preCopy() {
		isCopying = true;
	}

	/**
	 * <!-- begin-user-doc --> Reset after a deep copy
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void postCopy() {
		isCopying = false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		if (isCopying) {
			return true;
		} else {
			return super.eIsSet(feature);
		}
	}

} //SetEntityImpl
