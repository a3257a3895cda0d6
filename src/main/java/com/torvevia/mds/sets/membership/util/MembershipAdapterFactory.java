package com.torvevia.mds.sets.membership.util;

import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.MembershipTable;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** 
 * 
 * The Adapter Factory for the model. It provides an adapter <code>createXXX</code> method for each class of the
 * model. <!-- end-user-doc -->
 *  
 */
public class MembershipAdapterFactory extends AdapterFactoryImpl
{

    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *  
     */
    protected static MembershipPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *  
     */
    public MembershipAdapterFactory()
    {
        // The package is cached in a static field that every instance shares. Only the first
        // constructor reads the singleton, and that read also makes the package initialize.
        if (modelPackage == null)
        {
            modelPackage = MembershipPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This
     * implementation returns <code>true</code> if the object is either the model's package or is an instance
     * object of the model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            // Objects are matched by identity of their owning package, so an object whose class is
            // defined in another package answers false.
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected MembershipSwitch < Adapter > modelSwitch = new MembershipSwitch < Adapter > ()
    {
        public Adapter caseMembershipTable(MembershipTable object)
        {
            return createMembershipTableAdapter();
        }

        public Adapter defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> This default implementation
     * returns null. <!-- end-user-doc -->
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target)
    {
        // The cast throws ClassCastException for a Notifier that is not an EObject, so callers are
        // expected to have checked isFactoryForType first.
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.membership.MembershipTable
     * <em>Table</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc
     * -->
     *  
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.sets.membership.MembershipTable
     */
    public Adapter createMembershipTableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns
     * null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter()
    {
        // Every create method here returns null, so unless a subclass overrides them,
        // createAdapter yields no adapter for any target.
        return null;
    }

}
