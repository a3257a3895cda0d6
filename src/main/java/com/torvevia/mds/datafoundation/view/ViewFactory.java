package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.view.impl.ViewFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.datafoundation.view.ViewPackage
 * @generated
 */
public interface ViewFactory extends EFactory {
    ViewFactory eINSTANCE = ViewFactoryImpl.init();

    DataFoundationView createDataFoundationView();

    MasterDataFoundationView createMasterDataFoundationView();

    TableView createTableView();

    Comment createComment();

    ViewPackage getViewPackage();

} //ViewFactory
