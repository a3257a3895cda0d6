package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;

import java.util.Map;

/**
 * Subclasses decide how a property becomes an attribute; createAttributeWithDataType holds the
 * construction they share.
 */
public abstract class AbstractAttributeCreator 
{
	/**
	 * Instance of {@link AbstractOlapUniverseCreator} that references this instance of
	 * {@link AbstractAttributeCreator}
	 */
	private AbstractOlapUniverseCreator olapUniverseCreator;

	/**
	 * Constructor
	 */
	protected AbstractAttributeCreator() 
	{
	}

	/**
	 * Get the instance of {@link AbstractOlapUniverseCreator} that is referencing this
	 * instance of {@link AbstractAttributeCreator}
	 * 
	 * @return The instance of {@link AbstractOlapUniverseCreator} that is referencing
	 *         this instance of {@link AbstractAttributeCreator}
	 */
	protected final AbstractOlapUniverseCreator getOlapUniverseCreator() 
	{
		return olapUniverseCreator;
	}

	/**
	 * Set the instance of {@link AbstractOlapUniverseCreator} that references this
	 * instance of {@link AbstractAttributeCreator}
	 * 
	 * @param olapUniverseCreator
	 *            The instance of {@link AbstractOlapUniverseCreator} that references
	 *            this instance of {@link AbstractAttributeCreator}
	 */
	protected final void setOlapUniverseCreator(AbstractOlapUniverseCreator olapUniverseCreator) 
	{
		this.olapUniverseCreator = olapUniverseCreator;
	}

	/**
	 * 
	 * Creates an attribute corresponding to an OLAP property.
	 * 
	 * @param universe
	 *            The universe.
	 * @param olapProperty
	 *            The OLAP property for which corresponding firstlevel object is
	 *            to be created.
	 * @return the created attribute.
	 */
	public final Attribute createAttribute(Universe universe, IProperty olapProperty, boolean addLov, boolean condition)
	{
		// Passes no source name and no duplicates map to the subclass implementation.
		return createAttributeWithDuplicateAttributes(universe, olapProperty, null, null, addLov, condition);
	}

	/**
	 * 
	 * Creates an attribute corresponding to an OLAP property.
	 * 
	 * @param universe
	 *            The universe.
	 * @param olapProperty
	 *            The OLAP property for which corresponding first level object
	 *            is to be created.
	 * @param sourceName
	 *            The name of the dimension to which the current olapProperty
	 *            belongs.
	 * @param duplicateAttributes
	 *            A map of duplicate duplicate attributes corresponding to
	 *            entities of the OLAP model.
	 * @return attribute
	 */
	public abstract Attribute createAttributeWithDuplicateAttributes(
			Universe universe, IProperty olapProperty, String sourceName,
			Map<String, Integer> duplicateAttributes, boolean addLov, boolean condition);

	/**
	 * Creates an attribute corresponding to an OLAP property, with the given
	 * data type.
	 * 
	 * @param universe
	 *            The universe.
	 * @param olapProperty
	 *            The OLAP property for which corresponding firstlevel object is
	 *            to be created.
	 * @param sourceName
	 *            The name of the dimension to which the current olapProperty
	 *            belongs.
	 * @param duplicateAttributes
	 *            A map of duplicate duplicate attributes corresponding to
	 *            entities of the OLAP model.
	 * @param type
	 *            data type assigned to the created attribute.
	 * @return the created attribute.
	 */
	public static final Attribute createAttributeWithDataType(Universe universe,
			IProperty olapProperty, String sourceName,
			Map<String, Integer> duplicateAttributes, boolean addLov, boolean condition,
			DataType type) 
	{
		// Check if its called with null universe
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		// Check if its called with null olaproperty
		if (olapProperty == null)
			throw new IllegalArgumentException("olapProperty cannot be null");

		// Create the attribute
		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setWithListOfValues(addLov);

		// build a key for look-up
		String key = DefaultDimensionCreator.createDimensionKey(olapProperty,
				sourceName);
		String nameSuffixOfDuplicateAttribute = null;
		// When a map is given, it must hold an entry for key; a missing entry unboxes null and
		// throws NullPointerException. A count above 0 marks a duplicate, and the property's
		// unique name becomes the suffix.
		if (duplicateAttributes != null && duplicateAttributes.get(key) > 0) {
			nameSuffixOfDuplicateAttribute = olapProperty.getUniqueName();
		}
		// update attribute name
		if (sourceName != null) {
			// The duplicate suffix is used only on this branch; without a source name, the name
			// comes from the property alone and duplicates are ignored.
			NameBuilder.updateAttributeNameWithDimensionName(attribute,
					olapProperty, sourceName, nameSuffixOfDuplicateAttribute);
		} else {
			NameBuilder.updateAttributeName(attribute, olapProperty);
		}

		// set properties of the attribute
		attribute.setForFilter(condition);
		attribute.setLovSearchable(true);
		attribute.setDataType(type);
		attribute.setType(AttributeType.DISPLAY);

		// create the binding
		OLAPBinding binding = BindingFactory.eINSTANCE.createOLAPBinding();
		// The universe must already have at least one binding set; an empty list throws
		// IndexOutOfBoundsException. The binding always goes to the first set.
		binding.setBindingSet(universe.getBindingSets().get(0));
		// The binding expression is the property's OLAP unique name, not its display name.
		binding.setExpression(olapProperty.getUniqueName());
		binding.setCustom(false);

		attribute.getBindings().add(binding);

		return attribute;
	}
}
