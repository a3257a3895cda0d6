package com.torvevia.mds.universe.business.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.business.BusinessPackage
 * @generated
 */
public class BusinessAdapterFactory extends AdapterFactoryImpl
{
   /**
    * The cached model package.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected static BusinessPackage modelPackage;

   /**
    * Creates an instance of the adapter factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public BusinessAdapterFactory()
   {
      if (modelPackage == null)
      {
         modelPackage = BusinessPackage.eINSTANCE;
      }
   }

   /**
    * Returns whether this factory is applicable for the type of the object.
    * <!-- begin-user-doc -->
    * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
    * <!-- end-user-doc -->
    * @return whether this factory is applicable for the type of the object.
    * @generated
    */
   @Override
   public boolean isFactoryForType(Object object)
   {
      if (object == modelPackage)
      {
         return true;
      }
      if (object instanceof EObject)
      {
         return ((EObject)object).eClass().getEPackage() == modelPackage;
      }
      return false;
   }

   /**
    * The switch that delegates to the <code>createXXX</code> methods.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected BusinessSwitch<Adapter> modelSwitch =
      new BusinessSwitch<Adapter>()
      {
         @Override
         public Adapter caseBusinessItem(BusinessItem object)
         {
            return createBusinessItemAdapter();
         }
         @Override
         public Adapter caseFolder(Folder object)
         {
            return createFolderAdapter();
         }
         @Override
         public Adapter caseBusinessObject(BusinessObject object)
         {
            return createBusinessObjectAdapter();
         }
         @Override
         public Adapter caseDimension(Dimension object)
         {
            return createDimensionAdapter();
         }
         @Override
         public Adapter caseMeasure(Measure object)
         {
            return createMeasureAdapter();
         }
         @Override
         public Adapter caseAttribute(Attribute object)
         {
            return createAttributeAdapter();
         }
         @Override
         public Adapter caseFilter(Filter object)
         {
            return createFilterAdapter();
         }
         @Override
         public Adapter caseHierarchy(Hierarchy object)
         {
            return createHierarchyAdapter();
         }
         @Override
         public Adapter caseLevel(Level object)
         {
            return createLevelAdapter();
         }
         @Override
         public Adapter caseCalculatedMember(CalculatedMember object)
         {
            return createCalculatedMemberAdapter();
         }
         @Override
         public Adapter caseAnalysisDimension(AnalysisDimension object)
         {
            return createAnalysisDimensionAdapter();
         }
         @Override
         public Adapter caseNavigationPath(NavigationPath object)
         {
            return createNavigationPathAdapter();
         }
         @Override
         public Adapter caseAggregationAttribute(AggregationAttribute object)
         {
            return createAggregationAttributeAdapter();
         }
         @Override
         public Adapter caseBusinessSetAlias(BusinessSetAlias object)
         {
            return createBusinessSetAliasAdapter();
         }
         @Override
         public Adapter caseIdentifiable(Identifiable object)
         {
            return createIdentifiableAdapter();
         }
         @Override
         public Adapter caseInheritable(Inheritable object)
         {
            return createInheritableAdapter();
         }
         @Override
         public Adapter caseEntity(Entity object)
         {
            return createEntityAdapter();
         }
         @Override
         public Adapter casePropertyBagSupport(PropertyBagSupport object)
         {
            return createPropertyBagSupportAdapter();
         }
         @Override
         public Adapter defaultCase(EObject object)
         {
            return createEObjectAdapter();
         }
      };

   /**
    * Creates an adapter for the <code>target</code>.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @param target the object to adapt.
    * @return the adapter for the <code>target</code>.
    * @generated
    */
   @Override
   public Adapter createAdapter(Notifier target)
   {
      return modelSwitch.doSwitch((EObject)target);
   }


   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.BusinessItem <em>Business Item</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.BusinessItem
    * @generated
    */
   public Adapter createBusinessItemAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.Folder <em>Folder</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.Folder
    * @generated
    */
   public Adapter createFolderAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.BusinessObject <em>Business Object</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.BusinessObject
    * @generated
    */
   public Adapter createBusinessObjectAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.Dimension <em>Dimension</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.Dimension
    * @generated
    */
   public Adapter createDimensionAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.Attribute <em>Attribute</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.Attribute
    * @generated
    */
   public Adapter createAttributeAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.Measure <em>Measure</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.Measure
    * @generated
    */
   public Adapter createMeasureAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.Filter <em>Filter</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.Filter
    * @generated
    */
   public Adapter createFilterAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.Hierarchy <em>Hierarchy</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.Hierarchy
    * @generated
    */
   public Adapter createHierarchyAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.Level <em>Level</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.Level
    * @generated
    */
   public Adapter createLevelAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.AnalysisDimension <em>Analysis Dimension</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.AnalysisDimension
    * @generated
    */
   public Adapter createAnalysisDimensionAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.NavigationPath <em>Navigation Path</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.NavigationPath
    * @generated
    */
   public Adapter createNavigationPathAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.AggregationAttribute <em>Aggregation Attribute</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.AggregationAttribute
    * @generated
    */
   public Adapter createAggregationAttributeAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.BusinessSetAlias <em>Business Set Alias</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.BusinessSetAlias
    * @generated
    */
   public Adapter createBusinessSetAliasAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.business.CalculatedMember <em>Calculated Member</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.universe.business.CalculatedMember
    * @generated
    */
   public Adapter createCalculatedMemberAdapter()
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
    * @generated
    */
   public Adapter createIdentifiableAdapter()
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
    * @generated
    */
   public Adapter createEntityAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.entity.PropertyBagSupport
    * @generated
    */
   public Adapter createPropertyBagSupportAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Inheritable <em>Inheritable</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torvevia.mds.entity.Inheritable
    * @generated
    */
   public Adapter createInheritableAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for the default case.
    * <!-- begin-user-doc -->
    * This default implementation returns null.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @generated
    */
   public Adapter createEObjectAdapter()
   {
      return null;
   }

} //BusinessAdapterFactory
