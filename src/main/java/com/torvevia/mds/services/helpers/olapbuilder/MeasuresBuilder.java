/*
 * Turns the measure groups of an OLAP cube into universe folders of measures. processMeasureGroup
 * creates a named folder, runs processMeasure on each measure of the group, collects the results
 * in the folder, and then adds the folder to the universe's root folder. processMeasure names a
 * numeric measure, picks its aggregation, binds it and adds its detail attributes. It also adds
 * the measure to the root folder itself, and processMeasureGroup then adds it to the group folder.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.sap.tracelog.TraceLog;

/**
 * Builds the measures of a cube: one folder per measure group holding its measures, each bound
 * to its unique name with its currency, unit and formatted value attributes.
 */
public class MeasuresBuilder<BC extends BuildingContext> extends BusinessItemsBuilder<BC> {

    public MeasuresBuilder(BC buildingContext) {
        super(buildingContext);
    }

    /**
     * Adds a folder for the measure group, with its measures, to the root folder of the universe.
     */
    public Folder processMeasureGroup(IMeasureGroup olapMeasureGroup) {
        Folder folder = BusinessFactory.eINSTANCE.createFolder();
        NameBuilder.updateMeasureGroupName(folder, olapMeasureGroup);
        // If reading the group's measures throws OlapException, the error is only traced. The
        // folder still goes to the root folder, holding the measures added before the failure.
        try {
            for (IMeasure olapMeasure : olapMeasureGroup.getMeasures()) {
                Measure measure = processMeasure(olapMeasure);
                // Null results are skipped, so an override of processMeasure can leave a measure
                // out.
                if (measure != null) {
                    folder.getBusinessItems().add(measure);
                }
            }
        } catch (OlapException e) {
            TraceLog.Error(e);
        }
        this.buildingContext.getUniverse().getRootFolder().getBusinessItems().add(folder);
        return folder;
    }

    public Measure processMeasure(IMeasure olapMeasure) {
        Measure measure = BusinessFactory.eINSTANCE.createMeasure();
        NameBuilder.updateMeasureName(measure, olapMeasure);
        measure.setAggregationFunction(getAggregationFunction(olapMeasure));
        measure.setWithListOfValues(false);
        measure.setDataType(DataType.NUMERIC);
        // The binding goes to the universe's first binding set, so the universe needs at least
        // one.
        setBindingWithExpression(measure, olapMeasure.getUniqueName());

        // For the unique name "[Measures].[Sales]" this gives "M[Measures].[Sales]", which is
        // passed to each detail attribute created below.
        String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);
        // Currency and unit are added only when the cube reports them, and the formatted value is
        // added for every measure. SCALING_FACTOR is never added here.
        if (olapMeasure.hasCurrency()) {
            addAttributeToMeasure(measure, NameBuilder.OlapBinding.CURRENCY, measureId);
        }
        if (olapMeasure.hasUnit()) {
            addAttributeToMeasure(measure, NameBuilder.OlapBinding.UNIT, measureId);
        }
        addAttributeToMeasure(measure, NameBuilder.OlapBinding.FORMATTED_VALUE, measureId);
        this.buildingContext.getUniverse().getRootFolder().getBusinessItems().add(measure);
        return measure;
    }

    /**
     * Delegated unless the context asks to detect the aggregation from the cube.
     */
    protected AggregationFunction getAggregationFunction(IMeasure olapMeasure) {
        // The null check comes first, so name() below is never called on a missing aggregator.
        if (!this.buildingContext.isDetectAggregationFunction() || olapMeasure.getMeasureAggregator() == null) {
            return AggregationFunction.DELEGATED;
        }
        // Matches on the aggregator's constant name: "Sum" gives SUM, and any name not listed
        // falls through to DELEGATED.
        switch (olapMeasure.getMeasureAggregator().name()) {
            case "Sum": //$NON-NLS-1$
                return AggregationFunction.SUM;
            case "Min": //$NON-NLS-1$
                return AggregationFunction.MIN;
            case "Max": //$NON-NLS-1$
                return AggregationFunction.MAX;
            case "Count": //$NON-NLS-1$
                return AggregationFunction.COUNT;
            case "Average": //$NON-NLS-1$
                return AggregationFunction.AVERAGE;
            default:
                return AggregationFunction.DELEGATED;
        }
    }

    protected void addAttributeToMeasure(Measure measure, NameBuilder.OlapBinding olapBinding, String measureId) {
        // Passes the constant's name, such as "UNIT", not its suffix "Unit".
        DefaultMeasureCreator.addAttributeToMeasure(measure, olapBinding.name(), measureId, this.buildingContext.getUniverse());
    }
}
