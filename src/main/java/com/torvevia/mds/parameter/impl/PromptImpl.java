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
					4, oldBusinessName,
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
					5, oldDescription,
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
					6, oldPropertyBag,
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
						EOPPOSITE_FEATURE_BASE - 6,
						null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 6,
						null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, newPropertyBag,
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
					10, oldDataType, dataType));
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
					11, oldKeyDataType,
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
					12,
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
							14,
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
					14, oldListOfValues,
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
					15,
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
					17, oldConstrained,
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
					18, oldPromptToUser,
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
					19,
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
					24,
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
					25,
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
					26, oldUserPosition,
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
					27, oldOptional, optional));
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
					30,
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
						EOPPOSITE_FEATURE_BASE - 30,
						null, msgs);
			if (newDynamicDefaultAnswer != null)
				msgs = ((InternalEObject) newDynamicDefaultAnswer).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 30,
						null, msgs);
			msgs = basicSetDynamicDefaultAnswer(newDynamicDefaultAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					30,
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
					31, oldAnswerType,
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
					32,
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
					33, oldPeriodType,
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
					16, oldIndexAware,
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
					21, oldDefaultAnswer,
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
						EOPPOSITE_FEATURE_BASE - 21,
						null, msgs);
			if (newDefaultAnswer != null)
				msgs = ((InternalEObject) newDefaultAnswer).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 21,
						null, msgs);
			msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					21, newDefaultAnswer,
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
					22, oldEditMask, editMask));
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
					7, oldHidden, hidden));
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
					9, oldQuestion, question));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			return basicSetPropertyBag(null, msgs);
		case 20:
			return ((InternalEList<?>) getDefaultValues()).basicRemove(
					otherEnd, msgs);
		case 21:
			return basicSetDefaultAnswer(null, msgs);
		case 30:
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
		case 4:
			return getBusinessName();
		case 5:
			return getDescription();
		case 6:
			return getPropertyBag();
		case 7:
			return isHidden() ? Boolean.TRUE : Boolean.FALSE;
		case 8:
			return getDependantPrompts();
		case 9:
			return getQuestion();
		case 10:
			return getDataType();
		case 11:
			return getKeyDataType();
		case 12:
			return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
		case 13:
			return getListOfValuesBusinessObjectIdentifier();
		case 14:
			if (resolve)
				return getListOfValues();
			return basicGetListOfValues();
		case 15:
			return new Integer(getListOfValuesMappingIndex());
		case 16:
			return isIndexAware() ? Boolean.TRUE : Boolean.FALSE;
		case 17:
			return isConstrained() ? Boolean.TRUE : Boolean.FALSE;
		case 18:
			return isPromptToUser() ? Boolean.TRUE : Boolean.FALSE;
		case 19:
			return isDefaultValuesEnabled() ? Boolean.TRUE : Boolean.FALSE;
		case 20:
			return getDefaultValues();
		case 21:
			return getDefaultAnswer();
		case 22:
			return getEditMask();
		case 23:
			return isAllowMultiValues() ? Boolean.TRUE : Boolean.FALSE;
		case 24:
			return getMemberSelectionMode();
		case 25:
			return isKeepLastValues() ? Boolean.TRUE : Boolean.FALSE;
		case 26:
			return new Integer(getUserPosition());
		case 27:
			return isOptional() ? Boolean.TRUE : Boolean.FALSE;
		case 28:
			return getSelectionType();
		case 29:
			return isDynamicDefaultValuesEnabled() ? Boolean.TRUE
					: Boolean.FALSE;
		case 30:
			return getDynamicDefaultAnswer();
		case 31:
			return getAnswerType();
		case 32:
			return isMultipleEntries() ? Boolean.TRUE : Boolean.FALSE;
		case 33:
			return getPeriodType();
		case 34:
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
		case 4:
			setBusinessName((String) newValue);
			return;
		case 5:
			setDescription((String) newValue);
			return;
		case 6:
			setPropertyBag((PropertyBag) newValue);
			return;
		case 7:
			setHidden((Boolean) newValue);
			return;
		case 8:
			getDependantPrompts().clear();
			getDependantPrompts().addAll((Collection<? extends Prompt>) newValue);
			return;
		case 9:
			setQuestion((String) newValue);
			return;
		case 10:
			setDataType((DataType) newValue);
			return;
		case 11:
			setKeyDataType((DataType) newValue);
			return;
		case 12:
			setWithListOfValues((Boolean) newValue);
			return;
		case 13:
			setListOfValuesBusinessObjectIdentifier((String) newValue);
			return;
		case 14:
			setListOfValues((Lov) newValue);
			return;
		case 15:
			setListOfValuesMappingIndex((Integer) newValue);
			return;
		case 16:
			setIndexAware((Boolean) newValue);
			return;
		case 17:
			setConstrained((Boolean) newValue);
			return;
		case 18:
			setPromptToUser((Boolean) newValue);
			return;
		case 19:
			setDefaultValuesEnabled((Boolean) newValue);
			return;
		case 20:
			getDefaultValues().clear();
			getDefaultValues().addAll((Collection<? extends RowValue>) newValue);
			return;
		case 21:
			setDefaultAnswer((Answer) newValue);
			return;
		case 22:
			setEditMask((String) newValue);
			return;
		case 23:
			setAllowMultiValues((Boolean) newValue);
			return;
		case 24:
			setMemberSelectionMode((MemberSelectionMode) newValue);
			return;
		case 25:
			setKeepLastValues((Boolean) newValue);
			return;
		case 26:
			setUserPosition((Integer) newValue);
			return;
		case 27:
			setOptional((Boolean) newValue);
			return;
		case 28:
			setSelectionType((SelectionType) newValue);
			return;
		case 29:
			setDynamicDefaultValuesEnabled((Boolean) newValue);
			return;
		case 30:
			setDynamicDefaultAnswer((Answer) newValue);
			return;
		case 31:
			setAnswerType((AnswerType) newValue);
			return;
		case 32:
			setMultipleEntries((Boolean) newValue);
			return;
		case 33:
			setPeriodType((PeriodType) newValue);
			return;
		case 34:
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
		case 4:
			setBusinessName(BUSINESS_NAME_EDEFAULT);
			return;
		case 5:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 6:
			setPropertyBag((PropertyBag) null);
			return;
		case 7:
			setHidden(HIDDEN_EDEFAULT);
			return;
		case 8:
			getDependantPrompts().clear();
			return;
		case 9:
			setQuestion(QUESTION_EDEFAULT);
			return;
		case 10:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case 11:
			setKeyDataType(KEY_DATA_TYPE_EDEFAULT);
			return;
		case 12:
			setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
			return;
		case 13:
			setListOfValuesBusinessObjectIdentifier(LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT);
			return;
		case 14:
			setListOfValues((Lov) null);
			return;
		case 15:
			setListOfValuesMappingIndex(LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT);
			return;
		case 16:
			setIndexAware(INDEX_AWARE_EDEFAULT);
			return;
		case 17:
			setConstrained(CONSTRAINED_EDEFAULT);
			return;
		case 18:
			setPromptToUser(PROMPT_TO_USER_EDEFAULT);
			return;
		case 19:
			setDefaultValuesEnabled(DEFAULT_VALUES_ENABLED_EDEFAULT);
			return;
		case 20:
			getDefaultValues().clear();
			return;
		case 21:
			setDefaultAnswer((Answer) null);
			return;
		case 22:
			setEditMask(EDIT_MASK_EDEFAULT);
			return;
		case 23:
			setAllowMultiValues(ALLOW_MULTI_VALUES_EDEFAULT);
			return;
		case 24:
			setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
			return;
		case 25:
			setKeepLastValues(KEEP_LAST_VALUES_EDEFAULT);
			return;
		case 26:
			setUserPosition(USER_POSITION_EDEFAULT);
			return;
		case 27:
			setOptional(OPTIONAL_EDEFAULT);
			return;
		case 28:
			setSelectionType(SELECTION_TYPE_EDEFAULT);
			return;
		case 29:
			setDynamicDefaultValuesEnabled(DYNAMIC_DEFAULT_VALUES_ENABLED_EDEFAULT);
			return;
		case 30:
			setDynamicDefaultAnswer((Answer) null);
			return;
		case 31:
			setAnswerType(ANSWER_TYPE_EDEFAULT);
			return;
		case 32:
			setMultipleEntries(MULTIPLE_ENTRIES_EDEFAULT);
			return;
		case 33:
			setPeriodType(PERIOD_TYPE_EDEFAULT);
			return;
		case 34:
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
		case 4:
			return BUSINESS_NAME_EDEFAULT == null ? businessName != null
					: !BUSINESS_NAME_EDEFAULT.equals(businessName);
		case 5:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 6:
			return propertyBag != null;
		case 7:
			return hidden != HIDDEN_EDEFAULT;
		case 8:
			return dependantPrompts != null && !dependantPrompts.isEmpty();
		case 9:
			return QUESTION_EDEFAULT == null ? question != null
					: !QUESTION_EDEFAULT.equals(question);
		case 10:
			return dataType != DATA_TYPE_EDEFAULT;
		case 11:
			return keyDataType != KEY_DATA_TYPE_EDEFAULT;
		case 12:
			return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
		case 13:
			return LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT == null ? listOfValuesBusinessObjectIdentifier != null
					: !LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT
							.equals(listOfValuesBusinessObjectIdentifier);
		case 14:
			return listOfValues != null;
		case 15:
			return listOfValuesMappingIndex != LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;
		case 16:
			return indexAware != INDEX_AWARE_EDEFAULT;
		case 17:
			return constrained != CONSTRAINED_EDEFAULT;
		case 18:
			return promptToUser != PROMPT_TO_USER_EDEFAULT;
		case 19:
			return defaultValuesEnabled != DEFAULT_VALUES_ENABLED_EDEFAULT;
		case 20:
			return defaultValues != null && !defaultValues.isEmpty();
		case 21:
			return defaultAnswer != null;
		case 22:
			return EDIT_MASK_EDEFAULT == null ? editMask != null
					: !EDIT_MASK_EDEFAULT.equals(editMask);
		case 23:
			return allowMultiValues != ALLOW_MULTI_VALUES_EDEFAULT;
		case 24:
			return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
		case 25:
			return keepLastValues != KEEP_LAST_VALUES_EDEFAULT;
		case 26:
			return userPosition != USER_POSITION_EDEFAULT;
		case 27:
			return optional != OPTIONAL_EDEFAULT;
		case 28:
			return selectionType != SELECTION_TYPE_EDEFAULT;
		case 29:
			return dynamicDefaultValuesEnabled != DYNAMIC_DEFAULT_VALUES_ENABLED_EDEFAULT;
		case 30:
			return dynamicDefaultAnswer != null;
		case 31:
			return answerType != ANSWER_TYPE_EDEFAULT;
		case 32:
			return multipleEntries != MULTIPLE_ENTRIES_EDEFAULT;
		case 33:
			return periodType != PERIOD_TYPE_EDEFAULT;
		case 34:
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
			case 4:
				return 0;
			case 5:
				return 1;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
			case 6:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (derivedFeatureID) {
			case 7:
				return 0;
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
			case 0:
				return 4;
			case 1:
				return 5;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
			case 0:
				return 6;
			default:
				return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (baseFeatureID) {
			case 0:
				return 7;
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
