package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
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
public class ViewPackageImpl extends EPackageImpl implements ViewPackage {
    private ViewPackageImpl() {
        super(eNS_URI, ViewFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static ViewPackage init() {
        if (isInited) return (ViewPackage)EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI);

        ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new ViewPackageImpl());

        isInited = true;

        ParameterPackage.eINSTANCE.eClass();
        ConnectionPackage.eINSTANCE.eClass();
        DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) : DatafoundationPackage.eINSTANCE);
        HanaPackageImpl theHanaPackage = (HanaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI) instanceof HanaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI) : HanaPackage.eINSTANCE);
        DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) : DataFoundationLovPackage.eINSTANCE);

        theViewPackage.createPackageContents();
        theDatafoundationPackage.createPackageContents();
        theHanaPackage.createPackageContents();
        theDataFoundationLovPackage.createPackageContents();

        theViewPackage.initializePackageContents();
        theDatafoundationPackage.initializePackageContents();
        theHanaPackage.initializePackageContents();
        theDataFoundationLovPackage.initializePackageContents();

        theViewPackage.freeze();

        EPackage.Registry.INSTANCE.put(ViewPackage.eNS_URI, theViewPackage);
        return theViewPackage;
    }

    private EClass abstractDataFoundationViewEClass = null;
    private EClass dataFoundationViewEClass = null;
    private EClass masterDataFoundationViewEClass = null;
    private EClass tableViewEClass = null;
    private EClass commentEClass = null;
    private EEnum tableStateEEnum = null;

    public EClass getAbstractDataFoundationView() {
        return abstractDataFoundationViewEClass;
    }

    public EAttribute getAbstractDataFoundationView_ZoomFactor() {
        return (EAttribute)abstractDataFoundationViewEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAbstractDataFoundationView_TableViews() {
        return (EReference)abstractDataFoundationViewEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAbstractDataFoundationView_Comments() {
        return (EReference)abstractDataFoundationViewEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAbstractDataFoundationView_ScrollLocation() {
        return (EAttribute)abstractDataFoundationViewEClass.getEStructuralFeatures().get(3);
    }

    public EReference getAbstractDataFoundationView_DataFoundation() {
        return (EReference)abstractDataFoundationViewEClass.getEStructuralFeatures().get(4);
    }

    public EClass getDataFoundationView() {
        return dataFoundationViewEClass;
    }

    public EClass getMasterDataFoundationView() {
        return masterDataFoundationViewEClass;
    }

    public EClass getTableView() {
        return tableViewEClass;
    }

    public EReference getTableView_Table() {
        return (EReference)tableViewEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTableView_Family() {
        return (EReference)tableViewEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getTableView_TableState() {
        return (EAttribute)tableViewEClass.getEStructuralFeatures().get(2);
    }

    public EReference getTableView_DataFoundationView() {
        return (EReference)tableViewEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getTableView_Bounds() {
        return (EAttribute)tableViewEClass.getEStructuralFeatures().get(4);
    }

    public EClass getComment() {
        return commentEClass;
    }

    public EAttribute getComment_Text() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getComment_Lock() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getComment_Font() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getComment_Opacity() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getComment_Collapsed() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getComment_Bounds() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getComment_BorderColor() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getComment_FontColor() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getComment_StartColor() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getComment_EndColor() {
        return (EAttribute)commentEClass.getEStructuralFeatures().get(9);
    }

    public EEnum getTableState() {
        return tableStateEEnum;
    }

    public ViewFactory getViewFactory() {
        return (ViewFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        abstractDataFoundationViewEClass = createEClass(ABSTRACT_DATA_FOUNDATION_VIEW);
        createEAttribute(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR);
        createEReference(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS);
        createEReference(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS);
        createEAttribute(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION);
        createEReference(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION);

        dataFoundationViewEClass = createEClass(DATA_FOUNDATION_VIEW);

        masterDataFoundationViewEClass = createEClass(MASTER_DATA_FOUNDATION_VIEW);

        tableViewEClass = createEClass(TABLE_VIEW);
        createEReference(tableViewEClass, TABLE_VIEW__TABLE);
        createEReference(tableViewEClass, TABLE_VIEW__FAMILY);
        createEAttribute(tableViewEClass, TABLE_VIEW__TABLE_STATE);
        createEReference(tableViewEClass, TABLE_VIEW__DATA_FOUNDATION_VIEW);
        createEAttribute(tableViewEClass, TABLE_VIEW__BOUNDS);

        commentEClass = createEClass(COMMENT);
        createEAttribute(commentEClass, COMMENT__TEXT);
        createEAttribute(commentEClass, COMMENT__LOCK);
        createEAttribute(commentEClass, COMMENT__FONT);
        createEAttribute(commentEClass, COMMENT__OPACITY);
        createEAttribute(commentEClass, COMMENT__COLLAPSED);
        createEAttribute(commentEClass, COMMENT__BOUNDS);
        createEAttribute(commentEClass, COMMENT__BORDER_COLOR);
        createEAttribute(commentEClass, COMMENT__FONT_COLOR);
        createEAttribute(commentEClass, COMMENT__START_COLOR);
        createEAttribute(commentEClass, COMMENT__END_COLOR);

        tableStateEEnum = createEEnum(TABLE_STATE);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI);
        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
        UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI);

        abstractDataFoundationViewEClass.getESuperTypes().add(theEntityPackage.getEntity());
        dataFoundationViewEClass.getESuperTypes().add(this.getAbstractDataFoundationView());
        masterDataFoundationViewEClass.getESuperTypes().add(this.getAbstractDataFoundationView());
        commentEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());

        initEClass(abstractDataFoundationViewEClass, AbstractDataFoundationView.class, "AbstractDataFoundationView", true, false, true);
        initEAttribute(getAbstractDataFoundationView_ZoomFactor(), ecorePackage.getEDouble(), "zoomFactor", "1.0", 0, 1, AbstractDataFoundationView.class, false, false, true, false, false, true, false, true);
        initEReference(getAbstractDataFoundationView_TableViews(), this.getTableView(), this.getTableView_DataFoundationView(), "tableViews", null, 0, -1, AbstractDataFoundationView.class, false, false, true, true, false, false, true, false, true);
        initEReference(getAbstractDataFoundationView_Comments(), this.getComment(), null, "comments", null, 0, -1, AbstractDataFoundationView.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getAbstractDataFoundationView_ScrollLocation(), theUiPackage.getPoint(), "scrollLocation", null, 0, 1, AbstractDataFoundationView.class, false, false, true, false, false, true, false, true);
        initEReference(getAbstractDataFoundationView_DataFoundation(), theDatafoundationPackage.getDataFoundation(), theDatafoundationPackage.getDataFoundation_DataFoundationViews(), "dataFoundation", null, 0, 1, AbstractDataFoundationView.class, false, false, true, false, false, false, true, false, true);

        initEClass(dataFoundationViewEClass, DataFoundationView.class, "DataFoundationView", false, false, true);

        initEClass(masterDataFoundationViewEClass, MasterDataFoundationView.class, "MasterDataFoundationView", false, false, true);

        initEClass(tableViewEClass, TableView.class, "TableView", false, false, true);
        initEReference(getTableView_Table(), theDatafoundationPackage.getTable(), null, "table", null, 0, 1, TableView.class, false, false, true, false, true, false, true, false, true);
        initEReference(getTableView_Family(), theDatafoundationPackage.getFamily(), null, "family", null, 0, 1, TableView.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getTableView_TableState(), this.getTableState(), "tableState", null, 0, 1, TableView.class, false, false, true, false, false, true, false, true);
        initEReference(getTableView_DataFoundationView(), this.getAbstractDataFoundationView(), this.getAbstractDataFoundationView_TableViews(), "dataFoundationView", null, 0, 1, TableView.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getTableView_Bounds(), theUiPackage.getRectangle(), "bounds", null, 0, 1, TableView.class, false, false, true, false, false, true, false, true);

        initEClass(commentEClass, Comment.class, "Comment", false, false, true);
        initEAttribute(getComment_Text(), ecorePackage.getEString(), "text", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_Lock(), ecorePackage.getEBoolean(), "lock", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_Font(), ecorePackage.getEString(), "font", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_Opacity(), ecorePackage.getEInt(), "opacity", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_Collapsed(), ecorePackage.getEBoolean(), "collapsed", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_Bounds(), theUiPackage.getRectangle(), "bounds", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_BorderColor(), theUiPackage.getColor(), "borderColor", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_FontColor(), theUiPackage.getColor(), "fontColor", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_StartColor(), theUiPackage.getColor(), "startColor", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);
        initEAttribute(getComment_EndColor(), theUiPackage.getColor(), "endColor", null, 0, 1, Comment.class, false, false, true, false, false, true, false, true);

        initEEnum(tableStateEEnum, TableState.class, "TableState");
        addEEnumLiteral(tableStateEEnum, TableState.NORMAL);
        addEEnumLiteral(tableStateEEnum, TableState.COLLAPSED);
        addEEnumLiteral(tableStateEEnum, TableState.JOINS_ONLY);
        addEEnumLiteral(tableStateEEnum, TableState.EXPANDED);

    }

} //ViewPackageImpl
