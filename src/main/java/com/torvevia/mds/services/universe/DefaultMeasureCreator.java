/*
 * Measure hooks for stand-alone OLAP generation, plus a static helper that attaches a display
 * attribute to a measure. The helper recognises four fixed binding expressions. Each one yields a
 * DISPLAY attribute, not usable for sort or filter, named after the measure, with an identifier
 * built from the measure id, and bound through the universe's first binding set. The one-argument
 * createMeasure delegates to the inherited overload with true and -1, the aggregation function is
 * the inherited default, and hierarchical measures are not created.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Measure;
import com.sap.tracelog.AdminLog;

/**
 * {@link MeasureCreator} implementation for the stand-alone OLAP universe generation.
 */
public class DefaultMeasureCreator extends AbstractMeasureCreator {

    /**
     * The match is case-sensitive, and a null expression throws NullPointerException at the first
     * equals. The universe needs at least one binding set, or get(0) fails. The attribute object
     * is created before the match but is attached only in the recognised cases.
     */
    public static void addAttributeToMeasure(final Measure measure, final String attributeBindingExpression,
            final String measureId, final Universe universe) {
        final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();

        if (attributeBindingExpression.equals("CURRENCY")) {

            // For example, measure "Sales" with id "M1" gets business name "Sales Currency",
            // identifier "M1.Currency", and an OLAP binding on expression CURRENCY.
            attribute.setBusinessName(String.format("%s Currency",
                    measure.getBusinessName()));
            attribute.setIdentifier(measureId + ".Currency");
            attribute.setDataType(DataType.STRING);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);

            final OLAPBinding currencyBinding = BindingFactory.eINSTANCE.createOLAPBinding();

            currencyBinding.setBindingSet(universe.getBindingSets().get(0));
            currencyBinding.setExpression("CURRENCY");
            attribute.getBindings().add(currencyBinding);

        } else if (attributeBindingExpression.equals("UNIT")) {

            attribute.setBusinessName(String.format("%s Unit",
                    measure.getBusinessName()));
            attribute.setIdentifier(measureId + ".Unit");
            attribute.setDataType(DataType.STRING);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);

            final OLAPBinding unitBinding = BindingFactory.eINSTANCE.createOLAPBinding();

            unitBinding.setBindingSet(universe.getBindingSets().get(0));
            unitBinding.setExpression("UNIT");
            attribute.getBindings().add(unitBinding);

        } else if (attributeBindingExpression.equals("FORMATTED_VALUE")) {

            attribute.setBusinessName(String.format("%s Formatted Value",
                    measure.getBusinessName()));
            // The identifier suffix drops the underscore ("M1.FormattedValue"), while the binding
            // expression keeps FORMATTED_VALUE.
            attribute.setIdentifier(measureId + ".FormattedValue");
            attribute.setDataType(DataType.STRING);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);

            final OLAPBinding formattedValueBinding = BindingFactory.eINSTANCE.createOLAPBinding();
            formattedValueBinding.setBindingSet(universe.getBindingSets().get(0));
            formattedValueBinding.setExpression("FORMATTED_VALUE");
            attribute.getBindings().add(formattedValueBinding);

        } else if (attributeBindingExpression.equals("SCALING_FACTOR")) {
            attribute
                    .setBusinessName(String.format("%s Scaling Factor Value", measure
                            .getBusinessName()));
            attribute.setIdentifier(measureId + ".ScalingFactor");
            // This is the only one of the four variants typed NUMERIC; the other three are STRING.
            attribute.setDataType(DataType.NUMERIC);
            attribute.setType(AttributeType.DISPLAY);
            attribute.setForSort(false);
            attribute.setForFilter(false);

            final OLAPBinding scaling = BindingFactory.eINSTANCE.createOLAPBinding();
            scaling.setBindingSet(universe.getBindingSets().get(0));
            scaling.setExpression("SCALING_FACTOR");
            attribute.getBindings().add(scaling);
        } else {
            // An unknown expression is only logged, and the method returns with the measure
            // unchanged, discarding the attribute created above.
            AdminLog.Error("[OLAPUniverseHelper::addAttributeToMeasure] Unknown Attribute type " //$NON-NLS-1$
                    + attributeBindingExpression);
            return;
        }

        // Reached only after one branch has set the name, identifier, type and binding.
        measure.getAttributes().add(attribute);
    }

    @Override
    protected AggregationFunction getAggregationFunction(final IMeasure olapMeasure) {
        return getDefaultAggregationFunction(olapMeasure);
    }

    @Override
    public void createHierarchicalMeasures(final Universe universe, final IMeasure olapParentMeasure,
            final Measure parentMeasure, final String scalingFactorPropertyName) {
        // empty implementation
    }

    @Override
    public Measure createMeasure(final Universe universe, final IMeasure olapMeasure) {
        // Every call through this entry point uses the same fixed arguments for the inherited
        // four-argument overload.
        return createMeasure(universe, olapMeasure, true, -1);
    }

}
