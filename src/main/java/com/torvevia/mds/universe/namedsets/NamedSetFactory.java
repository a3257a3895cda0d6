package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.namedsets.impl.NamedSetFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.universe.namedsets.NamedSetPackage
 * @generated
 */
public interface NamedSetFactory extends EFactory {
    NamedSetFactory eINSTANCE = NamedSetFactoryImpl.init();

    NamedSet createNamedSet();

    MemberSetItem createMemberSetItem();

    LevelSetItem createLevelSetItem();

    CalculatedMemberSetItem createCalculatedMemberSetItem();

    NamedSetSetItem createNamedSetSetItem();

    FunctionSetItem createFunctionSetItem();

    PromptSetItem createPromptSetItem();

    NamedSetPackage getNamedSetPackage();

} //NamedSetFactory
