package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.UniverseAnalyzer;
import com.torvevia.mds.toolkit.ui.Point;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Analyzer for the root data foundation. It only produces modify actions; create, move and delete
 * throw IllegalStateException.
 */
public class DataFoundationAnalyzer extends Analyzer<DataFoundation> {
	private Point tableViewPoint = new Point(0, 0);

	@Override
	public Object getIdentifier() {
		// The same constant for every data foundation, so the identifier never tells two of them
		// apart.
		return "DATAFOUNDATION";
	}

	@Override
	public String getType() {
		return "data foundation";
	}

	@Override
	public String getLabel() {
		return object.getBusinessName();
	}

	public DataFoundationAnalyzer(DataFoundation object) {

		super(object);
	}

	/**
	 * Each call moves the stored point by 40 on both axes before returning it. Starting from (0,
	 * 0), the first call gives (40, 40) and the second gives (80, 80).
	 */
	public Point getNextTableViewPoint() {
		tableViewPoint.x += 40;
		tableViewPoint.y += 40;
		return new Point(tableViewPoint);
	}

	@Override
	public List<Object> getChildObjects(DataFoundation parent) {
		List<Object> childObjects = super.getChildObjects(parent);
		childObjects.add(new ListNode("Tables", parent.getTables()));
		childObjects.add(new ListNode("Joins", parent.getJoins()));
		childObjects.add(new ListNode("Contexts", parent.getContexts()));
		childObjects.add(new ListNode("LOVs", parent.getListsOfValues()));
		childObjects.add(new ListNode("Prompts", parent.getPrompts()));
		childObjects.add(new ListNode("DataFoundationViews", parent
				.getDataFoundationViews()));

		return childObjects;
	}

	@Override
	public List<RefreshAction> addCreateActions() {
		throw new IllegalStateException("Not supported");
	}

	@Override
	public List<RefreshAction> addModifyActions(
			Analyzer<DataFoundation> targetAnalyzer) {
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
		final DataFoundation targetDataFoundation = targetAnalyzer.getObject();
		// A single connection is compared only for non-federator foundations. Federator data
		// sources are compared one by one, by source id, further below.
		if (!object.isDataFederator()) {
			// Connections are compared by their EMF URI, so two connection objects at the same URI
			// count as identical.
			final URI sourceURI = EcoreUtil.getURI(object.getDataSource()
					.getConnection());
			final URI targetURI = EcoreUtil.getURI(targetDataFoundation
					.getDataSource().getConnection());
			if (!areIdentical(sourceURI, targetURI))
				actions.add(properties.addAction(0,
						new ModifyAction(targetAnalyzer, targetURI, sourceURI,
								"connection path", "CONNECTION_PATH") {
							@Override
							protected void runAction() {
								targetDataFoundation.getDataSource()
										.setConnection(object.getDataSource()
												.getConnection());
							}
						}));
		}
		if (!areIdentical(object.getBusinessName(),
				targetDataFoundation.getBusinessName()))
			actions.add(properties.addAction(0, new ModifyAction(
					targetAnalyzer, targetDataFoundation.getBusinessName(),
					object.getBusinessName(), "name", "BUSINESS_NAME") {
				@Override
				protected void runAction() {
					targetDataFoundation.setBusinessName(object
							.getBusinessName());
				}
			}));
		if (!areIdentical(object.getDescription(),
				targetDataFoundation.getDescription()))
			actions.add(properties.addAction(0, new ModifyAction(
					targetAnalyzer, targetDataFoundation.getDescription(),
					object.getDescription(), "description", "DESCRIPTION") {
				@Override
				protected void runAction() {
					targetDataFoundation.setDescription(object
							.getDescription());
				}
			}));

		// Old value from the target, new value from the source, as with the other modify actions.
		if (object.getSqlControl().isPreventCartesianProduct() != targetDataFoundation
				.getSqlControl().isPreventCartesianProduct())
			actions.add(properties.addAction(0,
					new ModifyAction(targetAnalyzer, targetDataFoundation
							.getSqlControl().isPreventCartesianProduct(),
							object.getSqlControl().isPreventCartesianProduct(),
							"cartesian product allowing",
							"CARTESIAN_PRODUCT_ALLOWING") {
						@Override
						protected void runAction() {
							targetDataFoundation.getSqlControl()
									.setPreventCartesianProduct(
											object.getSqlControl()
													.isPreventCartesianProduct());
						}
					}));
		if (object.getSqlControl().isMultipleSQLForContext() != targetDataFoundation
				.getSqlControl().isMultipleSQLForContext())
			actions.add(properties.addAction(0,
					new ModifyAction(targetAnalyzer, targetDataFoundation
							.getSqlControl().isMultipleSQLForContext(), object
							.getSqlControl().isMultipleSQLForContext(),
							"multiple sql context", "MULTIPLE_SQL_CONTEXT") {
						@Override
						protected void runAction() {
							targetDataFoundation.getSqlControl()
									.setMultipleSQLForContext(
											object.getSqlControl()
													.isMultipleSQLForContext());
						}
					}));
		if (UniverseAnalyzer.arePropertiesModified(object, targetDataFoundation)) {
			actions.add(properties.addAction(0,
					new ModifyAction(targetAnalyzer, "properties",
							"PROPERTIES") {
						@Override
						protected void runAction() {
							UniverseAnalyzer.copyPropertyBag( object, targetDataFoundation);
						}
					}));
		}
		if (object.isDataFederator()) {
			// Target data sources are indexed by source id. If two share an id, the later one
			// replaces the earlier in the map.
			Map<String, DataFederatorDataSource> targetDataSources = new HashMap<String, DataFederatorDataSource>();
			for (DataFederatorDataSource targetDataSource : targetDataFoundation
					.getDataSources()) {
				targetDataSources.put(targetDataSource.getSourceId(),
						targetDataSource);
			}
			// A source data source missing from the target gets a create action. Target data
			// sources absent from the source are left in place, because no action removes them.
			for (final DataFederatorDataSource sourceDataSource : object
					.getDataSources()) {
				String sourceSourceId = sourceDataSource.getSourceId();
				final DataFederatorDataSource targetDataSource = targetDataSources
						.get(sourceSourceId);
				if (targetDataSource == null) {
					actions.add(properties.addAction(0,
							new ModifyAction(targetAnalyzer, "datasource",
									"DATASOURCE") {
								@Override
								protected void runAction() {
									// The new data source copies only color, source id and
									// connection from the source.
									DataFederatorDataSource targetDataSource = DatafoundationFactory.eINSTANCE
											.createDataFederatorDataSource();
									targetDataSource.setColor(sourceDataSource
											.getColor());
									targetDataSource
											.setSourceId(sourceDataSource
													.getSourceId());
									targetDataSource
											.setConnection(sourceDataSource
													.getConnection());
									targetDataFoundation.getDataSources().add(
											targetDataSource);
								}
							}));
				} else {
					final URI sourceURI = EcoreUtil
							.getURI(sourceDataSource.getConnection());
					final URI targetURI = EcoreUtil.getURI(targetDataSource
							.getConnection());
					// For a matching source id only the connection URI is compared, so a change of
					// color alone yields no action.
					if (!areIdentical(sourceURI, targetURI)) {
						actions.add(properties.addAction(0,
								new ModifyAction(targetAnalyzer, targetURI,
										sourceURI, "datasource", "DATASOURCE") {
									@Override
									protected void runAction() {
										targetDataSource
												.setConnection(sourceDataSource
														.getConnection());
									}
								}));
					}
				}
			}
		}

		// This runs for federator and non-federator foundations alike and reads the parameters of
		// getDataSource().
		EMap<String, String> sourceQueryScriptProperties = object
				.getDataSource().getParameters();
		EMap<String, String> targetQueryScriptProperties = targetDataFoundation
				.getDataSource().getParameters();

		if (!UniverseAnalyzer.areIdenticalQueryScriptProperties(
				sourceQueryScriptProperties, targetQueryScriptProperties)) {

			actions.add(properties.addAction(0,
					new ModifyAction(targetAnalyzer, toString(targetQueryScriptProperties),
							toString(sourceQueryScriptProperties),
							"query script properties",
							"QUERY_SCRIPT_PROPERTIES") {
						@Override
						protected void runAction() {
							UniverseAnalyzer.copyQueryScriptProperties(
									sourceQueryScriptProperties,
									targetQueryScriptProperties);
						}
					}));
		}
		return actions;
	}

	@Override
	public RefreshAction addMoveAction(Analyzer<DataFoundation> targetAnalyzer) {
		throw new IllegalStateException("Not supported");
	}

	@Override
	public RefreshAction addInsideMoveAction(int location) {
		throw new IllegalStateException("Not supported");
	}

	@Override
	public RefreshAction addDeleteAction() {
		throw new IllegalStateException("Not supported");
	}

	/**
	 * Renders each entry as "[key=value]" in map order. For example {a=1, b=2} gives "[a=1][b=2]",
	 * and an empty map gives "".
	 */
	private String toString(EMap<String, String> queryscriptProperties) {

		StringBuilder stringBuilder = new StringBuilder();
		
		for( Iterator<Map.Entry<String, String>> iterator = queryscriptProperties.iterator(); iterator.hasNext();)
		{
			Map.Entry<String, String> entry = iterator.next();
			stringBuilder.append(String.format("[%s=%s]", entry.getKey(), entry.getValue()));
		}
		
		return stringBuilder.toString();
	}

}
