package com.torvevia.mds.sets.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.SetsSynchroInfo;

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
public class SetsAdapterFactory extends AdapterFactoryImpl
{

    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *  
     */
    protected static SetsPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *  
     */
    public SetsAdapterFactory()
    {
        // The package is cached in a static field that every instance shares. Only the first
        // constructor reads SetsPackage.eINSTANCE, and that read also makes the package
        // initialize.
        if (modelPackage == null)
        {
            modelPackage = SetsPackage.eINSTANCE;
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
            // defined in the entity package answers false here, even though the switch below has
            // cases for Identifiable and Entity.
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected SetsSwitch < Adapter > modelSwitch = new SetsSwitch < Adapter > ()
    {
        public Adapter caseBusinessSegmentation(BusinessSegmentation object)
        {
            return createBusinessSegmentationAdapter();
        }

        public Adapter caseSetsSynchroInfo(SetsSynchroInfo object)
        {
            return createSetsSynchroInfoAdapter();
        }

        // Identifiable and Entity belong to the entity package, not this one. Overriding
        // createIdentifiableAdapter or createEntityAdapter lets one adapter serve every object the
        // switch sends to these cases.
        public Adapter caseIdentifiable(Identifiable object)
        {
            return createIdentifiableAdapter();
        }

        public Adapter caseEntity(Entity object)
        {
            return createEntityAdapter();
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
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.BusinessSegmentation
     * <em>Segmentation</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *  
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.sets.BusinessSegmentation
     */
    public Adapter createBusinessSegmentationAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.torvevia.mds.sets.SetsSynchroInfo <em>Set Synchro Info</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *  
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.sets.SetsSynchroInfo
     */
    public Adapter createSetsSynchroInfoAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable
     * <em>Identifiable</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *  
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Identifiable
     */
    public Adapter createIdentifiableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity
     * <em>Entity</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     *  
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Entity
     */
    public Adapter createEntityAdapter()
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
