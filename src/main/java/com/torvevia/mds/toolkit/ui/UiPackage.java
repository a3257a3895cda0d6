package com.torvevia.mds.toolkit.ui;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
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
 * @see com.torvevia.mds.toolkit.ui.UiFactory
 * @generated
 */
public class UiPackage extends EPackageImpl {
    public static final String eNAME = "ui";

    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.ui";

    public static final String eNS_PREFIX = "ui";

    public static final UiPackage eINSTANCE = UiPackage.init();

    public static final int COLOR = 0;

    public static final int RECTANGLE = 1;

    public static final int POINT = 2;

    private UiPackage() {
        super(eNS_URI, UiFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static UiPackage init() {
        if (isInited) return (UiPackage)EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI);

        UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new UiPackage());

        isInited = true;

        EntityPackage.eINSTANCE.eClass();
        ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) : ToolkitPackage.eINSTANCE);
        ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) : ExpressionPackage.eINSTANCE);
        FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) : FormatPackage.eINSTANCE);
        MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) : MapPackage.eINSTANCE);
        SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI) : SecurityPackage.eINSTANCE);

        theUiPackage.createPackageContents();
        theToolkitPackage.createPackageContents();
        theExpressionPackage.createPackageContents();
        theFormatPackage.createPackageContents();
        theMapPackage.createPackageContents();
        theSecurityPackage.createPackageContents();

        theUiPackage.initializePackageContents();
        theToolkitPackage.initializePackageContents();
        theExpressionPackage.initializePackageContents();
        theFormatPackage.initializePackageContents();
        theMapPackage.initializePackageContents();
        theSecurityPackage.initializePackageContents();

        theUiPackage.freeze();

        EPackage.Registry.INSTANCE.put(UiPackage.eNS_URI, theUiPackage);
        return theUiPackage;
    }

    private EDataType colorEDataType = null;
    private EDataType rectangleEDataType = null;
    private EDataType pointEDataType = null;

    public EDataType getColor() {
        return colorEDataType;
    }

    public EDataType getRectangle() {
        return rectangleEDataType;
    }

    public EDataType getPoint() {
        return pointEDataType;
    }

    public UiFactory getUiFactory() {
        return (UiFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        colorEDataType = createEDataType(COLOR);
        rectangleEDataType = createEDataType(RECTANGLE);
        pointEDataType = createEDataType(POINT);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);



        initEDataType(colorEDataType, Color.class, "Color", true, false);
        initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", true, false);
        initEDataType(pointEDataType, Point.class, "Point", true, false);
    }

    public interface Literals {
        EDataType COLOR = eINSTANCE.getColor();
        EDataType RECTANGLE = eINSTANCE.getRectangle();
        EDataType POINT = eINSTANCE.getPoint();
    }

} //UiPackage
