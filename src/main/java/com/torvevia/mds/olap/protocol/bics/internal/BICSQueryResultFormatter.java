/*
 * Turns a BICS query view into the generic query result model. getQueryResult fetches a rowset
 * from the client and wraps its cells in a cell cursor. It records hierarchy info for each
 * characteristic, then builds a columns axis with one single-member tuple per measure and a rows
 * axis that walks the rowset's tuple elements. Property labels for each dimension are computed
 * once in the RowTupleCursor constructor, and row members read them back by index in the same
 * order. With linked nodes enabled, members get transient numeric IDs keyed by their full path to
 * the root. Disposing the data set hands the rowset back to the client.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.IQueryResultFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IOlapDataSet;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class BICSQueryResultFormatter implements IQueryResultFormatter {
	/**
	 * These names are answered from transient IDs in getIntegerProperty, not from the property
	 * list; MEMBER_CODE is always the first entry of a row member's property list.
	 */
	private static final String PROPNAME_TRANSIENT_IDENTIFIER="TRANSIENT_ID"; //$NON-NLS-1$
	private static final String PROPNAME_TRANSIENT_PARENT_IDENTIFIER="TRANSIENT_PARENTID"; //$NON-NLS-1$
	private static final String PROPNAME_MEMBER_CODE="MEMBER_CODE"; //$NON-NLS-1$
	private static final String ROWS = "Rows"; //$NON-NLS-1$
	private static final String COLUMNS = "Columns"; //$NON-NLS-1$

	private final BICSClientImpl bicsClient;
	final IQueryView queryView;
	final BICSStatement.Statement statement;
	/**
	 * Set from the rowset at the start of getQueryResult and read by extractAxisInfo, so it must
	 * be assigned before axis info is extracted.
	 */
	private IQvCharacteristic measuresStructure;

	BICSQueryResultFormatter(BICSClientImpl bicsClient, IQueryView queryView, BICSStatement.Statement statement) {
		this.bicsClient = bicsClient;
		this.queryView = queryView;
		// Lifts the size limit on the passed query view itself, before any rowset is fetched from
		// it.
		this.queryView.setResultSetSizeLimit(Integer.MAX_VALUE);
		this.statement = statement;
	}

	BICSClientImpl getBicsClient() {
		return bicsClient;
	}

	public IQueryResult getQueryResult() throws OlapException {
		final IRowset rowset = getBicsClient().getRowset(queryView, statement);
		measuresStructure = rowset.getMeasuresStructure();
		// Disposing the result's data set releases the rowset through the client.
		final IOlapDataSet disposableDataSet=new IOlapDataSet() {
			public void dispose() {
				getBicsClient().disposeRowset(rowset);
		}};
		IQueryResult queryResult = QueryObjectFactory.createQueryResult(disposableDataSet, createCellCursor(rowset));

		IOlapInfo olapInfo=queryResult.getOlapInfo();
		IAxisInfo columnsInfo=QueryObjectFactory.createAxisInfo(olapInfo, COLUMNS);

		IAxisInfo rowsInfo=QueryObjectFactory.createAxisInfo(olapInfo, ROWS);
		// Zero-tuple suppression over all data cells is switched on for the rows axis only when
		// the runtime config, the client setting and BICS authoring all allow it.
		if (getBicsClient().getBicsRuntimeConfig().bicsZeroSupp() && getBicsClient().getZeroSuppression() && getBicsClient().isBicsAuthored()) {
			queryView.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.BASED_ON_ALL_DATA_CELLS);
		}
		// Both query view axes feed both infos: the split depends on whether a characteristic is
		// the measures structure, not on which axis holds it.
		extractAxisInfo(rowsInfo, columnsInfo, queryView.getRowsAxis());
		extractAxisInfo(rowsInfo, columnsInfo, queryView.getColumnsAxis());

		olapInfo.getAxisInfo().add(columnsInfo);
		olapInfo.getAxisInfo().add(rowsInfo);


		// Each measure becomes its own one-member tuple on the columns axis; each rows tuple holds
		// one member per rowset characteristic.
		IAxis resultColumns = QueryObjectFactory.createAxis(queryResult, COLUMNS, 1, new KeyFiguresCursor(rowset.getMeasures()));
		queryResult.getAxisSet().add(resultColumns);

		IAxis resultRows = QueryObjectFactory.createAxis(queryResult, ROWS, rowset.getCharacteristics().size(), new RowTupleCursor(rowset));
		queryResult.getAxisSet().add(resultRows);
		return queryResult;
	}

	private void extractAxisInfo(IAxisInfo rowsInfo, IAxisInfo columnsInfo, IQvAxis axis) {
		for (IQvCharacteristic characteristic : axis.getCharacteristics()) {
			String hierarchyInfoName=characteristic.getName();
			// For a characteristic named C the property names become C.[MEMBER_CAPTION],
			// C.[MEMBER_UNIQUE_NAME] and so on.
			String caption=hierarchyInfoName+".[MEMBER_CAPTION]"; //$NON-NLS-1$
			String uniqueName=hierarchyInfoName+".[MEMBER_UNIQUE_NAME]"; //$NON-NLS-1$
			String levelName=hierarchyInfoName+".[LEVEL_UNIQUE_NAME]"; //$NON-NLS-1$
			String levelNumber=hierarchyInfoName+".[LEVEL_NUMBER]"; //$NON-NLS-1$
			String displayInfo=hierarchyInfoName+".[DISPLAY_INFO]"; //$NON-NLS-1$

			IAxisInfo targetAxis;

			if (characteristic.equals(measuresStructure))
				targetAxis = columnsInfo;
			else
				targetAxis = rowsInfo;

			IHierarchyInfo hierarchyInfo=QueryObjectFactory.createHierarchyInfo(targetAxis, hierarchyInfoName, uniqueName, caption, levelName, levelNumber, displayInfo );
			targetAxis.getHierarchyInfos().add(hierarchyInfo);
		}

	}

	private ICellCursor createCellCursor(final IRowset rowset) {
		final Iterator<? extends IRsDataCell> iterator = rowset.getCells();
		return new AbstractCellCursor() {
			// Starts at -1 so the first cell taken by next() has ordinal 0; it stops moving once
			// the iterator is exhausted.
			private int ordinal = -1;

			// Reads straight from the rowset's single cell iterator, so the cells can be walked
			// only once.
			public boolean next() {
				if (iterator.hasNext()) {
					setCell(iterator.next());
					++ordinal;
					return true;
				} else
					return false;
			}

			public int getOrdinal() {
				return ordinal;
			}
		};
	}

	//This utility class is used as a global store of transient numeric ID generated from rsElement
	private static final class TransientIdentifiers {
		// Map of each IRsAxisTupleElement full path to the respective ID
		private final Map<FullPath, Integer> fullPathIdentifiers;

		/**
		 * Last ID handed out; IDs start at 1 and rise by one for each new path.
		 */
		private int idCounter;
		
		// Stores the temporary value of FullPath whilst we calculating its hashCode
		private FullPath tmpFullPath;

		protected TransientIdentifiers() {
			idCounter = 0;
			tmpFullPath = new FullPath();

			fullPathIdentifiers = new HashMap<FullPath, Integer>();
		}

		// Generates numeric ID for a single IRsAxisTupleElement and stores it
		protected Integer put(final IRsAxisTupleElement axisTupleElement) {
			// A path already in the map keeps its first ID and null is returned; the caller in
			// RowMemberCursor ignores the return value.
			Integer retVal = null;

			FullPath fullPath = getFullPath(axisTupleElement);
			Integer existingId = fullPathIdentifiers.get(fullPath);

			if (null == existingId) {
				idCounter++;
				fullPathIdentifiers.put(fullPath, idCounter);
				// The key just stored is the shared scratch path, so a fresh one replaces it;
				// otherwise the next clear() would empty a key held inside the map and lookups
				// would fail.
				tmpFullPath = new FullPath();
				retVal = idCounter;
			}

			return retVal;
		}

		protected Integer get(final IRsAxisTupleElement axisTupleElement) {
			// A null element, such as the parent of a root, has no ID.
			if (null == axisTupleElement) {
				return null;
			}

			// The lookup only reads the scratch path and does not store it, so no fresh copy is
			// needed here.
			final FullPath fullPath = getFullPath(axisTupleElement);
			return fullPathIdentifiers.get(fullPath);
		}

		/**
		 * Lists members from the element upward, e.g. member B under A gives [B, A]; the same
		 * member under another parent gives a different path and ID. The returned object is the
		 * shared scratch path, overwritten by the next call.
		 */
		protected FullPath getFullPath(IRsAxisTupleElement current) {
			tmpFullPath.clear();

			while (null != current) {
				tmpFullPath.addLevel(current.getCharacteristicMember());
				current = current.getParent();
			}

			return tmpFullPath;
		}
	}

	/**
	 * Full path from an element up to the root level of its axis.
	 * The levels array grows by CAPACITY when it is full.
	 */
	private static final class FullPath {

		/**
		 * Growth step: adding a sixth level turns the 5-slot array into 10 slots, and an eleventh
		 * level makes it 15.
		 */
		private static final int CAPACITY = 5;

		private Object[] levels;

		private int counter = 0;

		protected FullPath() {
			levels = new Object[CAPACITY];
		}

		protected FullPath addLevel(final Object level) {
			// counter equals the array length when the array is full, e.g. 5 of 5 slots used.
			if (counter > levels.length - 1) {
				Object[] newLevels = new Object[levels.length + CAPACITY];

				for (int i = 0; i < levels.length; i++)
					newLevels[i] = levels[i];

				levels = newLevels;
			}

			levels[counter] = level;
			counter++;

			return this;
		}

		@Override
        public int hashCode() {
	        final int prime = 31;
	        int result = 1;
	        result = prime * result + Arrays.hashCode(Arrays.copyOf(levels, counter));
	        // The hash covers only the levels in use, so equal paths hash alike whatever the
	        // length of their arrays.
	        return result;
        }

		@Override
        public boolean equals(Object obj) {
	        if (this == obj)
		        return true;
	        if (obj == null)
		        return false;
	        if (getClass() != obj.getClass())
		        return false;
	        FullPath other = (FullPath) obj;
	        // Only paths with the same number of levels and the same levels in use are equal.
	        if (counter != other.counter)
		        return false;
	        if (!Arrays.equals(levels, 0, counter, other.levels, 0, counter))
		        return false;
	        return true;
        }

		/**
		 * Nulls the slots so a cleared path holds no member references; counter 0 alone already
		 * hides the old levels from equals and hashCode.
		 */
		protected void clear() {
			counter = 0;

			for (int i = 0; i < levels.length; i++)
				levels[i] = null;
		}
	}

	private class RowTupleCursor implements ITupleCursor {
		private int rowOrdinal = -1;

		/**
		 * Number of dimensions in the statement, which is also the number of elements consumed per
		 * row.
		 */
		final int tupleSize;
		private final Iterator<? extends IRsAxisTupleElement> itr;
		/**
		 * Reused for every row and overwritten in place by next(), so members read through the
		 * member cursor always refer to the current row.
		 */
		final IRsAxisTupleElement[] currentTuple;
		private final RowMemberCursor memberCursor;
		private final TransientIdentifiers transientIdentifiers;

		/**
		 * List of available details for each characteristic.<br> 
		 * Indexed by characteristic position in the axis
		 */
		final String[][] propertyKeys;

		RowTupleCursor(IRowset rowset) {
			
			memberCursor = new RowMemberCursor(this);

			transientIdentifiers = new TransientIdentifiers();

			tupleSize = statement.getDimensionCount();
			currentTuple = new IRsAxisTupleElement[tupleSize];
			propertyKeys = new String[tupleSize][];

			itr = rowset.getElements();

			for (int dimensionOrdinal = 0; dimensionOrdinal < statement.getDimensionCount(); dimensionOrdinal++) {
				final BICSStatement.ResultDimension dimension = statement.getDimension(dimensionOrdinal);
				final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getCharacteristicName());

				/*
				 * For each dimension, compute the list of properties associated
				 * to the resultObjects. We check that a property is not already
				 * associated to each resultObject, then we iterate over all
				 * TEXT presentations and attributes presentations.
				 */
				List<Presentation> presentations = characteristic.getPresentationsForType(PresentationType.RESULT_SET);
				// A mutable copy, because matched result objects are removed below so that one
				// cannot fill two slots.
				List<BICSStatement.ResultObject> resultObjects = new LinkedList<BICSStatement.ResultObject>(dimension.getResultObjectList());

				for (int j = 0; j < resultObjects.size(); ++j) {
					BICSStatement.ResultObject resultObject = resultObjects.get(j);
					
					String toCompare = null;
					
					// We have to verify that short TEXT is requested or long TEXT is requested for get TEXT property
					Presentation shortest = BICSHelpers.getShortestTextPresentation(characteristic); 

					// A result object that names the shortest text presentation counts as TEXT; if
					// its own name is not TEXT, that presentation is appended so it gets a slot of
					// its own.
					toCompare = (shortest != null && resultObject.getPresentationName().equals(shortest.getName())) 
								? Presentation.TEXT.getName() : resultObject.getPresentationName();

					if (toCompare.equals(Presentation.TEXT.getName()) && !(resultObject.getPresentationName().equals(Presentation.TEXT.getName()))) {
						presentations.add(Presentation.get(resultObject.getPresentationName()));
					}
				}

				List<IAttribute> attributes = characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);
				// One slot per presentation plus one per attribute presentation; e.g. 2
				// presentations and one attribute with 1 presentation give 3 slots.
				int availableDetailsCount = presentations.size();

				for (IAttribute attribute : attributes)
					availableDetailsCount += attribute.getPresentationsForType(PresentationType.RESULT_SET).size();

				String[] propertyLabels = new String[availableDetailsCount];
				// Slots with no requested result object stay null, so if only the first
				// presentation and the attribute are requested the labels are [label, null,
				// label].
				propertyKeys[dimensionOrdinal] = propertyLabels;

				/*
				 * For each presentation, look for the resultObject which
				 * (should) correspond
				 */
				int i = 0;
				// i advances for every presentation, matched or not, which keeps slot positions
				// fixed for getProperties.
				for (Presentation presentation : presentations) {
					for (int j = 0; j < resultObjects.size(); ++j) {
						BICSStatement.ResultObject resultObject = resultObjects.get(j);
						if (resultObject.getKind() == BICSStatement.ResultObject.ResultObjectKind.PRESENTATION && presentation.getName().equals(resultObject.getPresentationName())) {
							// The label is the characteristic name, a dot, the presentation index
							// and then the dimension's characteristic name.
							propertyLabels[i] = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + dimension.getCharacteristicName(); //$NON-NLS-1$
							resultObjects.remove(j);
							break;
						}
					}
					++i;
				}

				for (IAttribute attribute : attributes) {
					for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
						for (int j = 0; j < resultObjects.size(); ++j) {
							BICSStatement.ResultObject resultObject = resultObjects.get(j);
							if (resultObject.getKind() == BICSStatement.ResultObject.ResultObjectKind.ATTRIBUTE && attribute.getName().equals(resultObject.getAttributeName()) && presentation.getName().equals(resultObject.getPresentationName())) {
								// Attribute labels end with the attribute name instead of the
								// characteristic name.
								propertyLabels[i] = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + attribute.getName(); //$NON-NLS-1$
								resultObjects.remove(j);
								break;
							}
						}
						++i;
					}
				}
			}
		}

		TransientIdentifiers getTransientIdentifiers() {
			return transientIdentifiers;
		}

		public int getOrdinal() {
			return rowOrdinal;
		}

		/**
		 * Elements arrive as one flat sequence, tupleSize per row. Without dimensions (tupleSize 0)
		 * there is one row, the first; otherwise an exhausted sequence or a null element ends
		 * iteration without advancing rowOrdinal.
		 */
		public boolean next() {
			// Stops once the elements run out, except for the single row of a dimensionless
			// statement, which needs no elements.
			if (!itr.hasNext() && (rowOrdinal >= 0 || tupleSize > 0)) {
				return false;
			} else {
				for (int i = 0; i < tupleSize; ++i) {
					IRsAxisTupleElement element = itr.next();
					if (element == null)
						return false;

					currentTuple[i] = element;
				}
			}
			++rowOrdinal;
			return true;
		}

		public IMemberCursor getMemberCursor() {
			// One member cursor serves all rows; resetting it restarts at the first dimension of
			// the current tuple and drops cached properties.
			memberCursor.reset();
			return memberCursor;
		}

	}

	private final class RowMemberCursor implements IMemberCursor {
		private final RowTupleCursor parentCursor;
		private int memberOrdinal = -1;
		private IRsAxisTupleElement rsElement;
		private IQvCharacteristicMember qvMember;
		/**
		 * Cached per member by getProperties and cleared in next() and reset().
		 */
		private List<IOlapProperty> properties;
		private String memberUniqueName;
		private String memberCode;

		RowMemberCursor(RowTupleCursor parentCursor) {
			this.parentCursor = parentCursor;
		}

		public void dispose() {
			//No-op
		}

		void reset() {
			memberOrdinal = -1;
			rsElement = null;
			qvMember = null;
			memberUniqueName = null;
			memberCode = null;
			properties = null;
		}

		public boolean next() throws OlapException {
			if (parentCursor.currentTuple == null)
				return false;
			// Members run from 0 to tupleSize-1 over currentTuple; e.g. with 2 dimensions the
			// third call returns false.
			if (++memberOrdinal >= parentCursor.tupleSize)
				return false;
			rsElement = parentCursor.currentTuple[memberOrdinal];
			qvMember = rsElement.getCharacteristicMember();
			memberUniqueName = BICSHelpers.getUniqueName(qvMember);
			// The member code is the display key only when the runtime config asks for it;
			// otherwise MEMBER_CODE holds null.
			memberCode =  bicsClient.getBicsRuntimeConfig().displayKeyInResultSet() ? qvMember.getValue(Presentation.DISPLAY_KEY, PresentationType.RESULT_SET) : null;
			
			properties = null;

			// With linked nodes enabled, members of characteristics with no hierarchy
			// or with non-unique leaves get a transient ID.
			boolean supportLinkedNodes = bicsClient.getBicsRuntimeConfig().supportLinkedNodes();

			if (supportLinkedNodes) {
				final IMdHierarchy hier = rsElement.getCharacteristic().getHierarchy();

				if (null == hier || hier.supportsNoneUniqueLeaves()) {
					// IDs are assigned as members are visited, so TRANSIENT_ID is available only
					// for members already passed by next(); a path seen before keeps its ID.
					parentCursor.getTransientIdentifiers().put(rsElement);
				}
			}

			return true;
		}

		public int getOrdinal() {
			return memberOrdinal;
		}

		public String getUniqueName() {
			return memberUniqueName;
		}

		public String getCaption() {
			Presentation presentation = null;
			// Non-authored queries take the first text presentation and authored ones take the
			// first result-set presentation; with no presentation found, the member's plain text
			// is used.
			if (!getBicsClient().isBicsAuthored()) {
				for (Presentation p : qvMember.getCharacteristic().getPresentationsForType(PresentationType.RESULT_SET)) {
					if (p.isTextPresentation()) {
						presentation = p;
						break;
					}
				}
			} else {
				presentation = qvMember.getCharacteristic().getPresentationsForType(PresentationType.RESULT_SET).get(0);
			}
			return (presentation == null) ? qvMember.getText() : qvMember.getValue(presentation);
		}

		public int getLevelNumber() {
			return rsElement.getDisplayLevel();
		}

		public int getDisplayInfo() {
			int displayInfo;
			if (rsElement.hasChildren()) {
				Iterator<? extends IRsAxisTupleElement> iter = rsElement.getChildrenExt();
				int size = 0;
				while (iter.hasNext()) {
					++size;
					iter.next();
				}
				// size counts the children, so 3 children give 3; the children count sits in the low
				// bits and 0x00010000 is set only when there are children, e.g. 3 | 0x00010000 =
				// 0x00010003.
				displayInfo = (size | 0x00010000);
			} else {
				displayInfo = 0;
			}

			// isParentSameAsPrev always returns false here, so 0x00020000 is never added.
			if (isParentSameAsPrev())
				displayInfo = displayInfo | 0x00020000;

			return displayInfo;
		}

		public long getNumberOfChildren() {
			if (!rsElement.hasChildren())
				return 0;

			Iterator<? extends IRsAxisTupleElement> iter = rsElement.getChildrenExt();
			// Counting starts at 0, so an element with 3 children returns 3; without children it
			// returns 0.
			long size = 0;
			while (iter.hasNext()) {
				++size;
				iter.next();
			}
			return size;
		}

		public String getParentUniqueName() {
			IRsAxisTupleElement parent = rsElement.getParent();
			// Root elements have no parent and give null.
			if (parent == null)
				return null;
			return BICSHelpers.getUniqueName(parent.getCharacteristicMember());
		}

		public boolean isDrilledDown() {
			return rsElement.hasChildren();
		}

		public List<IOlapProperty> getProperties() {
			if (properties != null)
				return properties;

			IQvCharacteristic characteristic = qvMember.getCharacteristic();

			// Starts at 1 for the MEMBER_CODE entry, then adds one per non-null label.
			int nbProperties = 1;
			// Labels are indexed by member ordinal because member positions match the dimension
			// ordinals used in the constructor.
			String[] propertyLabels = parentCursor.propertyKeys[memberOrdinal];
			for (String label : propertyLabels) {
				if (label != null) {
					++nbProperties;
				}
			}
			properties = new ArrayList<IOlapProperty>(nbProperties);
			properties.add(OlapEntityFactory.createOlapProperty(PROPNAME_MEMBER_CODE,memberCode));
			int propertyIndex = 0;

			// A presentation matching the shortest text presentation is read as TEXT
			Presentation shortest = BICSHelpers.getShortestTextPresentation(characteristic); 
			// propertyIndex walks presentations and then attribute presentations in the
			// constructor's order, advancing even for null labels so the slots stay aligned.
			for (Presentation presentation: characteristic.getPresentationsForType(PresentationType.RESULT_SET)) {
				String label = propertyLabels[propertyIndex++];
				if (label == null)
					continue;
				// The shortest text presentation is read through TEXT, matching how the
				// constructor treated it.
				if (shortest != null && presentation.getName().equals(shortest.getName()))
					presentation = Presentation.TEXT;
				properties.add(OlapEntityFactory.createOlapProperty(label, qvMember.getValue(presentation, PresentationType.RESULT_SET)));
			}

			for (IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
				for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
					String label = propertyLabels[propertyIndex++];
					if (label == null)
						continue;
					IAttributeMember attributeMember = qvMember.getAttributeMember(attribute);
					// A labelled attribute with no member for this characteristic member adds no
					// property.
					if (attributeMember == null) {
						continue;
					}
					String value = attributeMember.getValue(presentation);
					properties.add(OlapEntityFactory.createOlapProperty(label, value));
				}
			}

			return properties;
		}

		public String getStringProperty(String propertyName) {
			String value = getProperty(propertyName);
			// A missing property, or one with a null value, reads as an empty string.
			return value == null ? "" : value; //$NON-NLS-1$
		}

		public Integer getIntegerProperty(String propertyName) {
			Integer propertyValue = null;
			if (PROPNAME_TRANSIENT_IDENTIFIER.equals(propertyName)) {
				// Null when linked nodes are off or the hierarchy has unique leaves, since then no
				// ID is stored.
				propertyValue = parentCursor.getTransientIdentifiers().get(rsElement);
			} else if (PROPNAME_TRANSIENT_PARENT_IDENTIFIER.equals(propertyName)) {
				// The parent's path has an ID only if the parent itself was visited earlier; a
				// root's parent is null and yields null.
				propertyValue = parentCursor.getTransientIdentifiers().get(rsElement.getParent());
			} else {
				String value = getProperty(propertyName);
				// Other values are parsed as decimal integers; a non-numeric value makes
				// Integer.valueOf throw NumberFormatException.
				propertyValue = value == null ? null : Integer.valueOf(value);
			}
			return propertyValue;
		}

		private String  getProperty(String propertyName) {
			String value = null;
			if (getProperties() != null) {
				for (IOlapProperty prop : getProperties()) {
					if (prop.getPropertyName().equals(propertyName)) {
						value = prop.getPropertyValue();
						break;
					}

				}

			}
			return value;
		}

		public String getHierarchyName() {
			ICharacteristic characteristic = qvMember.getCharacteristic();
			if (characteristic.isHierarchyAssigned())
				return characteristic.getHierarchy().getName();
			else
				return characteristic.getName();
		}

		public String getLevelName() {
			int levelIndex = getLevelNumber();
			ICharacteristic characteristic = qvMember.getCharacteristic();
			if (characteristic.isHierarchyAssigned()) {
				IUnmodifiableList<ILevel> hierarchyLevels = characteristic.getHierarchy().getLevels();
				// Display levels past the deepest defined level are clamped: with 3 levels
				// (maxDepth 2), display level 4 reads the text of level 2. A hierarchy with no
				// levels falls back to the hierarchy text.
				int maxDepth = hierarchyLevels.size() - 1;
				if (maxDepth < 0)
					return characteristic.getHierarchy().getText();

				if (levelIndex > maxDepth)
					levelIndex = maxDepth;
				return hierarchyLevels.get(levelIndex).getLevelText();
			} else
				return characteristic.getText();
		}

		public boolean isParentSameAsPrev() {
			return false;
		}
		
		public Object getValue() {
			ICharacteristic characteristic = qvMember.getCharacteristic();
			ValueType valueType = characteristic.getMemberNameValueType();

			// Date-typed members return their Date; a null date falls back to the caption.
			if (ValueType.CALENDAR_DAY.equals(valueType) || ValueType.DATE_TIME.equals(valueType)) {
				final Date result = qvMember.getDate();
				if (result != null)
					return result;
			}
			return getCaption();

		}
	}

	private class KeyFiguresCursor implements ITupleCursor {
		private final Iterator<BICSStatement.ResultMeasure> itr;
		/**
		 * Measure at the current ordinal, which a member cursor captures on its first next().
		 */
		BICSStatement.ResultMeasure currentMeasure;
		private int ordinal = -1;

		KeyFiguresCursor(Collection<BICSStatement.ResultMeasure> keyFigures) {
			itr = keyFigures.iterator();
		}

		public IMemberCursor getMemberCursor() {
			// Each call returns a new cursor that yields exactly one member, the measure that is
			// current when its next() first runs, and it has no properties.
			return new IMemberCursor() {
				int memberOrdinal = -1;
				BICSStatement.ResultMeasure uniqueMeasure = null;

				public int getDisplayInfo() {
					return 0;
				}
				public int getLevelNumber() {
					return 0;
				}
				public long getNumberOfChildren() {
					return 0;
				}
				public String getParentUniqueName() {
					return null;
				}
				public boolean isDrilledDown() {
					return false;
				}

				public boolean isParentSameAsPrev() {
					return false;
				}
				
				public void dispose() {
					// No-op method. Just to implement IMemberCursor.				
				}

				public int getOrdinal() {
					return memberOrdinal;
				}

				public boolean next() throws OlapException {
					if (memberOrdinal == -1) {
						++memberOrdinal;
						uniqueMeasure = currentMeasure;
						return true;
					} else
						return false;
				}

				public String getUniqueName() {
					return uniqueMeasure.getMeasureName();
				}

				public String getCaption() {
					return uniqueMeasure.getMeasureCaption();
				}

				public String getHierarchyName() {
					return "Not Applicable"; //$NON-NLS-1$
				}

				public String getLevelName() {
					return null;
				}

				public List<IOlapProperty> getProperties() {
					return null;
				}

				public String getStringProperty(String propertyName) {
					return null;
				}

				public Integer getIntegerProperty(String propertyName) {
					return null;
				}

				public Object getValue() {
					return getCaption();
				}
			};
		}

		public int getOrdinal() {
			return ordinal;
		}

		public boolean next() {
			if (!itr.hasNext()) {
				return false;
			} else {
				// ordinal becomes 0 for the first measure.
				++ordinal;
				currentMeasure = itr.next();
			}
			return true;
		}
	}
}
