package com.sap.sl.edp.universe.bics;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractBusinessLayerCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Builds a BICS universe business layer. Characteristics become dimensions with hierarchies, key
 * figures become measures, and BW query flags are stored in the universe property bag.
 */
final class BicsBusinessLayerCreator extends AbstractBusinessLayerCreator {
	
	protected BicsBusinessLayerCreator() {
        // Nothing to do
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void createBusinessLayer(final Universe universe, 
									   final ICube cube, 
									   final OLAPDataSource olapDataSource, 
									   final IConnectionSolver connectionSolver, 
									   final boolean createTechnameAttribute, 
									   final IProgressMonitor monitor) {
		
		// Create characteristics (dimension-classes).
		createDimensions(universe, cube, createTechnameAttribute);
		
		// Create keyfigures (measures).
		List<IMeasure> olapMeasures = getOlapMeasures(cube);
		createMeasures(universe, olapMeasures, "SCL_FCTR");

		// The BICS-specific calls below depend on the cube's client being a BICSClient. Any other
		// client fails at this cast.
		BICSClient olapClient = (BICSClient)cube.getOlapClient();

		// Description.
		String description;
		// A failure reading the description or the variables aborts the whole build as an
		// unchecked exception. The universe description is then left unset.
		try {
			description = olapClient.getDescription(cube);
			
			// Add SAP_BW_PARAMETERS based on info in query.
			if(olapClient.getVariables(cube).size() > 0)
				universe.getPropertyBag().setPropertyValue("SAP_BW_PARAMETERS", "true");
			else {
				// The flag is "true" exactly when the query has at least one variable, and "false"
				// otherwise.
				universe.getPropertyBag().setPropertyValue("SAP_BW_PARAMETERS", "false");
			}
			
		} catch (OlapException e) {
			throw NestedException.create(e);
		}
		universe.setDescription(description);
		universe.getPropertyBag().setPropertyValue("CAPTION", description);

		completeBusinessLayer(universe, cube, olapDataSource, connectionSolver);
		
        // Only set the query definition when the universe is not built for direct access.
        if(universe.getPropertyBag().getPropertyValue("DIRECTACCESS") == null) {
        	// Query definition : documentation only.
        	String qv = olapClient.getQueryViewAsXml();
        	universe.getPropertyBag().setPropertyValue("SAP_BW_QV", qv);
        	
			// setup defaults for extended universe here as well as parsing/prompting results:
			// BW-prompting system SAP_BW_QV_NOT_PROMPTED: universe-level flag ...
			universe.getPropertyBag().setPropertyValue("SAP_BW_QV_NOT_PROMPTED", "");
			// use variable default values at universe level
			universe.getPropertyBag().setPropertyValue("SAP_BW_QV_USE_BEX_DEFINED_DEFAULT_VALUES_AT_RUNTIME",
					Boolean.toString(true));
        }
	}
	
	@Override
	protected OLAPDataSource createOlapDataSource(OlapConnection olapConnection) {
		// Create data source content.
		OLAPDataSource olapDataSource = BindingFactory.eINSTANCE.createBICSDataSource();
		return olapDataSource;
	}
	
	/**
	 * Excluded dimensions go through excludeItem. Measure and key-figure dimensions are skipped
	 * here because measures are created separately.
	 */
	private void createDimensions(Universe universe, 
								  ICube olapCube, 
								  boolean createTechnameAttribute) {

		BICSClient bicsClient = (BICSClient)olapCube.getOlapClient();
		List<IDimension> olapDimensions;
		Pair<Set<String>, Set<String>> characteristicsWithHNVorCV;

		try {
			olapDimensions = olapCube.getDimensions();
			// Get characteristics with HNV and CV for allowing
			// member selection on hierarchy and dimension level
			characteristicsWithHNVorCV = bicsClient.getCharacteristicsWithHNVorCV();

		} catch (OlapException ex) {
			// A failure reading the dimensions or the HNV/CV sets aborts the build with an
			// exception naming the cube.
			throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(), ex);
		}

		for (IDimension olapDimension : olapDimensions) {

			if(universe.getExcludedItems().contains(olapDimension.getUniqueName())) {
				excludeItem(universe, olapDimension);
				continue;
			}

			if (olapDimension.getDimensionType() != DimensionType.Measure
					&& olapDimension.getDimensionType() != DimensionType.KeyFigures)
			{
				// Add new, empty dimension to universe.
				Folder parentFolder = getOrCreateParentFolder(universe, olapDimension);

				List<IHierarchy> olapHierarchies;
				DimensionToHV isHVDependentDimension;

				try {
					olapHierarchies = olapDimension.getHierarchies();

					// If this dimension is the reference characteristic of a HV,
					// the only active hierarchy should be defined by the variable
					isHVDependentDimension = isHVDependentDimension(olapCube, olapDimension);

					// UNKNOWN means some hierarchy variable lacks a reference characteristic. The
					// fallback then asks for hierarchies with variables across all dimensions and
					// matches them by hierarchy name.
					if(isHVDependentDimension == DimensionToHV.UNKNOWN) {
						// try to guess if the dimension is HV dependent by manually
						// checking each hierarchy's HV
						Set<String> hierarchiesWithHV = bicsClient.getHierarchiesWithHVs(olapDimensions);
						isHVDependentDimension = guessIsHVDependentDimension(olapHierarchies, hierarchiesWithHV);
					}
				} catch (OlapException ex) {
					throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), ex);
				}

				// allowing member selection on hierarchy and dimension level
				boolean isHNVDependentDimension = isHNVDependentDimension(olapDimension,  characteristicsWithHNVorCV.getFirst());


				@SuppressWarnings("unchecked")
				BicsDimensionCreator bicsDimensionCreator = (BicsDimensionCreator) getOlapUniverseCreator().getDimensionCreator();
				Dimension characteristicDimension = bicsDimensionCreator.createDimension(universe, olapDimension, createTechnameAttribute, true); 
				characteristicDimension.setDescription(olapDimension.getDescription());

				// The first set holds characteristics with a hierarchy node variable, the second
				// those with a CV. Appearing in either set disables member selection.
				boolean allowMemberSelection = allowMemberSelection(olapDimension.getUniqueName(), characteristicsWithHNVorCV.getFirst(), characteristicsWithHNVorCV.getSecond());
				boolean allowMemberSelectionCompletion = allowMemberSelectionCompletion(olapDimension.getUniqueName(), characteristicsWithHNVorCV.getFirst());

				for (IHierarchy olapHierarchy : olapHierarchies)
				{
					// Filter hidden hierarchies coming from the OlapClient.
					if(DefaultHierarchyCreator.isHiddenHierarchy(olapHierarchy))
						continue;

					// Excluded hierarchies are skipped silently. Unlike excluded dimensions, they
					// are not passed to excludeItem.
					if(universe.getExcludedItems().contains(olapHierarchy.getUniqueName())){
						continue;
					}

					// A failure on one hierarchy is only traced at debug level. The remaining
					// hierarchies are still processed.
					try
					{
						final boolean hasVersionHierVariable = bicsClient.isHierarchyVersionVariable(olapDimension.getUniqueName());
						boolean createHier = BicsHierarchyCreator.mustCreateHierarchy(olapHierarchy, olapDimension,
								(isHVDependentDimension == DimensionToHV.DEPENDENCY),
								isHNVDependentDimension, hasVersionHierVariable, bicsClient);

						if(createHier)
						{
							AbstractHierarchyCreator hierarchyCreator = getOlapUniverseCreator().getHierarchyCreator();
							final Hierarchy hierarchy = hierarchyCreator.createHierarchy(universe, olapHierarchy, false, 
									createTechnameAttribute, true, DataType.MEMBER);// Do not add HV's attributes to query.
							hierarchy.setAllowsMemberSelection(allowMemberSelection);
							hierarchy.setAllowsMemberSelectionCompletion(allowMemberSelectionCompletion);
							hierarchy.setMaxDepth(-1);

							// Add the hierarchy to the characteristic-dimension created.
							characteristicDimension.getHierarchies().add(hierarchy);

							//Set the active hierarchy
							if (bicsClient.isActiveHierarchy(olapDimension, olapHierarchy)) {
								// When several hierarchies report as active, the last one
								// processed becomes the default.
								characteristicDimension.setDefaultHierarchy(hierarchy);
							}
						}
					}
					catch (OlapException e)
					{
						DevTrace.Debug(e, "Exeption raised while creating SL hierarchies from Olap source");
					}
				}

				// Update dimension properties (like PROPERTY_READ_ONLY, BORDER_VISIBILITY, BG_COLOR...)
				bicsDimensionCreator.updateDimensionProperties(characteristicDimension, olapDimension);

				// This covers every attribute on the dimension, including any technical-name
				// attribute created above.
				for(Attribute attribute : characteristicDimension.getAttributes()) {
					// Attributes are not for the filtering tree and have LOV disabled.
					attribute.setForFilter(false);
					attribute.setWithListOfValues(false);
				}

				if(universe.getPropertyBag().getPropertyValue("DIRECTACCESS") == null) {
					// We add the current presentation name to the classes USE_BW_PRESENTATION property.
					String technicalName = characteristicDimension.getPropertyBag().getPropertyValue("TECHNICAL_NAME");
					characteristicDimension.getPropertyBag().setPropertyValue("USE_BW_PRESENTATION", bicsClient.getCurrentPresentation(technicalName));

					// We also add the comma-terminated list of presentations.
					List<String> list = bicsClient.getPresentations(technicalName);
					// The result is comma-terminated, for example presentations A and B give
					// "A,B,". An empty list gives "".
					String result = "";

					for (String item : list) {
						result += item + ",";
					}

					characteristicDimension.getPropertyBag().setPropertyValue("USE_BW_PRESENTATIONS", result);
				}

				// The dimension is attached to its folder only after its hierarchies, properties
				// and attributes are set.
				parentFolder.getBusinessItems().add(characteristicDimension); // Do not mix up dimensions and folders.
			}
		}
	}

	/**
	 * BICS allows member selection only if the characteristic does not have a CV and an
	 * additional hierarchy node variable on one of its hierarchies. We apply the same
	 * restrictions in the universe SL.
	 */
	private static boolean allowMemberSelection(String characteristicName, Set<String> characteristicsWithHNV, Set<String> characteristicsWithCV){
		// Both sets must miss the name. For example, a characteristic with a CV but no HNV gets
		// false.
		boolean allowMemberSelection = !characteristicsWithHNV.contains(characteristicName) && !characteristicsWithCV.contains(characteristicName);
		return allowMemberSelection;
	}

	/**
	 *  BICS allows member selection completion only if the characteristic does have an
	 *  additional hierarchy node variable on one of its hierarchies.
	 */
	private static boolean allowMemberSelectionCompletion(String characteristicName, Set<String> characteristicsWithHNV){
		// This is the exact counterpart of the HNV half of allowMemberSelection. An HNV alone
		// enables completion even though it disables selection.
		boolean isMSCompletionAllowed = characteristicsWithHNV.contains(characteristicName);
		return isMSCompletionAllowed;
	}

	/**
	 * UNKNOWN marks that some hierarchy variable names no reference characteristic, so the
	 * dependency must be guessed.
	 */
	private enum DimensionToHV {DEPENDENCY, NO_DEPENDENCY, UNKNOWN}

	// Check whether the OlapDimension is defined as the reference characteristic for any HV.
	private static DimensionToHV isHVDependentDimension(ICube olapCube, IDimension olapDimension) throws OlapException {
		// The result stays NO_DEPENDENCY when no hierarchy variable references this dimension or
		// the cube has no variables.
		DimensionToHV dimensionToHV = DimensionToHV.NO_DEPENDENCY;

		List<IVariable> variables = olapCube.getVariables();
		String referenceCharacteristic;

		for (IVariable variable : variables) {
			// Every cube variable is assumed to be a BWVariable. Any other type fails at the cast.
			BWVariable bwVariable = (BWVariable)variable;
			if(!bwVariable.isHierarchyVariable()) { // this is no hier var
				continue;

			}
			referenceCharacteristic = bwVariable.getReferenceCharacteristic();
			// The scan stops at the first hierarchy variable without a reference characteristic. A
			// later variable referencing this dimension is then never seen, so the result depends
			// on variable order.
			if (referenceCharacteristic == null || referenceCharacteristic.isEmpty()) {
				dimensionToHV = DimensionToHV.UNKNOWN;
				break;
			}
			if(referenceCharacteristic.equals(olapDimension.getUniqueName())) {
				dimensionToHV = DimensionToHV.DEPENDENCY;
				break;
			}
		}
		return dimensionToHV;
	}

	/**
	 * Hierarchies are matched by getName, not unique name. An empty set short-circuits to
	 * NO_DEPENDENCY, and UNKNOWN is never returned.
	 */
	private static DimensionToHV guessIsHVDependentDimension(List<IHierarchy> olapDimensionHierarchies, Set<String> hierarchiesWithHV) {
		if (!hierarchiesWithHV.isEmpty()) {
			for (IHierarchy olapHierarchy : olapDimensionHierarchies) {
				if (hierarchiesWithHV.contains(olapHierarchy.getName())) {
					return DimensionToHV.DEPENDENCY;
				}
			}
		}
		return DimensionToHV.NO_DEPENDENCY;
	}

	/**
	 * Note: The technique to check whether a dimension (i.e, a characteristic) 
	 * should allow for member selection completion relies only upon the
	 * presence of an additional HV. 
	 */
	private static boolean isHNVDependentDimension(IDimension olapDimension, Set<String> characteristicsWithHNV){
		boolean isHNVDependentDimension = characteristicsWithHNV.contains(olapDimension.getUniqueName());
		return isHNVDependentDimension;
	}
}
