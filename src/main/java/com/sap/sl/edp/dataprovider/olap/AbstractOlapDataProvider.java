/*
 * Runs a native OLAP statement for one flow of a query plan and turns its result into a
 * row-oriented data table, also filling per-hierarchy outline tables from over-fetch statements.
 * getResults gets a client from the subclass and resolves each query object to a business object,
 * creating one column per object. It then walks the rows axis to fill member, dimension and
 * attribute columns, and the cell cursor to fill measure and measure-related columns, using the
 * two index maps built by the helper methods. Outline tables live in a map supplied at
 * construction and are cleared whenever a new result node starts. Any client that was acquired is
 * handed back through the subclass release hook in a finally block.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.OutlineProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.TopologyType;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Subclasses decide how a client is obtained and released through the abstract hook pair; the
 * outline provider contract is served entirely from the map passed to the constructor.
 */
public abstract class AbstractOlapDataProvider extends
	AbstractDataProviderWithUniverse implements OutlineProvider {

	private static GenericLogger LOGGER = LoggingHelper
		.getLogger(AbstractOlapDataProvider.class);

	/**
	 * Property names matched against each member's properties in createResultMember; the member
	 * code property is only read when the data source capability reports member code support.
	 */
	private static final String PROPNAME_MEMBER_TYPE = "MEMBER_TYPE";
	private static final String PROPNAME_PARENT_UNIQUE_NAME = "PARENT_UNIQUE_NAME";
	private static final String PROPNAME_MEMBER_CODE = "MEMBER_CODE";

	/**
	 * Textual markers that createMeasureValue turns into positive infinity, negative infinity and
	 * NaN when a double or float cell arrives as a string.
	 */
	private static final String VALUE_POSITIVE_INFINITY = "INF";
	private static final String VALUE_NEGATIVE_INFINITY = "-INF";
	private static final String VALUE_NOT_A_NUMBER = "NA";

	/**
	 * Placed between the provider ID and the business object identifier to build column
	 * identifiers, e.g. ID "P1" and object "X" give "P1DOX".
	 */
	private static final String COLUMN_IDENTIFIER_TAG = "DO";

	/**
	 * Keyed by the identifier of the hierarchy query object whose over-fetch statement produced
	 * the table.
	 */
	private final Map<String, DataTable> outlineTables;

	protected AbstractOlapDataProvider(final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo,
		final List<Answer> answers, final ManagedSession managedSession, final Map<String, DataTable> outlineTables,
		final Universe universe, final QuerySpec querySpec, final boolean dataSourceParameterSupported) {
		super(dataProviderIdentifier, dataSourceInfo, answers, universe, querySpec, managedSession,
			dataSourceParameterSupported);
		// The reference is kept as given, so additions and clears made here change the caller's
		// map.
		this.outlineTables = outlineTables;
	}

	@Override
	public final void addOutlineTable(final String identifier, final DataTable outlineTable) {
		this.outlineTables.put(identifier, outlineTable);
	}

	@Override
	public final DataTable getOutlineTable(final String hierarchyUniqueName) {
		return this.outlineTables.get(hierarchyUniqueName);
	}

	protected final Map<String, DataTable> getOutlineTables() {
		return this.outlineTables;
	}

	/**
	 * Takes the member in the first cell of the first row and climbs getParent until it is null;
	 * requires that an outline table exists for the id and that its first value is a Member.
	 */
	public final Member getRootMember(String id) {
		DataTable table = getOutlineTable(id);
		Member root = (Member) table.getRow(0).getValue(0);
		while (root.getParent() != null) {
			root = root.getParent();
		}
		return root;
	}

	@Override
	public final int getOutlineCount() {
		return this.outlineTables.size();
	}

	@Override
	public final void clearOutlineTables() {
		this.outlineTables.clear();
	}

	/**
	 * Called once at the start of getResults; the client it returns is passed back to
	 * releaseOlapClientAfterGetResults in the finally block when it is not null.
	 */
	protected abstract IOlapClient retrieveOlapClientBeforeGetResults();

	protected abstract void releaseOlapClientAfterGetResults(
		IOlapClient olapClient);

	@Override
	public final DataTableImpl getResults(final NativeQueryNode queryNode,
		final int flowIndex) {
		// The start time feeds the elapsed times logged after execution and after the cells are
		// filled.
		LOGGER.logInfo("getResults("+queryNode.getIdentifier()+", "+flowIndex+")");
		long start = System.currentTimeMillis();
		
		DataTableImpl dataTable = new DataTableImpl("Flow " + flowIndex, false);
		IQueryResult queryResult = null;
		IOlapClient olapClientForGetResults = null;

		try {
			olapClientForGetResults = retrieveOlapClientBeforeGetResults();
			
			// The executable string is preferred; the native string is the fallback when it is
			// null or empty.
			String queryString = queryNode.getExecutableQueryString();
			if (isEmpty(queryString)) {
				queryString = queryNode.getNativeQueryString();
			}

			// Business objects are collected in query object order and columns are created in that
			// same order, so column index equals query object index; every setValue and getColumn
			// call below depends on this. An unknown identifier fails before the statement runs.
			List<QueryObject> queryObjects = queryNode.getQueryObjects();
			List<BusinessObject> businessObjects = new ArrayList<BusinessObject>(queryObjects.size());
			for (QueryObject queryObject : queryObjects) {
				String objectId = NameBuilder.checkObjectIdentifierOldTags(queryObject.getIdentifier());
				BusinessObject object = getUniverseForRefresh().getBusinessObjectFromIdentifier(objectId);
				if (object == null) {
					throw new RuntimeException("Result object not found : " + queryObject.getIdentifier());
				}
				businessObjects.add(object);
			}

			try {
				// Checked OLAP failures are rethrown wrapped so the method keeps an unchecked
				// signature.
				queryResult = olapClientForGetResults.executeStatement(queryString);
				LOGGER.logInfo("[finished execute] "+(System.currentTimeMillis() - start));
			} 
			catch (OlapException e) {
				throw NestedException.create(e);
			}

			// Axis 0 holds the column tuples (measures) and axis 1 the row tuples; a missing axis
			// is represented as null.
			IAxis columnsAxis = queryResult.getAxisSet().size() > 0 ? queryResult
				.getAxisSet().get(0) : null;
			IAxis rowsAxis = queryResult.getAxisSet().size() > 1 ? queryResult
				.getAxisSet().get(1) : null;

			// The measure map turns a column tuple index into query object indexes; the hierarchy
			// map turns a row member ordinal into query object indexes.
			List<List<Integer>> measureNativeIndexToQueryObjectIndexes = getMeasureNativeIndexToQueryObjectIndexes(
				queryObjects, columnsAxis);
			List<List<Integer>> hierarchyNativeIndexToQueryObjectIndexes = getHierarchyNativeIndexToQueryObjectIndexes(queryObjects);


			// Maps the universe data type to the Java type of the column values; both text-like
			// and unknown or binary types are stored as strings.
			for (BusinessObject object : businessObjects) {
				DataType objectDataType = object.getDataType();
				Class<?> columnType;
				switch (objectDataType) {
					case NUMERIC:
					case PERCENT:
						columnType = Double.class;
						break;
					case STRING:
					case LONG_TEXT:
						columnType = String.class;
						break;
					case MEMBER:
						columnType = Member.class;
						break;
					case DATE:
					case DATE_TIME:
					case CALENDAR_DATE:
						columnType = java.util.Date.class;
						break;
					case BLOB:
					case UNKNOWN:
						columnType = String.class;
						break;
					case BOOLEAN:
						columnType = Boolean.class;
						break;
					case TIME_SPAN:
						columnType = Time.class;
						break;

					default:
							columnType = null;
				}
				
				// Measures and attributes never get a domained column; other objects do when their
				// values are members, doubles or strings, and such columns are created through
				// DataTableHelper with this provider as owner.
				boolean domained = object instanceof Measure
					|| object instanceof Attribute ? false
					: columnType == Member.class
						|| columnType == Double.class
						|| columnType == double.class
						|| columnType == String.class;

				ObjectType objectType = DataTableHelper
					.getObjectType(object);

				String columnIdentifier = getID() + COLUMN_IDENTIFIER_TAG
					+ object.getIdentifier();
				String objectIdentifier = object.getIdentifier(); 
				String columnName = (String) getLocalizedValue(object);
				if (domained) {
					DataTableHelper.newDataColumn(this, dataTable, object,
						objectType, columnType, columnName, columnIdentifier, objectIdentifier);
				} else {
					// Only non-domained calendar date columns get an explicit CALENDAR_DATE value
					// type.
					if (objectDataType == DataType.CALENDAR_DATE) {
						dataTable.newDataColumn(objectType, columnType, columnName,
							columnIdentifier, objectIdentifier, ResultValueType.CALENDAR_DATE);
					} else {
						dataTable.newDataColumn(objectType, columnType, columnName,
							columnIdentifier, objectIdentifier);
					}
				}
			}

			// The date format is resolved lazily on the first date value and then reused; the flag
			// stops a repeated lookup even when the result was null.
			DateFormat dateFormat = null;
			boolean dateFormatRead = false;
			
			QueryLimits queryLimits = QueryLimits.computeQueryLimits(this);
			int maxRows = queryLimits.getMaxRows();

			DataRowImpl dataRow = null;
			// Counts created rows; with maxRows 2 the third tuple sees 2 <= 2, marks the result
			// partial and stops reading rows.
			int rowIndex = 0;
			if (rowsAxis != null) {
				ITupleCursor rowsCursor = rowsAxis.getTupleCursor();
				try {
					while (rowsCursor.next()) {
						if (isCancelled() || maxRows <= rowIndex) {
							setPartialResult(true);
							break;
						}
						
						dataRow = dataTable.newDataRow();
						rowIndex++;

						IMemberCursor memberCursor = rowsCursor.getMemberCursor();
						while (memberCursor.next()) {
							int hierarchyOrdinal = memberCursor.getOrdinal();

							// With no non-measure objects the map is empty and every member of the
							// tuple is skipped.
							if (hierarchyNativeIndexToQueryObjectIndexes.isEmpty()) {
								continue;
							}

							List<Integer> queryObjectIndexes = null;
							// Members whose ordinal lies past the end of the map feed no column.
							try {
								queryObjectIndexes = hierarchyNativeIndexToQueryObjectIndexes.get(hierarchyOrdinal);
							} 
							catch (IndexOutOfBoundsException ex) {
								queryObjectIndexes = new ArrayList<Integer>();
							}
							for (int queryObjectIndex : queryObjectIndexes) {

								// get query object
								OlapQueryObject queryObject = (OlapQueryObject) queryObjects.get(queryObjectIndex);
								// Hierarchy columns hold Member objects built from the cursor,
								// except date-typed columns, which receive the raw member value.
								if ( queryObject instanceof HierarchyOlapQueryObject ) {
									// get the owning column
									DataColumn column = dataTable.getColumn(queryObjectIndex);

									ResultValueType valueType = column.getValueType();
									switch (valueType) {
										case DATE:
										case DATE_TIME:
										case CALENDAR_DATE: {
											dataRow.setValue(
												queryObjectIndex,
												memberCursor.getValue());
											break;
										}
										default: {
											dataRow.setValue(queryObjectIndex,
												createResultMember(queryObject.getIdentifier(),
													dataTable.getColumn(queryObjectIndex),
													memberCursor));
										}
									}
								} 
								else if ( queryObject instanceof DimensionOlapQueryObject ) {
									DataColumn column = dataTable.getColumn(queryObjectIndex);
									
									ResultValueType valueType = column.getValueType();
									switch (valueType) {
										case DATE:
										case DATE_TIME:
										case CALENDAR_DATE: {
											// Dimension dates are parsed from the member caption;
											// when no format is known or parsing fails the caption
											// string itself is stored.
											if (!dateFormatRead) {
												dateFormat = getDateFormat(getUniverseForRefresh(), getSolver());
												dateFormatRead = true;
											}
											
											Date date = null;
											if (dateFormat != null) {
												try {
													date = dateFormat.parse(memberCursor.getCaption());
												} 
												catch (ParseException e) {
													DevTrace.Error(e,
														"Cannot parse date \""
															+ memberCursor.getCaption()
															+ "\" with format \""
															+ ((SimpleDateFormat) dateFormat).toPattern()
															+ "\"");
												}
											}
											dataRow.setValue(queryObjectIndex,
												date == null ? memberCursor.getCaption() : date);
											break;
										}
										default: {
											dataRow.setValue(
												queryObjectIndex,
												memberCursor.getCaption());
										}
									}
								} 
								else if (queryObject instanceof AttributeOlapQueryObject) {
									AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;
									// Dimension properties are read by native unique name; a null
									// or empty value leaves the cell unset.
									if (attributeOlapQueryObject.getAttributeType() == AttributeType.DIMENSION_PROPERTY) {
										String propertyValue = memberCursor.getStringProperty(attributeOlapQueryObject
											.getNativeUniqueName());
										if (propertyValue != null
											&& propertyValue.length() > 0) {
											DataColumn column = dataTable.getColumn(queryObjectIndex);
											ResultValueType valueType = column.getValueType();
											switch (valueType) {
												case DATE:
												case DATE_TIME:
												case CALENDAR_DATE: {
													if (!dateFormatRead) {
														dateFormat = getDateFormat(getUniverseForRefresh(), getSolver());
														dateFormatRead = true;
													}
													
													Date date = null;
													if (dateFormat != null) {
														try {
															date = dateFormat.parse(propertyValue);
														} catch (ParseException e) {
															DevTrace.Error(e,
																"Cannot parse date \""
																	+ propertyValue
																	+ "\" with format \""
																	+ ((SimpleDateFormat) dateFormat).toPattern()
																	+ "\"");
														}
													}
													dataRow.setValue(queryObjectIndex,
														date == null ? propertyValue : date);
													break;
												}
												default: {
													dataRow.setValue(queryObjectIndex,
														propertyValue);
												}
											}
										}
									} 
									else if (attributeOlapQueryObject.getAttributeType() == AttributeType.UNIQUE_NAME) {
										dataRow.setValue(queryObjectIndex,
											memberCursor.getUniqueName());
									}
								}
							}
						}
					}
				} 
				catch (OlapException ex) {
					throw NestedException.create(ex);
				}
			}
			// Without a rows axis a single row is created so that every cell lands on row 0 in the
			// cell loop.
			if (rowsAxis == null) {
				dataTable.newDataRow();
			}

			// On cancellation the rows built so far are returned without cell values; the finally
			// block still releases the client.
			if (isCancelled()) {
				return dataTable;
			}
			
			// Following property key allows disabling retrieval of formatted values.
			boolean enableFormattedValues = Boolean.parseBoolean(System.getProperty("com.sap.sl.enable.formatted.values", "true"));
			

			// Cells arrive in row-major order over the column tuples: with 3 column tuples,
			// ordinal 7 is row 7 / 3 = 2 and column 7 % 3 = 1.
			int cellsByRow = measureNativeIndexToQueryObjectIndexes.size();
			if (cellsByRow > 0) {
				ICellCursor cellCursor = queryResult.getCellCursor();
				try {
					while (cellCursor.next()) {
						int nativeRowIndex = cellCursor.getOrdinal() / cellsByRow;
						// Cells for rows beyond the row limit are skipped instead of stopping the
						// loop.
						if (nativeRowIndex >= maxRows) {
							continue;
						}
						
						int nativeColumnIndex = cellCursor.getOrdinal() % cellsByRow;
						if (nativeColumnIndex >= cellsByRow) {
							continue;
						}
						List<Integer> queryObjectIndexList = measureNativeIndexToQueryObjectIndexes.get(nativeColumnIndex);

						if (queryObjectIndexList == null) {
							continue;
						}
						dataRow = dataTable.getRow(nativeRowIndex);

						for (int queryObjectIndex : queryObjectIndexList) {
							// get query object
							OlapQueryObject queryObject = (OlapQueryObject) queryObjects.get(queryObjectIndex);

							// A measure gets its typed value and, when enabled and present, its
							// formatted text alongside it.
							if (queryObject instanceof MeasureOlapQueryObject) {
								dataRow.setValue(queryObjectIndex, createMeasureValue(cellCursor));
								if (enableFormattedValues) {
									String formattedValue = cellCursor.getFormattedValue();
									if (formattedValue != null) {
										dataRow.setFormattedValue(queryObjectIndex, formattedValue);
									}
								}
							} 
							else if (queryObject instanceof AttributeOlapQueryObject) {
								AttributeOlapQueryObject attributeQueryObject = (AttributeOlapQueryObject) queryObject;
								switch (attributeQueryObject.getAttributeType()) {
								// Currency, unit and formatted value columns are only written when
								// the cell provides a non-null string.
								case CURRENCY: {
									String formattedCurrency = cellCursor
											.getCurrency();
									if (formattedCurrency != null) {
										dataRow.setValue(queryObjectIndex,
												formattedCurrency);
									}
									break;
								}
								case UNIT: {
									String formattedUnit = cellCursor.getUnit();
									if (formattedUnit != null) {
										dataRow.setValue(queryObjectIndex,
												formattedUnit);
									}
									break;
								}
								case FORMATTED_VALUE: {
									String formattedValue = cellCursor
											.getFormattedValue();
									if (formattedValue != null) {
										dataRow.setValue(queryObjectIndex,
												formattedValue);
									}
									break;
								}
								// The raw cell string is used as the scaling unless the client
								// reports a factor for the object's native name, e.g. factor 3
								// becomes "1000.0".
								case SCALING_FACTOR: {
									String scaling = cellCursor.getValue();
									cellCursor.getDoubleValue();

									// Try to compute the scaling factor only
									// when the scaling is available in a cell.
									if (scaling != null) {
										String newScaling = computeScaling(
												olapClientForGetResults,
												queryObject
														.getNativeUniqueName());
										if (newScaling != null) {
											scaling = newScaling;
										}
									}

									if (scaling != null) {
										dataRow.setValue(queryObjectIndex,
												scaling);
									}
									break;
								}
								default:
									break;
								}
							}
						}
						// Cancellation is checked after each cell so a long cell stream can stop
						// early.
						if (isCancelled()) {
							break;
						}
					}
				} 
				catch (OlapException ex) {
					throw NestedException.create(ex);
				}
			}
			
			LOGGER.logInfo("[done with formatting] "+(System.currentTimeMillis() - start));

			// Disposed here and nulled so the finally block does not dispose it a second time.
			queryResult.dispose();
			queryResult = null;

			// Each hierarchy placed on an axis with a non-empty over-fetch statement gets an
			// outline table stored under its identifier; a failure is logged and the next
			// hierarchy is tried, and the over-fetch result is disposed either way.
			for (QueryObject queryObject : queryObjects) {
				if (queryObject instanceof HierarchyOlapQueryObject) {
					HierarchyOlapQueryObject hierarchyQueryObject = (HierarchyOlapQueryObject) queryObject;
					if ( hierarchyQueryObject.getAxisOrdinal() >= 0 ) {
						BusinessObject businessObject = getUniverseForRefresh()
								.getBusinessObjectFromIdentifier(NameBuilder.checkObjectIdentifierOldTags(queryObject.getIdentifier()));

						queryString = hierarchyQueryObject.getOverFetchStatement();
						if (queryString != null && queryString.length() > 0) {
							IQueryResult overfetchQueryResult = null;
							try {
								overfetchQueryResult = olapClientForGetResults
										.executeStatement(queryString);

								DataTable outlineTable = getOverfetchDataTable(
										queryObject.getIdentifier(), businessObject.getBusinessName(),
										overfetchQueryResult);
								addOutlineTable(queryObject.getIdentifier(),
										outlineTable);
							} 
							catch (Exception ex) {
								// log error and go on
								LOGGER.logError("Problem executing overfetch MDX (NOT FATAL)", ex);
							} 
							finally {
								if (overfetchQueryResult != null) {
									overfetchQueryResult.dispose();
								}
							}
						}
					}
				}
			}
		} 
		finally {
			// Runs on every exit, including exceptions, to dispose an undisposed result and hand
			// back any client obtained.
			if (queryResult != null) {
				queryResult.dispose();
			}
			if (olapClientForGetResults != null) {
				releaseOlapClientAfterGetResults(olapClientForGetResults);
			}
		}
		return dataTable;
	}


	/**
	 * Reads the date pattern from the PRM properties of the connection's target provider, looking
	 * only at the first binding set and only when it is an OLAP binding set over an MDX data
	 * source; returns null when any step yields nothing or the pattern is empty.
	 */
	private static DateFormat getDateFormat(Universe universe, IConnectionSolver solver) {
		String dateFormatPattern = null;
		
		BindingSet bindingSet = universe.getBindingSets().get(0);
		if (bindingSet instanceof OLAPBindingSet) {
			DataSource dataSource = ((OLAPBindingSet)bindingSet).getDataSource();
			if (dataSource instanceof MDXDataSource) {
				MDXDataSource mdxDataSource = (MDXDataSource) dataSource;
				OlapConnection olapConnection = solver.solveOlap(mdxDataSource);
				
				// The date format pattern is read from the PRM properties
				// of the connection's target provider.
				TARGET_PROVIDER targetProvider;
				try {
					targetProvider = OlapClientHelper.getTargetProvider(olapConnection);
				} catch (OlapException e) {
					targetProvider = null;
					DevTrace.Error(e, "Failed to retrieve OLAP connection target provider; date format unknown");
				}
				
				if (targetProvider != null) {
					final PrmProperties prmProperties = ConnectionManager.getPrmProperties(targetProvider);
					dateFormatPattern = prmProperties.getDateFormat();
				}
			}
		}
		
		final DateFormat dateFormat;
		if(dateFormatPattern == null || dateFormatPattern.length() == 0) {
			dateFormat = null;
		} else {
			// In SimpleDateFormat quoted text is literal and "mm" means minutes, so the quoted
			// pattern is swapped for a year-month-day pattern.
			if ("'yyyy-mm-dd'".equals(dateFormatPattern)) {
				// Replace the quoted PRM pattern with a valid SimpleDateFormat pattern.
				dateFormatPattern = "yyyy-MM-dd";
			}
			
			// An English locale keeps month and day names independent of the server default
			// locale.
			dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH);
		}
		return dateFormat;
	}

	/**
	 * The client is named after the session and this provider's ID; a connection failure is
	 * written to the admin log and rethrown as ConnectionToOlapSourceFailedException.
	 */
	protected final IOlapClient createOlapClient(final OlapConnection olapConnection) {
		try {
			final IOlapClient olapClient = OlapClientHelper.createNamedOlapClient(olapConnection, getSession(), getID());
			return olapClient;
		} catch (final OlapException e) {
			AdminLog.Error(e);
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}
	}
	
	@Override
	protected final TopologyType getTopologyType(final int flowIndex, final QueryExecutionPlan executionPlan) {
		// NOTE: This data provider returns only row data.
		return TopologyType.ROWSET;
	}

	/**
	 * Outline tables from a previous result node are dropped before a new one is built.
	 */
	@Override
	protected final void onNewResultNode() {
		clearOutlineTables();
	}

	/**
	 * Derives a row limit from the connection's cell limit: 10000 cells with 4 non-measure result
	 * objects gives 2500 rows. A null client, a negative cell limit or no non-measure objects
	 * gives Integer.MAX_VALUE, and the value is then passed through the universe-level limit.
	 */
	protected final int computeMaxRowsForRefresh(final IOlapClient olapClient) {
		final int maxRows;
		if ( olapClient == null ) {
			maxRows = Integer.MAX_VALUE;
		} else {
			final ConnectionSpecification connectionSpecification = olapClient.getConnectionSpecification();
			final int maxCells = connectionSpecification.getMaxCells();

			if (maxCells < 0) {
				maxRows = Integer.MAX_VALUE;
			} else {
				final QuerySpec querySpec = getQuerySpec();
				final Universe universeForRefresh = getUniverseForRefresh();
				final int queryNonMeasureCount = computeQueryNonMeasureCount(querySpec, universeForRefresh);

				if (queryNonMeasureCount > 0) {
					maxRows = maxCells / queryNonMeasureCount;
				} else {
					maxRows = Integer.MAX_VALUE;
				}
			}
		}
		return computeMaxRowsForRefreshWithUniverse(maxRows);
	}
	
	/**
	 * A null client or a negative connection timeout becomes Integer.MAX_VALUE before the
	 * universe-level timeout is applied.
	 */
	protected final int computeQueryTimeoutForRefresh(final IOlapClient olapClient) {
		int queryTimeout;
		if ( olapClient == null ) {
			queryTimeout = Integer.MAX_VALUE;
		} else {
			final ConnectionSpecification connectionSpecification = olapClient.getConnectionSpecification();
			
			queryTimeout = connectionSpecification.getQueryExecutionTimeout();
			
			if (queryTimeout < 0) {
				queryTimeout = Integer.MAX_VALUE;
			} 
		}
		return computeQueryTimeoutForRefreshWithUniverse(queryTimeout);
	}

	protected static final boolean isEmpty(String string) {
		return string == null || string.length() == 0;
	}

	/**
	 * Only clients extending AbstractOlapClient can report a factor; a negative factor means none,
	 * otherwise the result is ten to that power as a Double string, e.g. 2 gives "100.0".
	 */
	private static String computeScaling(final IOlapClient olapClient,
			final String queryObjectNativeUniqueName) throws OlapException {
		final Double scaling;
		if (olapClient instanceof AbstractOlapClient) {
			final int scalingFactor = ((AbstractOlapClient) olapClient)
					.hasScalingFactor(queryObjectNativeUniqueName);
			scaling = scalingFactor < 0 ? null : new Double(Math.pow(10,
					scalingFactor));
		} else {
			scaling = null;
		}
		return scaling == null ? null : scaling.toString();
	}

	/**
	 * Two passes: the first finds the highest hierarchy ordinal, the second files each query
	 * object index under its ordinal. Measures and attributes other than dimension properties and
	 * unique names are excluded. Objects at ordinals 0 and 2 give three lists, the middle one
	 * empty; negative ordinals are not filed.
	 */
	private static List<List<Integer>> getHierarchyNativeIndexToQueryObjectIndexes(
			final List<QueryObject> queryObjects) {
		int maxHierarchyOrdinal = -1;
		for (int queryObjectIndex = 0; queryObjectIndex < queryObjects.size(); queryObjectIndex++) {
			OlapQueryObject queryObject = (OlapQueryObject) queryObjects
					.get(queryObjectIndex);
			if (!(queryObject instanceof MeasureOlapQueryObject)) {
				if (queryObject instanceof AttributeOlapQueryObject) {
					AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;
					if (attributeOlapQueryObject.getAttributeType() != AttributeType.DIMENSION_PROPERTY
							&& attributeOlapQueryObject.getAttributeType() != AttributeType.UNIQUE_NAME) {
						continue;
					}
				}
				if (queryObject.getHierarchyOrdinal() > maxHierarchyOrdinal) {
					maxHierarchyOrdinal = queryObject.getHierarchyOrdinal();
				}
			}
		}

		List<List<Integer>> hierarchyNativeIndexToQueryObjectIndexes = new ArrayList<List<Integer>>(
				maxHierarchyOrdinal + 1);
		for (int i = 0; i <= maxHierarchyOrdinal; i++) {
			hierarchyNativeIndexToQueryObjectIndexes.add(new ArrayList<Integer>(
					queryObjects.size()));
		}
		for (int queryObjectIndex = 0; queryObjectIndex < queryObjects.size(); queryObjectIndex++) {
			OlapQueryObject queryObject = (OlapQueryObject) queryObjects
					.get(queryObjectIndex);
			if (!(queryObject instanceof MeasureOlapQueryObject)) {
				if (queryObject instanceof AttributeOlapQueryObject) {
					AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;
					if (attributeOlapQueryObject.getAttributeType() != AttributeType.DIMENSION_PROPERTY
							&& attributeOlapQueryObject.getAttributeType() != AttributeType.UNIQUE_NAME) {
						continue;
					}
				}
				int hierarchyOrdinal = queryObject.getHierarchyOrdinal();
				if (hierarchyOrdinal >= 0) {
					hierarchyNativeIndexToQueryObjectIndexes.get(
							hierarchyOrdinal).add(Integer.valueOf(
							queryObjectIndex));
				}
			}
		}
		return hierarchyNativeIndexToQueryObjectIndexes;
	}

	// The resulting map is built from the native unique names of the members
	// of the column axis, matched against the native unique names of the
	// query objects once their old identifier tags are checked.
	private static List<List<Integer>> getMeasureNativeIndexToQueryObjectIndexes(
			List<QueryObject> queryObjects, IAxis columnsAxis) {

		// An absent columns axis yields an empty list, which makes getResults skip the cell loop.
		List<List<Integer>> measureNativeIndexToQueryObjectIndexes = new ArrayList<List<Integer>>();
		if (columnsAxis == null) {
			return measureNativeIndexToQueryObjectIndexes;
		}

		ITupleCursor columnCursor = columnsAxis.getTupleCursor();

		Map<String, Integer> measureUniqueNameToTupleIndex = new TreeMap<String, Integer>();
		try {
			int tupleIndex = 0;
			while (columnCursor.next()) {
				// One list is added per column tuple so the list index matches the tuple index
				// used by the cell ordinals.
				measureNativeIndexToQueryObjectIndexes.add(new ArrayList()); // List<Integer>

				IMemberCursor measureCursor = columnCursor.getMemberCursor();
				while (measureCursor.next()) {
					// When a member unique name appears in several tuples, the last tuple wins.
					measureUniqueNameToTupleIndex.put(
						measureCursor.getUniqueName(), tupleIndex);
				}
				tupleIndex = tupleIndex + 1;
			}
		} 
		catch (OlapException ex) {
			throw NestedException.create(ex);
		}

		for (int queryObjectIndex = 0; queryObjectIndex < queryObjects.size(); queryObjectIndex++) {
			OlapQueryObject queryObject = (OlapQueryObject) queryObjects.get(queryObjectIndex);

			String measureUniqueName = null;
			if (queryObject instanceof MeasureOlapQueryObject) {
				measureUniqueName = queryObject.getNativeUniqueName();
			} 
			else if (queryObject instanceof AttributeOlapQueryObject) {
				AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;
				if (attributeOlapQueryObject.getAttributeType() == AttributeType.FORMATTED_VALUE ||
					attributeOlapQueryObject.getAttributeType() == AttributeType.UNIT ||
					attributeOlapQueryObject.getAttributeType() == AttributeType.CURRENCY ||
					attributeOlapQueryObject.getAttributeType() == AttributeType.SCALING_FACTOR) {

					measureUniqueName = queryObject.getNativeUniqueName();
				}
			}
			// Names that are not on the columns axis leave the query object without any cell
			// value.
			if (measureUniqueName != null) {
				measureUniqueName = NameBuilder.checkObjectIdentifierOldTags(measureUniqueName);
				Integer columnIndex = measureUniqueNameToTupleIndex.get(measureUniqueName);

				if (columnIndex != null) {
					measureNativeIndexToQueryObjectIndexes.get(columnIndex)
							.add(Integer.valueOf(queryObjectIndex));
				}
			}
		}

		return measureNativeIndexToQueryObjectIndexes;
	}

	/**
	 * An empty cell yields null. Integers come from the native accessor or a trimmed parse, whose
	 * failure becomes a RuntimeException. Doubles use the native accessor when supported;
	 * otherwise doubles and floats are parsed from text with the infinity and NaN markers. Dates
	 * are read as epoch milliseconds, time and duration as formatted text, and any other type as
	 * the raw string with a warning.
	 */
	private static Object createMeasureValue(final ICellCursor cellCursor) {
		Object result = null;
		if (cellCursor.isEmptyCell()) {
			return result;
		}

		CellDataType dataType = cellCursor.getDataType();
		if (dataType == CellDataType.Integer) {
			try {
				// use getIntValue when supported which avoid conversion
				result = cellCursor.supportsNativeTypes() ? Integer
						.valueOf(cellCursor.getIntValue()) : Integer
						.valueOf(cellCursor.getValue().trim());
			} catch (NumberFormatException e) {
				LOGGER.logError(e);
				throw new RuntimeException("Error formatting value: "
						+ cellCursor.getValue(), e);
			}
		} else if (dataType == CellDataType.Double
				&& cellCursor.supportsNativeTypes()) {
			result = cellCursor.getDoubleValue();
		} else if (dataType == CellDataType.Double
				|| dataType == CellDataType.Float) {
			String value = cellCursor.getValue().trim();
			if (value.equals(VALUE_POSITIVE_INFINITY)) {
				result = Double.POSITIVE_INFINITY;
			} else if (value.equals(VALUE_NEGATIVE_INFINITY)) {
				result = Double.NEGATIVE_INFINITY;
			} else if (value.equals(VALUE_NOT_A_NUMBER)) {
				result = Double.NaN;
			} else {
				result = Double.valueOf(cellCursor.getValue().trim());
			}
		} else if (dataType == CellDataType.Date
				|| dataType == CellDataType.DateTime) {
			result = new java.util.Date(Long
					.parseLong(cellCursor.getValue().trim()));
		} else if (dataType == CellDataType.Time) {
			result = cellCursor.getFormattedValue();
		} else if (dataType == CellDataType.Duration) {
			result = cellCursor.getFormattedValue();
		} else if (dataType == CellDataType.String) {
			result = cellCursor.getValue();
		} else {
			LOGGER.logWarn("unknown type olap type: "
					+ cellCursor.getStringDataType() + " for value: "
					+ cellCursor.getValue().trim());
			result = cellCursor.getValue();
		}
		return result;
	}

	/**
	 * Builds a one-column Member table typed as a hierarchy from the rows axis (index 1) of an
	 * over-fetch result. Each row tuple adds a row filled from its first member only, and reading
	 * stops when the provider is cancelled.
	 */
	private DataTable getOverfetchDataTable(final String identifier, final String name, final IQueryResult queryResult) throws OlapException {

		DataTableImpl dataTable = new DataTableImpl(String.format("Overfetch on #%s", name));
		DataColumnImpl dataColumn = dataTable.newDataColumn(identifier, name, getDomains(), Member.class);
		dataColumn.setObjectType(ObjectType.HIERARCHY);
		IAxis rowsAxis = queryResult.getAxisSet().get(1);
		ITupleCursor rowsCursor = rowsAxis.getTupleCursor();
		while (rowsCursor.next() && !isCancelled()) {
			DataRowImpl dataRow = dataTable.newDataRow();
			IMemberCursor rowMemberCursor = rowsCursor.getMemberCursor();
			if (rowMemberCursor.next()) {

				dataRow.setValue(0,
					createResultMember(identifier, dataColumn,
						rowMemberCursor));
			}
		}
		return dataTable;
	}

	/**
	 * Fills caption, unique-name key and level from the cursor, then scans its non-null
	 * properties. A PARENT_UNIQUE_NAME property takes precedence over the cursor's own parent
	 * name. A MEMBER_TYPE value must parse as an integer. The member is also cached in its column,
	 * which must be a DataColumnImpl.
	 */
	protected ResultMemberImpl createResultMember(final String hierarchyIdentifier, final DataColumn column, final IMemberCursor memberCursor) {
		ResultMemberImpl member = new ResultMemberImpl(hierarchyIdentifier, this, column);
		member.setCaptionField(CommonFactory.createField(memberCursor.getCaption()));
		member.setKeyField(CommonFactory.createField(memberCursor.getUniqueName()));
		member.setLevelIndex(memberCursor.getLevelNumber());
		member.setLevelIdentifier(memberCursor.getLevelName());
		
		boolean isMemberCodeSupported = getDataSourceHeader().getCapability().isMemberCodeSupported();

		String parentUniqueName = null;
		for (IOlapProperty olapProperty : memberCursor.getProperties()) {
			if (olapProperty.getPropertyValue() != null) {
				String propertyName = olapProperty.getPropertyName();
				if (PROPNAME_MEMBER_TYPE.equals(propertyName)) {
					member.setMemberType(MemberType.get(Integer
					       .parseInt(olapProperty.getPropertyValue().trim())));
					
				} 
				else if (PROPNAME_PARENT_UNIQUE_NAME.equals(propertyName)) {
					parentUniqueName = olapProperty.getPropertyValue();
				
				}
				else if (isMemberCodeSupported && PROPNAME_MEMBER_CODE.equals(propertyName) ) {

					final MemberProperty codeProperty =
						LovHelper.createMemberProperty(MemberPropertyName.CODE.name(),
							olapProperty.getPropertyValue(), false);

					member.addProperty(codeProperty);
				}
			}
		}
		
		if (parentUniqueName == null) {
			parentUniqueName = memberCursor.getParentUniqueName();
		}
		if (parentUniqueName != null) {
			member.setParentUniqueName(parentUniqueName);
		}

		((DataColumnImpl) column)
			.addMemberToCacheByUniqueName(member);

		return member;
	}
	
	/**
	 * Counts result objects across all queries whose identifier resolves in the universe to a
	 * non-measure item; unknown identifiers and a null spec, list or universe add nothing.
	 */
	private static final int computeQueryNonMeasureCount(final QuerySpec querySpec, final Universe universeForRefresh) {
		int queryNonMeasureCount = 0;
		if ( querySpec != null ) {
			List<BOQuery> boQueryList = querySpec.getQueries();
			if ( boQueryList != null ) {
				for ( BOQuery boQuery : boQueryList ) {
					List<ResultObject> resultObjectList = boQuery.getResultObjects();
					if ( resultObjectList != null && universeForRefresh != null){
						for (ResultObject resultObject : resultObjectList) {
							String resultObjectIdentifier = resultObject.getIdentifier();
							BusinessItem businessItem = universeForRefresh.getBusinessItemFromIdentifier( resultObjectIdentifier );
							if ( businessItem != null ) {
								if ( !(businessItem instanceof Measure) ) {
									++queryNonMeasureCount;
								}
							}
						}
					}
				}
			}
		}
		return queryNonMeasureCount;
	}

}
