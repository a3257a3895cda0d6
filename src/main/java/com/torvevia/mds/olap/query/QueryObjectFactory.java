/*
 * Builds a result model from cursors: a query result that owns its axes and an info object, with
 * axis and hierarchy infos that each keep a reference to their parent. The factory methods only
 * construct objects. Callers link them by appending to the mutable lists that getAxisSet,
 * getAxisInfo and getHierarchyInfos return. Disposing a result goes through every axis in its axis
 * set, then its data set. Each axis disposes the member cursor of its tuple cursor and drops that
 * cursor.
 */
package com.torvevia.mds.olap.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementations of the result model, used by the clients that build their results
 * from cursors.
 */
public final class QueryObjectFactory {

	private QueryObjectFactory() {
	}

	/**
	 * A result over the given data set and cells, with an empty axis set and an empty description
	 * that the caller fills. Disposing it disposes the data set.
	 */
	public static IQueryResult createQueryResult(IOlapDataSet dataSet, ICellCursor cellCursor) {
		return new QueryResult(dataSet, cellCursor);
	}

	/**
	 * Returns a new info object that points back to the given result. For a result built by
	 * createQueryResult, this is a separate instance from the one its getOlapInfo returns, and it
	 * is not attached to that result.
	 */
	public static IOlapInfo createOlapInfo(IQueryResult queryResult) {
		return new OlapInfo(queryResult);
	}

	/**
	 * The axis info starts with no hierarchies and is not added to the list of olapInfo; the
	 * caller appends it there and fills its hierarchy list.
	 */
	public static IAxisInfo createAxisInfo(IOlapInfo olapInfo, String name) {
		return new AxisInfo(olapInfo, name);
	}

	/**
	 * Each string is stored as given, so levelNumber stays text and is not parsed. The object is
	 * not added to the hierarchy list of axisInfo.
	 */
	public static IHierarchyInfo createHierarchyInfo(IAxisInfo axisInfo, String name, String uniqueName,
			String caption, String levelName, String levelNumber, String displayInfo) {
		return new HierarchyInfo(axisInfo, name, uniqueName, caption, levelName, levelNumber, displayInfo);
	}

	/**
	 * An axis whose tuple count is not known in advance.
	 */
	public static IAxis createAxis(IQueryResult queryResult, String name, int dimensionCount,
			ITupleCursor tupleCursor) {
		// -1 is stored as the tuple count, so getTupleCount returns -1 for this axis and the count
		// is known only by reading the cursor.
		return new Axis(queryResult, name, -1, dimensionCount, tupleCursor);
	}

	/**
	 * The axis is not added to the axis set of queryResult. Appending it there is what makes the
	 * result's dispose reach it.
	 */
	public static IAxis createAxis(IQueryResult queryResult, String name, int tupleCount, int dimensionCount,
			ITupleCursor tupleCursor) {
		return new Axis(queryResult, name, tupleCount, dimensionCount, tupleCursor);
	}

	private static final class QueryResult implements IQueryResult {

		private final IOlapDataSet dataSet;

		private final ICellCursor cellCursor;

		/**
		 * Mutable list handed out by getAxisSet; callers append axes here, and dispose walks them
		 * in that order.
		 */
		private final List<IAxis> axisSet = new ArrayList<IAxis>();

		private final IOlapInfo olapInfo;

		QueryResult(IOlapDataSet dataSet, ICellCursor cellCursor) {
			this.dataSet = dataSet;
			this.cellCursor = cellCursor;
			// The info gets a back reference to this result. OlapInfo only stores it, so passing
			// this before construction ends reads no unset field.
			this.olapInfo = new OlapInfo(this);
		}

		@Override
		public List<IAxis> getAxisSet() {
			return this.axisSet;
		}

		@Override
		public ICellCursor getCellCursor() {
			return this.cellCursor;
		}

		@Override
		public IOlapInfo getOlapInfo() {
			return this.olapInfo;
		}

		@Override
		public void dispose() {
			// Axes are disposed before the data set. The cell cursor is not disposed by this
			// method.
			for (IAxis axis : this.axisSet) {
				axis.dispose();
			}
			// A null data set is allowed and is skipped.
			if (this.dataSet != null) {
				this.dataSet.dispose();
			}
		}
	}

	private static final class OlapInfo implements IOlapInfo {

		private final IQueryResult queryResult;

		private final List<IAxisInfo> axisInfo = new ArrayList<IAxisInfo>();

		OlapInfo(IQueryResult queryResult) {
			this.queryResult = queryResult;
		}

		@Override
		public IQueryResult getQueryResult() {
			return this.queryResult;
		}

		@Override
		public List<IAxisInfo> getAxisInfo() {
			return this.axisInfo;
		}
	}

	private static final class AxisInfo implements IAxisInfo {

		private final IOlapInfo olapInfo;

		private final String name;

		private final List<IHierarchyInfo> hierarchyInfos = new ArrayList<IHierarchyInfo>();

		AxisInfo(IOlapInfo olapInfo, String name) {
			this.olapInfo = olapInfo;
			this.name = name;
		}

		@Override
		public IOlapInfo getOlapInfo() {
			return this.olapInfo;
		}

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public List<IHierarchyInfo> getHierarchyInfos() {
			return this.hierarchyInfos;
		}
	}

	private static final class HierarchyInfo implements IHierarchyInfo {

		private final IAxisInfo axisInfo;

		private final String name;

		private final String uniqueName;

		private final String caption;

		private final String levelName;

		private final String levelNumber;

		private final String displayInfo;

		HierarchyInfo(IAxisInfo axisInfo, String name, String uniqueName, String caption, String levelName,
				String levelNumber, String displayInfo) {
			this.axisInfo = axisInfo;
			this.name = name;
			this.uniqueName = uniqueName;
			this.caption = caption;
			this.levelName = levelName;
			this.levelNumber = levelNumber;
			this.displayInfo = displayInfo;
		}

		@Override
		public IAxisInfo getAxisInfo() {
			return this.axisInfo;
		}

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public String getUniqueName() {
			return this.uniqueName;
		}

		@Override
		public String getCaption() {
			return this.caption;
		}

		@Override
		public String getLevelName() {
			return this.levelName;
		}

		@Override
		public String getLevelNumber() {
			return this.levelNumber;
		}

		@Override
		public String getDisplayInfo() {
			return this.displayInfo;
		}
	}

	private static final class Axis implements IAxis {

		private final IQueryResult queryResult;

		private final String name;

		private final int tupleCount;

		private final int dimensionCount;

		/**
		 * Not final because dispose clears it; after disposal getTupleCursor returns null.
		 */
		private ITupleCursor tupleCursor;

		Axis(IQueryResult queryResult, String name, int tupleCount, int dimensionCount, ITupleCursor tupleCursor) {
			this.queryResult = queryResult;
			this.name = name;
			this.tupleCount = tupleCount;
			this.dimensionCount = dimensionCount;
			this.tupleCursor = tupleCursor;
		}

		@Override
		public IQueryResult getQueryResult() {
			return this.queryResult;
		}

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public int getTupleCount() {
			return this.tupleCount;
		}

		@Override
		public int getDimensionCount() {
			return this.dimensionCount;
		}

		@Override
		public ITupleCursor getTupleCursor() {
			return this.tupleCursor;
		}

		@Override
		public void dispose() {
			// The member cursor is disposed only when both it and the tuple cursor are non-null. A
			// second dispose finds a null cursor and does nothing.
			if (this.tupleCursor != null && this.tupleCursor.getMemberCursor() != null) {
				this.tupleCursor.getMemberCursor().dispose();
			}
			this.tupleCursor = null;
		}
	}
}
