package com.torvevia.mds.toolkit.ui;

import com.torvevia.mds.toolkit.ui.impl.UiFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.toolkit.ui.UiPackage
 * @generated
 */
public interface UiFactory extends EFactory {
    UiFactory eINSTANCE = UiFactoryImpl.init();

    UiPackage getUiPackage();

} //UiFactory
