package com.sap.sl.edp.universe.hana.olap;

import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.HierarchyType;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.universe.AbstractAttributeCreator;
import com.torvevia.mds.services.universe.DefaultDimensionCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;

import java.util.Map;

/**
 * 
 * Attribute creator
 *
 */
public final class HanaAttributeCreator extends AbstractAttributeCreator {

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.AbstractAttributeCreator#createAttributeWithDuplicateAttributes(com.torvevia.mds.universe.Universe, com.torvevia.mds.olap.metadata.IProperty, java.lang.String, java.util.Map, boolean, boolean)
     */
    @Override
    public Attribute createAttributeWithDuplicateAttributes(
            Universe                universe, 
            IProperty               olapProperty, 
            String                  dimensionName, 
            Map<String, Integer>    duplicateAttributes, 
            boolean                 withListOfValues, 
            boolean                 filterAllowed) 
    {
        // Maps the OLAP data type to the universe data type. NULL and PERCENT also fall back to
        // STRING. An OLAP type that is not listed throws IllegalArgumentException.
        DataType olapDataType = olapProperty.getDataType();
        
        com.torvevia.mds.toolkit.DataType dataType;
        switch (olapDataType) {
        case BOOLEAN:
            dataType = com.torvevia.mds.toolkit.DataType.BOOLEAN;
            break;
        case BLOB:
            dataType = com.torvevia.mds.toolkit.DataType.BLOB;
            break;
        case CALENDAR_DATE:
            dataType = com.torvevia.mds.toolkit.DataType.CALENDAR_DATE;
            break;
        case CURRENCY:
            dataType = com.torvevia.mds.toolkit.DataType.STRING; // Universe has not yet a data type for currencies
            break;
        case DATA_UNKNOWN:
            dataType = com.torvevia.mds.toolkit.DataType.UNKNOWN;
            break;
        case DATE:
            dataType = com.torvevia.mds.toolkit.DataType.DATE;
            break;
        case DATE_TIME:
            dataType = com.torvevia.mds.toolkit.DataType.DATE_TIME;
            break;
        case LONG_TEXT:
            dataType = com.torvevia.mds.toolkit.DataType.LONG_TEXT;
            break;
        case MEMBER:
            dataType = com.torvevia.mds.toolkit.DataType.MEMBER;
            break;
        case NULL:
            dataType = com.torvevia.mds.toolkit.DataType.STRING;
            break;
        case NUMERIC:
            dataType = com.torvevia.mds.toolkit.DataType.NUMERIC;
            break;
        case PERCENT:
            dataType = com.torvevia.mds.toolkit.DataType.STRING;
            break;
        case SCIENTIFIC:
            dataType = com.torvevia.mds.toolkit.DataType.STRING; // Universe has not yet a data type for scientific
            break;
        case STRING:
            dataType = com.torvevia.mds.toolkit.DataType.STRING;
            break;
        case TIME:
            dataType = com.torvevia.mds.toolkit.DataType.STRING; // Universe has not yet a data type for time
            break;
        default:
            throw new IllegalArgumentException("Unexpected data type: " + olapDataType);
        }
        
        return createHanaAttributeWithDataType(
                universe, 
                olapProperty,
                dimensionName,
                duplicateAttributes,
                withListOfValues,
                filterAllowed,
                dataType);        
    }
    
    
    /**
     * Returns an attribute created from an OLAP property with a specified universe data type.
     * 
     * @param universe the universe in which the attribute has to be created
     * @param olapProperty the property from which the attribute is created
     * @param dimensionName the related dimension name or null. Used if duplicates are supported
     * @param duplicateAttributes a map that gives the duplication level of the attribute
     * @param withListOfValues indicate if the attribute will have a list of values
     * @param filterAllowed indicate if the attribute can be used in a filter
     * @param dataType the data type
     * @return the newly created Universe Attribute
     */
    private static final Attribute createHanaAttributeWithDataType(
            final Universe                                      universe,
            final IProperty                                     olapProperty,
            final String                                        dimensionName,
            final Map<String, Integer>                          duplicateAttributes,
            final boolean                                       withListOfValues,
            final boolean                                       filterAllowed,
            final com.torvevia.mds.toolkit.DataType      dataType) 
    {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }

        if (olapProperty == null) {
            throw new IllegalArgumentException("olapProperty cannot be null");
        }
        // The null checks above must run before any property is read.
        final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();

        attribute.setWithListOfValues(withListOfValues);

        // The property's unique name is passed to the name builder only when duplicateAttributes
        // gives this dimension key a count above zero. Otherwise null is passed.
        String key = DefaultDimensionCreator.createDimensionKey(olapProperty, dimensionName);
        if (duplicateAttributes != null && duplicateAttributes.get(key) > 0) {
            key = olapProperty.getUniqueName();
        } else {
            key = null;
        }

        // Without a dimension name, the key computed above plays no part in the attribute name.
        if (dimensionName != null) {
            NameBuilder.updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName, key);
        } else {
            NameBuilder.updateAttributeName(attribute, olapProperty);
        }

        attribute.setForFilter(filterAllowed);
        attribute.setLovSearchable(true);

        attribute.setDataType(dataType);
        attribute.setType(AttributeType.DISPLAY);

        final OLAPBinding attributeBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // The binding always goes to the first binding set, so the universe must already hold at
        // least one.
        attributeBinding.setBindingSet(universe.getBindingSets().get(0));


        String customNavigationPath = "";
        String expressionPrefix = "";
        IHierarchy olapParentHierarchy = null;
        //-- Find Parent Hierarchy
        if (olapProperty.getParent() instanceof ILevel) {
          olapParentHierarchy = ((ILevel)olapProperty.getParent()).getHierarchy();
          expressionPrefix = "PL";
        } else { //Parent element is a Hierarchy
          olapParentHierarchy = (IHierarchy)olapProperty.getParent();
          expressionPrefix = "PH";
        }
     
        // For parent-child hierarchies, the path starts from the hierarchy rather than the level,
        // and the prefix is always "PH". Example: hierarchy unique name "[H]" and property unique
        // name "P" give the path "[H].[P]" and the identifier "PH[H].[P]".
        if (olapParentHierarchy != null && olapParentHierarchy.getHierarchyType() == HierarchyType.ParentChild) {
          //for parent-child hierarchies the parent element is the hierarchy
          customNavigationPath = String.format("%s.[%s]",  olapParentHierarchy.getUniqueName(), olapProperty.getUniqueName());
          expressionPrefix = "PH";
        } else {
          customNavigationPath = String.format("%s.[%s]",  olapProperty.getParent().getUniqueName(), olapProperty.getUniqueName());
        }
        
        // Only the identifier carries the prefix. The binding expression is the bare path.
        attribute.setIdentifier(expressionPrefix + customNavigationPath);
        attributeBinding.setExpression(customNavigationPath);
        attributeBinding.setCustom(false);        
        
        attribute.getBindings().add(attributeBinding);
        return attribute;
    }    
}
