/*
 * Builds a display Attribute for a universe from an OLAP property. The public override maps the
 * OLAP data type to a toolkit DataType, then the static helper creates the attribute, names it,
 * sets its flags and attaches one OLAP binding. The duplicate-count map decides whether the
 * property's unique name is passed to the name builder to tell duplicates apart. The binding's
 * expression joins the unique name of the parent (or of the hierarchy) with the property's unique
 * name, and it is tied to the universe's first binding set.
 */
package com.torvevia.mds.services.universe.hana;

import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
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
 * SAP specific implementation: Attribute creator.
 */
public final class HanaAttributeCreator extends AbstractAttributeCreator {

    @Override
    public Attribute createAttributeWithDuplicateAttributes(Universe universe, IProperty olapProperty,
            String dimensionName, Map<String, Integer> duplicateAttributes, boolean withListOfValues,
            boolean filterAllowed) {
        com.torvevia.mds.toolkit.DataType dataType;
        final DataType olapDataType = olapProperty.getDataType();

        // Types with a direct counterpart map one to one, while CURRENCY, NULL, PERCENT,
        // SCIENTIFIC and TIME fall back to STRING; for example, a PERCENT property becomes a
        // string attribute.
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
                dataType = com.torvevia.mds.toolkit.DataType.STRING;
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
                dataType = com.torvevia.mds.toolkit.DataType.STRING;
                break;
            case STRING:
                dataType = com.torvevia.mds.toolkit.DataType.STRING;
                break;
            case TIME:
                dataType = com.torvevia.mds.toolkit.DataType.STRING;
                break;
            default:
                // Reached only for an enum constant that has no case above.
                throw new IllegalArgumentException("Unexpected data type: " + olapDataType);
        }

        return createHanaAttributeWithDataType(universe, olapProperty, dimensionName, duplicateAttributes,
                withListOfValues, filterAllowed, dataType);
    }

    /**
     * Shared by every data type; dimensionName and duplicateAttributes may be null, but universe
     * and olapProperty may not.
     */
    private static final Attribute createHanaAttributeWithDataType(Universe universe, IProperty olapProperty,
            final String dimensionName, final Map<String, Integer> duplicateAttributes,
            final boolean withListOfValues, final boolean filterAllowed,
            final com.torvevia.mds.toolkit.DataType dataType) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }

        if (olapProperty == null) {
            throw new IllegalArgumentException("olapProperty cannot be null");
        }

        final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
        attribute.setWithListOfValues(withListOfValues);

        // This key is used only to look up the duplicate count; it is then replaced before naming.
        String key = DefaultDimensionCreator.createDimensionKey(olapProperty, dimensionName);

        // Duplicate attributes are told apart by the property's unique name.
        if (duplicateAttributes != null && duplicateAttributes.get(key) > 0) {
            key = olapProperty.getUniqueName();
        } else {
            // A null map or a count of zero passes a null key, so the name carries no unique-name
            // suffix.
            key = null;
        }

        // Only the dimension-name branch uses the key; without a dimension name, the attribute is
        // named from the property alone.
        if (dimensionName != null) {
            NameBuilder.updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName, key);
        } else {
            NameBuilder.updateAttributeName(attribute, olapProperty);
        }

        attribute.setForFilter(filterAllowed);
        attribute.setLovSearchable(true);
        attribute.setDataType(dataType);
        // Every attribute built here is a searchable DISPLAY attribute, whatever its data type.
        attribute.setType(AttributeType.DISPLAY);

        OLAPBinding attributeBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // get(0) requires the universe to have at least one binding set, and the binding always
        // joins the first one.
        attributeBinding.setBindingSet(universe.getBindingSets().get(0));

        String expression = "";
        String prefix = "";
        IHierarchy hierarchy = null;
        // A level parent gives its hierarchy and the "PL" prefix; any other parent is cast to
        // IHierarchy and gets "PH".
        if (olapProperty.getParent() instanceof ILevel) {
            hierarchy = ((ILevel) olapProperty.getParent()).getHierarchy();
            prefix = "PL";
        } else {
            hierarchy = (IHierarchy) olapProperty.getParent();
            prefix = "PH";
        }
        // When the hierarchy's STRUCTURE integer property is 2, the hierarchy's unique name
        // replaces the parent's and the prefix becomes "PH" even for a level parent; for example,
        // hierarchy "[Geo]" and property "City" give "[Geo].[City]" and the identifier
        // "PH[Geo].[City]".
        if (hierarchy.getIntProperty("STRUCTURE") == 2) {
            expression = String.format("%s.[%s]", hierarchy.getUniqueName(), olapProperty.getUniqueName());
            prefix = "PH";
        } else {
            expression = String.format("%s.[%s]", olapProperty.getParent().getUniqueName(),
                    olapProperty.getUniqueName());
        }
        // The identifier carries the prefix, while the binding expression stays without it.
        attribute.setIdentifier(prefix + expression);
        attributeBinding.setExpression(expression);

        attributeBinding.setCustom(false);
        attribute.getBindings().add(attributeBinding);

        return attribute;
    }

}
