/*
 * Holds one Inheritable instance: an Identifiable that also has an optional core
 * UniverseReference, a core item identifier string and an overridable-properties int. Each setter
 * records the old value, stores the new one and sends a SET notification when listeners need it.
 * getCoreReference resolves a proxy reference lazily and sends a RESOLVE notification when
 * resolution swaps the object. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on
 * this class's feature IDs and pass any other ID to IdentifiableImpl.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.UniverseReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Inheritable</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.entity.impl.InheritableImpl#getCoreReference <em>Core Reference</em>}</li>
 *   <li>{@link com.torvevia.mds.entity.impl.InheritableImpl#getCoreItemIdentifier <em>Core Item Identifier</em>}</li>
 *   <li>{@link com.torvevia.mds.entity.impl.InheritableImpl#getOverridableProperties <em>Overridable Properties</em>}</li>
 * </ul>
 * </p>
 */
public class InheritableImpl extends IdentifiableImpl implements Inheritable
{
	/**
	 * The cached value of the '{@link #getCoreReference() <em>Core Reference</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCoreReference()
	 */
    protected UniverseReference coreReference = null;

    /**
	 * The default value of the '{@link #getCoreItemIdentifier() <em>Core Item Identifier</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCoreItemIdentifier()
	 */
    protected static final String CORE_ITEM_IDENTIFIER_EDEFAULT = "";

    /**
	 * The cached value of the '{@link #getCoreItemIdentifier() <em>Core Item Identifier</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCoreItemIdentifier()
	 */
    protected String coreItemIdentifier = CORE_ITEM_IDENTIFIER_EDEFAULT;

    /**
	 * The default value of the '{@link #getOverridableProperties() <em>Overridable Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOverridableProperties()
	 */
    protected static final int OVERRIDABLE_PROPERTIES_EDEFAULT = -1;

    /**
	 * The cached value of the '{@link #getOverridableProperties() <em>Overridable Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOverridableProperties()
	 */
    protected int overridableProperties = OVERRIDABLE_PROPERTIES_EDEFAULT;

    /**
     * A new instance starts with no core reference and with both attributes holding their EDEFAULT
     * constants.
     */
    protected InheritableImpl()
	{
          super();
    }

	@Override
	protected EClass eStaticClass()
	{
          // The reflective machinery resolves feature IDs against this metaclass.
          return EntityPackage.Literals.INHERITABLE;
    }

    public UniverseReference getCoreReference()
	{
        // If the stored reference is a proxy, eResolveProxy tries to load the real object. When
        // that returns a different object, the field is replaced and listeners get a RESOLVE event
        // with the proxy as the old value. An unresolved proxy comes back unchanged, so nothing is
        // sent.
        if (coreReference != null && coreReference.eIsProxy())
		{
              InternalEObject oldCoreReference = (InternalEObject) coreReference;
              coreReference = (UniverseReference) eResolveProxy(oldCoreReference);
              if (coreReference != oldCoreReference && eNotificationRequired())
                  eNotify(new ENotificationImpl(this, Notification.RESOLVE, EntityPackage.INHERITABLE__CORE_REFERENCE, oldCoreReference, coreReference));
        }
        return coreReference;
    }

    /**
     * Returns the raw field, which may still be a proxy; eGet uses this when asked not to resolve.
     */
    public UniverseReference basicGetCoreReference()
	{
        return coreReference;
    }

    /**
     * There is no equality check, so a SET notification goes out on every call when listeners need
     * it, even if the value is unchanged.
     */
    public void setCoreReference(UniverseReference newCoreReference)
	{
        UniverseReference oldCoreReference = coreReference;
        coreReference = newCoreReference;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.INHERITABLE__CORE_REFERENCE, oldCoreReference, coreReference));
    }

    public String getCoreItemIdentifier()
	{
        return coreItemIdentifier;
    }

    public void setCoreItemIdentifier(String newCoreItemIdentifier)
	{
        String oldCoreItemIdentifier = coreItemIdentifier;
        coreItemIdentifier = newCoreItemIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.INHERITABLE__CORE_ITEM_IDENTIFIER, oldCoreItemIdentifier, coreItemIdentifier));
    }

    public int getOverridableProperties()
	{
        return overridableProperties;
    }

    public void setOverridableProperties(int newOverridableProperties)
	{
        int oldOverridableProperties = overridableProperties;
        overridableProperties = newOverridableProperties;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.INHERITABLE__OVERRIDABLE_PROPERTIES, oldOverridableProperties, overridableProperties));
    }

    /**
     * An item is inherited when it has a core reference.
     */
    public boolean isInherited()
	{
		// Because this goes through getCoreReference, calling it can resolve a proxy and fire a
		// RESOLVE notification.
		return this.getCoreReference() != null;
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
          // Feature IDs not handled here fall through to IdentifiableImpl, which covers the
          // inherited identifier. The int attribute is boxed into an Integer.
          switch (featureID)
		{
              case EntityPackage.INHERITABLE__CORE_REFERENCE:
                  if (resolve) return getCoreReference();
                  return basicGetCoreReference();
              case EntityPackage.INHERITABLE__CORE_ITEM_IDENTIFIER:
                  return getCoreItemIdentifier();
              case EntityPackage.INHERITABLE__OVERRIDABLE_PROPERTIES:
                  return new Integer(getOverridableProperties());
          }
          return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue)
	{
          // overridableProperties expects a non-null Integer, because a null would throw on
          // intValue(). The other two cases accept null.
          switch (featureID)
		{
              case EntityPackage.INHERITABLE__CORE_REFERENCE:
                  setCoreReference((UniverseReference)newValue);
                  return;
              case EntityPackage.INHERITABLE__CORE_ITEM_IDENTIFIER:
                  setCoreItemIdentifier((String)newValue);
                  return;
              case EntityPackage.INHERITABLE__OVERRIDABLE_PROPERTIES:
                  setOverridableProperties(((Integer)newValue).intValue());
                  return;
          }
          super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID)
	{
          switch (featureID)
		{
              // Each feature is reset through its setter, so listeners are notified of the reset
              // too.
              case EntityPackage.INHERITABLE__CORE_REFERENCE:
                  setCoreReference((UniverseReference)null);
                  return;
              case EntityPackage.INHERITABLE__CORE_ITEM_IDENTIFIER:
                  setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
                  return;
              case EntityPackage.INHERITABLE__OVERRIDABLE_PROPERTIES:
                  setOverridableProperties(OVERRIDABLE_PROPERTIES_EDEFAULT);
                  return;
          }
          super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID)
	{
          switch (featureID)
		{
              case EntityPackage.INHERITABLE__CORE_REFERENCE:
                  // This reads the field directly without resolving, so an unresolved proxy still
                  // counts as set.
                  return coreReference != null;
              case EntityPackage.INHERITABLE__CORE_ITEM_IDENTIFIER:
                  // The default is non-null, so the null branch is never taken. For example, null
                  // gives !"".equals(null), which is true, so a null identifier counts as set.
                  return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
              case EntityPackage.INHERITABLE__OVERRIDABLE_PROPERTIES:
                  // Any value other than -1 counts as set, including 0.
                  return overridableProperties != OVERRIDABLE_PROPERTIES_EDEFAULT;
          }
          return super.eIsSet(featureID);
    }

	@Override
	public String toString()
	{
        // A proxy prints only the base description. Otherwise the two attribute values are
        // appended, and the core reference is not shown.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (coreItemIdentifier: ");
        result.append(coreItemIdentifier);
        result.append(", overridableProperties: ");
        result.append(overridableProperties);
        result.append(')');
        return result.toString();
    }

} //InheritableImpl
