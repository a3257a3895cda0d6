/*
 * Maps each universe model object to the analyzer that compares and refreshes it, and defines the
 * priority values, option keys and obsolete-object choices those analyzers share. Subclasses pass
 * the SDK flag up to RefreshStructureService and may override getAnalyzer for specific types
 * before deferring here. The connection solver given at construction is handed to each
 * business-layer analyzer. A static helper also fills a DisplayFormat with fixed default
 * alignment, border, font and shading settings.
 */
package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.MandatoryListAnalyzer;
import com.torvevia.mds.services.refreshStructure.RefreshStructureService;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.AnalysisDimensionAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.AttributeAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.DimensionAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.FilterAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.FolderAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.HierarchyAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.LevelAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.MeasureAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.NamedSetAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.PerspectiveAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.TableAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.UniverseAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.UniverseLovAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.UniversePromptAnalyzer;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.format.AlignmentFormat;
import com.torvevia.mds.toolkit.format.BorderFormat;
import com.torvevia.mds.toolkit.format.BorderStyle;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FontFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.HorizontalAlignmentType;
import com.torvevia.mds.toolkit.format.LineType;
import com.torvevia.mds.toolkit.format.ShadingFormat;
import com.torvevia.mds.toolkit.format.ShadingType;
import com.torvevia.mds.toolkit.format.VerticalAlignmentType;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

public class UniverseRefreshStructureService extends RefreshStructureService {
    /**
     * Action priorities descend from Integer.MAX_VALUE in steps of ten;
     * PERSPECTIVE_CREATION_PRIORITY and LOV_PROMPT_FILL_ACTION_PRIORITY both equal
     * Integer.MAX_VALUE - 20 and so tie.
     */
    public static final int LOV_PROMPT_CREATION_PRIORITY = Integer.MAX_VALUE;

    public static final int BUSINESS_ITEM_CREATION_PRIORITY = Integer.MAX_VALUE - 10;

    public static final int PERSPECTIVE_CREATION_PRIORITY = Integer.MAX_VALUE - 20;

    public static final int LOV_PROMPT_FILL_ACTION_PRIORITY = Integer.MAX_VALUE - 20;

    /**
     * BINDING_SET_ACTION_PRIORITY sits at the opposite end of the int range from the creation
     * priorities, with MEDIUM_ACTION_PRIORITY at zero between them.
     */
    public static final int BINDING_SET_ACTION_PRIORITY = Integer.MIN_VALUE;

    public static final int MEDIUM_ACTION_PRIORITY = 0;

    /**
     * Option key strings; the value of OBSOLETE_OBJECT_BEHAVIOR differs from its constant name, so
     * search for the string itself when tracing where the option is read.
     */
    public static final String OBSOLETE_OBJECT_BEHAVIOR = "OBSOLETE_OBJECT_OPTION";

    public static final String IGNORE_CUSTOM_OBJECTS = "IGNORE_CUSTOM_OBJECTS";

    /**
     * Supported obsolete object behavior.
     */
    public enum ObsoleteObjectStatus {
        // Delete the object.
        DELETED(Messages.getString("OBSOLETE_OBJECT_STATUS_DELETE")),
        // Deprecated the object.
        DEPRECATED(Messages.getString("OBSOLETE_OBJECT_STATUS_DEPRECATED"));

        /**
         * Label read from Messages when the enum class initializes; toString returns it, so the
         * displayed text depends on Messages rather than on the constant name.
         */
        private String name = null;

        private ObsoleteObjectStatus(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Passed to every business-object analyzer; the Table, Perspective, Lov, Prompt and ListNode
     * analyzers are built without it.
     */
    protected final IConnectionSolver solver;

    /**
     * isSDK goes only to the superclass; the solver is stored for getAnalyzer.
     */
    public UniverseRefreshStructureService(IConnectionSolver solver, boolean isSDK) {
        super(isSDK);
        this.solver = solver;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Analyzer<T> getAnalyzer(T object) {
        // Checks run top to bottom and return on the first match, so a type must stay above any
        // broader type its instances may also belong to; AnalysisDimension and Measure, for
        // example, are tested before Folder. A null object fails every check and reaches the
        // throw, where object.getClass() raises NullPointerException instead of
        // IllegalStateException.
        if (object instanceof Universe)
            return (Analyzer<T>) new UniverseAnalyzer((Universe) object, solver);
        else if (object instanceof AnalysisDimension)
            return (Analyzer<T>) new AnalysisDimensionAnalyzer((AnalysisDimension) object, solver);
        else if (object instanceof Dimension)
            return (Analyzer<T>) new DimensionAnalyzer((Dimension) object, solver);
        else if (object instanceof Measure)
            return (Analyzer<T>) new MeasureAnalyzer((Measure) object, solver);
        else if (object instanceof Hierarchy)
            return (Analyzer<T>) new HierarchyAnalyzer((Hierarchy) object, solver);
        else if (object instanceof Level)
            return (Analyzer<T>) new LevelAnalyzer((Level) object, solver);
        else if (object instanceof Attribute)
            return (Analyzer<T>) new AttributeAnalyzer((Attribute) object, solver);
        else if (object instanceof NamedSet)
            return (Analyzer<T>) new NamedSetAnalyzer((NamedSet) object, solver);
        else if (object instanceof Filter)
            return (Analyzer<T>) new FilterAnalyzer((Filter) object, solver);
        else if (object instanceof Folder)
            return (Analyzer<T>) new FolderAnalyzer((Folder) object, solver);
        else if (object instanceof Table)
            return (Analyzer<T>) new TableAnalyzer<Table>((Table) object);
        else if (object instanceof Perspective)
            return (Analyzer<T>) new PerspectiveAnalyzer((Perspective) object);
        else if (object instanceof Lov)
            return (Analyzer<T>) new UniverseLovAnalyzer((Lov) object);
        else if (object instanceof Prompt)
            return (Analyzer<T>) new UniversePromptAnalyzer((Prompt) object);
        else if (object instanceof ListNode)
            return (Analyzer<T>) new MandatoryListAnalyzer((ListNode) object);
        else
            throw new IllegalStateException("Unknown type : " + object.getClass());
    }

    /**
     * Replaces the four sub-formats of the given DisplayFormat with new objects from
     * FormatFactory: general horizontal and centered vertical alignment, solid black borders,
     * 12-point black Arial, and a vertical gradient from black foreground to white background.
     */
    public static void fillDisplayFormat(DisplayFormat mdsDisplayFormat) {
        // The two Color instances are shared by the border styles, font and shading below.
        Color BLACK_COLOR = new Color(0, 0, 0);
        Color WHITE_COLOR = new Color(255, 255, 255);

        AlignmentFormat alignmentFormat = FormatFactory.eINSTANCE.createAlignmentFormat();
        alignmentFormat.setHorizontalAlignmentType(HorizontalAlignmentType.GENERAL);
        alignmentFormat.setVerticalAlignmentType(VerticalAlignmentType.CENTER);
        alignmentFormat.setHorizontalIndentation(0);
        alignmentFormat.setFilled(false);
        alignmentFormat.setFillingCharacter(' ');
        alignmentFormat.setTextWrapped(false);
        alignmentFormat.setRowAutoFit(false);
        alignmentFormat.setPageRepeated(false);
        // Each sub-format is attached right after it is filled, so a failure part-way leaves
        // earlier sub-formats replaced and later ones untouched.
        mdsDisplayFormat.setAlignmentFormat(alignmentFormat);

        BorderFormat borderFormat = FormatFactory.eINSTANCE.createBorderFormat();
        // Border feature ids of BorderFormat
        int[] borderIds = { 5, 1, 0, 2, 3, 4 };
        // A new BorderStyle is created on every pass so each of the six border features gets its
        // own style object rather than one shared instance; eSet addresses each feature by its
        // numeric id.
        for (int borderId : borderIds) {
            BorderStyle borderStyle = FormatFactory.eINSTANCE.createBorderStyle();
            borderStyle.setColor(BLACK_COLOR);
            borderStyle.setLineType(LineType.SOLID_LINE1);
            borderFormat.eSet(borderId, borderStyle);
        }
        mdsDisplayFormat.setBorderFormat(borderFormat);

        FontFormat fontFormat = FormatFactory.eINSTANCE.createFontFormat();
        fontFormat.setFontFamily("Arial");
        fontFormat.setFontSize(12);
        fontFormat.setBold(false);
        fontFormat.setItalic(false);
        fontFormat.setColor(BLACK_COLOR);
        mdsDisplayFormat.setFontFormat(fontFormat);

        ShadingFormat shadingFormat = FormatFactory.eINSTANCE.createShadingFormat();
        shadingFormat.setForegroundColor(BLACK_COLOR);
        shadingFormat.setBackgroundColor(WHITE_COLOR);
        shadingFormat.setShadingType(ShadingType.VERTICAL_GRADIENT);
        mdsDisplayFormat.setShadingFormat(shadingFormat);
    }
}
