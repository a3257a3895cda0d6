/*
 * Creates business dimensions from OLAP dimensions for the default universe creator. The static
 * builder binds a new dimension to the first hierarchy of an OLAP dimension, expressed by its last
 * level when one can be read, and gives it a primary-key technical name attribute plus, on
 * request, a display one. Another static helper forms a dimension key from a dimension name and a
 * property's business name. The analysis-dimension override builds a dimension through the
 * inherited internal method and appends it to the universe's root folder.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;

import java.util.List;

public final class DefaultDimensionCreator extends AbstractDimensionCreator {

	/** The Constant DIMENSION_BUSINESS_NAME_FORMAT. */
	private static final String DIMENSION_BUSINESS_NAME_FORMAT = "%s - %s";

	/**
	 * Creates the attribute dimension.
	 * 
	 * @param universe
	 *            the universe
	 * @param dimensionRef
	 *            the dimension ref
	 * @param createTechnameAttribute
	 *            the create techname attribute
	 * @return the dimension
	 * @throws OlapException
	 */
	public static Dimension createAttributeDimension(Universe universe, IDimension dimensionRef,
			boolean createTechnameAttribute) throws OlapException {
		if (dimensionRef == null) {
			throw new IllegalArgumentException("Dimension cannot be null");
		}
		// Only the first hierarchy of the OLAP dimension is used.
		IHierarchy olapHierarchy = dimensionRef.getHierarchies().get(0);
		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		ILevel olapLevel = null;
		try {
			if (olapHierarchy.getLevels().size() > 0) {
				// The last level in the hierarchy's list is taken as the binding target.
				olapLevel = olapHierarchy.getLevels().get(olapHierarchy.getLevels().size() - 1);
			}
		} catch (OlapException e) {
			// A failure to read levels is logged rather than thrown, leaving the level null so the
			// binding below falls back to the hierarchy.
			AbstractOlapUniverseCreator.logMessage(com.torvevia.mds.services.helpers.Messages.PROPERTIES_FROM_HIERARCHY_FAILED,
					olapHierarchy.getCaption(), e);
		}

		dimension.setDataType(DataType.STRING);
		NameBuilder.updateDimensionName(dimension, olapHierarchy);
		OLAPBinding dimensionBinding = BindingFactory.eINSTANCE.createOLAPBinding();
		// The binding always joins the universe's first binding set.
		dimensionBinding.setBindingSet(universe.getBindingSets().get(0));
		dimensionBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
		dimensionBinding.setCustom(false);
		// With a readable level the expression is that level's unique name; otherwise it is the
		// hierarchy's unique name.
		dimensionBinding.setExpression((olapLevel != null) ? olapLevel.getUniqueName() : olapHierarchy.getUniqueName());
		dimension.getBindings().add(dimensionBinding);

		// create index-aware attribute
		Attribute indexAwareAttribute = DefaultAttributeCreator.createTechnicalNameAttribute(universe,
				dimensionRef.getName());
		// The technical name attribute is built as a display item bound to UNIQUE_NAME, so its
		// type is switched here to make it the primary key.
		indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
		// The two technical name attributes get different identifiers, so both can sit in the same
		// dimension.
		indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(dimensionRef));
		dimension.getAttributes().add(indexAwareAttribute);

		// create techname attribute if requested
		if (createTechnameAttribute) {
			Attribute techNameAttribute = DefaultAttributeCreator.createTechnicalNameAttribute(universe,
					NameBuilder.buildBusinessName(dimensionRef));
			techNameAttribute.setType(AttributeType.DISPLAY);
			techNameAttribute.setIdentifier(NameBuilder.buildDimensionAttributeIdentifier(dimensionRef));
			dimension.getAttributes().add(techNameAttribute);
		}
		return dimension;
	}

	public static String createDimensionKey(IProperty olapProperty, String olapDimensionName) {
		// For a dimension named "Product" and a property whose business name is "Color", the key
		// is "Product - Color".
		return String.format(DIMENSION_BUSINESS_NAME_FORMAT, olapDimensionName,
				NameBuilder.buildBusinessName(olapProperty));
	}

	@Override
	protected void createAnalysisDimension(Universe universe, IDimension olapDimension, boolean createTechnameAttribute,
			boolean filterAllowed) {
		AnalysisDimension analysisDimension = this.createAnalysisDimensionInternal(universe, olapDimension,
				createTechnameAttribute, filterAllowed);
		// The new dimension becomes a business item directly under the root folder.
		universe.getRootFolder().getBusinessItems().add(analysisDimension);
	}

	@Override
	protected void createAttributeDimension(Universe universe, List<IDimension> olapDimensions,
			IDimension olapDimension, boolean createTechnameAttribute, boolean filterAllowed) throws OlapException {
	}

	@Override
	protected boolean isFakeHierarchy(IHierarchy olapHierarchy) {
		// No hierarchy is ever treated as fake by this creator.
		return false;
	}

	@Override
	protected void checkOlapHierarchy(IHierarchy olapHierarchy) {
		this.checkIsNotAttributeHierarchy(olapHierarchy);
	}

	@Override
	protected boolean isWithListOfValues() {
		// Dimensions made by this creator always ask for a list of values.
		return true;
	}

	@Override
	protected void createDimensionAttributes(Dimension dimension, ILevel olapLevel, Universe universe,
			IHierarchy olapHierarchy, boolean createTechnameAttribute, boolean withListOfValues, boolean filterAllowed) {
	}

	/**
	 * Update properties in the business item dimension.<br>
	 * Some cube providers have specific properties for the whole dimension .<br>
	 * In this case, an option is added in this method to keep these with the business Dimension.
	 * 
	 * @param dimension
	 *            the dimension
	 * @param olapDimension
	 *            the olap dimension
	 */
	@Override
	protected void updateDimensionProperties(Dimension dimension, IDimension olapDimension) {
		// nothing to do here for the moment.
	}

};
