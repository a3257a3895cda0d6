package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class NamedSetPackageImpl extends EPackageImpl implements NamedSetPackage {
    private NamedSetPackageImpl() {
        super(eNS_URI, NamedSetFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static NamedSetPackage init() {
        if (isInited) return (NamedSetPackage)EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI);

        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new NamedSetPackageImpl());

        isInited = true;

        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) : BusinessPackage.eINSTANCE);
        UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) : UniversePackage.eINSTANCE);
        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) : UniverseLovPackage.eINSTANCE);
        BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) : BindingPackage.eINSTANCE);
        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) : SecurityInfoPackage.eINSTANCE);

        theNamedSetPackage.createPackageContents();
        theBusinessPackage.createPackageContents();
        theUniversePackage.createPackageContents();
        theUniverseLovPackage.createPackageContents();
        theBindingPackage.createPackageContents();
        theSecurityInfoPackage.createPackageContents();

        theNamedSetPackage.initializePackageContents();
        theBusinessPackage.initializePackageContents();
        theUniversePackage.initializePackageContents();
        theUniverseLovPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();
        theSecurityInfoPackage.initializePackageContents();

        theNamedSetPackage.freeze();

        EPackage.Registry.INSTANCE.put(NamedSetPackage.eNS_URI, theNamedSetPackage);
        return theNamedSetPackage;
    }

    private EClass namedSetEClass = null;
    private EClass setItemEClass = null;
    private EClass memberSetItemEClass = null;
    private EClass levelSetItemEClass = null;
    private EClass calculatedMemberSetItemEClass = null;
    private EClass namedSetSetItemEClass = null;
    private EClass functionSetItemEClass = null;
    private EClass promptSetItemEClass = null;
    private EEnum namedSetTypeEEnum = null;
    private EEnum memberSelectionFunctionEEnum = null;

    public EClass getNamedSet() {
        return namedSetEClass;
    }

    public EReference getNamedSet_Hierarchy() {
        return (EReference)namedSetEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getNamedSet_Type() {
        return (EAttribute)namedSetEClass.getEStructuralFeatures().get(1);
    }

    public EReference getNamedSet_Items() {
        return (EReference)namedSetEClass.getEStructuralFeatures().get(2);
    }

    public EClass getSetItem() {
        return setItemEClass;
    }

    public EAttribute getSetItem_Excluded() {
        return (EAttribute)setItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getMemberSetItem() {
        return memberSetItemEClass;
    }

    public EAttribute getMemberSetItem_Function() {
        return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMemberSetItem_LevelIndex() {
        return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMemberSetItem_LevelUniqueName() {
        return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getMemberSetItem_MemberCaption() {
        return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getMemberSetItem_MemberPath() {
        return (EAttribute)memberSetItemEClass.getEStructuralFeatures().get(4);
    }

    public EClass getLevelSetItem() {
        return levelSetItemEClass;
    }

    public EReference getLevelSetItem_Level() {
        return (EReference)levelSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCalculatedMemberSetItem() {
        return calculatedMemberSetItemEClass;
    }

    public EReference getCalculatedMemberSetItem_CalculatedMember() {
        return (EReference)calculatedMemberSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getNamedSetSetItem() {
        return namedSetSetItemEClass;
    }

    public EReference getNamedSetSetItem_NamedSet() {
        return (EReference)namedSetSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getFunctionSetItem() {
        return functionSetItemEClass;
    }

    public EClass getPromptSetItem() {
        return promptSetItemEClass;
    }

    public EAttribute getPromptSetItem_Question() {
        return (EAttribute)promptSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getNamedSetType() {
        return namedSetTypeEEnum;
    }

    public EEnum getMemberSelectionFunction() {
        return memberSelectionFunctionEEnum;
    }

    public NamedSetFactory getNamedSetFactory() {
        return (NamedSetFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        namedSetEClass = createEClass(NAMED_SET);
        createEReference(namedSetEClass, NAMED_SET__HIERARCHY);
        createEAttribute(namedSetEClass, NAMED_SET__TYPE);
        createEReference(namedSetEClass, NAMED_SET__ITEMS);

        setItemEClass = createEClass(SET_ITEM);
        createEAttribute(setItemEClass, SET_ITEM__EXCLUDED);

        memberSetItemEClass = createEClass(MEMBER_SET_ITEM);
        createEAttribute(memberSetItemEClass, MEMBER_SET_ITEM__FUNCTION);
        createEAttribute(memberSetItemEClass, MEMBER_SET_ITEM__MEMBER_PATH);
        createEAttribute(memberSetItemEClass, MEMBER_SET_ITEM__MEMBER_CAPTION);
        createEAttribute(memberSetItemEClass, MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME);
        createEAttribute(memberSetItemEClass, MEMBER_SET_ITEM__LEVEL_INDEX);

        levelSetItemEClass = createEClass(LEVEL_SET_ITEM);
        createEReference(levelSetItemEClass, LEVEL_SET_ITEM__LEVEL);

        calculatedMemberSetItemEClass = createEClass(CALCULATED_MEMBER_SET_ITEM);
        createEReference(calculatedMemberSetItemEClass, CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER);

        namedSetSetItemEClass = createEClass(NAMED_SET_SET_ITEM);
        createEReference(namedSetSetItemEClass, NAMED_SET_SET_ITEM__NAMED_SET);

        functionSetItemEClass = createEClass(FUNCTION_SET_ITEM);

        promptSetItemEClass = createEClass(PROMPT_SET_ITEM);
        createEAttribute(promptSetItemEClass, PROMPT_SET_ITEM__QUESTION);

        namedSetTypeEEnum = createEEnum(NAMED_SET_TYPE);
        memberSelectionFunctionEEnum = createEEnum(MEMBER_SELECTION_FUNCTION);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI);

        namedSetEClass.getESuperTypes().add(theBusinessPackage.getBusinessItem());
        memberSetItemEClass.getESuperTypes().add(this.getSetItem());
        levelSetItemEClass.getESuperTypes().add(this.getSetItem());
        calculatedMemberSetItemEClass.getESuperTypes().add(this.getSetItem());
        namedSetSetItemEClass.getESuperTypes().add(this.getSetItem());
        functionSetItemEClass.getESuperTypes().add(this.getSetItem());
        promptSetItemEClass.getESuperTypes().add(this.getSetItem());

        initEClass(namedSetEClass, NamedSet.class, "NamedSet", false, false, true);
        initEReference(getNamedSet_Hierarchy(), theBusinessPackage.getHierarchy(), null, "hierarchy", null, 0, 1, NamedSet.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getNamedSet_Type(), this.getNamedSetType(), "type", null, 0, 1, NamedSet.class, false, false, true, false, false, true, false, true);
        initEReference(getNamedSet_Items(), this.getSetItem(), null, "items", null, 0, -1, NamedSet.class, false, false, true, true, false, false, true, false, true);

        initEClass(setItemEClass, SetItem.class, "SetItem", true, false, true);
        initEAttribute(getSetItem_Excluded(), ecorePackage.getEBoolean(), "excluded", null, 0, 1, SetItem.class, false, false, true, false, false, true, false, true);

        initEClass(memberSetItemEClass, MemberSetItem.class, "MemberSetItem", false, false, true);
        initEAttribute(getMemberSetItem_Function(), this.getMemberSelectionFunction(), "function", null, 0, 1, MemberSetItem.class, false, false, true, false, false, true, false, true);
        initEAttribute(getMemberSetItem_LevelIndex(), ecorePackage.getEInt(), "levelIndex", null, 0, 1, MemberSetItem.class, false, false, true, false, false, true, false, true);
        initEAttribute(getMemberSetItem_LevelUniqueName(), ecorePackage.getEString(), "levelUniqueName", null, 0, 1, MemberSetItem.class, false, false, true, false, false, true, false, true);
        initEAttribute(getMemberSetItem_MemberCaption(), ecorePackage.getEString(), "memberCaption", null, 0, 1, MemberSetItem.class, false, false, true, false, false, true, false, true);
        initEAttribute(getMemberSetItem_MemberPath(), ecorePackage.getEEList(), "memberPath", null, 0, 1, MemberSetItem.class, false, false, true, false, false, true, false, true);

        initEClass(levelSetItemEClass, LevelSetItem.class, "LevelSetItem", false, false, true);
        initEReference(getLevelSetItem_Level(), theBusinessPackage.getLevel(), null, "level", null, 0, 1, LevelSetItem.class, false, false, true, false, true, false, true, false, true);

        initEClass(calculatedMemberSetItemEClass, CalculatedMemberSetItem.class, "CalculatedMemberSetItem", false, false, true);
        initEReference(getCalculatedMemberSetItem_CalculatedMember(), theBusinessPackage.getCalculatedMember(), null, "calculatedMember", null, 0, 1, CalculatedMemberSetItem.class, false, false, true, false, true, false, true, false, true);

        initEClass(namedSetSetItemEClass, NamedSetSetItem.class, "NamedSetSetItem", false, false, true);
        initEReference(getNamedSetSetItem_NamedSet(), this.getNamedSet(), null, "namedSet", null, 0, 1, NamedSetSetItem.class, false, false, true, false, true, false, true, false, true);

        initEClass(functionSetItemEClass, FunctionSetItem.class, "FunctionSetItem", false, false, true);

        initEClass(promptSetItemEClass, PromptSetItem.class, "PromptSetItem", false, false, true);
        initEAttribute(getPromptSetItem_Question(), ecorePackage.getEString(), "question", null, 0, 1, PromptSetItem.class, false, false, true, false, false, true, false, true);

        initEEnum(namedSetTypeEEnum, NamedSetType.class, "NamedSetType");
        addEEnumLiteral(namedSetTypeEEnum, NamedSetType.NATIVE);
        addEEnumLiteral(namedSetTypeEEnum, NamedSetType.BUSINESS);

        initEEnum(memberSelectionFunctionEEnum, MemberSelectionFunction.class, "MemberSelectionFunction");
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SELF);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.CHILDREN);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.DESCENDANTS);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SELF_AND_CHILDREN);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SELF_AND_DESCENDANTS);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.ANCESTORS);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SIBLINGS);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.LEAVES);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.PARENT);

    }

} //NamedSetPackageImpl
