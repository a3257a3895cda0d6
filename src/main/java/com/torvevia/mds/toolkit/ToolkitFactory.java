package com.torvevia.mds.toolkit;

import com.torvevia.mds.toolkit.impl.ToolkitFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.toolkit.ToolkitPackage
 * @generated
 */
public interface ToolkitFactory extends EFactory {
    ToolkitFactory eINSTANCE = ToolkitFactoryImpl.init();

    ToolkitPackage getToolkitPackage();

} //ToolkitFactory
