package com.torvevia.mds.sets.businessset.util;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Versionable;
import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinessNumericYesNo;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetHistory;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinessStringYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.ConsumptionInfo;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;
import com.torvevia.mds.sets.businessset.GroupMember;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.QueryPanelStep;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.SetEntity;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.SetNode;
import com.torvevia.mds.sets.businessset.SetRootFolder;
import com.torvevia.mds.sets.businessset.StepDetails;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.businessset.VisualDataObject;
import com.torvevia.mds.sets.businessset.VisualDataObjectValue;
import com.torvevia.mds.sets.businessset.VisualDataYesNo;
import com.torvevia.mds.sets.businessset.VisualSetParentUniverse;
import com.torvevia.mds.sets.businessset.VisualSetSegmentSelection;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.businessset.XIBusinessSet;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.sets.businessset.BusinesssetPackage
 * @generated
 */
public class BusinesssetSwitch<T>
{
    /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
    protected static BusinesssetPackage modelPackage;

    /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
    public BusinesssetSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = BusinesssetPackage.eINSTANCE;
        }
    }

    /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
    public T doSwitch(EObject theEObject)
    {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
    protected T doSwitch(EClass theEClass, EObject theEObject)
    {
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            case BusinesssetPackage.SET_NODE:
            {
                SetNode setNode = (SetNode) theEObject;
                T result = caseSetNode(setNode);
                if (result == null) result = caseSetEntity(setNode);
                if (result == null) result = caseEntity(setNode);
                if (result == null) result = caseIdentifiable(setNode);
                if (result == null) result = caseDefinable(setNode);
                if (result == null) result = caseCopiable(setNode);
                if (result == null) result = caseDeletable(setNode);
                if (result == null) result = caseVersionable(setNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.SET_CONTAINER:
            {
                SetContainer setContainer = (SetContainer) theEObject;
                T result = caseSetContainer(setContainer);
                if (result == null) result = caseSetNode(setContainer);
                if (result == null) result = caseSetEntity(setContainer);
                if (result == null) result = caseEntity(setContainer);
                if (result == null) result = caseIdentifiable(setContainer);
                if (result == null) result = caseDefinable(setContainer);
                if (result == null) result = caseCopiable(setContainer);
                if (result == null) result = caseDeletable(setContainer);
                if (result == null) result = caseVersionable(setContainer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.SET_FOLDER:
            {
                SetFolder setFolder = (SetFolder) theEObject;
                T result = caseSetFolder(setFolder);
                if (result == null) result = caseSetContainer(setFolder);
                if (result == null) result = caseSetNode(setFolder);
                if (result == null) result = caseSetEntity(setFolder);
                if (result == null) result = caseEntity(setFolder);
                if (result == null) result = caseIdentifiable(setFolder);
                if (result == null) result = caseDefinable(setFolder);
                if (result == null) result = caseCopiable(setFolder);
                if (result == null) result = caseDeletable(setFolder);
                if (result == null) result = caseVersionable(setFolder);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.PROCESSING_GROUP:
            {
                ProcessingGroup processingGroup = (ProcessingGroup) theEObject;
                T result = caseProcessingGroup(processingGroup);
                if (result == null) result = caseSetEntity(processingGroup);
                if (result == null) result = caseEntity(processingGroup);
                if (result == null) result = caseIdentifiable(processingGroup);
                if (result == null) result = caseDefinable(processingGroup);
                if (result == null) result = caseCopiable(processingGroup);
                if (result == null) result = caseDeletable(processingGroup);
                if (result == null) result = caseVersionable(processingGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.SET_ROOT_FOLDER:
            {
                SetRootFolder setRootFolder = (SetRootFolder) theEObject;
                T result = caseSetRootFolder(setRootFolder);
                if (result == null) result = caseSetFolder(setRootFolder);
                if (result == null) result = caseSetContainer(setRootFolder);
                if (result == null) result = caseSetNode(setRootFolder);
                if (result == null) result = caseSetEntity(setRootFolder);
                if (result == null) result = caseEntity(setRootFolder);
                if (result == null) result = caseIdentifiable(setRootFolder);
                if (result == null) result = caseDefinable(setRootFolder);
                if (result == null) result = caseCopiable(setRootFolder);
                if (result == null) result = caseDeletable(setRootFolder);
                if (result == null) result = caseVersionable(setRootFolder);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.BUSINESS_SET:
            {
                BusinessSet businessSet = (BusinessSet) theEObject;
                T result = caseBusinessSet(businessSet);
                if (result == null) result = caseSetNode(businessSet);
                if (result == null) result = caseSetEntity(businessSet);
                if (result == null) result = caseEntity(businessSet);
                if (result == null) result = caseIdentifiable(businessSet);
                if (result == null) result = caseDefinable(businessSet);
                if (result == null) result = caseCopiable(businessSet);
                if (result == null) result = caseDeletable(businessSet);
                if (result == null) result = caseVersionable(businessSet);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.XI_BUSINESS_SET:
            {
                XIBusinessSet xiBusinessSet = (XIBusinessSet) theEObject;
                T result = caseXIBusinessSet(xiBusinessSet);
                if (result == null) result = caseBusinessSet(xiBusinessSet);
                if (result == null) result = caseSetNode(xiBusinessSet);
                if (result == null) result = caseSetEntity(xiBusinessSet);
                if (result == null) result = caseEntity(xiBusinessSet);
                if (result == null) result = caseIdentifiable(xiBusinessSet);
                if (result == null) result = caseDefinable(xiBusinessSet);
                if (result == null) result = caseCopiable(xiBusinessSet);
                if (result == null) result = caseDeletable(xiBusinessSet);
                if (result == null) result = caseVersionable(xiBusinessSet);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.BUSINESS_STEP:
            {
                BusinessStep businessStep = (BusinessStep) theEObject;
                T result = caseBusinessStep(businessStep);
                if (result == null) result = caseIdentifiable(businessStep);
                if (result == null) result = caseEntity(businessStep);
                if (result == null) result = caseDefinable(businessStep);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.STEP_DETAILS:
            {
                StepDetails stepDetails = (StepDetails) theEObject;
                T result = caseStepDetails(stepDetails);
                if (result == null) result = caseEntity(stepDetails);
                if (result == null) result = caseDefinable(stepDetails);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.VISUAL_DATA_OBJECT:
            {
                VisualDataObject visualDataObject = (VisualDataObject) theEObject;
                T result = caseVisualDataObject(visualDataObject);
                if (result == null) result = caseStepDetails(visualDataObject);
                if (result == null) result = caseEntity(visualDataObject);
                if (result == null) result = caseDefinable(visualDataObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.QUERY_PANEL_STEP:
            {
                QueryPanelStep queryPanelStep = (QueryPanelStep) theEObject;
                T result = caseQueryPanelStep(queryPanelStep);
                if (result == null) result = caseStepDetails(queryPanelStep);
                if (result == null) result = caseEntity(queryPanelStep);
                if (result == null) result = caseDefinable(queryPanelStep);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE:
            {
                VisualDataObjectValue visualDataObjectValue = (VisualDataObjectValue) theEObject;
                T result = caseVisualDataObjectValue(visualDataObjectValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE:
            {
                VisualSetParentUniverse visualSetParentUniverse = (VisualSetParentUniverse) theEObject;
                T result = caseVisualSetParentUniverse(visualSetParentUniverse);
                if (result == null) result = caseStepDetails(visualSetParentUniverse);
                if (result == null) result = caseEntity(visualSetParentUniverse);
                if (result == null) result = caseDefinable(visualSetParentUniverse);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.VISUAL_SET_UNIVERSE:
            {
                VisualSetUniverse visualSetUniverse = (VisualSetUniverse) theEObject;
                T result = caseVisualSetUniverse(visualSetUniverse);
                if (result == null) result = caseEntity(visualSetUniverse);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET:
            {
                VisualSetUniverseSet visualSetUniverseSet = (VisualSetUniverseSet) theEObject;
                T result = caseVisualSetUniverseSet(visualSetUniverseSet);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION:
            {
                VisualSetSegmentSelection visualSetSegmentSelection = (VisualSetSegmentSelection) theEObject;
                T result = caseVisualSetSegmentSelection(visualSetSegmentSelection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.VISUAL_DATA_YES_NO:
            {
                VisualDataYesNo visualDataYesNo = (VisualDataYesNo) theEObject;
                T result = caseVisualDataYesNo(visualDataYesNo);
                if (result == null) result = caseEntity(visualDataYesNo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.BUSINESS_DATE_YES_NO:
            {
                BusinessDateYesNo businessDateYesNo = (BusinessDateYesNo) theEObject;
                T result = caseBusinessDateYesNo(businessDateYesNo);
                if (result == null) result = caseVisualDataYesNo(businessDateYesNo);
                if (result == null) result = caseEntity(businessDateYesNo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO:
            {
                BusinessNumericYesNo businessNumericYesNo = (BusinessNumericYesNo) theEObject;
                T result = caseBusinessNumericYesNo(businessNumericYesNo);
                if (result == null) result = caseVisualDataYesNo(businessNumericYesNo);
                if (result == null) result = caseEntity(businessNumericYesNo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.BUSINESS_STRING_YES_NO:
            {
                BusinessStringYesNo businessStringYesNo = (BusinessStringYesNo) theEObject;
                T result = caseBusinessStringYesNo(businessStringYesNo);
                if (result == null) result = caseVisualDataYesNo(businessStringYesNo);
                if (result == null) result = caseEntity(businessStringYesNo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.DATE_YES_NO_CONDITION:
            {
                DateYesNoCondition dateYesNoCondition = (DateYesNoCondition) theEObject;
                T result = caseDateYesNoCondition(dateYesNoCondition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.BUSINESS_SET_HISTORY:
            {
                BusinessSetHistory businessSetHistory = (BusinessSetHistory) theEObject;
                T result = caseBusinessSetHistory(businessSetHistory);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.SUBJECT:
            {
                Subject subject = (Subject) theEObject;
                T result = caseSubject(subject);
                if (result == null) result = caseIdentifiable(subject);
                if (result == null) result = caseEntity(subject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.CONSUMPTION_INFO:
            {
                ConsumptionInfo consumptionInfo = (ConsumptionInfo) theEObject;
                T result = caseConsumptionInfo(consumptionInfo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.SET_ENTITY:
            {
                SetEntity setEntity = (SetEntity) theEObject;
                T result = caseSetEntity(setEntity);
                if (result == null) result = caseEntity(setEntity);
                if (result == null) result = caseIdentifiable(setEntity);
                if (result == null) result = caseDefinable(setEntity);
                if (result == null) result = caseCopiable(setEntity);
                if (result == null) result = caseDeletable(setEntity);
                if (result == null) result = caseVersionable(setEntity);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinesssetPackage.GROUP_MEMBER:
            {
                GroupMember groupMember = (GroupMember) theEObject;
                T result = caseGroupMember(groupMember);
                if (result == null) result = caseDefinable(groupMember);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Set Node</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Set Node</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseSetNode(SetNode object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Set Container</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Set Container</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseSetContainer(SetContainer object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Set Folder</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Set Folder</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseSetFolder(SetFolder object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Processing Group</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Processing Group</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseProcessingGroup(ProcessingGroup object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Set Root Folder</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Set Root Folder</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseSetRootFolder(SetRootFolder object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Business Set</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Business Set</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseBusinessSet(BusinessSet object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>XI Business Set</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>XI Business Set</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseXIBusinessSet(XIBusinessSet object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Business Step</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Business Step</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseBusinessStep(BusinessStep object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Step Details</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Step Details</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseStepDetails(StepDetails object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Visual Data Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Visual Data Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVisualDataObject(VisualDataObject object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Query Panel Step</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Panel Step</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseQueryPanelStep(QueryPanelStep object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Visual Data Object Value</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Visual Data Object Value</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVisualDataObjectValue(VisualDataObjectValue object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Visual Set Parent Universe</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Visual Set Parent Universe</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVisualSetParentUniverse(VisualSetParentUniverse object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Visual Set Universe</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Visual Set Universe</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVisualSetUniverse(VisualSetUniverse object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Visual Set Universe Set</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Visual Set Universe Set</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVisualSetUniverseSet(VisualSetUniverseSet object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Visual Set Segment Selection</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Visual Set Segment Selection</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVisualSetSegmentSelection(VisualSetSegmentSelection object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Visual Data Yes No</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Visual Data Yes No</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVisualDataYesNo(VisualDataYesNo object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Business Date Yes No</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Business Date Yes No</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseBusinessDateYesNo(BusinessDateYesNo object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Business Numeric Yes No</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Business Numeric Yes No</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseBusinessNumericYesNo(BusinessNumericYesNo object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Business String Yes No</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Business String Yes No</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseBusinessStringYesNo(BusinessStringYesNo object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Date Yes No Condition</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Date Yes No Condition</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseDateYesNoCondition(DateYesNoCondition object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Business Set History</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Business Set History</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseBusinessSetHistory(BusinessSetHistory object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Subject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Subject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseSubject(Subject object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Consumption Info</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Consumption Info</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseConsumptionInfo(ConsumptionInfo object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Set Entity</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Set Entity</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseSetEntity(SetEntity object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Group Member</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Group Member</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseGroupMember(GroupMember object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseIdentifiable(Identifiable object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Copiable</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Copiable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseCopiable(Copiable object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Deletable</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Deletable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseDeletable(Deletable object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Versionable</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Versionable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseVersionable(Versionable object)
    {
        return null;
    }

    /**
   * Returns the result of interpreting the object as an instance of '<em>Definable</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Definable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
    public T caseDefinable(Definable object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
    public T defaultCase(EObject object)
    {
        return null;
    }

}
