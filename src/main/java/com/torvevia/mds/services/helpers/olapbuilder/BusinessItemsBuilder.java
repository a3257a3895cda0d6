package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Base of the builders of OLAP business items: OLAP bindings on the universe's first binding set
 * and the technical name attribute.
 */
public class BusinessItemsBuilder<BC extends BuildingContext> {

    protected final BC buildingContext;

    /**
     * The same building context, under the name the subclasses also read it by.
     */
    protected final BC context;

    /**
     * The universe being built.
     */
    protected final Universe universe;

    public BusinessItemsBuilder(BC buildingContext) {
        this.buildingContext = buildingContext;
        this.context = buildingContext;
        this.universe = buildingContext.getUniverse();
    }

    public BC getBuildingContext() {
        return this.buildingContext;
    }

    /**
     * Adds to the item an OLAP binding on the expression (a unique name).
     */
    protected OLAPBinding setBindingWithExpression(BusinessItem item, String expression) {
        OLAPBinding binding = BindingFactory.eINSTANCE.createOLAPBinding();
        binding.setBindingSet(this.universe.getBindingSets().get(0));
        binding.setExpression(expression);
        binding.setCustom(false);
        item.getBindings().add(binding);
        return binding;
    }

    /**
     * As setBindingWithExpression, with the unique name of the hierarchy of the OLAP object (the
     * hierarchy itself, the hierarchy of a level, or the default hierarchy of a dimension).
     */
    protected OLAPBinding setBindingWithExpressionAndHierarchy(BusinessItem item, String expression, IOlapEntity olapObject) {
        OLAPBinding binding = setBindingWithExpression(item, expression);
        String hierarchyUniqueName = null;
        if (olapObject instanceof IHierarchy) {
            hierarchyUniqueName = olapObject.getUniqueName();
        } else if (olapObject instanceof ILevel) {
            hierarchyUniqueName = ((ILevel) olapObject).getHierarchy().getUniqueName();
        } else if (olapObject instanceof IDimension) {
            hierarchyUniqueName = ((IDimension) olapObject).getDefaultHierarchy();
        }
        if (hierarchyUniqueName != null) {
            binding.setHierarchyUniqueName(hierarchyUniqueName);
        }
        return binding;
    }

    protected Attribute createTechnicalNameAttribute(String parentCaption) {
        return DefaultAttributeCreator.createTechnicalNameAttribute(this.universe, parentCaption);
    }

    /**
     * True for the dimension that holds the measures (or key figures).
     */
    protected boolean isDimensionOfMeasures(IDimension olapDimension) {
        return olapDimension.isMeasureDimension() || olapDimension.getDimensionType() == DimensionType.Measure;
    }
}
