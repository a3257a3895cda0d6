package com.torvevia.mds.toolkit.map;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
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
 * The <b>Package</b> for the model; interface and implementation in one class.
 * @see com.torvevia.mds.toolkit.map.MapFactory
 * @generated
 */
public class MapPackage extends EPackageImpl {
    public static final String eNAME = "map";

    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.map";

    public static final String eNS_PREFIX = "map";

    public static final MapPackage eINSTANCE = MapPackage.init();

    private MapPackage() {
        super(eNS_URI, MapFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static MapPackage init() {
        if (isInited) return (MapPackage)EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI);

        MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new MapPackage());

        isInited = true;

        EntityPackage.eINSTANCE.eClass();
        ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) : ToolkitPackage.eINSTANCE);
        UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) : UiPackage.eINSTANCE);
        ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) : ExpressionPackage.eINSTANCE);
        FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) : FormatPackage.eINSTANCE);
        SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) : SecurityPackage.eINSTANCE);

        theMapPackage.createPackageContents();
        theToolkitPackage.createPackageContents();
        theUiPackage.createPackageContents();
        theExpressionPackage.createPackageContents();
        theFormatPackage.createPackageContents();
        theSecurityPackage.createPackageContents();

        theMapPackage.initializePackageContents();
        theToolkitPackage.initializePackageContents();
        theUiPackage.initializePackageContents();
        theExpressionPackage.initializePackageContents();
        theFormatPackage.initializePackageContents();
        theSecurityPackage.initializePackageContents();

        theMapPackage.freeze();

        EPackage.Registry.INSTANCE.put(MapPackage.eNS_URI, theMapPackage);
        return theMapPackage;
    }


    public MapFactory getMapFactory() {
        return (MapFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);



    }

    public interface Literals {
    }

} //MapPackage
