package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.datafoundation.view.ViewPackage;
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
public class ViewFactoryImpl extends EFactoryImpl implements ViewFactory {
    public static ViewFactory init() {
        try {
            ViewFactory theViewFactory = (ViewFactory)EPackage.Registry.INSTANCE.getEFactory(ViewPackage.eNS_URI);
            if (theViewFactory != null) {
                return theViewFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ViewFactoryImpl();
    }

    public ViewFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case ViewPackage.DATA_FOUNDATION_VIEW: return createDataFoundationView();
            case ViewPackage.MASTER_DATA_FOUNDATION_VIEW: return createMasterDataFoundationView();
            case ViewPackage.TABLE_VIEW: return createTableView();
            case ViewPackage.COMMENT: return createComment();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case ViewPackage.TABLE_STATE:
                return createTableStateFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case ViewPackage.TABLE_STATE:
                return convertTableStateToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public DataFoundationView createDataFoundationView() {
        com.torvevia.mds.datafoundation.view.impl.DataFoundationViewImpl o = new DataFoundationViewImpl();
        return o;
    }

    public MasterDataFoundationView createMasterDataFoundationView() {
        com.torvevia.mds.datafoundation.view.impl.MasterDataFoundationViewImpl o = new MasterDataFoundationViewImpl();
        return o;
    }

    public TableView createTableView() {
        com.torvevia.mds.datafoundation.view.impl.TableViewImpl o = new TableViewImpl();
        return o;
    }

    public Comment createComment() {
        com.torvevia.mds.datafoundation.view.impl.CommentImpl o = new CommentImpl();
        return o;
    }

    public TableState createTableStateFromString(EDataType eDataType, String initialValue) {
        TableState result = TableState.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertTableStateToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ViewPackage getViewPackage() {
        return (ViewPackage)getEPackage();
    }

    @Deprecated
    public static ViewPackage getPackage() {
        return ViewPackage.eINSTANCE;
    }

} //ViewFactoryImpl
