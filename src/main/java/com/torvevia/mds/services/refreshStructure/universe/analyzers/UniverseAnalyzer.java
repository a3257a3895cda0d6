/*
 * Compares the universe held by this analyzer (the source, inherited as object) with the universe
 * of a target analyzer, and builds refresh actions that copy each differing universe-level setting
 * onto the target. For the refresh tree, it appends the root folder and three labelled list nodes
 * (LOVs, Prompts, Perspectives) to the parent's child objects. Each action is an anonymous
 * ModifyAction or InternalAction registered through properties.addAction, and its runAction writes
 * source values into the target only when the action is run. The navigation path, query script and
 * incompatibility steps are added only when properties.isSDK() is true. Static helpers compare and
 * copy property bags, parameter maps and navigation paths, and index tables by identifier.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.InternalAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.NavigationPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;

/**
 * Create, delete and move requests are rejected, so this analyzer only produces modify actions for
 * the universe.
 */
public class UniverseAnalyzer extends Analyzer<Universe>
{
	/**
	 * Used only when a data foundation change is run, where it is handed on to
	 * UniverseHelper.changeDataFoundation.
	 */
	private final IConnectionSolver solver;
	
	public UniverseAnalyzer(Universe universe, IConnectionSolver solver)
	{
		super(universe);
		this.solver = solver;
	}
	
	@Override
	public Object getIdentifier()
	{
		// A constant, so every universe analyzer reports the same identifier whatever universe it
		// holds.
		return "UNIVERSE";
	}

	@Override
	public String getLabel()
	{
		return object.getBusinessName();
	}

	@Override
	public String getType()
	{
		return "universe";
	}

	@Override
	public List<Object> getChildObjects(final Universe universe)
	{
		// Builds on the parent's list and appends four entries in a fixed order: the root folder
		// first, then the LOVs, Prompts and Perspectives wrappers.
		List<Object> childObjects = super.getChildObjects(universe);

		childObjects.add(universe.getRootFolder());
		childObjects.add(new ListNode("LOVs", universe.getListsOfValues()));
		childObjects.add(new ListNode("Prompts", universe.getPrompts()));		
		childObjects.add(new ListNode("Perspectives", universe.getPerspectives()));
		
		return childObjects;
	}

	@Override
	public List<RefreshAction> addModifyActions(final Analyzer<Universe> targetAnalyzer)
	{
		// Actions from the parent come first, and every action found below is appended after them.
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		final Universe targetUniverse = targetAnalyzer.getObject();

		// property - Universe derived from DataFoundation
		DataFoundation sourceDataFoundation = UniverseHelper.getDataFoundation(object);
		DataFoundation targetDataFoundation = UniverseHelper.getDataFoundation(targetUniverse);
		// The data foundation step runs only when both universes resolve one; if either side is
		// null, no data foundation action is produced.
		if ((sourceDataFoundation != null) && (targetDataFoundation != null))
		{
			URI sourceDataFoundationURI = sourceDataFoundation.eResource().getURI();
			URI targetDataFoundationURI = targetDataFoundation.eResource().getURI();
			// The two data foundations are compared by the URI of the resource each was loaded
			// from, not by their contents, so foundations loaded from the same resource count as
			// identical.
			if (!areIdentical(sourceDataFoundationURI, targetDataFoundationURI))
			{
				ModifyAction modifyAction = new ModifyAction(
					targetAnalyzer, 
					targetDataFoundationURI,
					sourceDataFoundationURI,
					"data foundation uri",
					"DATA_FOUNDATION_URI")
				{
					@Override
					protected void runAction()
					{
						// Uses the source data foundation found during analysis, not one looked up
						// again when the action runs.
						UniverseHelper.changeDataFoundation(targetUniverse, sourceDataFoundation, solver);
					}
				};
				// This is the only action registered with Integer.MAX_VALUE; every other action in
				// this method passes 0.
				actions.add(properties.addAction(
					Integer.MAX_VALUE,
					modifyAction));
			}
		}
		
		// properties - Universe itself
		if (!areIdentical(object.getBusinessName(), targetUniverse.getBusinessName()))
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getBusinessName(), object.getBusinessName(), "name", "BUSINESS_NAME")
			{
				@Override
				protected void runAction()
				{
					// Reads the source name again when the action runs, rather than reusing the
					// value given to the constructor, and the other property actions below do the
					// same.
					targetUniverse.setBusinessName(UniverseAnalyzer.this.object.getBusinessName());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (!areIdentical(object.getDescription(), targetUniverse.getDescription()))
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDescription(), object.getDescription(), "description", "DESCRIPTION")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.setDescription(UniverseAnalyzer.this.object.getDescription());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		// Both universes must return dynamic parameters here and in the comparisons that follow,
		// because getComments and the other getters are called on them without a null check.
		if (!areIdentical(object.getDynamicParameters().getComments(), targetUniverse.getDynamicParameters().getComments()))
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().getComments(), object.getDynamicParameters().getComments(), "comments", "COMMENTS")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setComments(UniverseAnalyzer.this.object.getDynamicParameters().getComments());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		// Boolean settings are compared directly with !=, so an action is added only when the
		// flags differ.
		if (object.isMasterPerspectiveVisible() != targetUniverse.isMasterPerspectiveVisible())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.isMasterPerspectiveVisible(), object.isMasterPerspectiveVisible(), "is master perspective visible", "MASTER_VIEW_VISIBLE")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.setMasterPerspectiveVisible(UniverseAnalyzer.this.object.isMasterPerspectiveVisible());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().isMaxResultSetSizeEnabled() != targetUniverse.getDynamicParameters().isMaxResultSetSizeEnabled())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().isMaxResultSetSizeEnabled(), object.getDynamicParameters().isMaxResultSetSizeEnabled(), "is max result set size enabled", "IS_MAX_RESULT_SET_SIZE_ENABLED")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setMaxResultSetSizeEnabled(UniverseAnalyzer.this.object.getDynamicParameters().isMaxResultSetSizeEnabled());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().getMaxResultSetSize() != targetUniverse.getDynamicParameters().getMaxResultSetSize())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().getMaxResultSetSize(), object.getDynamicParameters().getMaxResultSetSize(), "max result set size", "MAX_RESULT_SET_SIZE")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setMaxResultSetSize(UniverseAnalyzer.this.object.getDynamicParameters().getMaxResultSetSize());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().isMaxExecutionTimeEnabled() != targetUniverse.getDynamicParameters().isMaxExecutionTimeEnabled())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().isMaxExecutionTimeEnabled(), object.getDynamicParameters().isMaxExecutionTimeEnabled(), "is max execution time enabled", "IS_MAX_EXECUTION_TIME_ENABLED")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setMaxExecutionTimeEnabled(UniverseAnalyzer.this.object.getDynamicParameters().isMaxExecutionTimeEnabled());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().getMaxExecutionTime() != targetUniverse.getDynamicParameters().getMaxExecutionTime())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().getMaxExecutionTime(), object.getDynamicParameters().getMaxExecutionTime(), "max execution time", "MAX_EXECUTION_TIME")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setMaxExecutionTime(UniverseAnalyzer.this.object.getDynamicParameters().getMaxExecutionTime());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().isAllowSubQueries() != targetUniverse.getDynamicParameters().isAllowSubQueries())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().isAllowSubQueries(), object.getDynamicParameters().isAllowSubQueries(), "is allow sub queries", "IS_ALLOW_SUB_QUERIES")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setAllowSubQueries(UniverseAnalyzer.this.object.getDynamicParameters().isAllowSubQueries());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().isAllowOperators() != targetUniverse.getDynamicParameters().isAllowOperators())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().isAllowOperators(), object.getDynamicParameters().isAllowOperators(), "is allow operators", "IS_ALLOW_OPERATORS")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setAllowOperators(UniverseAnalyzer.this.object.getDynamicParameters().isAllowOperators());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().isAllowQueryStripping() != targetUniverse.getDynamicParameters().isAllowQueryStripping())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().isAllowQueryStripping(), object.getDynamicParameters().isAllowQueryStripping(), "is allow query stripping", "IS_ALLOW_QUERY_STRIPPING")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setAllowQueryStripping(UniverseAnalyzer.this.object.getDynamicParameters().isAllowQueryStripping());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if (object.getDynamicParameters().isAllowComplexOperands() != targetUniverse.getDynamicParameters().isAllowComplexOperands())
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().isAllowComplexOperands(), object.getDynamicParameters().isAllowComplexOperands(), "is allow complex operands", "IS_ALLOW_COMPLEX_OPERANDS")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setAllowComplexOperands(UniverseAnalyzer.this.object.getDynamicParameters().isAllowComplexOperands());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		if(object.getDynamicParameters().isMultipleSQLForMeasure() != targetUniverse.getDynamicParameters().isMultipleSQLForMeasure() )
		{
			ModifyAction modifyAction = new ModifyAction(targetAnalyzer, targetUniverse.getDynamicParameters().isMultipleSQLForMeasure(), object.getDynamicParameters().isMultipleSQLForMeasure(), "is multiple SQL for measure", "IS_MULTIPLE_SQL_FOR_MEASURE")
			{
				@Override
				protected void runAction()
				{
					targetUniverse.getDynamicParameters().setMultipleSQLForMeasure(UniverseAnalyzer.this.object.getDynamicParameters().isMultipleSQLForMeasure());
				}
			};
			actions.add(properties.addAction(0, modifyAction));
		}
		
		// properties - properties set on universe
		if (arePropertiesModified(object, targetUniverse))
		{
			// This constructor gets no old or new value, only a label and key, because the change
			// covers the whole property bag.
			ModifyAction universePropertyBagModifyAction = new ModifyAction(targetAnalyzer, "properties", "PROPERTIES")
			{
				@Override
				protected void runAction()
				{
					// Replaces the target's property bag with a copy of the source bag, not a
					// merge of the two.
					UniverseAnalyzer.copyPropertyBag(UniverseAnalyzer.this.object, targetUniverse);
				}
			};
			actions.add(properties.addAction(0, universePropertyBagModifyAction));
		}
		
		// properties - general universe properties
		if (properties.isSDK())
		{
			// properties - Custom Navigation Path
			if (!areNavigationPathIdentical(object.getCustomNavigationPaths(), 
				targetUniverse.getCustomNavigationPaths()))
			{
				// Added only when the paths differ by the rule in areNavigationPathIdentical; when
				// run, it drops every target path and rebuilds the list from the source.
				ModifyAction navigationPathModifyAction = new ModifyAction(
					targetAnalyzer, 
					"navigation path",
					"NAVIGATION_PATH")
				{
					@Override
					protected void runAction()
					{
						targetUniverse.getCustomNavigationPaths().clear();
						
						List<NavigationPath> sourceNavigationPaths = UniverseAnalyzer.this.object.getCustomNavigationPaths();
						
						for (NavigationPath sourceNavigationPath: sourceNavigationPaths)
						{
							// Each rebuilt path is a new object that gets only the source's
							// business name, description and dimensions.
							NavigationPath targetNavigationPath = BusinessFactory.eINSTANCE.createNavigationPath();
							targetNavigationPath.setBusinessName(sourceNavigationPath.getBusinessName());
							targetNavigationPath.setDescription(sourceNavigationPath.getDescription());
							List<Dimension> sourceNavigationPathDimensions = sourceNavigationPath.getDimensions();
							for (Dimension sourceDimension: sourceNavigationPathDimensions)
								{
								// The dimension is looked up in the target universe by the source
								// dimension's identifier, so the rebuilt path points at target
								// items; the cast requires the item found under that identifier to
								// be a Dimension.
								Dimension targetDimension = (Dimension) UniverseHelper.getBusinessItemByIdentifier(
									targetUniverse, 
									sourceDimension.getIdentifier());
								targetNavigationPath.getDimensions().add(targetDimension);
								}
							targetUniverse.getCustomNavigationPaths().add(targetNavigationPath);
						}
					}
				};
				actions.add(properties.addAction(0, navigationPathModifyAction));
			}	
	
			// properties - DynamicParameters::parameters list;
			final EMap<String,String> sourceParameters =  
				object.getDynamicParameters().getParameters();
			// Both maps are read during analysis and captured for the action, unlike the other
			// actions, which read their values through object when they run.
			final EMap<String,String> targetParameters = 
				targetUniverse.getDynamicParameters().getParameters();
			
			if (!areIdenticalQueryScriptProperties(sourceParameters, targetParameters))
			{
				ModifyAction queryScriptPropertiesModifyAction = new ModifyAction(
					targetAnalyzer, 
					targetParameters,
					sourceParameters,
					"query script properties",
					"QUERY_SCRIPT_PROPERTIES")
				{
					@Override
					protected void runAction()
					{
						UniverseAnalyzer.copyQueryScriptProperties(sourceParameters, targetParameters);
					}
				};
				actions.add(properties.addAction(0, queryScriptPropertiesModifyAction));
			}
	
			// Unlike the actions above, this one is added whenever the isSDK branch runs, without
			// comparing the two universes, so incompatibilities are always rebuilt.
			InternalAction incompatibleItemsAction = new InternalAction("AGGREGATE_INCOMPATIBILITIES")
			{
				@Override
				protected void runAction()
				{
					// Lookups are built when the action runs, so they reflect the target universe
					// as it is at that moment, after any earlier refresh actions have already
					// changed it.
					Map<String, Table> targetTableMapping = UniverseAnalyzer.getTableMapping(targetUniverse);
					Map<String, BusinessItem> targetBusinessItemMapping = new HashMap<String, BusinessItem>();
					for (BusinessItem businessItem: UniverseHelper.getBusinessItems(targetUniverse, BusinessItem.class))
					{
						// If two business items share an identifier, the one put last is kept.
						targetBusinessItemMapping.put(businessItem.getIdentifier(), businessItem);
					}
					
					// Target incompatibilities are cleared first, so after the run they hold only
					// entries derived from the source.
					targetUniverse.getIncompatibleItems().clear();
					List<IncompatibleItems> sourceIncompatibilities = UniverseAnalyzer.this.object.getIncompatibleItems();
					for (IncompatibleItems sourceIncompatibility: sourceIncompatibilities)
					{
						String sourceTableIdentifier = sourceIncompatibility.getTable().getIdentifier();
						// The target table is matched by the source table's identifier; an
						// identifier not present in the target's data foundation gives null, which
						// is passed on as is.
						Table targetTable = targetTableMapping.get(sourceTableIdentifier);

						for (BusinessItem sourceBusinessItem: sourceIncompatibility.getItems())
						{
							String sourceBusinessItemIdentifier = sourceBusinessItem.getIdentifier();
							BusinessItem targetBusinessItem = targetBusinessItemMapping.get(sourceBusinessItemIdentifier);
							UniverseHelper.addIncompatibleItem(targetUniverse, targetTable, targetBusinessItem);

							// For a business object, each of the target object's attributes whose
							// type is not DISPLAY is also marked incompatible with the same table;
							// a null lookup result fails instanceof and adds no attributes.
							if (targetBusinessItem instanceof BusinessObject)
							{
								BusinessObject targetBusinessObject = (BusinessObject) targetBusinessItem;
					
								for (Attribute targetAttribute: targetBusinessObject.getAttributes())
								{
									if (targetAttribute.getType() != AttributeType.DISPLAY)
									{
										UniverseHelper.addIncompatibleItem(targetUniverse, targetTable, targetAttribute);
									}
								}
							}
						}
					}
				}				
			};
			
			actions.add(properties.addAction(0, incompatibleItemsAction));
		}

		return actions;
	}

	@Override
	public List<RefreshAction> addCreateActions()
	{
		// Each of these operations throws on every call, so callers must not request them for a
		// universe analyzer.
		throw new IllegalStateException("Not supported"); 
	}

	@Override
	public RefreshAction addDeleteAction()
	{
		throw new IllegalStateException("Not supported"); 
	}

	@Override
	public RefreshAction addMoveAction(Analyzer<Universe> analyzer)
	{
		throw new IllegalStateException("Not supported"); 
	}

	@Override
	public RefreshAction addInsideMoveAction(int referencePosition)
	{
		throw new IllegalStateException("Not supported"); 
	}

	/**
	 * Detects whether the property bags of the 2 given objects differ.
	 * Only names and values are compared, not the order of the properties.
	 * A missing property bag counts as an empty one.
	 * @param universe1 The first object
	 * @param universe2 The second object
	 * @return <code>true</code> if a property is missing, added or has another value,
	 * 		<code>false</code> if both objects have the same properties.
	 */
	public static boolean arePropertiesModified(PropertyBagSupport universe1, PropertyBagSupport universe2)
	{
		List<Property> properties1;
		List<Property> properties2;
		// A missing bag is replaced by an empty list here, so a null bag and a bag without
		// properties compare as equal.
		properties1 = (universe1.getPropertyBag() == null) ? new ArrayList<Property>() : universe1.getPropertyBag().getProperties();
		properties2 = (universe2.getPropertyBag() == null) ? new ArrayList<Property>() : universe2.getPropertyBag().getProperties();
		// Different counts mean a property was added or removed, so the detailed check is skipped.
		if (properties1.size() != properties2.size())
		{
			return true;
		}

		Map<String, String> properties;
		properties = new HashMap<String, String>();
		for (Property property : properties1)
		{
			// If the first object repeats a name, only the last value for it is kept in the map.
			properties.put(property.getName(), property.getValue_2());
		}

		for (Property property : properties2)
		{
			String value;
			// Removing the entry lets each name match only once; for example, [a=1, b=2] against
			// [a=1, a=1] has equal sizes, but the second a finds nothing left and the method
			// returns true.
			value = properties.remove(property.getName());
			if ((value == null) || !value.equals(property.getValue_2()))
				return true;
		}
		return false;
	}

	/**
	 * Mirrors the first object's property bag onto the second: a null source bag makes the
	 * target's bag null; otherwise the target gets a fresh bag filled name by name through
	 * setPropertyValue, and its previous bag is discarded.
	 */
	public static void copyPropertyBag(PropertyBagSupport universe1, PropertyBagSupport universe2)
	{
		PropertyBag propertyBag1 = universe1.getPropertyBag();
		if (propertyBag1 == null)
		{
			universe2.setPropertyBag(null);
		}
		else
		{
			universe2.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
			for (Property property : propertyBag1.getProperties())
			{
				universe2.getPropertyBag().setPropertyValue(property.getName(), property.getValue_2());
			}
		}
	}

	/**
	 * A universe without a data foundation gives an empty mapping. If two tables share an
	 * identifier, the last one wins.
	 */
	public static Map<String, Table> getTableMapping(Universe universe)
	{
		Map<String, Table> mapping = new HashMap<String, Table>();

		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		if (dataFoundation == null)
		{
			return mapping;
		}
		for (Table table : dataFoundation.getTables())
		{
			// Each table is keyed by its identifier, so a later table with the same identifier
			// overwrites an earlier one.
			mapping.put(table.getIdentifier(), table);
		}
		return mapping;
	}
	
	private static boolean areNavigationPathIdentical(List<NavigationPath> navigationPaths1, List<NavigationPath> navigationPaths2)
	{
		// The inherited areIdentical check on the two whole lists must pass first; only then are
		// the paths matched one by one.
		if (!areIdentical(navigationPaths1, navigationPaths2))
		{
			return false;
		}
		Map<String, NavigationPath> navigationPathMap2 = new HashMap<String, NavigationPath>();
		for (NavigationPath navigationPath2 : navigationPaths2)
		{
			// Paths of the second list are indexed by identifier, so the order of the lists does
			// not matter in the loop below.
			navigationPathMap2.put(navigationPath2.getIdentifier(), navigationPath2);
		}
		for (NavigationPath navigationPath1 : navigationPaths1)
		{
			// Every path of the first list needs a partner with the same identifier in the second
			// list, and the two must have dimension lists that areIdentical accepts.
			NavigationPath navigationPath2 = navigationPathMap2.get(navigationPath1.getIdentifier());
			if (navigationPath2 == null)
			{
				return false;
			}
			if (! areIdentical(navigationPath1.getDimensions(), navigationPath2.getDimensions()))
			{
				return false;
			}
		}
		return true;
	}	
	
	public static boolean areIdenticalQueryScriptProperties(EMap<String,String> sourceQueryScriptProperties, EMap<String,String> targetQueryScriptProperties)
	{
		// Maps of different sizes are never identical, so the key-by-key check is skipped.
		if (sourceQueryScriptProperties.size() != targetQueryScriptProperties.size())
			return false;
	
		// copy, so that removing checked keys leaves the source map untouched
		Set<String> sourceKeys = new HashSet<String>(sourceQueryScriptProperties.keySet());
		for (String targetQueryScriptPropertyKey: targetQueryScriptProperties.keySet())
		{
			// Any target key absent from the source makes the maps differ.
			if (!sourceKeys.contains(targetQueryScriptPropertyKey))
				return false;
			
			String sourceQueryScriptPropertyValue = sourceQueryScriptProperties.get(targetQueryScriptPropertyKey);
			String targetQueryScriptPropertyValue = targetQueryScriptProperties.get(targetQueryScriptPropertyKey);
			
			// Two null values count as equal; a null on only one side, or two unequal strings,
			// makes the maps differ.
			if (sourceQueryScriptPropertyValue == null)
			{
				if (targetQueryScriptPropertyValue != null)
					return false;
			}
			else
			{
				if (targetQueryScriptPropertyValue == null)
					return false;
				if (!sourceQueryScriptPropertyValue.equals(targetQueryScriptPropertyValue))
					return false;
			}
			// Each matched key is removed, so the source keys left over are those never matched.
			sourceKeys.remove(targetQueryScriptPropertyKey);
		}
		// For example, source {a=1, b=2} against target {a=1, b=2} removes both keys and returns
		// true, while target {a=1, b=3} returns false at b.
		return sourceKeys.isEmpty();
	}

	public static void copyQueryScriptProperties(final EMap<String,String> sourceQueryScriptProperties, final EMap<String,String> targetQueryScriptProperties)
	{
		// The target is cleared first, so afterwards it holds exactly the source's entries and
		// none of its own earlier keys.
		targetQueryScriptProperties.clear();
		for (Map.Entry<String, String> sourceQueryScriptPropertyEntry: sourceQueryScriptProperties.entrySet()) 
		{
			targetQueryScriptProperties.put(sourceQueryScriptPropertyEntry.getKey(), sourceQueryScriptPropertyEntry.getValue());
		}				
	}	
}
