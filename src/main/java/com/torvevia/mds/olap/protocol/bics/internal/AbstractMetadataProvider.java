package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSAttribute;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchy;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSObject;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides access to metadata of a given BICS query
 */
public abstract class AbstractMetadataProvider implements OlapMetadataProvider {
	private static final String UNDEFINED_DIMENSION_UID_VALUE = "Undefined";

	private final BICSClientImpl bicsClient;

	private final ICube cube;

	private final boolean isPQuery;

	/**
	 * Constructor
	 */
	public AbstractMetadataProvider(final BICSClientImpl bicsClient, final ICube cube, final boolean isPQuery) {
		this.bicsClient = bicsClient;
		this.cube = cube;
		this.isPQuery = isPQuery;
	}

	// Methods to be defined for each query type :

	/**
	 * Get the characteristic that is used in the query.
	 */
	protected abstract BICSCharacteristic getQueryCharacteristic(String characteristicName);

	/**
	 * Get all the characteristics that are used in the query.
	 */
	protected abstract List<BICSCharacteristic> getQueryCharacteristics();

	/**
	 * Check if a given axis contains a given characteristic
	 */
	protected abstract boolean axisContainsCharacteristic(final Axis axisName, final String characteristicName);

	/**
	 * Check if a given axis contains a given structure
	 */
	protected abstract boolean axisContainsStructure(final Axis axisName, final String structureName);

	/**
	 * Check if a given axis contains key figures
	 */
	protected abstract boolean axisContainsKeyFigures(final Axis axisName);

	/**
	 * Provides the index of a given characteristic
	 */
	protected abstract int getCharacteristicIndex(final String queryCharacteristic);

	/**
	 * Provides the BICSStructure at a given index
	 */
	protected abstract BICSStructure getStructure(final int structureIndex);

	/**
	 * Provides the BICSStructure with key figures
	 */
	protected abstract BICSStructure getKeyFigureStructure();

	/**
	 * Provides the BICSStructure which has no key figures
	 */
	protected abstract BICSStructure getStructureWithNoKeyFigure();

	/**
	 * Provides the default DataCell
	 */
	protected abstract BICSDataCell getDataCell();

	/**
	 * Provides the DataCell specified by an intersection of a left Structure Member
	 */
	protected abstract BICSDataCell getDataCell(BICSStructureMember member);

	/**
	 * Provides the DataCell specified by an intersection of a left and top Structure Member
	 */
	protected abstract BICSDataCell getDataCell(BICSStructureMember left, BICSStructureMember top);

	/**
	 * Provides all the DataCells
	 */
	protected abstract List<BICSDataCell> getDataCells();

	// Generic methods

	protected final BICSClientImpl getBICSClient() {
		return bicsClient;
	}

	private final ICube getCube() {
		return cube;
	}

	private final boolean isPQuery() {
		return isPQuery;
	}

	/**
	 * Translates the BICS-characteristic type to a DimensionType according to the following table
	 * 
	 * <table>
	 * <tr>
	 * <th>Type of Characteristic</th>
	 * <td></td>
	 * <td>Contains KF</td>
	 * <td>Contains no KF</td>
	 * </tr>
	 * <tr>
	 * <th>Dimension Key</th>
	 * <td>No swap possible</td>
	 * <td>KeyFigures (1)</td>
	 * <td>Structure (7)</td>
	 * </tr>
	 * <tr>
	 * <th>Dimension Key</th>
	 * <td>Swap possible</td>
	 * <td>Structure (7)</td>
	 * <td>KeyFigures (1)</td>
	 * </tr>
	 * <tr>
	 * <th>Characteristic</th>
	 * <td>ValueType = Date</td>
	 * <td>CalendarDate (8)</td>
	 * <td>CalendarDate (8)</td>
	 * </tr>
	 * <tr>
	 * <th>Other (default case)</th>
	 * <td>ValueType = * but Date</td>
	 * <td>Regular (0)</td>
	 * <td>Regular (0)</td>
	 * </tr>
	 * </table>
	 * 
	 * @return The resulting DimensionType
	 */

	private final DimensionType getDimensionType(BICSCharacteristic characteristic) throws OlapException {
		DimensionType dimensionType;

		if (characteristic.isStructure()) {
			BICSStructure structure = (BICSStructure) characteristic;
			// Swapping axes inverts the mapping: a structure with key figures becomes Structure
			// when a swap is possible, KeyFigures when it is not.
			if (getBICSClient().canSwapAxis(characteristic.getName())) {
				if (structure.containsKeyFigures()) {
					// Swap is possible AND structure contains key figures -> Structure
					dimensionType = DimensionType.Structure;
				} else {
					/*
					 * Swap is possible BUT structure does not contain key figures -> KeyFigures
					 */
					dimensionType = DimensionType.KeyFigures;
				}
			} else { // No swap is possible
				if (structure.containsKeyFigures()) {
					// No swap is possible AND structure contains key figures -> KeyFigures
					dimensionType = DimensionType.KeyFigures;
				} else {
					/*
					 * No swap is possible BUT structure does not contain key figures -> Structure
					 */
					dimensionType = DimensionType.Structure;
				}
			}
		} else if (characteristic.getMemberValueType() == ValueType.CALENDAR_DAY) {
			dimensionType = DimensionType.CalendarDate;
		} else {
			dimensionType = DimensionType.Regular;
		}

		return dimensionType;
	}

	//
	// OlapMetadataProvider interface methods' implementations
	//

	@Override
	public final IOlapCollection<IDimension> getDimensions() throws OlapException {
		try {
			IOlapCollection<IDimension> dimensions = OlapEntityFactory.createOlapCollection();

			List<BICSCharacteristic> queryCharacteristics = getQueryCharacteristics();

			/*
			 * Dimension captions must be unique. If two characteristics share the same caption, the caption is
			 * expanded with the internal name of the dimension, e.g. "MyCaption (MyDimensionUniqueName)".
			 */
			Map<String, Integer> captionOccurence = detectDuplicatedCaptions(queryCharacteristics);

			for (BICSCharacteristic characteristic : queryCharacteristics) {
				// Dimensions on the Free Axis of a PQuery are skipped
				if (isPQuery() && axisContainsCharacteristic(Axis.FREE, characteristic.getName())) {
					continue;
				}

				String dimensionName = characteristic.getName();
				String dimensionUniqueName = characteristic.getName();

				// Search for duplicates in the captions to format the
				// dimensionCaption
				String dimensionCaption;
				// The map holds every characteristic's text, so this lookup finds an entry; the
				// count is at least 1.
				if (captionOccurence.get(characteristic.getText()).intValue() > 1) {
					dimensionCaption = formatDimensionCaption(characteristic, true);
				} else {
					dimensionCaption = formatDimensionCaption(characteristic, false);
				}

				String dimensionDescription = dimensionCaption;

				String dimensionOrdinal = Integer.toString(getCharacteristicIndex(characteristic.getName()));

				String dimensionType = getDimensionType(characteristic).name();

				// Set up properties list
				List<IOlapProperty> properties = new ArrayList<>();
				properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", getCube()
						.getCatalog().getName()));
				properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", getCube().getName()));
				properties.add(OlapEntityFactory.createOlapProperty("DIM_NAM", dimensionName));
				properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
						dimensionUniqueName));
				// Every dimension carries the same placeholder UID.
				properties.add(OlapEntityFactory.createOlapProperty("DIM_UID",
						UNDEFINED_DIMENSION_UID_VALUE));
				properties.add(OlapEntityFactory.createOlapProperty("DIM_CAP", dimensionCaption));
				properties.add(OlapEntityFactory.createOlapProperty("DIM_ORDINAL", dimensionOrdinal));
				properties.add(OlapEntityFactory.createOlapProperty("DIM_ETYPE", dimensionType));

				// DAT_FMT is added only for CalendarDate dimensions and only when the runtime
				// config asks for the BW date format.
				if (bicsClient.getBicsRuntimeConfig().useBWDateFormat()) {
					if (dimensionType.equals(DimensionType.CalendarDate.name())) {
						String fmt = getBICSClient().getAppContext().getUserDateFormat();
						properties.add(OlapEntityFactory.createOlapProperty("DAT_FMT", fmt));
					}
				}

				IDimension dimension;
				if (characteristic.isHierarchyAssigned()) {
					BICSHierarchy assignedHierarchy = characteristic.getAssignedHierarchy();
					if (assignedHierarchy != null) {
						properties.add(OlapEntityFactory.createOlapProperty("DFLT_HRY",
								assignedHierarchy.getName()));
					}
				}

				// Add a Description taken from the characteristic text
				properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", characteristic.getText()));

				dimension = OlapEntityFactory.createOlapEntity(IDimension.class, getBICSClient(), getCube(), properties,
						dimensionName,
						dimensionDescription, dimensionCaption, dimensionUniqueName);

				dimensions.add(dimension);
			}

			return dimensions;
		} catch (BIBaseRuntimeException exc) {
			// Runtime errors from the BICS layer reach callers as BICSException, which is an
			// OlapException subtype here.
			throw new BICSException(exc);
		}
	}

	private final static Map<String, Integer> detectDuplicatedCaptions(List<BICSCharacteristic> characteristics) {
		Map<String, Integer> captionOccurence = new HashMap<>();

		for (BICSCharacteristic charact : characteristics) {
			String charText = charact.getText();

			// A null caption is counted like any other, since HashMap accepts a null key.
			if (captionOccurence.containsKey(charText)) {
				captionOccurence.put(charText, captionOccurence.get(charText) + 1);
			} else {
				captionOccurence.put(charText, 1);
			}
		}

		return captionOccurence;
	}

	private final static String formatDimensionCaption(BICSCharacteristic charac, boolean needExtendedCaption) {
		if (needExtendedCaption) {
			// Produces e.g. "Region (0REGION)" from text "Region" and name "0REGION".
			return String.format("%s (%s)", charac.getText(), charac.getName());
		} else {
			return charac.getText();
		}
	}

	@Override
	public final IOlapCollection<IProperty> getProperties(IOlapEntity entity, String dimensionName) throws OlapException {
		IOlapCollection<IProperty> props = OlapEntityFactory.createOlapCollection();

		ILocalization localization = getBICSClient().getAppContext().getBICSApplication()
				.getLocalizationService();

		BICSCharacteristic characteristic = getQueryCharacteristic(dimensionName);

		/*
		 * Properties shared by every property created below, so that they are not created several times
		 */
		List<IOlapProperty> commonProps = new ArrayList<>();
		commonProps.add(OlapEntityFactory.createOlapProperty("CAT_NAM", getCube().getCatalog().getName()));
		commonProps.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", getCube().getName()));
		commonProps.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionName));

		/*
		 * the hierarchy shouldn't be taken from characteristic directly if it's
		 * not
		 * guaranteed to be the same hierarchy that was used for obtaining the
		 * attributes. for now, all calls to getProperties() provide the hierarchy
		 * that should be used for obtaining attributes
		 */
		if (entity instanceof IHierarchy) {
			// HRY_UNAM is set only when the entity is a hierarchy; for other entities the
			// properties carry no hierarchy name.
			commonProps.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
					((IHierarchy) entity).getName()));
		}

		commonProps.add(OlapEntityFactory.createOlapProperty("LVL_UNAM", ""));
		commonProps.add(OlapEntityFactory.createOlapProperty("PRPTY_TYPE", "1"));
		commonProps.add(OlapEntityFactory.createOlapProperty("DATA_TYPE", "3"));

		// Add properties for each presentation of each attribute
		if (isPQuery()) {
			// PQuery reads runtime attributes for the result set and every runtime presentation;
			// otherwise only the DISPLAY_KEY and TEXT presentations of each attribute become
			// properties.
			for (BICSAttribute attribute : characteristic
					.getRuntimeAttributesForPresentationType(PresentationType.RESULT_SET)) {
				for (Presentation presentation : attribute.getRuntimePresentations()) {
					props.add(OlapEntityHelpers.buildAttributeDetail(getBICSClient(), presentation, localization, entity,
							attribute.getName(), attribute.getText(), commonProps));
				}
			}
		} else {
			for (BICSAttribute attribute : characteristic.getAttributes()) {
				if (attribute.getPresentations().contains(Presentation.DISPLAY_KEY)) {
					props.add(OlapEntityHelpers.buildAttributeDetail(getBICSClient(), Presentation.DISPLAY_KEY, localization,
							entity, attribute.getName(), attribute.getText(), commonProps));
				}
				if (attribute.getPresentations().contains(Presentation.TEXT)) {
					props.add(OlapEntityHelpers.buildAttributeDetail(getBICSClient(), Presentation.TEXT, localization, entity,
							attribute.getName(), attribute.getText(), commonProps));
				}
			}
		}

		// Add properties for the presentations expected by universes
		List<Presentation> expectedPresentations = BICSHelpers.getPresentationsForUniverse();
		List<Presentation> presentations = (isPQuery() ? characteristic.getRuntimePresentations()
				: characteristic.getPresentations());
		for (Presentation presentation : presentations) {
			// Only presentations that universes expect become properties; all others are dropped.
			if (!expectedPresentations.contains(presentation)) {
				continue;
			}

			// The name joins the dimension, the presentation index and the characteristic name,
			// e.g. "DIM.2CHAR" for index 2.
			String technicalName = String.format("%s.%d%s", dimensionName,
					BICSHelpers.presentationToIndex(presentation), characteristic.getName());
			String caption = presentation.getText(localization);

			// Each property gets its own copy, so PRPTY_NAM and PRPTY_CAP never leak into
			// commonProps or into other properties.
			List<IOlapProperty> olapProperties = new ArrayList<>(commonProps);
			olapProperties.add(OlapEntityFactory.createOlapProperty("PRPTY_NAM", technicalName));
			olapProperties.add(OlapEntityFactory.createOlapProperty("PRPTY_CAP", caption));

			IProperty prop = OlapEntityFactory.createOlapEntity(IProperty.class, getBICSClient(), entity, olapProperties,
					technicalName, caption, caption, technicalName);
			props.add(prop);
		}

		return props;
	}

	@Override
	public final IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException {
		IOlapCollection<IHierarchy> hierarchies = OlapEntityFactory.createOlapCollection();

		try {
			// create fake hierarchy
			IHierarchy fakeHierarchy = OlapEntityHelpers.buildFakeHierarchy(getBICSClient(), dimension);
			// The fake hierarchy always comes first and is returned even if collecting design time
			// hierarchies fails.
			hierarchies.add(fakeHierarchy);

			// get further information about the characteristic
			BICSCharacteristic characteristic = getQueryCharacteristic(dimension.getName());

			if (isPQuery()) {
				// hide the fake hierarchy if no hierarchy is assigned
				if (!characteristic.isHierarchyAssigned()) {
					fakeHierarchy.getProperties().add(
							OlapEntityFactory.createOlapProperty("IS_HIDDEN", Boolean.TRUE.toString()));
				}
			} else {

				// add design time hierarchies

				/*
				 * A NullPointerException raised while collecting the design time
				 * hierarchies is logged and ignored, so that the fake hierarchy is
				 * still returned.
				 */
				try {
					for (BICSHierarchy bicsHierarchy : characteristic.getDesignTimeHierarchies()) {
						// check for an special case : The name of a Design Time
						// Hierarchy could be equal to the name of the characteristic.
						// As we already have a fake hierarchy with that name
						// (dimension.getName() in buildFakeHierarchy), we should just
						// not take that Design Time Hierarchy into account because we
						// don't need it.
						if (!bicsHierarchy.getHierarchyName().equals(dimension.getName())) {
							hierarchies.add(OlapEntityHelpers.buildHierarchy(getBICSClient(), dimension, bicsHierarchy.getName(),
									bicsHierarchy.getHierarchyName(), bicsHierarchy.getVersion(), bicsHierarchy.getText()));
						}
					}
				} catch (NullPointerException e) {

					DevTrace.Error(e, "NPE while collecting hierarchies for characteristic %s",
							new Object[] { characteristic.getName() });
				}
			}

			// if characteristic does not support selection dialogues the fake
			// hierarchy is not accessible
			if (!characteristic.supportsSelectionState()) {
				fakeHierarchy.getProperties().add(
						OlapEntityFactory.createOlapProperty("IS_HIDDEN", "true"));

				// Filters are disabled on the fake hierarchy as well, so that no
				// value list is offered for a characteristic that doesn't support
				// Selection States.
				fakeHierarchy.getProperties().add(
						OlapEntityFactory.createOlapProperty("DISABLE_FILTERS", "true"));
			}

			return hierarchies;
		} catch (BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		}
	}

	@Override
	public final IOlapCollection<IMeasure> getMeasures() throws OlapException {
		try {
			IOlapCollection<IMeasure> measures = OlapEntityFactory.createOlapCollection();

			String catalogName = getCube().getCatalog().getName();
			String cubeName = getCube().getName();

			List<IOlapProperty> defaultProperties = new ArrayList<>();
			defaultProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
			defaultProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));

			BICSStructure primaryStructure = getKeyFigureStructure();
			BICSStructure secondaryStructure = getStructureWithNoKeyFigure();

			/*
			 * Measures are first created from key figures; without a key figure
			 * structure, the first two structures of the query are used.
			 */
			if (primaryStructure == null) {
				// Without a key figure structure, the first two structures of the query stand in
				// as primary and secondary.
				primaryStructure = getStructure(0);
				secondaryStructure = getStructure(1);
			}

			List<BICSStructureMember> primaryStructureMembers, secondaryStructureMembers;

			// Check whether the primary structure can be swapped with the secondary one
			boolean canSwapAxis = false;
			if (primaryStructure == null) {
				canSwapAxis = false;
			} else {
				canSwapAxis = getBICSClient().canSwapAxis(primaryStructure.getName());
			}

			// When the primary structure can swap axes, the two structures change roles, so the
			// members of the other structure become the measures.
			if (canSwapAxis) {
				BICSStructure swap = primaryStructure;

				primaryStructure = secondaryStructure;
				secondaryStructure = swap;
			}

			List<Integer> primaryStructureMemberOccurences = new ArrayList<>();

			primaryStructureMembers = null;
			secondaryStructureMembers = null;

			// Avoids the creation of unnecessary lists. If we only need
			// primaryStructureMembers, leave secondaryStructureMembers null.
			if (primaryStructure != null) {
				primaryStructureMembers = flattenStructure(primaryStructure, primaryStructureMemberOccurences);
			}

			// If no structure is available or the primary structure is empty,
			// a single measure is created from the default DataCell
			if (primaryStructure == null || primaryStructureMembers == null || primaryStructureMembers.isEmpty()) {
				List<BICSDataCell> dataCells = new ArrayList<>();
				BICSDataCell dataCell = getDataCell();
				dataCells.add(dataCell);

				// && binds tighter than ||: a null cell is always skipped, and an unsafe cell only
				// outside PQuery.
				if (dataCell == null || !isPQuery() && !isSafeCell(dataCell)) {
					DevTrace.Info("DataCell null or unsafe DataCell : skip creating single Measure");
					return measures;
				}

				measures.add(createMeasure(dataCell.getKeyFigure(), dataCells, defaultProperties, null, getBICSClient(),
						getCube(), isPQuery()));
			} // either the primary structure contains key figures or the axes
				// were swapped: the members of the primary structure become
				// measures
			else if (primaryStructure.containsKeyFigures() || canSwapAxis) {
				// Nothing is created when the primary structure sits on the Free axis and the key
				// figures do not.
				if (isPQuery() && axisContainsStructure(Axis.FREE, primaryStructure.getName())
						&& !axisContainsKeyFigures(Axis.FREE)) {
					// In the PQuery case, no measures are created on a structure
					// placed on the Free axis.
					return measures;
				}

				secondaryStructureMembers = null;

				if (secondaryStructure != null) {
					// The secondary structure's occurrence entries are appended after the primary
					// ones in the same list, so they sit behind the positions read through cpt.
					secondaryStructureMembers = flattenStructure(secondaryStructure, primaryStructureMemberOccurences);
				}

				// In the PQuery case, only the selected measures of the primary
				// structure are used
				if (isPQuery() && !canSwapAxis) {
					primaryStructureMembers = Helpers.getSelectedMeasures(primaryStructure);
				}

				int cpt = 0;

				for (BICSStructureMember primaryMember : primaryStructureMembers) {
					List<BICSDataCell> dataCells = new ArrayList<>();

					if (secondaryStructureMembers == null) {
						// The non-KeyFigures axis does not contain a Structure
						BICSDataCell dataCell = getDataCells(primaryMember, null);

						// No Measure is created if the DataCell is not available
						if (dataCell == null || !isPQuery() && !isSafeCell(dataCell)) {
							// DataCell not available or unsafe
							DevTrace.Info(formatMeasureInfoMsg(primaryMember));
						} else {
							dataCells.add(dataCell);
							Integer index = primaryStructureMemberOccurences.get(cpt);

							measures.add(createMeasure(primaryMember, dataCells, defaultProperties, index, getBICSClient(),
									getCube(), isPQuery()));
						}
					} else {
						// The non-KeyFigures axis contains a Structure

						// Flag only taken into account outside PQuery
						boolean safeCells = true;

						for (BICSStructureMember secondaryMember : secondaryStructureMembers) {
							BICSDataCell dataCell = getDataCells(primaryMember, secondaryMember);

							if (dataCell == null) {
								// DataCell not available
								continue;
							}

							// Once one cell is found unsafe, isSafeCell is not called again for
							// this primary member, so only the first unsafe cell is logged as a
							// warning.
							if (safeCells && !isSafeCell(dataCell)) {
								safeCells = false;
							}

							dataCells.add(dataCell);
						}

						// No Measure is created if no DataCell is available
						if (dataCells.isEmpty() || !isPQuery() && !safeCells) {
							// No DataCell available or unsafe DataCells
							DevTrace.Info(formatMeasureInfoMsg(primaryMember));
						} else {
							Integer index = primaryStructureMemberOccurences.get(cpt);

							measures.add(createMeasure(primaryMember, dataCells, defaultProperties, index, getBICSClient(),
									getCube(), isPQuery()));
						}
					}
					// cpt advances for every primary member, including those that produced no
					// measure, so it keeps pointing at that member's occurrence entry.
					cpt++;
				}
			} else {
				// non-Key figure case

				List<BICSDataCell> dataCells = new ArrayList<>();

				BICSDataCell sampleDataCell = null;
				BICSKeyFigure keyFigure = null;
				boolean sameKeyFigure = true;
				// Flag only taken into account outside PQuery
				boolean safeCells = true;

				// All the DataCells are expected to share the same KeyFigure in
				// this case
				for (BICSDataCell cell : getDataCells()) {
					BICSKeyFigure kf = cell.getKeyFigure();

					if (!isPQuery() && !isSafeCell(cell)) {
						safeCells = false;
					}

					// Every cell goes into dataCells, so the measure's data type, aggregation and
					// scaling factor are checked across all of them.
					dataCells.add(cell);

					if (sampleDataCell == null) {
						// Simple init
						sampleDataCell = cell;
						keyFigure = kf;

						continue;
					}

					// Not first iteration
					if (kf == null || keyFigure == null || !kf.getName().equals(keyFigure.getName())) {
						sameKeyFigure = false;
					}
				}

				// No Measure is created if no DataCell is available
				if (sampleDataCell == null || !isPQuery() && !safeCells) {
					// DataCell not available or unsafe
					DevTrace.Info("DataCell null or unsafe DataCell : skip creating single Measure");
					return measures;
				}

				if (!sameKeyFigure) {
					// will create a measure with no KeyFigure information
					keyFigure = null;
				}

				measures.add(createMeasure(keyFigure, dataCells, defaultProperties, null, getBICSClient(), getCube(),
						isPQuery()));
			}

			return measures;
		} catch (BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		}
	}

	/** Provides the DataCell given the primary/left and secondary/top Structure Member */
	private final BICSDataCell getDataCells(BICSStructureMember primaryMember, BICSStructureMember secondaryMember) {
		BICSDataCell dataCell;

		// A null secondary member selects the one-member lookup, otherwise the intersection of
		// both members.
		if (secondaryMember == null) {
			dataCell = getDataCell(primaryMember);
		} else {
			dataCell = getDataCell(primaryMember, secondaryMember);
		}

		return dataCell;
	}

	/**
	 * Flatten a structure in order to have the sub-structure inside the structure too
	 */
	private final static List<BICSStructureMember> flattenStructure(BICSStructure structure,
			List<Integer> occurences) {
		List<BICSStructureMember> result = new ArrayList<>();
		Set<String> knownMemberNames = new HashSet<>();

		// Captions already seen, used to number duplicated captions
		List<String> knownMemberCaption = new ArrayList<>();

		// A simple queue of BICSInfoObjectMember
		LinkedList<BICSInfoObjectMember> queue = new LinkedList<>(structure.getMembers());

		// Top-level members are visited in name order, which fixes the order of the measures and
		// which duplicate caption gets which number.
		Collections.sort(queue, new Comparator<BICSInfoObjectMember>() {
			@Override
			public int compare(BICSInfoObjectMember o1, BICSInfoObjectMember o2) {
				return o1.getName().compareTo(o2.getName());
			}
		});

		// Clean up the structure to get the members in as a list
		while (!queue.isEmpty()) {
			BICSInfoObjectMember first = queue.poll();
			if (!(first instanceof BICSStructureMember)) {
				// only structure members are taken into account
				continue;
			}

			BICSStructureMember member = (BICSStructureMember) first;

			// A member reached twice, by name, is kept only the first time and adds no occurrence
			// entry, so both lists stay the same length.
			if (knownMemberNames.add(member.getName())) {

				// Time to compute the numbering
				if (knownMemberCaption.contains(member.getDisplayString())) {

					int cpt = 0;
					for (String caption : knownMemberCaption) {
						if (caption.equals(member.getDisplayString())) {
							cpt++;
						}
					}

					// The numbering counts earlier members with the same caption, so captions A,
					// A, A give null, 1, 2. The list stays parallel to the result: exactly one
					// entry per member kept, null for a caption seen for the first time.
					occurences.add(new Integer(cpt));
				} else {
					occurences.add(null);
				}

				knownMemberCaption.add(member.getDisplayString());
				result.add(member);

				if (member instanceof BICSStructureNode) {
					for (BICSCharacteristicMember child : ((BICSStructureNode) member).getChildren()) {
						// Children are pushed to the front of the queue, so a node's subtree is
						// walked before its remaining siblings. Since each child goes in front of
						// the one before it, children come out in reverse of the order getChildren
						// returns.
						queue.addFirst(child);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Return true if a DataCell is neither cumulated nor has a detail calculation other than NONE or HIDE
	 */
	private final static boolean isSafeCell(BICSDataCell dataCell) {
		// This local holds the negation: true when the cell is NOT cumulated.
		boolean isCumulated = !dataCell.isCumulated();
		DataCell.DetailCalculation detail = dataCell.getDetailCalculation();
		// Safe only when the cell is not cumulated and its detail calculation is NONE or HIDE;
		// every unsafe cell is logged as an admin warning.
		boolean isSafe = (DataCell.DetailCalculation.NONE == detail || DataCell.DetailCalculation.HIDE == detail)
				&& isCumulated;

		if (!isSafe) {
			// Add a message in the log since the DataCell is not safe
			AdminLog.Warning(formatUnsafeDataCellMsg(dataCell));
		}

		return isSafe;
	}

	/**
	 * Compute the info message to log if a cell is not available.
	 */
	private final static String formatMeasureInfoMsg(BICSStructureMember member) {
		// The name is added in brackets only when present, e.g. "Sales [S1]", otherwise just
		// "Sales".
		String memberName = member.getName() == null ? "" : String.format(" [%s]", member.getName());
		String formattedKF = String.format("%s%s", member.getText(), memberName);

		return String.format("DataCell null or unsafe: skipping measure creation for key figure '%s'",
				formattedKF);
	}

	private final static String formatUnsafeDataCellMsg(BICSDataCell dataCell) {
		String dcName = dataCell.getName() == null ? "" : String.format(" [%s]", dataCell.getName());
		String formattedDC = String.format("%s%s", dataCell.getText(), dcName);
		// When a cell is both cumulated and has a detail calculation, only the cumulated reason is
		// reported.
		String reason = dataCell.isCumulated() ? "DataCell is cumulated" : "DataCell has calculation "
				+ dataCell.getDetailCalculation().getName();

		return String
				.format(
						"DataCell '%s' is not safe for consumption through DSL (check Detail Calculation and Cumulated parameters). Reason is : %s",
						formattedDC, reason);
	}

	/**
	 * Creates a measure from a key figure and the DataCells it is made of
	 */
	private static IMeasure createMeasure(BICSObject keyFigure, List<BICSDataCell> dataCells,
			List<IOlapProperty> defaultProperties, Integer index, BICSClient bicsClient,
			ICube cube, boolean isPQuery) throws OlapException {
		List<IOlapProperty> properties = new ArrayList<>(defaultProperties);

		String uniqueName = null;
		String caption = null;
		String cpt = "";

		if (index != null) {
			// The occurrence index is appended with no space, e.g. text "Revenue" with index 1
			// gives caption "Revenue(1)"; the unique name stays unchanged.
			cpt = "(" + index.toString() + ")";
		}

		if (keyFigure instanceof BICSStructureMember) {

			BICSStructureMember t = (BICSStructureMember) keyFigure;
			caption = t.getText() + cpt;
			uniqueName = t.getName();

		}

		/*
		 * This function does not manage collections of KeyFigures embedded inside dataCells and considers
		 * that only one keyFigure is embedded inside the BICSKeyFigure parameter.
		 * Without a key figure, a default name and caption are used.
		 */
		if (uniqueName == null) {
			// With no key figure, both the name and the caption fall back to "Measure", with no
			// index appended.
			uniqueName = keyFigure != null ? keyFigure.getName() : "Measure";
		}

		if (caption == null) {
			caption = keyFigure != null ? keyFigure.getText() + cpt : "Measure";
		}

		properties.add(OlapEntityFactory.createOlapProperty("MES_NAM", uniqueName));
		properties.add(OlapEntityFactory.createOlapProperty("MES_UNAM", uniqueName));
		properties.add(OlapEntityFactory.createOlapProperty("MES_CAP", caption));
		properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", caption));

		boolean hasUnit = false;
		boolean isUnit = false;
		boolean isCurr = false;

		DataCell.AggregationMode aggregationMode = null;
		com.torvevia.mds.olap.metadata.enums.DataType dataType = null;
		Integer scalingFactor = -1;

		boolean aggregationModeHeterogeneous = false;
		boolean dataTypeHeterogeneous = false;
		boolean scalingFactorHeterogeneous = false;

		// Stores DataType in a set for logging
		Set<String> dataTypesList = new HashSet<>();

		for (BICSDataCell dataCell : dataCells) {
			// Retrieve KeyFigure infos from the DataCell

			if (dataCell == null) {
				// Callers only pass non-null cells; a null one here aborts the measure with an
				// exception.
				throw new IllegalStateException("Unexpected null DataCell");
			}

			if (DevTrace.DEBUG.wouldTrace()) {
				DevTrace
						.Debug("DataCell [%s] : valueType=%s, aggregationMode=%s, scalingFactor=%d",
								new Object[] { dataCell.toString(), dataCell.getBaseValueType(),
										dataCell.getAggregationMode(), Integer.valueOf(dataCell.getScalingFactor()) });
			}

			if (!isPQuery) {
				/*
				 * Unit and currency awareness is only taken into account outside PQuery
				 */
				if (dataCell.supportsBaseValueCurrencyUnitAwareness()) {
					// One aware cell is enough to set each flag for the whole measure.
					hasUnit = true;

					if (dataCell.isBaseValueUnitAware()) {
						isUnit = true;
					}
					if (dataCell.isBaseValueCurrencyAware()) {
						isCurr = true;
					}
				}
			}

			// If the first cell has NO_AGGREGATION, later cells never flag a difference; a null
			// mode from a cell is replaced by the next cell's mode.
			if (aggregationMode == null) {
				aggregationMode = dataCell.getAggregationMode();
			} else if (aggregationMode != DataCell.AggregationMode.NO_AGGREGATION
					&& aggregationMode != dataCell.getAggregationMode()) {
				aggregationModeHeterogeneous = true;
			}

			ValueType valueType = dataCell.getBaseValueType();

			dataTypesList.add(valueType == null ? null : valueType.getName());

			// A null data type from the earlier cells is simply replaced by the next cell's type,
			// so it is not counted as a difference.
			if (dataType == null) {
				dataType = valueType == null ? null : OlapEntityHelpers.getDataType(valueType);
			} else if (dataType != (valueType == null ? null : OlapEntityHelpers.getDataType(valueType))) {
				dataTypeHeterogeneous = true;
				// A mixed data type also forces NO_AGGREGATION.
				aggregationModeHeterogeneous = true;
			}

			// -1 marks "not yet read": a cell that itself reports -1 leaves the factor unset, and
			// the next cell's value is taken without being counted as different.
			if (scalingFactor == -1) {
				scalingFactor = dataCell.getScalingFactor();
			} else if (scalingFactor != dataCell.getScalingFactor()) {
				scalingFactorHeterogeneous = true;
			}
		}

		if (aggregationModeHeterogeneous) {
			aggregationMode = DataCell.AggregationMode.NO_AGGREGATION;
			String msg = String.format(
					"Aggregation mode (or Data type) for key figure '%s' is heterogeneous, using aggregation 'NO_AGGREGATION'.",
					caption);

			DevTrace.Info(msg);
		}

		if (dataTypeHeterogeneous) {
			dataType = com.torvevia.mds.olap.metadata.enums.DataType.STRING;
			String msg = String
					.format("Data type for key figure '%s' is heterogeneous (types = %s ), using type 'String'.",
							caption, dataTypesList);
			DevTrace.Info(msg);
		}

		if (scalingFactorHeterogeneous) {
			DevTrace.Info(String.format("Scaling Factor for key figure '%s' is heterogeneous.", caption));
		}

		// Deal with the unit and currency
		if (hasUnit) {
			properties.add(OlapEntityFactory.createOlapProperty("HAS_UNIT", "true"));

			if (isUnit && isCurr) {
				properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE",
						"UNIT+CUKY"));
			} else if (isUnit) {
				properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE",
						"UNIT"));
			} else if (isCurr) {
				properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE",
						"CUKY"));
			}
		}

		// A measure always gets a DATA_TYPE; an unknown type is logged as an error and reported as
		// STRING.
		if (dataType == null) {
			DevTrace.Error(String.format("Unknown value type for key figure '%s'", caption));
			dataType = com.torvevia.mds.olap.metadata.enums.DataType.STRING;
		}

		properties.add(OlapEntityFactory
				.createOlapProperty("DATA_TYPE", dataType.toString()));

		properties.add(OlapEntityFactory.createOlapProperty("SCL_FCTR",
				scalingFactor.toString()));

		int translatedAggregationMode = 0;

		// NO_AGGREGATION, a null mode and any mode not listed below all end up as 9.
		if (DataCell.AggregationMode.SUM.equals(aggregationMode)) {
			translatedAggregationMode = 1;
		} else if (DataCell.AggregationMode.COUNT.equals(aggregationMode)) {
			translatedAggregationMode = 2;
		} else if (DataCell.AggregationMode.MIN.equals(aggregationMode)) {
			translatedAggregationMode = 3;
		} else if (DataCell.AggregationMode.MAX.equals(aggregationMode)) {
			translatedAggregationMode = 4;
		} else if (DataCell.AggregationMode.AVERAGE.equals(aggregationMode)) {
			translatedAggregationMode = 5;
		} else if (DataCell.AggregationMode.VARIANCE.equals(aggregationMode)) {
			translatedAggregationMode = 6;
		} else if (DataCell.AggregationMode.DEVIATION.equals(aggregationMode)) {
			translatedAggregationMode = 7;
		} else {
			// Any other aggregation mode is not supported
			translatedAggregationMode = 9;
		}

		properties.add(OlapEntityFactory.createOlapProperty("MES_AGGREGATOR",
				Integer.toString(translatedAggregationMode)));

		// Create the measure and return it
		IMeasure measure = OlapEntityFactory.createOlapEntity(IMeasure.class, bicsClient, cube,
				properties, uniqueName, caption, caption, uniqueName);

		return measure;
	}
}
