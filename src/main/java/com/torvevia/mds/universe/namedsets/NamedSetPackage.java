package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.namedsets.NamedSetFactory
 * @model kind="package"
 * @generated
 */
public interface NamedSetPackage extends EPackage
{
  /**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  String eNAME = "namedsets";

  /**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  String eNS_URI = "http://com.torvevia.mds.universe.namedsets";

  /**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  String eNS_PREFIX = "namedsets";

  /**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  NamedSetPackage eINSTANCE = NamedSetPackageImpl.init();

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.NamedSetImpl <em>Named Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getNamedSet()
	 * @generated
	 */
  int NAMED_SET = 0;

  /**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__IDENTIFIER = 0;

  /**
	 * The feature id for the '<em><b>Core Reference</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__CORE_REFERENCE = 1;

  /**
	 * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__CORE_ITEM_IDENTIFIER = 2;

  /**
	 * The feature id for the '<em><b>Overridable Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__OVERRIDABLE_PROPERTIES = 3;

  /**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__BUSINESS_NAME = 4;

  /**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__DESCRIPTION = 5;

  /**
	 * The feature id for the '<em><b>Property Bag</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__PROPERTY_BAG = 6;

  /**
	 * The feature id for the '<em><b>Parent Folder</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__PARENT_FOLDER = 7;

  /**
	 * The feature id for the '<em><b>State</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__STATE = 8;

  /**
	 * The feature id for the '<em><b>Bindings</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__BINDINGS = 9;

  /**
	 * The feature id for the '<em><b>Position</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__POSITION = 10;

  /**
	 * The feature id for the '<em><b>Hierarchy</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__HIERARCHY = 11;

  /**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__TYPE = 12;

  /**
	 * The feature id for the '<em><b>Items</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET__ITEMS = 13;

  /**
	 * The number of structural features of the '<em>Named Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET_FEATURE_COUNT = 14;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.SetItemImpl <em>Set Item</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.SetItemImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getSetItem()
	 * @generated
	 */
  int SET_ITEM = 1;

  /**
	 * The feature id for the '<em><b>Excluded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int SET_ITEM__EXCLUDED = 0;

  /**
	 * The number of structural features of the '<em>Set Item</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int SET_ITEM_FEATURE_COUNT = 1;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.MemberSetItemImpl <em>Member Set Item</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.MemberSetItemImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getMemberSetItem()
	 * @generated
	 */
  int MEMBER_SET_ITEM = 2;

  /**
	 * The feature id for the '<em><b>Excluded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int MEMBER_SET_ITEM__EXCLUDED = SET_ITEM__EXCLUDED;

  /**
	 * The feature id for the '<em><b>Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int MEMBER_SET_ITEM__FUNCTION = SET_ITEM_FEATURE_COUNT + 0;

  /**
	 * The feature id for the '<em><b>Member Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int MEMBER_SET_ITEM__MEMBER_PATH = SET_ITEM_FEATURE_COUNT + 1;

  /**
	 * The feature id for the '<em><b>Member Caption</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int MEMBER_SET_ITEM__MEMBER_CAPTION = SET_ITEM_FEATURE_COUNT + 2;

  /**
	 * The feature id for the '<em><b>Level Unique Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME = SET_ITEM_FEATURE_COUNT + 3;

  /**
	 * The feature id for the '<em><b>Level Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int MEMBER_SET_ITEM__LEVEL_INDEX = SET_ITEM_FEATURE_COUNT + 4;

  /**
	 * The number of structural features of the '<em>Member Set Item</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int MEMBER_SET_ITEM_FEATURE_COUNT = SET_ITEM_FEATURE_COUNT + 5;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.LevelSetItemImpl <em>Level Set Item</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.LevelSetItemImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getLevelSetItem()
	 * @generated
	 */
  int LEVEL_SET_ITEM = 3;

  /**
	 * The feature id for the '<em><b>Excluded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int LEVEL_SET_ITEM__EXCLUDED = SET_ITEM__EXCLUDED;

  /**
	 * The feature id for the '<em><b>Level</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int LEVEL_SET_ITEM__LEVEL = SET_ITEM_FEATURE_COUNT + 0;

  /**
	 * The number of structural features of the '<em>Level Set Item</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int LEVEL_SET_ITEM_FEATURE_COUNT = SET_ITEM_FEATURE_COUNT + 1;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.CalculatedMemberSetItemImpl <em>Calculated Member Set Item</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.CalculatedMemberSetItemImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getCalculatedMemberSetItem()
	 * @generated
	 */
  int CALCULATED_MEMBER_SET_ITEM = 4;

  /**
	 * The feature id for the '<em><b>Excluded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int CALCULATED_MEMBER_SET_ITEM__EXCLUDED = SET_ITEM__EXCLUDED;

  /**
	 * The feature id for the '<em><b>Calculated Member</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER = SET_ITEM_FEATURE_COUNT + 0;

  /**
	 * The number of structural features of the '<em>Calculated Member Set Item</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int CALCULATED_MEMBER_SET_ITEM_FEATURE_COUNT = SET_ITEM_FEATURE_COUNT + 1;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.NamedSetSetItemImpl <em>Named Set Set Item</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetSetItemImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getNamedSetSetItem()
	 * @generated
	 */
  int NAMED_SET_SET_ITEM = 5;

  /**
	 * The feature id for the '<em><b>Excluded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET_SET_ITEM__EXCLUDED = SET_ITEM__EXCLUDED;

  /**
	 * The feature id for the '<em><b>Named Set</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET_SET_ITEM__NAMED_SET = SET_ITEM_FEATURE_COUNT + 0;

  /**
	 * The number of structural features of the '<em>Named Set Set Item</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int NAMED_SET_SET_ITEM_FEATURE_COUNT = SET_ITEM_FEATURE_COUNT + 1;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.FunctionSetItemImpl <em>Function Set Item</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.FunctionSetItemImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getFunctionSetItem()
	 * @generated
	 */
  int FUNCTION_SET_ITEM = 6;

  /**
	 * The feature id for the '<em><b>Excluded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int FUNCTION_SET_ITEM__EXCLUDED = SET_ITEM__EXCLUDED;

  /**
	 * The number of structural features of the '<em>Function Set Item</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int FUNCTION_SET_ITEM_FEATURE_COUNT = SET_ITEM_FEATURE_COUNT + 0;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.impl.PromptSetItemImpl <em>Prompt Set Item</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.impl.PromptSetItemImpl
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getPromptSetItem()
	 * @generated
	 */
  int PROMPT_SET_ITEM = 7;

  /**
	 * The feature id for the '<em><b>Excluded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int PROMPT_SET_ITEM__EXCLUDED = SET_ITEM__EXCLUDED;

  /**
	 * The feature id for the '<em><b>Question</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int PROMPT_SET_ITEM__QUESTION = SET_ITEM_FEATURE_COUNT + 0;

  /**
	 * The number of structural features of the '<em>Prompt Set Item</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  int PROMPT_SET_ITEM_FEATURE_COUNT = SET_ITEM_FEATURE_COUNT + 1;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.NamedSetType <em>Named Set Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.NamedSetType
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getNamedSetType()
	 * @generated
	 */
  int NAMED_SET_TYPE = 8;

  /**
	 * The meta object id for the '{@link com.torvevia.mds.universe.namedsets.MemberSelectionFunction <em>Member Selection Function</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.universe.namedsets.MemberSelectionFunction
	 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getMemberSelectionFunction()
	 * @generated
	 */
  int MEMBER_SELECTION_FUNCTION = 9;

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.NamedSet <em>Named Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Named Set</em>'.
	 * @see com.torvevia.mds.universe.namedsets.NamedSet
	 * @generated
	 */
  EClass getNamedSet();

  /**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.namedsets.NamedSet#getHierarchy <em>Hierarchy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Hierarchy</em>'.
	 * @see com.torvevia.mds.universe.namedsets.NamedSet#getHierarchy()
	 * @see #getNamedSet()
	 * @generated
	 */
  EReference getNamedSet_Hierarchy();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.NamedSet#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.torvevia.mds.universe.namedsets.NamedSet#getType()
	 * @see #getNamedSet()
	 * @generated
	 */
  EAttribute getNamedSet_Type();

  /**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.universe.namedsets.NamedSet#getItems <em>Items</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Items</em>'.
	 * @see com.torvevia.mds.universe.namedsets.NamedSet#getItems()
	 * @see #getNamedSet()
	 * @generated
	 */
  EReference getNamedSet_Items();

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.SetItem <em>Set Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Set Item</em>'.
	 * @see com.torvevia.mds.universe.namedsets.SetItem
	 * @generated
	 */
  EClass getSetItem();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.SetItem#isExcluded <em>Excluded</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Excluded</em>'.
	 * @see com.torvevia.mds.universe.namedsets.SetItem#isExcluded()
	 * @see #getSetItem()
	 * @generated
	 */
  EAttribute getSetItem_Excluded();

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.MemberSetItem <em>Member Set Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Member Set Item</em>'.
	 * @see com.torvevia.mds.universe.namedsets.MemberSetItem
	 * @generated
	 */
  EClass getMemberSetItem();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getFunction <em>Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Function</em>'.
	 * @see com.torvevia.mds.universe.namedsets.MemberSetItem#getFunction()
	 * @see #getMemberSetItem()
	 * @generated
	 */
  EAttribute getMemberSetItem_Function();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getMemberPath <em>Member Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Member Path</em>'.
	 * @see com.torvevia.mds.universe.namedsets.MemberSetItem#getMemberPath()
	 * @see #getMemberSetItem()
	 * @generated
	 */
  EAttribute getMemberSetItem_MemberPath();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getMemberCaption <em>Member Caption</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Member Caption</em>'.
	 * @see com.torvevia.mds.universe.namedsets.MemberSetItem#getMemberCaption()
	 * @see #getMemberSetItem()
	 * @generated
	 */
  EAttribute getMemberSetItem_MemberCaption();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getLevelUniqueName <em>Level Unique Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Level Unique Name</em>'.
	 * @see com.torvevia.mds.universe.namedsets.MemberSetItem#getLevelUniqueName()
	 * @see #getMemberSetItem()
	 * @generated
	 */
  EAttribute getMemberSetItem_LevelUniqueName();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getLevelIndex <em>Level Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Level Index</em>'.
	 * @see com.torvevia.mds.universe.namedsets.MemberSetItem#getLevelIndex()
	 * @see #getMemberSetItem()
	 * @generated
	 */
  EAttribute getMemberSetItem_LevelIndex();

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.LevelSetItem <em>Level Set Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Level Set Item</em>'.
	 * @see com.torvevia.mds.universe.namedsets.LevelSetItem
	 * @generated
	 */
  EClass getLevelSetItem();

  /**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.namedsets.LevelSetItem#getLevel <em>Level</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Level</em>'.
	 * @see com.torvevia.mds.universe.namedsets.LevelSetItem#getLevel()
	 * @see #getLevelSetItem()
	 * @generated
	 */
  EReference getLevelSetItem_Level();

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem <em>Calculated Member Set Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Calculated Member Set Item</em>'.
	 * @see com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem
	 * @generated
	 */
  EClass getCalculatedMemberSetItem();

  /**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem#getCalculatedMember <em>Calculated Member</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Calculated Member</em>'.
	 * @see com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem#getCalculatedMember()
	 * @see #getCalculatedMemberSetItem()
	 * @generated
	 */
  EReference getCalculatedMemberSetItem_CalculatedMember();

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.NamedSetSetItem <em>Named Set Set Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Named Set Set Item</em>'.
	 * @see com.torvevia.mds.universe.namedsets.NamedSetSetItem
	 * @generated
	 */
  EClass getNamedSetSetItem();

  /**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.universe.namedsets.NamedSetSetItem#getNamedSet <em>Named Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Named Set</em>'.
	 * @see com.torvevia.mds.universe.namedsets.NamedSetSetItem#getNamedSet()
	 * @see #getNamedSetSetItem()
	 * @generated
	 */
  EReference getNamedSetSetItem_NamedSet();

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.FunctionSetItem <em>Function Set Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Function Set Item</em>'.
	 * @see com.torvevia.mds.universe.namedsets.FunctionSetItem
	 * @generated
	 */
  EClass getFunctionSetItem();

  /**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.namedsets.PromptSetItem <em>Prompt Set Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Prompt Set Item</em>'.
	 * @see com.torvevia.mds.universe.namedsets.PromptSetItem
	 * @generated
	 */
  EClass getPromptSetItem();

  /**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.namedsets.PromptSetItem#getQuestion <em>Question</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Question</em>'.
	 * @see com.torvevia.mds.universe.namedsets.PromptSetItem#getQuestion()
	 * @see #getPromptSetItem()
	 * @generated
	 */
  EAttribute getPromptSetItem_Question();

  /**
	 * Returns the meta object for enum '{@link com.torvevia.mds.universe.namedsets.NamedSetType <em>Named Set Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Named Set Type</em>'.
	 * @see com.torvevia.mds.universe.namedsets.NamedSetType
	 * @generated
	 */
  EEnum getNamedSetType();

  /**
	 * Returns the meta object for enum '{@link com.torvevia.mds.universe.namedsets.MemberSelectionFunction <em>Member Selection Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Member Selection Function</em>'.
	 * @see com.torvevia.mds.universe.namedsets.MemberSelectionFunction
	 * @generated
	 */
  EEnum getMemberSelectionFunction();

  /**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
  NamedSetFactory getNamedSetFactory();

  /**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public interface Literals
  {
    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.NamedSetImpl <em>Named Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getNamedSet()
		 * @generated
		 */
    EClass NAMED_SET = eINSTANCE.getNamedSet();

    /**
		 * The meta object literal for the '<em><b>Hierarchy</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EReference NAMED_SET__HIERARCHY = eINSTANCE.getNamedSet_Hierarchy();

    /**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute NAMED_SET__TYPE = eINSTANCE.getNamedSet_Type();

    /**
		 * The meta object literal for the '<em><b>Items</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EReference NAMED_SET__ITEMS = eINSTANCE.getNamedSet_Items();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.SetItemImpl <em>Set Item</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.SetItemImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getSetItem()
		 * @generated
		 */
    EClass SET_ITEM = eINSTANCE.getSetItem();

    /**
		 * The meta object literal for the '<em><b>Excluded</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute SET_ITEM__EXCLUDED = eINSTANCE.getSetItem_Excluded();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.MemberSetItemImpl <em>Member Set Item</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.MemberSetItemImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getMemberSetItem()
		 * @generated
		 */
    EClass MEMBER_SET_ITEM = eINSTANCE.getMemberSetItem();

    /**
		 * The meta object literal for the '<em><b>Function</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute MEMBER_SET_ITEM__FUNCTION = eINSTANCE.getMemberSetItem_Function();

    /**
		 * The meta object literal for the '<em><b>Member Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute MEMBER_SET_ITEM__MEMBER_PATH = eINSTANCE.getMemberSetItem_MemberPath();

    /**
		 * The meta object literal for the '<em><b>Member Caption</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute MEMBER_SET_ITEM__MEMBER_CAPTION = eINSTANCE.getMemberSetItem_MemberCaption();

    /**
		 * The meta object literal for the '<em><b>Level Unique Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME = eINSTANCE.getMemberSetItem_LevelUniqueName();

    /**
		 * The meta object literal for the '<em><b>Level Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute MEMBER_SET_ITEM__LEVEL_INDEX = eINSTANCE.getMemberSetItem_LevelIndex();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.LevelSetItemImpl <em>Level Set Item</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.LevelSetItemImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getLevelSetItem()
		 * @generated
		 */
    EClass LEVEL_SET_ITEM = eINSTANCE.getLevelSetItem();

    /**
		 * The meta object literal for the '<em><b>Level</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EReference LEVEL_SET_ITEM__LEVEL = eINSTANCE.getLevelSetItem_Level();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.CalculatedMemberSetItemImpl <em>Calculated Member Set Item</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.CalculatedMemberSetItemImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getCalculatedMemberSetItem()
		 * @generated
		 */
    EClass CALCULATED_MEMBER_SET_ITEM = eINSTANCE.getCalculatedMemberSetItem();

    /**
		 * The meta object literal for the '<em><b>Calculated Member</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EReference CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER = eINSTANCE.getCalculatedMemberSetItem_CalculatedMember();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.NamedSetSetItemImpl <em>Named Set Set Item</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetSetItemImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getNamedSetSetItem()
		 * @generated
		 */
    EClass NAMED_SET_SET_ITEM = eINSTANCE.getNamedSetSetItem();

    /**
		 * The meta object literal for the '<em><b>Named Set</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EReference NAMED_SET_SET_ITEM__NAMED_SET = eINSTANCE.getNamedSetSetItem_NamedSet();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.FunctionSetItemImpl <em>Function Set Item</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.FunctionSetItemImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getFunctionSetItem()
		 * @generated
		 */
    EClass FUNCTION_SET_ITEM = eINSTANCE.getFunctionSetItem();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.impl.PromptSetItemImpl <em>Prompt Set Item</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.impl.PromptSetItemImpl
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getPromptSetItem()
		 * @generated
		 */
    EClass PROMPT_SET_ITEM = eINSTANCE.getPromptSetItem();

    /**
		 * The meta object literal for the '<em><b>Question</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
    EAttribute PROMPT_SET_ITEM__QUESTION = eINSTANCE.getPromptSetItem_Question();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.NamedSetType <em>Named Set Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.NamedSetType
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getNamedSetType()
		 * @generated
		 */
    EEnum NAMED_SET_TYPE = eINSTANCE.getNamedSetType();

    /**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.namedsets.MemberSelectionFunction <em>Member Selection Function</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.universe.namedsets.MemberSelectionFunction
		 * @see com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl#getMemberSelectionFunction()
		 * @generated
		 */
    EEnum MEMBER_SELECTION_FUNCTION = eINSTANCE.getMemberSelectionFunction();

  }

} //NamedSetPackage
