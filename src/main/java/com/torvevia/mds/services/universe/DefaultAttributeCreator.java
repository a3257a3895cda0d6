package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.Map;

public final class DefaultAttributeCreator extends AbstractAttributeCreator {

	/**
	 * Every attribute built by this creator is typed STRING, whatever the OLAP property's type.
	 */
	@Override
	public Attribute createAttributeWithDuplicateAttributes(Universe universe, IProperty olapProperty,
			String dimensionName, Map<String, Integer> duplicatedAttributesMap, boolean withListOfValues,
			boolean filterAllowed) {
		DataType dataType = DataType.STRING;
		return createAttributeWithDataType(universe, olapProperty, dimensionName, duplicatedAttributesMap,
				withListOfValues, filterAllowed, dataType);
	}

	/**
	 * Create a new technical name attribute
	 * 
	 * @param universe
	 *            containing universe (can't be <code>null</code>)
	 * @param parentCaption
	 *            OLAP parent caption
	 * @return a new technical name attribute
	 * @throws IllegalArgumentException
	 *             if universe is <code>null</code>
	 */
	public static Attribute createTechnicalNameAttribute(Universe universe, String parentCaption) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		Attribute result = BusinessFactory.eINSTANCE.createAttribute();
		// Fixed business name. The description reads, for example, "Technical name of Customer".
		result.setBusinessName("Technical Name");
		result.setDescription(String.format("Technical name of %s", parentCaption));
		result.setType(AttributeType.DISPLAY);
		result.setDataType(DataType.STRING);
		result.setForFilter(false);
		result.setForSort(false);

		OLAPBinding resultBinding = BindingFactory.eINSTANCE.createOLAPBinding();
		// Binds to the universe's first binding set, so the universe must have at least one.
		resultBinding.setBindingSet(universe.getBindingSets().get(0));
		resultBinding.setCustom(false);
		// The binding reads the member's UNIQUE_NAME property rather than a custom expression.
		resultBinding.setExpression("UNIQUE_NAME");
		result.getBindings().add(resultBinding);
		return result;
	}

	/**
	 * Computed attribute properties name from {@link Attribute} to be used to retrieve properties
	 * on OLAP server
	 * 
	 * @param attribute
	 *            the attribute (can't be <code>null</code>)
	 * @return computed property name
	 * @throws IllegalArgumentException
	 *             if attribute is <code>null</code>
	 * @throws RuntimeException
	 *             if container level has no OLAP binding, container hierarchy has no OLAP
	 *             binding, container dimension has no OLAP binding, attribute has no OLAP binding
	 *             or if container type is unsupported
	 */
	public static String computeAttributePropertiesName(Attribute attribute) {
		// Builds "<container expression>.Properties(\"<attribute expression>\")". Example: level
		// "[Product].[Category]" with attribute "COLOR" gives
		// [Product].[Category].Properties("COLOR").
		if (attribute == null) {
			throw new IllegalArgumentException("attribute cannot be null");
		}
		OLAPBinding attributeBinding = BindingHelper.getOLAPBinding(attribute);
		if (attributeBinding == null) {
			throw new RuntimeException(String.format("Attribute [%s] has no binding", attribute.getBusinessName()));
		}
		if (attribute.eContainer() instanceof Level) {
			Level level = (Level) attribute.eContainer();
			OLAPBinding levelBinding = BindingHelper.getOLAPBinding(level);
			if (levelBinding == null) {
				throw new RuntimeException(String.format("Level [%s] has no binding", level.getBusinessName()));
			}
			return String.format("%s.Properties(\"%s\")", levelBinding.getExpression(),
					attributeBinding.getExpression());
		}
		if (attribute.eContainer() instanceof Hierarchy) {
			Hierarchy hierarchy = (Hierarchy) attribute.eContainer();
			OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
			if (hierarchyBinding == null) {
				throw new RuntimeException(String.format("Hierarchy [%s] has no binding", hierarchy.getBusinessName()));
			}
			return String.format("%s.Properties(\"%s\")", hierarchyBinding.getExpression(),
					attributeBinding.getExpression());
		}
		if (attribute.eContainer() instanceof Dimension) {
			Dimension dimension = (Dimension) attribute.eContainer();
			OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
			if (dimensionBinding == null) {
				throw new RuntimeException(String.format("Dimension [%s] has no binding", dimension.getBusinessName()));
			}
			return String
					.format("%s.Properties(\"%s\")", dimensionBinding.getExpression(), attributeBinding.getExpression());
		}

		// Reached when the container is not a Level, Hierarchy or Dimension, including when there
		// is no container.
		throw new RuntimeException(String.format("Cannot compute property [%s] unique name",
				attribute.getBusinessName()));
	}

}
