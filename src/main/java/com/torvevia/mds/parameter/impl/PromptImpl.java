package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.InheritableImpl;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.PeriodType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Prompt</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getPropertyBag
 * <em>Property Bag</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isHidden
 * <em>Hidden</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDependantPrompts
 * <em>Dependant Prompts</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getQuestion
 * <em>Question</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getDataType
 * <em>Data Type</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getKeyDataType
 * <em>Key Data Type</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isWithListOfValues
 * <em>With List Of Values</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesBusinessObjectIdentifier
 * <em>List Of Values Business Object Identifier</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValues
 * <em>List Of Values</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesMappingIndex
 * <em>List Of Values Mapping Index</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isIndexAware
 * <em>Index Aware</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isConstrained
 * <em>Constrained</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isPromptToUser
 * <em>Prompt To User</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isDefaultValuesEnabled
 * <em>Default Values Enabled</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDefaultValues
 * <em>Default Values</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getDefaultAnswer
 * <em>Default Answer</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getEditMask
 * <em>Edit Mask</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isAllowMultiValues
 * <em>Allow Multi Values</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getMemberSelectionMode
 * <em>Member Selection Mode</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isKeepLastValues
 * <em>Keep Last Values</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getUserPosition
 * <em>User Position</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isOptional
 * <em>Optional</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getSelectionType
 * <em>Selection Type</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isDynamicDefaultValuesEnabled
 * <em>Dynamic Default Values Enabled</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDynamicDefaultAnswer
 * <em>Dynamic Default Answer</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getAnswerType
 * <em>Answer Type</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isMultipleEntries
 * <em>Multiple Entries</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getPeriodType
 * <em>Period Type</em>}</li>
 * <li>
 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getOperandDefinitions
 * <em>Operand Definitions</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class PromptImpl extends InheritableImpl implements Prompt {
	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getBusinessName()
	 * <em>Business Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getBusinessName()
	 * @generated
	 * @ordered
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getBusinessName()
	 * <em>Business Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getBusinessName()
	 * @generated
	 * @ordered
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDescription()
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDescription()
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getPropertyBag()
	 * <em>Property Bag</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPropertyBag()
	 * @generated
	 * @ordered
	 */
	protected PropertyBag propertyBag;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isHidden()
	 * <em>Hidden</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isHidden()
	 * <em>Hidden</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDependantPrompts()
	 * <em>Dependant Prompts</em>}' reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDependantPrompts()
	 * @generated
	 * @ordered
	 */
	protected EList<Prompt> dependantPrompts;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getQuestion()
	 * <em>Question</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getQuestion()
	 * @generated
	 * @ordered
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getQuestion()
	 * <em>Question</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getQuestion()
	 * @generated
	 * @ordered
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDataType()
	 * <em>Data Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.UNKNOWN;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDataType()
	 * <em>Data Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getKeyDataType()
	 * <em>Key Data Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getKeyDataType()
	 * @generated
	 * @ordered
	 */
	protected static final DataType KEY_DATA_TYPE_EDEFAULT = DataType.UNKNOWN;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getKeyDataType()
	 * <em>Key Data Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getKeyDataType()
	 * @generated
	 * @ordered
	 */
	protected DataType keyDataType = KEY_DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isWithListOfValues()
	 * <em>With List Of Values</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isWithListOfValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isWithListOfValues()
	 * <em>With List Of Values</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isWithListOfValues()
	 * @generated
	 * @ordered
	 */
	protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesBusinessObjectIdentifier()
	 * <em>List Of Values Business Object Identifier</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getListOfValuesBusinessObjectIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesBusinessObjectIdentifier()
	 * <em>List Of Values Business Object Identifier</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getListOfValuesBusinessObjectIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String listOfValuesBusinessObjectIdentifier = LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValues()
	 * <em>List Of Values</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getListOfValues()
	 * @generated
	 * @ordered
	 */
	protected Lov listOfValues;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesMappingIndex()
	 * <em>List Of Values Mapping Index</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getListOfValuesMappingIndex()
	 * @generated
	 * @ordered
	 */
	protected static final int LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesMappingIndex()
	 * <em>List Of Values Mapping Index</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getListOfValuesMappingIndex()
	 * @generated
	 * @ordered
	 */
	protected int listOfValuesMappingIndex = LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isIndexAware()
	 * <em>Index Aware</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isIndexAware()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INDEX_AWARE_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isIndexAware()
	 * <em>Index Aware</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isIndexAware()
	 * @generated
	 * @ordered
	 */
	protected boolean indexAware = INDEX_AWARE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isConstrained()
	 * <em>Constrained</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isConstrained()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CONSTRAINED_EDEFAULT = true;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isConstrained()
	 * <em>Constrained</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isConstrained()
	 * @generated
	 * @ordered
	 */
	protected boolean constrained = CONSTRAINED_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isPromptToUser()
	 * <em>Prompt To User</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isPromptToUser()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PROMPT_TO_USER_EDEFAULT = true;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isPromptToUser()
	 * <em>Prompt To User</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isPromptToUser()
	 * @generated
	 * @ordered
	 */
	protected boolean promptToUser = PROMPT_TO_USER_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isDefaultValuesEnabled()
	 * <em>Default Values Enabled</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isDefaultValuesEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEFAULT_VALUES_ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isDefaultValuesEnabled()
	 * <em>Default Values Enabled</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isDefaultValuesEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean defaultValuesEnabled = DEFAULT_VALUES_ENABLED_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDefaultValues()
	 * <em>Default Values</em>}' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getDefaultValues()
	 * @generated
	 * @ordered
	 */
	protected EList<RowValue> defaultValues;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDefaultAnswer()
	 * <em>Default Answer</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDefaultAnswer()
	 * @generated
	 * @ordered
	 */
	protected Answer defaultAnswer;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getEditMask()
	 * <em>Edit Mask</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getEditMask()
	 * @generated
	 * @ordered
	 */
	protected static final String EDIT_MASK_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getEditMask()
	 * <em>Edit Mask</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getEditMask()
	 * @generated
	 * @ordered
	 */
	protected String editMask = EDIT_MASK_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isAllowMultiValues()
	 * <em>Allow Multi Values</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isAllowMultiValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ALLOW_MULTI_VALUES_EDEFAULT = true;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isAllowMultiValues()
	 * <em>Allow Multi Values</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isAllowMultiValues()
	 * @generated
	 * @ordered
	 */
	protected boolean allowMultiValues = ALLOW_MULTI_VALUES_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getMemberSelectionMode()
	 * <em>Member Selection Mode</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getMemberSelectionMode()
	 * @generated
	 * @ordered
	 */
	protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.LEAF;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getMemberSelectionMode()
	 * <em>Member Selection Mode</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getMemberSelectionMode()
	 * @generated
	 * @ordered
	 */
	protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isKeepLastValues()
	 * <em>Keep Last Values</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isKeepLastValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean KEEP_LAST_VALUES_EDEFAULT = true;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isKeepLastValues()
	 * <em>Keep Last Values</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isKeepLastValues()
	 * @generated
	 * @ordered
	 */
	protected boolean keepLastValues = KEEP_LAST_VALUES_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getUserPosition()
	 * <em>User Position</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getUserPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int USER_POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getUserPosition()
	 * <em>User Position</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getUserPosition()
	 * @generated
	 * @ordered
	 */
	protected int userPosition = USER_POSITION_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isOptional()
	 * <em>Optional</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isOptional()
	 * @generated
	 * @ordered
	 */
	protected static final boolean OPTIONAL_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isOptional()
	 * <em>Optional</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isOptional()
	 * @generated
	 * @ordered
	 */
	protected boolean optional = OPTIONAL_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getSelectionType()
	 * <em>Selection Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.MULTI_VALUE;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getSelectionType()
	 * <em>Selection Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isDynamicDefaultValuesEnabled()
	 * <em>Dynamic Default Values Enabled</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #isDynamicDefaultValuesEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DYNAMIC_DEFAULT_VALUES_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isDynamicDefaultValuesEnabled()
	 * <em>Dynamic Default Values Enabled</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #isDynamicDefaultValuesEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean dynamicDefaultValuesEnabled = DYNAMIC_DEFAULT_VALUES_ENABLED_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getDynamicDefaultAnswer()
	 * <em>Dynamic Default Answer</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDynamicDefaultAnswer()
	 * @generated
	 * @ordered
	 */
	protected Answer dynamicDefaultAnswer;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getAnswerType()
	 * <em>Answer Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getAnswerType()
	 * @generated
	 * @ordered
	 */
	protected static final AnswerType ANSWER_TYPE_EDEFAULT = AnswerType.SINGLE_VALUE;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getAnswerType()
	 * <em>Answer Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getAnswerType()
	 * @generated
	 * @ordered
	 */
	protected AnswerType answerType = ANSWER_TYPE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isMultipleEntries()
	 * <em>Multiple Entries</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isMultipleEntries()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MULTIPLE_ENTRIES_EDEFAULT = true;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#isMultipleEntries()
	 * <em>Multiple Entries</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isMultipleEntries()
	 * @generated
	 * @ordered
	 */
	protected boolean multipleEntries = MULTIPLE_ENTRIES_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getPeriodType()
	 * <em>Period Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPeriodType()
	 * @generated
	 * @ordered
	 */
	protected static final PeriodType PERIOD_TYPE_EDEFAULT = PeriodType.NOT_USED;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getPeriodType()
	 * <em>Period Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPeriodType()
	 * @generated
	 * @ordered
	 */
	protected PeriodType periodType = PERIOD_TYPE_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.impl.PromptImpl#getOperandDefinitions()
	 * <em>Operand Definitions</em>}' attribute list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getOperandDefinitions()
	 * @generated
	 * @ordered
	 */
	protected EList<String> operandDefinitions;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected PromptImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PROMPT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getBusinessName() {
		return businessName;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__BUSINESS_NAME, oldBusinessName,
					businessName));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__DESCRIPTION, oldDescription,
					description));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag,
			NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ParameterPackage.PROMPT__PROPERTY_BAG, oldPropertyBag,
					newPropertyBag);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__PROPERTY_BAG,
						null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__PROPERTY_BAG,
						null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__PROPERTY_BAG, newPropertyBag,
					newPropertyBag));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DataType getDataType() {
		return dataType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__DATA_TYPE, oldDataType, dataType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DataType getKeyDataType() {
		return keyDataType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setKeyDataType(DataType newKeyDataType) {
		DataType oldKeyDataType = keyDataType;
		keyDataType = newKeyDataType == null ? KEY_DATA_TYPE_EDEFAULT
				: newKeyDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__KEY_DATA_TYPE, oldKeyDataType,
					keyDataType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isWithListOfValues() {
		return withListOfValues;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setWithListOfValues(boolean newWithListOfValues) {
		boolean oldWithListOfValues = withListOfValues;
		withListOfValues = newWithListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__WITH_LIST_OF_VALUES,
					oldWithListOfValues, withListOfValues));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getListOfValuesBusinessObjectIdentifier() {
		return listOfValuesBusinessObjectIdentifier;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setListOfValuesBusinessObjectIdentifier(
			String newListOfValuesBusinessObjectIdentifier) {
		String oldListOfValuesBusinessObjectIdentifier = listOfValuesBusinessObjectIdentifier;
		listOfValuesBusinessObjectIdentifier = newListOfValuesBusinessObjectIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					13,
					oldListOfValuesBusinessObjectIdentifier,
					listOfValuesBusinessObjectIdentifier));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Lov getListOfValues() {
		if (listOfValues != null && listOfValues.eIsProxy()) {
			InternalEObject oldListOfValues = (InternalEObject) listOfValues;
			listOfValues = (Lov) eResolveProxy(oldListOfValues);
			if (listOfValues != oldListOfValues) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							ParameterPackage.PROMPT__LIST_OF_VALUES,
							oldListOfValues, listOfValues));
			}
		}
		return listOfValues;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Lov basicGetListOfValues() {
		return listOfValues;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setListOfValues(Lov newListOfValues) {
		Lov oldListOfValues = listOfValues;
		listOfValues = newListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__LIST_OF_VALUES, oldListOfValues,
					listOfValues));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getListOfValuesMappingIndex() {
		return listOfValuesMappingIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setListOfValuesMappingIndex(int newListOfValuesMappingIndex) {
		int oldListOfValuesMappingIndex = listOfValuesMappingIndex;
		listOfValuesMappingIndex = newListOfValuesMappingIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX,
					oldListOfValuesMappingIndex, listOfValuesMappingIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isConstrained() {
		return constrained;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setConstrained(boolean newConstrained) {
		boolean oldConstrained = constrained;
		constrained = newConstrained;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__CONSTRAINED, oldConstrained,
					constrained));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isPromptToUser() {
		return promptToUser;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPromptToUser(boolean newPromptToUser) {
		boolean oldPromptToUser = promptToUser;
		promptToUser = newPromptToUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__PROMPT_TO_USER, oldPromptToUser,
					promptToUser));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isDefaultValuesEnabled() {
		return defaultValuesEnabled;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDefaultValuesEnabled(boolean newDefaultValuesEnabled) {
		boolean oldDefaultValuesEnabled = defaultValuesEnabled;
		defaultValuesEnabled = newDefaultValuesEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED,
					oldDefaultValuesEnabled, defaultValuesEnabled));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MemberSelectionMode getMemberSelectionMode() {
		return memberSelectionMode;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setMemberSelectionMode(MemberSelectionMode newMemberSelectionMode) {
		MemberSelectionMode oldMemberSelectionMode = memberSelectionMode;
		memberSelectionMode = newMemberSelectionMode == null ? MEMBER_SELECTION_MODE_EDEFAULT
				: newMemberSelectionMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__MEMBER_SELECTION_MODE,
					oldMemberSelectionMode, memberSelectionMode));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isKeepLastValues() {
		return keepLastValues;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setKeepLastValues(boolean newKeepLastValues) {
		boolean oldKeepLastValues = keepLastValues;
		keepLastValues = newKeepLastValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__KEEP_LAST_VALUES,
					oldKeepLastValues, keepLastValues));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getUserPosition() {
		return userPosition;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setUserPosition(int newUserPosition) {
		int oldUserPosition = userPosition;
		userPosition = newUserPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__USER_POSITION, oldUserPosition,
					userPosition));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isOptional() {
		return optional;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setOptional(boolean newOptional) {
		boolean oldOptional = optional;
		optional = newOptional;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__OPTIONAL, oldOptional, optional));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * --> Type of Selection
	 * 
	 * Single -> only allows a single selection (Allow multi values = false)
	 * 
	 * Multi -> allows multiple selection (Allow multi values = true)
	 * 
	 * Interval -> allows intervals
	 * 
	 * Complex -> allows single value, multi values and intervals
	 * <p/>
	 * 
	 * @deprecated use ANSWer type and multiple entries
	 *             !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! <!--
	 *             end-model-doc -->
	 */
	@Deprecated
	public SelectionType getSelectionType() {
		switch (getAnswerType()) {
		case SINGLE_VALUE: {
			if (!this.isMultipleEntries()) {
				return SelectionType.SINGLE_VALUE;
			} else
				return SelectionType.MULTI_VALUE;
		}
		case INTERVAL:
			return SelectionType.INTERVAL;
		case COMPLEX:
			return SelectionType.COMPLEX;
		default:
			throw new IllegalArgumentException("answerType not supported : "
					+ answerType.getName());
		}

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * --> Type of Selection
	 * 
	 * Single -> only allows a single selection (Allow multi values = false)
	 * 
	 * Multi -> allows multiple selection (Allow multi values = true)
	 * 
	 * Interval -> allows intervals
	 * 
	 * Complex -> allows single value, multi values and intervals
	 * <!-- end-model-doc -->
	 * 
	 * @deprecated don't use !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
	 *             use ANSWer type and multiple entries
	 */
	@Deprecated
	public void setSelectionType(SelectionType newSelectionType) {
		switch (newSelectionType) {
		case SINGLE_VALUE:
			this.setAnswerType(AnswerType.SINGLE_VALUE);
			this.setMultipleEntries(false);
			break;
		case MULTI_VALUE:
			this.setAnswerType(AnswerType.SINGLE_VALUE);
			this.setMultipleEntries(true);
			break;
		case INTERVAL:
			this.setAnswerType(AnswerType.INTERVAL);
			this.setMultipleEntries(false);
			break;
		case COMPLEX:
			this.setAnswerType(AnswerType.COMPLEX);
			this.setMultipleEntries(false);
			break;
		default:
			throw new IllegalArgumentException(
					"SelectionType not supported : " + newSelectionType.getName());
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isDynamicDefaultValuesEnabled() {
		return dynamicDefaultValuesEnabled;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDynamicDefaultValuesEnabled(
			boolean newDynamicDefaultValuesEnabled) {
		boolean oldDynamicDefaultValuesEnabled = dynamicDefaultValuesEnabled;
		dynamicDefaultValuesEnabled = newDynamicDefaultValuesEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					29,
					oldDynamicDefaultValuesEnabled,
					dynamicDefaultValuesEnabled));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc --> Dynamic Default Value ( functions, macro )
	 * <!-- end-model-doc -->
	 * 
	 * @generated
	 */
	public Answer getDynamicDefaultAnswer() {
		return dynamicDefaultAnswer;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetDynamicDefaultAnswer(
			Answer newDynamicDefaultAnswer, NotificationChain msgs) {
		Answer oldDynamicDefaultAnswer = dynamicDefaultAnswer;
		dynamicDefaultAnswer = newDynamicDefaultAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER,
					oldDynamicDefaultAnswer, newDynamicDefaultAnswer);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDynamicDefaultAnswer(Answer newDynamicDefaultAnswer) {
		if (newDynamicDefaultAnswer != dynamicDefaultAnswer) {
			NotificationChain msgs = null;
			if (dynamicDefaultAnswer != null)
				msgs = ((InternalEObject) dynamicDefaultAnswer).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER,
						null, msgs);
			if (newDynamicDefaultAnswer != null)
				msgs = ((InternalEObject) newDynamicDefaultAnswer).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER,
						null, msgs);
			msgs = basicSetDynamicDefaultAnswer(newDynamicDefaultAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER,
					newDynamicDefaultAnswer, newDynamicDefaultAnswer));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * --> Answer type :
	 * 
	 * - Single value : one value only - Interval : only 2 values can be
	 * selected, that are the bounds of an interval. - Complex : any number of
	 * values and intervals can be selected. <!-- end-model-doc -->
	 * 
	 * @generated
	 */
	public AnswerType getAnswerType() {
		return answerType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setAnswerType(AnswerType newAnswerType) {
		AnswerType oldAnswerType = answerType;
		answerType = newAnswerType == null ? ANSWER_TYPE_EDEFAULT
				: newAnswerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__ANSWER_TYPE, oldAnswerType,
					answerType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * --> The user may select multiple instances of either single or
	 * compound values to include in the answer. This constraint is applicable
	 * to COMPLEX or SINGLE types of answers only.
	 * 
	 * for example, for a Date parameter, this property is not visible if Type
	 * of Answer = Interval. <!-- end-model-doc -->
	 * 
	 * @generated
	 */
	public boolean isMultipleEntries() {
		return multipleEntries;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setMultipleEntries(boolean newMultipleEntries) {
		boolean oldMultipleEntries = multipleEntries;
		multipleEntries = newMultipleEntries;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__MULTIPLE_ENTRIES,
					oldMultipleEntries, multipleEntries));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * --> Params :
	 * 
	 * - Day -> Day Format mask - Month -> Month format mask ... ect <!--
	 * end-model-doc -->
	 * 
	 * @generated
	 */
	public PeriodType getPeriodType() {
		return periodType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPeriodType(PeriodType newPeriodType) {
		PeriodType oldPeriodType = periodType;
		periodType = newPeriodType == null ? PERIOD_TYPE_EDEFAULT
				: newPeriodType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__PERIOD_TYPE, oldPeriodType,
					periodType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<String> getOperandDefinitions() {
		if (operandDefinitions == null) {
			operandDefinitions = new EDataTypeUniqueEList<String>(String.class,
					this, 34);
		}
		return operandDefinitions;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isIndexAware() {
		return indexAware;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * --> SAP Params : Accept Indexes MatchModes <!-- end-model-doc -->
	 * 
	 * @generated
	 */
	public void setIndexAware(boolean newIndexAware) {
		boolean oldIndexAware = indexAware;
		indexAware = newIndexAware;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__INDEX_AWARE, oldIndexAware,
					indexAware));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<RowValue> getDefaultValues() {
		if (defaultValues == null) {
			defaultValues = new EObjectContainmentEList<RowValue>(
					RowValue.class, this,
					20);
		}
		return defaultValues;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Answer getDefaultAnswer() {
		return defaultAnswer;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetDefaultAnswer(Answer newDefaultAnswer,
			NotificationChain msgs) {
		Answer oldDefaultAnswer = defaultAnswer;
		defaultAnswer = newDefaultAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ParameterPackage.PROMPT__DEFAULT_ANSWER, oldDefaultAnswer,
					newDefaultAnswer);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDefaultAnswer(Answer newDefaultAnswer) {
		if (newDefaultAnswer != defaultAnswer) {
			NotificationChain msgs = null;
			if (defaultAnswer != null)
				msgs = ((InternalEObject) defaultAnswer).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__DEFAULT_ANSWER,
						null, msgs);
			if (newDefaultAnswer != null)
				msgs = ((InternalEObject) newDefaultAnswer).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__DEFAULT_ANSWER,
						null, msgs);
			msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__DEFAULT_ANSWER, newDefaultAnswer,
					newDefaultAnswer));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getEditMask() {
		return editMask;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setEditMask(String newEditMask) {
		String oldEditMask = editMask;
		editMask = newEditMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__EDIT_MASK, oldEditMask, editMask));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @deprecated Don't use. Use selection type instead.
	 */
	@Deprecated
	public boolean isAllowMultiValues() {
		return this.getSelectionType().equals(SelectionType.MULTI_VALUE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @deprecated Don't use. Use selection type instead.
	 */
	@Deprecated
	public void setAllowMultiValues(boolean newAllowMultiValues) {
		if (newAllowMultiValues) {
			this.setSelectionType(SelectionType.MULTI_VALUE);
		} else
			this.setSelectionType(SelectionType.SINGLE_VALUE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__HIDDEN, oldHidden, hidden));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Prompt> getDependantPrompts() {
		if (dependantPrompts == null) {
			dependantPrompts = new EObjectEList<Prompt>(
					Prompt.class, this,
					8);
		}
		return dependantPrompts;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getQuestion() {
		return question;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.PROMPT__QUESTION, oldQuestion, question));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.PROMPT__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		case ParameterPackage.PROMPT__DEFAULT_VALUES:
			return ((InternalEList<?>) getDefaultValues()).basicRemove(
					otherEnd, msgs);
		case ParameterPackage.PROMPT__DEFAULT_ANSWER:
			return basicSetDefaultAnswer(null, msgs);
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER:
			return basicSetDynamicDefaultAnswer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.PROMPT__BUSINESS_NAME:
			return getBusinessName();
		case ParameterPackage.PROMPT__DESCRIPTION:
			return getDescription();
		case ParameterPackage.PROMPT__PROPERTY_BAG:
			return getPropertyBag();
		case ParameterPackage.PROMPT__HIDDEN:
			return isHidden() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
			return getDependantPrompts();
		case ParameterPackage.PROMPT__QUESTION:
			return getQuestion();
		case ParameterPackage.PROMPT__DATA_TYPE:
			return getDataType();
		case ParameterPackage.PROMPT__KEY_DATA_TYPE:
			return getKeyDataType();
		case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
			return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
			return getListOfValuesBusinessObjectIdentifier();
		case ParameterPackage.PROMPT__LIST_OF_VALUES:
			if (resolve)
				return getListOfValues();
			return basicGetListOfValues();
		case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
			return new Integer(getListOfValuesMappingIndex());
		case ParameterPackage.PROMPT__INDEX_AWARE:
			return isIndexAware() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__CONSTRAINED:
			return isConstrained() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__PROMPT_TO_USER:
			return isPromptToUser() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
			return isDefaultValuesEnabled() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__DEFAULT_VALUES:
			return getDefaultValues();
		case ParameterPackage.PROMPT__DEFAULT_ANSWER:
			return getDefaultAnswer();
		case ParameterPackage.PROMPT__EDIT_MASK:
			return getEditMask();
		case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
			return isAllowMultiValues() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
			return getMemberSelectionMode();
		case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
			return isKeepLastValues() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__USER_POSITION:
			return new Integer(getUserPosition());
		case ParameterPackage.PROMPT__OPTIONAL:
			return isOptional() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__SELECTION_TYPE:
			return getSelectionType();
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_VALUES_ENABLED:
			return isDynamicDefaultValuesEnabled() ? Boolean.TRUE
					: Boolean.FALSE;
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER:
			return getDynamicDefaultAnswer();
		case ParameterPackage.PROMPT__ANSWER_TYPE:
			return getAnswerType();
		case ParameterPackage.PROMPT__MULTIPLE_ENTRIES:
			return isMultipleEntries() ? Boolean.TRUE : Boolean.FALSE;
		case ParameterPackage.PROMPT__PERIOD_TYPE:
			return getPeriodType();
		case ParameterPackage.PROMPT__OPERAND_DEFINITIONS:
			return getOperandDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.PROMPT__BUSINESS_NAME:
			setBusinessName((String) newValue);
			return;
		case ParameterPackage.PROMPT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case ParameterPackage.PROMPT__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		case ParameterPackage.PROMPT__HIDDEN:
			setHidden((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
			getDependantPrompts().clear();
			getDependantPrompts().addAll((Collection<? extends Prompt>) newValue);
			return;
		case ParameterPackage.PROMPT__QUESTION:
			setQuestion((String) newValue);
			return;
		case ParameterPackage.PROMPT__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case ParameterPackage.PROMPT__KEY_DATA_TYPE:
			setKeyDataType((DataType) newValue);
			return;
		case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
			setWithListOfValues((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
			setListOfValuesBusinessObjectIdentifier((String) newValue);
			return;
		case ParameterPackage.PROMPT__LIST_OF_VALUES:
			setListOfValues((Lov) newValue);
			return;
		case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
			setListOfValuesMappingIndex((Integer) newValue);
			return;
		case ParameterPackage.PROMPT__INDEX_AWARE:
			setIndexAware((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__CONSTRAINED:
			setConstrained((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__PROMPT_TO_USER:
			setPromptToUser((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
			setDefaultValuesEnabled((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__DEFAULT_VALUES:
			getDefaultValues().clear();
			getDefaultValues().addAll((Collection<? extends RowValue>) newValue);
			return;
		case ParameterPackage.PROMPT__DEFAULT_ANSWER:
			setDefaultAnswer((Answer) newValue);
			return;
		case ParameterPackage.PROMPT__EDIT_MASK:
			setEditMask((String) newValue);
			return;
		case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
			setAllowMultiValues((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
			setMemberSelectionMode((MemberSelectionMode) newValue);
			return;
		case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
			setKeepLastValues((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__USER_POSITION:
			setUserPosition((Integer) newValue);
			return;
		case ParameterPackage.PROMPT__OPTIONAL:
			setOptional((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__SELECTION_TYPE:
			setSelectionType((SelectionType) newValue);
			return;
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_VALUES_ENABLED:
			setDynamicDefaultValuesEnabled((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER:
			setDynamicDefaultAnswer((Answer) newValue);
			return;
		case ParameterPackage.PROMPT__ANSWER_TYPE:
			setAnswerType((AnswerType) newValue);
			return;
		case ParameterPackage.PROMPT__MULTIPLE_ENTRIES:
			setMultipleEntries((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT__PERIOD_TYPE:
			setPeriodType((PeriodType) newValue);
			return;
		case ParameterPackage.PROMPT__OPERAND_DEFINITIONS:
			getOperandDefinitions().clear();
			getOperandDefinitions().addAll((Collection<? extends String>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.PROMPT__BUSINESS_NAME:
			setBusinessName(BUSINESS_NAME_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__PROPERTY_BAG:
			setPropertyBag((PropertyBag) null);
			return;
		case ParameterPackage.PROMPT__HIDDEN:
			setHidden(HIDDEN_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
			getDependantPrompts().clear();
			return;
		case ParameterPackage.PROMPT__QUESTION:
			setQuestion(QUESTION_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__DATA_TYPE:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__KEY_DATA_TYPE:
			setKeyDataType(KEY_DATA_TYPE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
			setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
			setListOfValuesBusinessObjectIdentifier(LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__LIST_OF_VALUES:
			setListOfValues((Lov) null);
			return;
		case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
			setListOfValuesMappingIndex(LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__INDEX_AWARE:
			setIndexAware(INDEX_AWARE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__CONSTRAINED:
			setConstrained(CONSTRAINED_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__PROMPT_TO_USER:
			setPromptToUser(PROMPT_TO_USER_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
			setDefaultValuesEnabled(DEFAULT_VALUES_ENABLED_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__DEFAULT_VALUES:
			getDefaultValues().clear();
			return;
		case ParameterPackage.PROMPT__DEFAULT_ANSWER:
			setDefaultAnswer((Answer) null);
			return;
		case ParameterPackage.PROMPT__EDIT_MASK:
			setEditMask(EDIT_MASK_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
			setAllowMultiValues(ALLOW_MULTI_VALUES_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
			setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
			setKeepLastValues(KEEP_LAST_VALUES_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__USER_POSITION:
			setUserPosition(USER_POSITION_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__OPTIONAL:
			setOptional(OPTIONAL_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__SELECTION_TYPE:
			setSelectionType(SELECTION_TYPE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_VALUES_ENABLED:
			setDynamicDefaultValuesEnabled(DYNAMIC_DEFAULT_VALUES_ENABLED_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER:
			setDynamicDefaultAnswer((Answer) null);
			return;
		case ParameterPackage.PROMPT__ANSWER_TYPE:
			setAnswerType(ANSWER_TYPE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__MULTIPLE_ENTRIES:
			setMultipleEntries(MULTIPLE_ENTRIES_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__PERIOD_TYPE:
			setPeriodType(PERIOD_TYPE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT__OPERAND_DEFINITIONS:
			getOperandDefinitions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.PROMPT__BUSINESS_NAME:
			return BUSINESS_NAME_EDEFAULT == null ? businessName != null
					: !BUSINESS_NAME_EDEFAULT.equals(businessName);
		case ParameterPackage.PROMPT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case ParameterPackage.PROMPT__PROPERTY_BAG:
			return propertyBag != null;
		case ParameterPackage.PROMPT__HIDDEN:
			return hidden != HIDDEN_EDEFAULT;
		case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
			return dependantPrompts != null && !dependantPrompts.isEmpty();
		case ParameterPackage.PROMPT__QUESTION:
			return QUESTION_EDEFAULT == null ? question != null
					: !QUESTION_EDEFAULT.equals(question);
		case ParameterPackage.PROMPT__DATA_TYPE:
			return dataType != DATA_TYPE_EDEFAULT;
		case ParameterPackage.PROMPT__KEY_DATA_TYPE:
			return keyDataType != KEY_DATA_TYPE_EDEFAULT;
		case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
			return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
		case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
			return LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT == null ? listOfValuesBusinessObjectIdentifier != null
					: !LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT
							.equals(listOfValuesBusinessObjectIdentifier);
		case ParameterPackage.PROMPT__LIST_OF_VALUES:
			return listOfValues != null;
		case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
			return listOfValuesMappingIndex != LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;
		case ParameterPackage.PROMPT__INDEX_AWARE:
			return indexAware != INDEX_AWARE_EDEFAULT;
		case ParameterPackage.PROMPT__CONSTRAINED:
			return constrained != CONSTRAINED_EDEFAULT;
		case ParameterPackage.PROMPT__PROMPT_TO_USER:
			return promptToUser != PROMPT_TO_USER_EDEFAULT;
		case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
			return defaultValuesEnabled != DEFAULT_VALUES_ENABLED_EDEFAULT;
		case ParameterPackage.PROMPT__DEFAULT_VALUES:
			return defaultValues != null && !defaultValues.isEmpty();
		case ParameterPackage.PROMPT__DEFAULT_ANSWER:
			return defaultAnswer != null;
		case ParameterPackage.PROMPT__EDIT_MASK:
			return EDIT_MASK_EDEFAULT == null ? editMask != null
					: !EDIT_MASK_EDEFAULT.equals(editMask);
		case ParameterPackage.PROMPT__ALLOW_MULTI_VALUES:
			return allowMultiValues != ALLOW_MULTI_VALUES_EDEFAULT;
		case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
			return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
		case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
			return keepLastValues != KEEP_LAST_VALUES_EDEFAULT;
		case ParameterPackage.PROMPT__USER_POSITION:
			return userPosition != USER_POSITION_EDEFAULT;
		case ParameterPackage.PROMPT__OPTIONAL:
			return optional != OPTIONAL_EDEFAULT;
		case ParameterPackage.PROMPT__SELECTION_TYPE:
			return selectionType != SELECTION_TYPE_EDEFAULT;
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_VALUES_ENABLED:
			return dynamicDefaultValuesEnabled != DYNAMIC_DEFAULT_VALUES_ENABLED_EDEFAULT;
		case ParameterPackage.PROMPT__DYNAMIC_DEFAULT_ANSWER:
			return dynamicDefaultAnswer != null;
		case ParameterPackage.PROMPT__ANSWER_TYPE:
			return answerType != ANSWER_TYPE_EDEFAULT;
		case ParameterPackage.PROMPT__MULTIPLE_ENTRIES:
			return multipleEntries != MULTIPLE_ENTRIES_EDEFAULT;
		case ParameterPackage.PROMPT__PERIOD_TYPE:
			return periodType != PERIOD_TYPE_EDEFAULT;
		case ParameterPackage.PROMPT__OPERAND_DEFINITIONS:
			return operandDefinitions != null && !operandDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
			case ParameterPackage.PROMPT__BUSINESS_NAME:
				return EntityPackage.ENTITY__BUSINESS_NAME;
			case ParameterPackage.PROMPT__DESCRIPTION:
				return EntityPackage.ENTITY__DESCRIPTION;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
			case ParameterPackage.PROMPT__PROPERTY_BAG:
				return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
			default:
				return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (derivedFeatureID) {
			case ParameterPackage.PROMPT__HIDDEN:
				return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
			case EntityPackage.ENTITY__BUSINESS_NAME:
				return ParameterPackage.PROMPT__BUSINESS_NAME;
			case EntityPackage.ENTITY__DESCRIPTION:
				return ParameterPackage.PROMPT__DESCRIPTION;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
			case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
				return ParameterPackage.PROMPT__PROPERTY_BAG;
			default:
				return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (baseFeatureID) {
			case EntityPackage.HIDDEN_SUPPORT__HIDDEN:
				return ParameterPackage.PROMPT__HIDDEN;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", question: ");
		result.append(question);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", keyDataType: ");
		result.append(keyDataType);
		result.append(", withListOfValues: ");
		result.append(withListOfValues);
		result.append(", listOfValuesBusinessObjectIdentifier: ");
		result.append(listOfValuesBusinessObjectIdentifier);
		result.append(", listOfValuesMappingIndex: ");
		result.append(listOfValuesMappingIndex);
		result.append(", indexAware: ");
		result.append(indexAware);
		result.append(", constrained: ");
		result.append(constrained);
		result.append(", promptToUser: ");
		result.append(promptToUser);
		result.append(", defaultValuesEnabled: ");
		result.append(defaultValuesEnabled);
		result.append(", editMask: ");
		result.append(editMask);
		result.append(", allowMultiValues: ");
		result.append(allowMultiValues);
		result.append(", memberSelectionMode: ");
		result.append(memberSelectionMode);
		result.append(", keepLastValues: ");
		result.append(keepLastValues);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(", optional: ");
		result.append(optional);
		result.append(", selectionType: ");
		result.append(selectionType);
		result.append(", dynamicDefaultValuesEnabled: ");
		result.append(dynamicDefaultValuesEnabled);
		result.append(", answerType: ");
		result.append(answerType);
		result.append(", multipleEntries: ");
		result.append(multipleEntries);
		result.append(", periodType: ");
		result.append(periodType);
		result.append(", operandDefinitions: ");
		result.append(operandDefinitions);
		result.append(')');
		return result.toString();
	}

}
