package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;

/**
 * Builds the display attributes of OLAP properties.
 */
public class AttributesBuilder<BC extends BuildingContext> extends BusinessItemsBuilder<BC> {

    public AttributesBuilder(BC buildingContext) {
        super(buildingContext);
    }

    /**
     * A string display attribute named after the property and bound to its unique name.
     */
    public Attribute processProperty(IProperty olapProperty) {
        Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
        NameBuilder.updateAttributeName(attribute, olapProperty);
        attribute.setDataType(DataType.STRING);
        attribute.setType(AttributeType.DISPLAY);
        setBindingWithExpression(attribute, olapProperty.getUniqueName());
        return attribute;
    }
}
