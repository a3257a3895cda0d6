package com.torvevia.mds.universe.namedsets.impl;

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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class NamedSetFactoryImpl extends EFactoryImpl implements NamedSetFactory {
    public static NamedSetFactory init() {
        try {
            NamedSetFactory theNamedSetFactory = (NamedSetFactory)EPackage.Registry.INSTANCE.getEFactory(NamedSetPackage.eNS_URI);
            if (theNamedSetFactory != null) {
                return theNamedSetFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new NamedSetFactoryImpl();
    }

    public NamedSetFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case NamedSetPackage.NAMED_SET: return createNamedSet();
            case NamedSetPackage.MEMBER_SET_ITEM: return createMemberSetItem();
            case NamedSetPackage.LEVEL_SET_ITEM: return createLevelSetItem();
            case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM: return createCalculatedMemberSetItem();
            case NamedSetPackage.NAMED_SET_SET_ITEM: return createNamedSetSetItem();
            case NamedSetPackage.FUNCTION_SET_ITEM: return createFunctionSetItem();
            case NamedSetPackage.PROMPT_SET_ITEM: return createPromptSetItem();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case NamedSetPackage.NAMED_SET_TYPE:
                return createNamedSetTypeFromString(eDataType, initialValue);
            case NamedSetPackage.MEMBER_SELECTION_FUNCTION:
                return createMemberSelectionFunctionFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case NamedSetPackage.NAMED_SET_TYPE:
                return convertNamedSetTypeToString(eDataType, instanceValue);
            case NamedSetPackage.MEMBER_SELECTION_FUNCTION:
                return convertMemberSelectionFunctionToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public NamedSet createNamedSet() {
        com.torvevia.mds.universe.namedsets.impl.NamedSetImpl o = new NamedSetImpl();
        return o;
    }

    public MemberSetItem createMemberSetItem() {
        com.torvevia.mds.universe.namedsets.impl.MemberSetItemImpl o = new MemberSetItemImpl();
        return o;
    }

    public LevelSetItem createLevelSetItem() {
        com.torvevia.mds.universe.namedsets.impl.LevelSetItemImpl o = new LevelSetItemImpl();
        return o;
    }

    public CalculatedMemberSetItem createCalculatedMemberSetItem() {
        com.torvevia.mds.universe.namedsets.impl.CalculatedMemberSetItemImpl o = new CalculatedMemberSetItemImpl();
        return o;
    }

    public NamedSetSetItem createNamedSetSetItem() {
        com.torvevia.mds.universe.namedsets.impl.NamedSetSetItemImpl o = new NamedSetSetItemImpl();
        return o;
    }

    public FunctionSetItem createFunctionSetItem() {
        com.torvevia.mds.universe.namedsets.impl.FunctionSetItemImpl o = new FunctionSetItemImpl();
        return o;
    }

    public PromptSetItem createPromptSetItem() {
        com.torvevia.mds.universe.namedsets.impl.PromptSetItemImpl o = new PromptSetItemImpl();
        return o;
    }

    public NamedSetType createNamedSetTypeFromString(EDataType eDataType, String initialValue) {
        NamedSetType result = NamedSetType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertNamedSetTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public MemberSelectionFunction createMemberSelectionFunctionFromString(EDataType eDataType, String initialValue) {
        MemberSelectionFunction result = MemberSelectionFunction.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertMemberSelectionFunctionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public NamedSetPackage getNamedSetPackage() {
        return (NamedSetPackage)getEPackage();
    }

    @Deprecated
    public static NamedSetPackage getPackage() {
        return NamedSetPackage.eINSTANCE;
    }

} //NamedSetFactoryImpl
