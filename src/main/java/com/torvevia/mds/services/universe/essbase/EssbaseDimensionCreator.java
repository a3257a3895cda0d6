/*
 * Builds universe dimensions from cube metadata for the Essbase source by overriding the shared
 * dimension-creation hooks: list of values is always on, no hierarchy counts as fake, hierarchies
 * go through only the attribute-hierarchy check, and the attribute and property hooks do nothing.
 * Analysis dimensions are added straight to the universe root folder. Attribute dimensions are
 * placed by scanning cube dimensions with findOlapHierarchy and hanging each result under the
 * analysis dimension named after the matched hierarchy. Because of that name lookup, analysis
 * dimensions must be created before the attribute dimensions that should nest under them.
 */
package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultDimensionCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.List;

public final class EssbaseDimensionCreator extends AbstractDimensionCreator
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isWithListOfValues()
	{
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isFakeHierarchy(final IHierarchy olapHierarchy)
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void checkOlapHierarchy(final IHierarchy olapHierarchy)
	{
		// The inherited attribute-hierarchy check is the only validation applied here; nothing
		// else about the hierarchy is inspected.
		checkIsNotAttributeHierarchy(olapHierarchy);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createDimensionAttributes(final Dimension dimension, final ILevel olapLevel, final Universe universe,
			final IHierarchy olapHierarchy, final boolean createTechnameAttribute, final boolean withListOfValues,
			final boolean filterAllowed)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void updateDimensionProperties(final Dimension dimensionToUpdate, final IDimension olapDimension)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createAnalysisDimension(final Universe universe, final IDimension olapDimension,
			final boolean createTechnameAttribute, final boolean filterAllowed)
	{
		// The result goes into the root folder's items, which is where createAttributeDimension
		// later searches by name for a parent.
		final AnalysisDimension analysisDimension = createAnalysisDimensionInternal(universe, olapDimension,
				createTechnameAttribute, filterAllowed);
		universe.getRootFolder().getBusinessItems().add(analysisDimension);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createAttributeDimension(final Universe universe, final List<IDimension> olapDimensions,
			final IDimension olapDimension, final boolean createTechnameAttribute, final boolean filterAllowed)
			throws OlapException
	{
		final String olapDimensionName = olapDimension.getName();
		// Every cube dimension is tried, so an attribute dimension that matches in two cube
		// dimensions yields two separate universe dimensions, one per match.
		for (final IDimension cubeDimension : olapDimensions)
		{
			final IHierarchy olapHierarchy = findOlapHierarchy(cubeDimension, olapDimensionName);
			if (olapHierarchy != null)
			{
				final Dimension dimension = DefaultDimensionCreator.createAttributeDimension(universe,
						olapDimension, false);
				// The parent is looked up by the matched hierarchy's name, not by the attribute
				// dimension's name; with no such analysis dimension the new dimension falls back
				// to the root folder.
				final AnalysisDimension analysisDimensionParent = UniverseHelper.getBusinessItemByName(
						universe.getRootFolder(), AnalysisDimension.class, olapHierarchy.getName(), false);
				if (analysisDimensionParent != null)
				{
					analysisDimensionParent.getBusinessItems().add(dimension);
				}
				else
				{
					universe.getRootFolder().getBusinessItems().add(dimension);
				}

				// Only the first hierarchy of the attribute dimension is converted, and it is
				// always built with STRING data type.
				final IHierarchy hierarchyRef = olapDimension.getHierarchies().get(0);
				final AbstractHierarchyCreator hierarchyCreator = getOlapUniverseCreator().getHierarchyCreator();
				final Hierarchy newHierarchy = hierarchyCreator.createHierarchy(universe, hierarchyRef, true,
						createTechnameAttribute, filterAllowed, DataType.STRING);
				dimension.getHierarchies().add(newHierarchy);
				// The new dimension becomes the parent's key dimension only when its name equals
				// the matched hierarchy's name: attribute "Product" matched in hierarchy "Product"
				// is the key, but matched in "Market" it is just a child; without a parent no key
				// is set.
				if (olapDimension.getName().equals(olapHierarchy.getName()))
				{
					if (analysisDimensionParent != null)
					{
						analysisDimensionParent.setKeyDimension(dimension);
					}
				}
			}
		}
	}

	/**
	 * Returns the cube dimension's first hierarchy when one of that hierarchy's Member-type
	 * properties has exactly the given name (case-sensitive compareTo); returns null for a null or
	 * empty hierarchy collection or when nothing matches, and later hierarchies are never
	 * examined.
	 */
	public static IHierarchy findOlapHierarchy(final IDimension cubeDimension, final String olapDimensionName)
			throws OlapException
	{
		IHierarchy olapHierarchy = null;

		final IOlapCollection<IHierarchy> cubeHierarchies = cubeDimension.getHierarchies();
		if ((cubeHierarchies != null) && (cubeHierarchies.size() > 0))
		{
			final IHierarchy cubeHierarchy = cubeHierarchies.get(0);
			for (final IProperty cubeProperty : cubeHierarchy.getHierarchyProperties())
			{
				if (cubeProperty.getPropertyType() == PropertyType.Member)
				{
					if (cubeProperty.getName().compareTo(olapDimensionName) == 0)
					{
						olapHierarchy = cubeHierarchy;
						break;
					}
				}
			}
		}

		return olapHierarchy;
	}
}
