package com.torvevia.mds.datafoundation.view.util;

import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 */
public class ViewSwitch<T>
{
    /**
     * This is static, so it is shared by every switch instance. It is filled by the first
     * constructor call and compared by identity in doSwitch(EClass, EObject).
     */
    protected static ViewPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public ViewSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = ViewPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model, starting with the actual class
     * of the object and proceeding up the inheritance hierarchy until a non-null result is returned,
     * which is the result of the switch.
     * @param theEObject the object to switch on.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    public T doSwitch(EObject theEObject)
    {
        // theEObject must not be null, because eClass() would throw NullPointerException.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model, starting with the actual class
     * of the object and proceeding up the inheritance hierarchy until a non-null result is returned,
     * which is the result of the switch.
     * @param theEClass the class of the object to switch on.
     * @param theEObject the object to switch on.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject)
    {
        // Classifier IDs only mean something inside the package that declares them. So only
        // classes contained directly in the view package are dispatched by ID, since a class from
        // another package could reuse one of these numbers.
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            // For a class from another package, only the first supertype is climbed; any further
            // supertypes are never visited on this path. A class with no supertypes goes straight
            // to defaultCase.
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model, indicated by the <code>classifierID</code>,
     * passing the object and returning the result.
     * @param classifierID the classifier Id of the class whose <code>caseXXX</code> method is to be called.
     * @param theEObject the object to pass to the <code>caseXXX</code> called.
     * @return the result of the <code>caseXXX</code> called.
     */
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        // classifier IDs of the view package's classes
        switch (classifierID)
        {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW:
            {
                // Each case casts without a check. It relies on the ID belonging to the object's
                // class or one of its supertypes; otherwise a ClassCastException is thrown here.
                AbstractDataFoundationView abstractDataFoundationView = (AbstractDataFoundationView)theEObject;
                // Cases run from the most specific class upward: AbstractDataFoundationView, then
                // Entity, then defaultCase. The first non-null result stops the chain.
                T result = caseAbstractDataFoundationView(abstractDataFoundationView);
                if (result == null) result = caseEntity(abstractDataFoundationView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ViewPackage.DATA_FOUNDATION_VIEW:
            {
                DataFoundationView dataFoundationView = (DataFoundationView)theEObject;
                // A DataFoundationView tries three model cases before defaultCase, so a subclass
                // that overrides only caseEntity still gets its result for this class.
                T result = caseDataFoundationView(dataFoundationView);
                if (result == null) result = caseAbstractDataFoundationView(dataFoundationView);
                if (result == null) result = caseEntity(dataFoundationView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ViewPackage.MASTER_DATA_FOUNDATION_VIEW:
            {
                MasterDataFoundationView masterDataFoundationView = (MasterDataFoundationView)theEObject;
                T result = caseMasterDataFoundationView(masterDataFoundationView);
                if (result == null) result = caseAbstractDataFoundationView(masterDataFoundationView);
                if (result == null) result = caseEntity(masterDataFoundationView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ViewPackage.TABLE_VIEW:
            {
                TableView tableView = (TableView)theEObject;
                // TableView has no model supertype case here, so a null from caseTableView drops
                // straight to defaultCase and caseEntity is never tried.
                T result = caseTableView(tableView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ViewPackage.COMMENT:
            {
                Comment comment = (Comment)theEObject;
                // Comment falls back to caseIdentifiable, not caseEntity.
                T result = caseComment(comment);
                if (result == null) result = caseIdentifiable(comment);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any ID outside 0 to 4 gets only defaultCase, for example a class in the package that
            // has no case here.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Data Foundation View</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Data Foundation View</em>'.
     * @see #doSwitch(EObject)
     */
    public T caseAbstractDataFoundationView(AbstractDataFoundationView object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Foundation View</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Foundation View</em>'.
     * @see #doSwitch(EObject)
     */
    public T caseDataFoundationView(DataFoundationView object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Master Data Foundation View</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Master Data Foundation View</em>'.
     * @see #doSwitch(EObject)
     */
    public T caseMasterDataFoundationView(MasterDataFoundationView object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table View</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Table View</em>'.
     * @see #doSwitch(EObject)
     */
    public T caseTableView(TableView object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Comment</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Comment</em>'.
     * @see #doSwitch(EObject)
     */
    public T caseComment(Comment object)
    {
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
     * @see #doSwitch(EObject)
     */
    public T caseEntity(Entity object)
    {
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
     * @see #doSwitch(EObject)
     */
    public T caseIdentifiable(Identifiable object)
    {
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
     * @see #doSwitch(EObject)
     */
    public T defaultCase(EObject object)
    {
        // Because this returns null, doSwitch returns null for any object that no overridden case
        // handles.
        return null;
    }

}
