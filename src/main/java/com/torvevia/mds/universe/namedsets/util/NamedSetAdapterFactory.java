package com.torvevia.mds.universe.namedsets.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.namedsets.NamedSetPackage
 * @generated
 */
public class NamedSetAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected static NamedSetPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NamedSetAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = NamedSetPackage.eINSTANCE;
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
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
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
	protected NamedSetSwitch<Adapter> modelSwitch =
    new NamedSetSwitch<Adapter>() {
      @Override
      public Adapter caseNamedSet(NamedSet object) {
        return createNamedSetAdapter();
      }
      @Override
      public Adapter caseSetItem(SetItem object) {
        return createSetItemAdapter();
      }
      @Override
      public Adapter caseMemberSetItem(MemberSetItem object) {
        return createMemberSetItemAdapter();
      }
      @Override
      public Adapter caseLevelSetItem(LevelSetItem object) {
        return createLevelSetItemAdapter();
      }
      @Override
      public Adapter caseCalculatedMemberSetItem(CalculatedMemberSetItem object) {
        return createCalculatedMemberSetItemAdapter();
      }
      @Override
      public Adapter caseNamedSetSetItem(NamedSetSetItem object) {
        return createNamedSetSetItemAdapter();
      }
      @Override
      public Adapter caseFunctionSetItem(FunctionSetItem object) {
        return createFunctionSetItemAdapter();
      }
      @Override
      public Adapter casePromptSetItem(PromptSetItem object) {
        return createPromptSetItemAdapter();
      }
      @Override
      public Adapter caseIdentifiable(Identifiable object) {
        return createIdentifiableAdapter();
      }
      @Override
      public Adapter caseInheritable(Inheritable object) {
        return createInheritableAdapter();
      }
      @Override
      public Adapter caseEntity(Entity object) {
        return createEntityAdapter();
      }
      @Override
      public Adapter casePropertyBagSupport(PropertyBagSupport object) {
        return createPropertyBagSupportAdapter();
      }
      @Override
      public Adapter caseBusinessItem(BusinessItem object) {
        return createBusinessItemAdapter();
      }
      @Override
      public Adapter defaultCase(EObject object) {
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
  public Adapter createAdapter(Notifier target) {
    return modelSwitch.doSwitch((EObject)target);
  }


	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.NamedSet <em>Named Set</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.NamedSet
	 * @generated
	 */
	public Adapter createNamedSetAdapter() {
    return null;
  }

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.SetItem <em>Set Item</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.SetItem
	 * @generated
	 */
	public Adapter createSetItemAdapter() {
    return null;
  }

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.MemberSetItem <em>Member Set Item</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.MemberSetItem
	 * @generated
	 */
	public Adapter createMemberSetItemAdapter() {
    return null;
  }

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.LevelSetItem <em>Level Set Item</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.LevelSetItem
	 * @generated
	 */
	public Adapter createLevelSetItemAdapter() {
    return null;
  }

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem <em>Calculated Member Set Item</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem
	 * @generated
	 */
	public Adapter createCalculatedMemberSetItemAdapter() {
    return null;
  }

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.NamedSetSetItem <em>Named Set Set Item</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.NamedSetSetItem
	 * @generated
	 */
	public Adapter createNamedSetSetItemAdapter() {
    return null;
  }

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.FunctionSetItem <em>Function Set Item</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.FunctionSetItem
	 * @generated
	 */
	public Adapter createFunctionSetItemAdapter() {
    return null;
  }

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.namedsets.PromptSetItem <em>Prompt Set Item</em>}'.
	 * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.namedsets.PromptSetItem
	 * @generated
	 */
	public Adapter createPromptSetItemAdapter() {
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
	public Adapter createIdentifiableAdapter() {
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
	public Adapter createEntityAdapter() {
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
	public Adapter createPropertyBagSupportAdapter() {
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
	public Adapter createInheritableAdapter() {
    return null;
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
	public Adapter createBusinessItemAdapter() {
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
	public Adapter createEObjectAdapter() {
    return null;
  }

}
