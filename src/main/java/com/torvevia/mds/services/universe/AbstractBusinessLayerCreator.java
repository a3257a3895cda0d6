package com.torvevia.mds.services.universe;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Abstract base class for the business layer creators.
 */
public abstract class AbstractBusinessLayerCreator 
{
	/**
	 * Instance of {@link AbstractOlapUniverseCreator} that references this instance of
	 * {@link AbstractBusinessLayerCreator}
	 */
	private AbstractOlapUniverseCreator olapUniverseCreator;

	/**
	 * Constructor
	 */
	protected AbstractBusinessLayerCreator() 
	{
	}

	/**
	 * Get the instance of {@link AbstractOlapUniverseCreator} that is referencing this
	 * instance of {@link AbstractBusinessLayerCreator}
	 * 
	 * @return The instance of {@link AbstractOlapUniverseCreator} that is referencing
	 *         this instance of {@link AbstractBusinessLayerCreator}
	 */
	protected final AbstractOlapUniverseCreator getOlapUniverseCreator() 
	{
		return olapUniverseCreator;
	}

	/**
	 * Set the instance of {@link AbstractOlapUniverseCreator} that references this
	 * instance of {@link AbstractBusinessLayerCreator}
	 * 
	 * @param olapUniverseCreator
	 *            The instance of {@link AbstractOlapUniverseCreator} that references
	 *            this instance of {@link AbstractBusinessLayerCreator}
	 */
	protected final void setOlapUniverseCreator(AbstractOlapUniverseCreator olapUniverseCreator) 
	{
		// This must be set before completeBusinessLayer or createMeasures runs, since both
		// dereference it without a check.
		this.olapUniverseCreator = olapUniverseCreator;
	}

	/**
	 * Creates the universe from the specified datasource using top down mode.
	 * 
	 * @param universe
	 *            Handles to the universe.
	 * @param olapCube
	 *            A single cube object.
	 * @param excludedItemsList
	 */
	protected final void createBusinessLayer(Universe universe, ICube olapCube, List<String> excludedItemsList, IConnectionSolver solver, boolean buildTechNameAttrForHierarchies, IProgressMonitor parentProgressMonitor) 
	{
		if (universe == null)
			throw new IllegalArgumentException("universe must not be null");
		// The size check must come before get(0) so that an empty list gives
		// IllegalArgumentException rather than IndexOutOfBoundsException.
		if (universe.getBindingSets().size() == 0)
			throw new IllegalArgumentException("universe must have a binding set");
		if(!(universe.getBindingSets().get(0) instanceof OLAPBindingSet))
			throw new IllegalArgumentException("universe must have an olap binding set");
		// Exclusions are recorded before delegating, so createMeasures and the subclass can check
		// the list.
		if (excludedItemsList != null) {
			universe.getExcludedItems().addAll(excludedItemsList);
		}
		universe.setBusinessName(olapCube.getUniqueName());
		// set cube's description to the universe
		universe.setDescription(olapCube.getDescription());

		// The property bag is created when absent so that CAPTION can always be set.
		if(universe.getPropertyBag()==null)
		{
			universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
		}
		universe.getPropertyBag().setPropertyValue("CAPTION",olapCube.getCaption());
		
		OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
		
		OLAPDataSource olapDataSource = olapBindingSet.getDataSource();
		
		if (olapDataSource == null)
			throw new IllegalArgumentException("universe must have an olap datasource");
		
		// The monitor is optional; two units are reported here and three more after the connection
		// resolves.
		if(parentProgressMonitor != null) {
		    parentProgressMonitor.worked(2);
		    parentProgressMonitor.setTaskName("Initializing solveOlap ...");
		}
		
		// The solver must be non-null. The connection is only checked for null; the delegate gets
		// the data source and solver, not this connection.
		OlapConnection conn = solver.solveOlap(olapDataSource);
		if (conn == null)
			throw new IllegalArgumentException("universe must have an olap connection");
		
		if(parentProgressMonitor != null)
			parentProgressMonitor.worked(3);
		
		createBusinessLayer(universe, olapCube, olapDataSource, solver, buildTechNameAttrForHierarchies, parentProgressMonitor);
	}

	/**
	 * Method is called from within the public-facing createBusinessLayer in
	 * order to delegate the creation of the <I>universe model</I> to child
	 * classes.
	 * 
	 * @param universe
	 *            Handle of the <I>universe</I>.
	 * @param olapCube
	 *            The cube representing the OLAP database object under
	 *            consideration.
	 * @param olapDataSource
	 *            The OLAP data source of the universe.
	 */
	protected abstract void createBusinessLayer(Universe universe,
			ICube olapCube, OLAPDataSource olapDataSource,
			IConnectionSolver solver, boolean buildTechNameAttrForHierarchies, IProgressMonitor parentProgressMonitor);

	/**
	 * Creates the {@link OLAPDataSource} object of the returned universe model.
	 * 
	 * @param connection
	 *            The {@link OlapConnection} object that is used to access the data
	 *            source when requesting meta information.
	 * @return The olap data source object which is to be used in the given
	 *         universe.
	 */
	protected abstract OLAPDataSource createOlapDataSource(OlapConnection connection);

	/**
	 * Completes the creation of the <I>universe </I> model.
	 * 
	 * @param universe
	 *            The universe whose business layer is to be completed.
	 * @param olapCube
	 *            The cube representing the OLAP database object under
	 *            consideration.
	 * @param olapDataSource
	 *            The OLAP data source to be completed by the current call of the
	 *            method.
	 */
	protected final void completeBusinessLayer(Universe universe, ICube olapCube,
			OLAPDataSource olapDataSource, IConnectionSolver solver) 
	{
		// Get object of Variable builder from the object of OlapUniverse
		// builder
		AbstractVariableCreator variableBuilder = olapUniverseCreator
				.getVariableCreator();

		// setting catalog and cube to datasource
		olapDataSource.setCatalog(olapCube.getCatalog().getUniqueName());
		// Catalog and cube are set on the data source before variables are created from the same
		// cube.
		olapDataSource.setCube(olapCube.getUniqueName());

		if (olapDataSource instanceof MDXDataSource) {
			IDimension measuresDimension = OlapClientHelper
					.getMeasuresDimension(olapCube);

			// With no measures dimension, the hierarchy name is set to an empty string, not null.
			String measuresDimensionUniqueName = (measuresDimension != null ? measuresDimension
					.getUniqueName() : "");

			((MDXDataSource) olapDataSource)
					.setMeasuresHierarchyUniqueName(measuresDimensionUniqueName);
		}

		// Create Variables at universe level
		try {
			variableBuilder.createVariables(universe, olapCube, olapCube.getOlapClient(),  solver);
		} catch (OlapException e) {
			// The checked OlapException is rethrown unchecked so that callers do not have to
			// declare it.
			throw NestedException.create(e);
		}

	}

	/**
	 * This method is used to fetch the list of measures
	 * 
	 * @param olapCube
	 *            , source cube.
	 * @return measures, a list containing all measures of source cube.
	 */
	protected final static List<IMeasure> getOlapMeasures(ICube olapCube) 
	{
		List<IMeasure> measures = null;

		try {
			// A failure surfaces as MeasureGroupsFromCubeFailedException carrying the cube caption
			// and the original exception.
			measures = olapCube.getMeasures();
		} catch (OlapException ozEx) {
			OlapUniverseHelperException.MeasureGroupsFromCubeFailedException ex = new OlapUniverseHelperException.MeasureGroupsFromCubeFailedException(
					olapCube.getCaption(), ozEx);
			throw ex;
		}
		return measures;
	}

	protected void createMeasures(Universe universe, List<IMeasure> olapMeasures, String scalingFactorPropertyName)
	{
		// Get object of Measure builder from the object of OlapUniverse builder
		AbstractMeasureCreator measureCreator = olapUniverseCreator.getMeasureCreator();

		for (IMeasure olapMeasure : olapMeasures)
		{
			// Exclusion matches on the measure's unique name; an excluded measure is recorded
			// again through excludeItem, which skips duplicates.
			if(universe.getExcludedItems().contains(olapMeasure.getUniqueName()))
				excludeItem(universe, olapMeasure);
			else
			{
				Measure measure = measureCreator.createMeasure(universe, olapMeasure);
				// The measure is added to the root folder before its hierarchical measures are
				// created from it.
				universe.getRootFolder().getBusinessItems().add(measure);
				measureCreator.createHierarchicalMeasures(universe, olapMeasure, measure, scalingFactorPropertyName);
			}
		}
	}

	/**
	 * <p>Get the parent folder of the universe for a given olapdimension.</p>
	 * @param universe Handle of the universe.
	 * @param olapDimension
	 * @return the parent folder of the universe.
	 */
	protected static final Folder getOrCreateParentFolder(Universe universe,
			IDimension olapDimension) {

		// A null or empty dimension group places the dimension directly in the root folder.
		if ((olapDimension.getDimensionGroup() == null)
				|| (olapDimension.getDimensionGroup().length() == 0)) {
			return universe.getRootFolder();
		}

		AnalysisDimension folder = UniverseHelper
				.getBusinessItemByName(universe.getRootFolder(),
						AnalysisDimension.class,
						olapDimension.getDimensionGroup(), false);

		if (folder == null) {
			folder = BusinessFactory.eINSTANCE.createAnalysisDimension();
			folder.setBusinessName(olapDimension.getDimensionGroup());
			
			// Upper-casing with Locale.ENGLISH keeps the result independent of the default locale;
			// "Sales Region" is passed on as "SALESREGION".
			String generatedIdentifier = NameBuilder.buildAnalysisDimensionIdentifier(olapDimension
					.getDimensionGroup().toUpperCase(Locale.ENGLISH).replace(" ", ""));
			
			folder.setIdentifier(generatedIdentifier);
			
			if(folder.getPropertyBag() == null)
				folder.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
			
			// The technical name keeps the group text as given, with case and spaces intact.
			folder.getPropertyBag().setPropertyValue(PropertyName.TECHNICAL_NAME.name(), olapDimension.getDimensionGroup());
			
			universe.getRootFolder().getBusinessItems().add(folder);
		}

		return folder;
	}

	/**
	 * Returns a folder with the given <b>folderName</b>, under a give parent
	 * folder.
	 * 
	 * @param parentFolder
	 *            , the parent folder
	 * @return resultFolder
	 */
	protected static final Folder getOrCreateFolder(Folder parentFolder,
			String folderName, boolean analysisDimension) {

		// A null or empty name returns the parent itself, so no folder is created.
		if ((folderName == null) || (folderName.length() == 0))
			return parentFolder;

		// Iterate through all contents of the parent folder and return folder
		// with same display business name.
		for (Folder tempFolder : parentFolder.getFolders()) {
			// Matching ignores case, so "time" reuses an existing "Time" folder.
			if (tempFolder.getBusinessName().equalsIgnoreCase(folderName))
				return tempFolder;
		}

		// Folder not found. Create a new folder.
		Folder resultFolder = analysisDimension ? BusinessFactory.eINSTANCE
				.createAnalysisDimension() : BusinessFactory.eINSTANCE
				.createFolder();

		// Only plain folders get an identifier here: parent identifier "/" name, e.g. "Root" and
		// "Time" give "Root/Time".
		if (!analysisDimension) {
			resultFolder.setIdentifier(parentFolder.getIdentifier() + "/"
					+ folderName);
		}
		resultFolder.setBusinessName(folderName);
		parentFolder.getBusinessItems().add(resultFolder);

		return resultFolder;
	}

	/**
	 * This function adds an item to excludedItems object list of universe.
	 * 
	 * @param object
	 *            , the OLAP entity to exclude, with its children.
	 */
	protected static final void excludeItem(Universe universe, IOlapEntity object)
	{
		// Check whether item is already added. Else, add item.
		if (!universe.getExcludedItems().contains(object.getUniqueName())) 
		{
			// The check keeps each unique name in the list only once.
			universe.getExcludedItems().add(object.getUniqueName());
		}
		// Exclude child objects if any for the object in consideration.
		try 
		{
			// Recursion runs dimension to hierarchies, hierarchy to levels and hierarchy
			// properties, level to level properties, and measure group to measures; other entities
			// add only their own name.
			if (object instanceof IDimension) 
			{
				for (IHierarchy hier : ((IDimension) object).getHierarchies())
					excludeItem(universe, hier);
			}
			else if (object instanceof IHierarchy) 
			{
				for (ILevel level : ((IHierarchy) object).getLevels())
					excludeItem(universe, level);
				
				for (IProperty hierProp : ((IHierarchy) object).getHierarchyProperties())
					excludeItem(universe, hierProp);
			}
			else if (object instanceof ILevel) 
			{
				for (IProperty levelProp : ((ILevel) object).getLevelProperties())
					excludeItem(universe, levelProp);
			} 
			else if (object instanceof IMeasureGroup) 
			{
				for (IMeasure measure : ((IMeasureGroup) object).getMeasures())
					excludeItem(universe, measure);
			}
		} 
		catch (OlapException e) 
		{
			// An OlapException is logged and swallowed; children excluded before the failure stay
			// in the list, and the rest are skipped.
			AbstractOlapUniverseCreator.logException(e);
		}
	}

	/**
	 * This method decides whether filters are allowed. They are not allowed
	 * when the target provider is an EPM one (BPC, BSM).
	 * 
	 * @param client
	 *            , the OLAP client.
	 * @return true or false.
	 */
	protected static final boolean isFilterAllowed(IOlapClient client) 
	{
		// A null client counts as non-EPM, so filters are allowed; only the four listed providers
		// disable them.
		boolean isEpm = false;
		if(client!=null)
		isEpm=(client.getConnectionSpecification().getTARGET_PROVIDER()==TARGET_PROVIDER.BPCM10||
				client.getConnectionSpecification().getTARGET_PROVIDER()==TARGET_PROVIDER.BPC7_5_SSAS||
				client.getConnectionSpecification().getTARGET_PROVIDER()==TARGET_PROVIDER.BPC10_SSAS||
				client.getConnectionSpecification().getTARGET_PROVIDER()==TARGET_PROVIDER.BSM10);

		return (!(isEpm));
	}
}
