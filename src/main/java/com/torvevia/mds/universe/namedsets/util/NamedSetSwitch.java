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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.namedsets.NamedSetPackage
 * @generated
 */
public class NamedSetSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected static NamedSetPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NamedSetSwitch() {
    if (modelPackage == null) {
      modelPackage = NamedSetPackage.eINSTANCE;
    }
  }

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
  public T doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
    if (theEClass.eContainer() == modelPackage) {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else {
      List<EClass> eSuperTypes = theEClass.getESuperTypes();
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch(eSuperTypes.get(0), theEObject);
    }
  }

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      case NamedSetPackage.NAMED_SET: {
        NamedSet namedSet = (NamedSet)theEObject;
        T result = caseNamedSet(namedSet);
        if (result == null) result = caseBusinessItem(namedSet);
        if (result == null) result = caseInheritable(namedSet);
        if (result == null) result = caseEntity(namedSet);
        if (result == null) result = casePropertyBagSupport(namedSet);
        if (result == null) result = caseIdentifiable(namedSet);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case NamedSetPackage.SET_ITEM: {
        SetItem setItem = (SetItem)theEObject;
        T result = caseSetItem(setItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case NamedSetPackage.MEMBER_SET_ITEM: {
        MemberSetItem memberSetItem = (MemberSetItem)theEObject;
        T result = caseMemberSetItem(memberSetItem);
        if (result == null) result = caseSetItem(memberSetItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case NamedSetPackage.LEVEL_SET_ITEM: {
        LevelSetItem levelSetItem = (LevelSetItem)theEObject;
        T result = caseLevelSetItem(levelSetItem);
        if (result == null) result = caseSetItem(levelSetItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM: {
        CalculatedMemberSetItem calculatedMemberSetItem = (CalculatedMemberSetItem)theEObject;
        T result = caseCalculatedMemberSetItem(calculatedMemberSetItem);
        if (result == null) result = caseSetItem(calculatedMemberSetItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case NamedSetPackage.NAMED_SET_SET_ITEM: {
        NamedSetSetItem namedSetSetItem = (NamedSetSetItem)theEObject;
        T result = caseNamedSetSetItem(namedSetSetItem);
        if (result == null) result = caseSetItem(namedSetSetItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case NamedSetPackage.FUNCTION_SET_ITEM: {
        FunctionSetItem functionSetItem = (FunctionSetItem)theEObject;
        T result = caseFunctionSetItem(functionSetItem);
        if (result == null) result = caseSetItem(functionSetItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case NamedSetPackage.PROMPT_SET_ITEM: {
        PromptSetItem promptSetItem = (PromptSetItem)theEObject;
        T result = casePromptSetItem(promptSetItem);
        if (result == null) result = caseSetItem(promptSetItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Set</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedSet(NamedSet object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Set Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Set Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSetItem(SetItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Member Set Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Member Set Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMemberSetItem(MemberSetItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Level Set Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Level Set Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLevelSetItem(LevelSetItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculated Member Set Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculated Member Set Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculatedMemberSetItem(CalculatedMemberSetItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Set Set Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Set Set Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedSetSetItem(NamedSetSetItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Set Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function Set Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctionSetItem(FunctionSetItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Prompt Set Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prompt Set Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePromptSetItem(PromptSetItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIdentifiable(Identifiable object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEntity(Entity object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property Bag Support</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Bag Support</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePropertyBagSupport(PropertyBagSupport object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inheritable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inheritable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInheritable(Inheritable object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessItem(BusinessItem object) {
    return null;
  }

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
    return null;
  }

}
