/*
 * Supplies the hierarchy-creation hooks for the Essbase source: hierarchies are STRING-typed with
 * a list of values, names are updated through NameBuilder, and property unique names come from the
 * inherited builder. Level creation is handed to a new DefaultHierarchyCreator bound to the same
 * universe creator, so levels follow the default rules. mustCreateHierarchy answers false for
 * every input, and the hierarchy type comes from the hierarchy's structure, falling back to
 * level-based when that yields nothing.
 */
package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;

public final class EssbaseHierarchyCreator extends AbstractHierarchyCreator
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected DataType getHierarchyDataType()
	{
		return DataType.STRING;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void updateHierarchyName(final Hierarchy hierarchy, final IHierarchy olapHierarchy)
	{
		NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
	}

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
	protected String computePropertyUniqueName(final IProperty property)
	{
		return buildPropertyUniqueName(property);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean mustCreateHierarchy(final IHierarchy olapHierarchy, final IDimension olapDimension,
			final boolean isHVDependentDimension, final boolean isHNVDependentDimension, final IOlapClient olapClient)
			throws OlapException
	{
		// False regardless of the hierarchy, dimension, dependency flags or client.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createHierarchyLevels(final Universe universe, final IHierarchy olapHierarchy,
			final Hierarchy hierarchy, final boolean withListOfValues, final boolean filterAllowed,
			final DataType dataType) throws OlapException
	{
		// A fresh default creator is made on each call; it shares this creator's universe creator,
		// so no level logic is specific to this class.
		final DefaultHierarchyCreator hierarchyCreator = new DefaultHierarchyCreator(getOlapUniverseCreator());
		hierarchyCreator.createDefaultHierarchyLevels(universe, olapHierarchy, hierarchy, withListOfValues,
				filterAllowed, dataType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected HierarchyType getHierarchyType(final IHierarchy olapHierarchy)
	{
		HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);
		// getHierarchyTypeFromStructure returns null when it cannot decide, and LEVEL_BASED is
		// then used.
		if (hierarchyType == null)
		{
			hierarchyType = HierarchyType.LEVEL_BASED;
		}
		return hierarchyType;
	}
}
