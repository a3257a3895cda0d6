package com.torvevia.mds.datafoundation.view.util;

import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 * It provides an adapter createXXX method for each class of the model.
 */
public class ViewAdapterFactory extends AdapterFactoryImpl
{
    /** The cached model package.    */
    protected static ViewPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public ViewAdapterFactory()
    {
        // This is a static cache shared by every factory; only the first constructor call assigns
        // it.
        if (modelPackage == null)
        {
            modelPackage = ViewPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object)
    {
        // The package object itself is also accepted as a type key.
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            // Only objects whose class is declared directly in the view package match. An instance
            // of a subclass declared in another package returns false, even though doSwitch could
            // reach a case for it by climbing supertypes.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected ViewSwitch<Adapter> modelSwitch =  new ViewSwitch<Adapter>()
    {
        @Override
        public Adapter caseAbstractDataFoundationView(AbstractDataFoundationView object)
        {
            // Case methods ignore the object and return the factory's result. A null here lets the
            // switch try the next supertype: a DataFoundationView with only createEntityAdapter
            // overridden gets the Entity adapter.
            return ViewAdapterFactory.this.createAbstractDataFoundationViewAdapter();
        }

        @Override
        public Adapter caseDataFoundationView(DataFoundationView object)
        {
            return ViewAdapterFactory.this.createDataFoundationViewAdapter();
        }

        @Override
        public Adapter caseMasterDataFoundationView(MasterDataFoundationView object)
        {
            return ViewAdapterFactory.this.createMasterDataFoundationViewAdapter();
        }

        @Override
        public Adapter caseTableView(TableView object)
        {
            // A null here goes straight to createEObjectAdapter, because TableView has no model
            // supertype case in the switch.
            return ViewAdapterFactory.this.createTableViewAdapter();
        }

        @Override
        public Adapter caseComment(Comment object)
        {
            // For a Comment, a null here falls through to createIdentifiableAdapter and then
            // createEObjectAdapter; createEntityAdapter is never tried.
            return ViewAdapterFactory.this.createCommentAdapter();
        }

        @Override
        public Adapter caseEntity(Entity object)
        {
            return ViewAdapterFactory.this.createEntityAdapter();
        }

        @Override
        public Adapter caseIdentifiable(Identifiable object)
        {
            return ViewAdapterFactory.this.createIdentifiableAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object)
        {
            // This is reached last for every model class, and directly for any classifier ID the
            // switch has no case for.
            return ViewAdapterFactory.this.createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        // target must be an EObject, or the cast throws ClassCastException. Unless a subclass
        // overrides a create method, every path ends in createEObjectAdapter and the result is
        // null.
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link AbstractDataFoundationView <em>Abstract Data Foundation View</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see AbstractDataFoundationView
     */
    public Adapter createAbstractDataFoundationViewAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DataFoundationView <em>Data Foundation View</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see DataFoundationView
     */
    public Adapter createDataFoundationViewAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link MasterDataFoundationView <em>Master Data Foundation View</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see MasterDataFoundationView
     */
    public Adapter createMasterDataFoundationViewAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link TableView <em>Table View</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see TableView
     */
    public Adapter createTableViewAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link Comment <em>Comment</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see Comment
     */
    public Adapter createCommentAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Entity
     */
    public Adapter createEntityAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Identifiable
     */
    public Adapter createIdentifiableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
