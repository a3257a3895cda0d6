/*
 * Copies list-of-values (LOV) and prompt objects from a source model into a target universe, and
 * compares existing source/target pairs to queue deferred changes. Creation happens in two phases.
 * First, createTargetLov and createTargetPrompt build detached objects that hold only plain
 * values. Then fillTargetLov and fillTargetPrompt resolve references: business items by identifier
 * in the target universe, and LOVs by identifier in a supplied target list, so those targets must
 * already exist. updateTargetLov and updateTargetPrompt compare properties immediately but change
 * nothing themselves; each difference becomes an action whose runAction copies the source value
 * later. Private helpers deep-copy columns, rows and answers and do the equality tests.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.impl.FieldImpl;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.RefreshProperties;
import com.torvevia.mds.services.refreshStructure.actions.InternalAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.UniverseAnalyzer;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;

/**
 * Helper class for MDS LOV and Prompts
 */
public class MdsLovPromptHelper 
{
	// create
	
	/**
	 * Create a target LOV from a source LOV
	 * @param sourceLov source LOV
	 * @param targetUniverse target universe
	 * @return target LOV
	 */
	public static Lov createTargetLov(Lov sourceLov, Universe targetUniverse)
	{
		// create specific LOV
		if (sourceLov instanceof StaticLov)
		{
			// Each LOV kind gets its own branch, and each branch returns right away. The order of
			// the instanceof tests matters only if one kind were a subtype of another.
			StaticLov sourceStaticLov = (StaticLov) sourceLov;
			StaticLov targetStaticLov = LovFactory.eINSTANCE.createStaticLov();

			// Lov
			copyLov(sourceStaticLov, targetStaticLov);

			// values
			for (RowValue sourceValue : sourceStaticLov.getValues())
			{
				// Each value is rebuilt as a new RowValue: the caption is copied, and the value
				// read through getKey_2 is stored with setKey. The target list therefore shares no
				// element with the source list.
				RowValue targetValue = ParameterFactory.eINSTANCE.createRowValue();
				targetValue.setCaption(sourceValue.getCaption());
				targetValue.setKey(sourceValue.getKey_2());
				targetStaticLov.getValues().add(targetValue);
			}

			// Columns, key-column links and rows are built by the same helper that updateTargetLov
			// uses when it replaces a static LOV's content. Both paths therefore produce identical
			// structures.
			createTargetStaticLovColumns(sourceStaticLov, targetStaticLov);

			return targetStaticLov;
		}

		if (sourceLov instanceof SQLQueryLov)
		{
			SQLQueryLov sourceSQLQueryLov = (SQLQueryLov) sourceLov;
			SQLQueryLov targetSQLQueryLov = DataFoundationLovFactory.eINSTANCE
			    .createSQLQueryLov();

			copyLov(sourceSQLQueryLov, targetSQLQueryLov);
			targetSQLQueryLov.setQuery(sourceSQLQueryLov.getQuery());

			// Columns are copied one by one without their key column. A key column may refer to a
			// column that comes later in the list and is not yet in the target.
			for (LovColumn sourceLovColumn : sourceSQLQueryLov.getColumns())
			{
				LovColumn targetLovColumn = LovFactory.eINSTANCE.createLovColumn();
				copySQLQueryLovColumn(sourceLovColumn, targetLovColumn);
				
				targetSQLQueryLov.getColumns().add(targetLovColumn);
			}

			// Once every column is in place, key links are re-pointed by name to the target's own
			// columns instead of being left pointing into the source LOV.
			updateSQLQueryLovKeyColumn(sourceSQLQueryLov, targetSQLQueryLov);
			return targetSQLQueryLov;
		}
		
		if (sourceLov instanceof BusinessObjectLov)
		{
			BusinessObjectLov sourceBusinessObjectLov = (BusinessObjectLov) sourceLov;
			BusinessObjectLov targetBusinessObjectLov = UniverseLovFactory.eINSTANCE.createBusinessObjectLov();

			// Lov
			copyLov(sourceBusinessObjectLov, targetBusinessObjectLov);

			// BusinessObjectLov
			targetBusinessObjectLov.setQueryOverride(sourceBusinessObjectLov.isQueryOverride());
			targetBusinessObjectLov.setQueryOverrideExpression(sourceBusinessObjectLov.getQueryOverrideExpression());

			targetBusinessObjectLov.setType(sourceBusinessObjectLov.getType());
			
			// query
			Query sourceQuery = sourceBusinessObjectLov.getQuery();
			// Only the query definition is copied here. Dimensions, the business object and the
			// query's other fields need the target universe to be populated, so fillTargetLov sets
			// them and replaces this query with a fuller one.
			if (sourceQuery != null)
			{
				Query targetQuery = UniverseFactory.eINSTANCE.createQuery();
				targetQuery.setQueryDefinition(sourceQuery.getQueryDefinition());
				targetBusinessObjectLov.setQuery(targetQuery);
			}

			return targetBusinessObjectLov;
		}

		// Reached for any LOV that is none of the three handled kinds. fillTargetLov follows the
		// same rule, so both methods accept the same set of kinds.
		throw new IllegalArgumentException();
	}

	/**
	 * Fill the references of a target LOV
	 * @param targetLov target LOV
	 * @param sourceLov source LOV
	 * @param targetUniverse target universe
	 */
	public static void fillTargetLov
		(Lov targetLov, Lov sourceLov, Universe targetUniverse)
	{
		// static and SQL query LOVs have nothing to fill
		if (sourceLov instanceof StaticLov)
		{
		}
		else if (sourceLov instanceof SQLQueryLov)
		{
		}
		else if (sourceLov instanceof BusinessObjectLov)
		{
			// The target is cast to the same kind as the source, so it must be the object
			// createTargetLov built for this source. A mismatched pair fails with
			// ClassCastException.
			BusinessObjectLov sourceBusinessObjectLov = (BusinessObjectLov) sourceLov;
			BusinessObjectLov targetBusinessObjectLov = (BusinessObjectLov) targetLov;

			// dimensions
			for (Dimension sourceDimension : sourceBusinessObjectLov.getDimensions())
			{
				// Each dimension is looked up by identifier in the target universe and cast to
				// Dimension. The source order is kept, which matters because
				// areDimensionsIdentical later compares the lists position by position.
				BusinessItem targetDimension =
				    UniverseHelper.getBusinessItemByIdentifier(targetUniverse, sourceDimension.getIdentifier());
				targetBusinessObjectLov.getDimensions().add((Dimension) targetDimension);
			}

			// query
			Query sourceQuery = sourceBusinessObjectLov.getQuery();
			if (sourceQuery != null)
			{
				// A fresh query replaces the one createTargetLov made. It is bound to the target
				// universe and carries the business name, description, hidden flag and identifier
				// as well as the definition.
				Query targetQuery = UniverseFactory.eINSTANCE.createQuery();

				targetQuery.setUniverse(targetUniverse);
				targetQuery.setQueryDefinition(sourceQuery.getQueryDefinition());
				targetQuery.setBusinessName(sourceQuery.getBusinessName());
				targetQuery.setDescription(sourceQuery.getDescription());
				targetQuery.setHidden(sourceQuery.isHidden());
				targetQuery.setIdentifier(sourceQuery.getIdentifier());

				targetBusinessObjectLov.setQuery(targetQuery);
			}
			else
				targetBusinessObjectLov.setQuery(null);
			
			// businessObject
			BusinessObject sourceBusinessObject = sourceBusinessObjectLov.getBusinessObject();
			// The business object is re-resolved by identifier, so the target LOV points into the
			// target universe and not at the source object. When the source has no business
			// object, the target reference is cleared.
			if (sourceBusinessObject != null)
			{
				String businessObjectIdentifier = sourceBusinessObject.getIdentifier();
				BusinessObject targetBusinessObject = (BusinessObject)
				    UniverseHelper.getBusinessItemByIdentifier(targetUniverse, businessObjectIdentifier);
				targetBusinessObjectLov.setBusinessObject(targetBusinessObject);
			}
			else
				targetBusinessObjectLov.setBusinessObject(null);
		}
		else
			throw new IllegalArgumentException();
	}
	
	/**
	 * Create a target (empty) prompt from a source prompt
	 * @param sourcePrompt source prompt
	 * @return target prompt
	 */
	public static Prompt createTargetPrompt(Prompt sourcePrompt)
	{
		// Only scalar properties and the property bag are copied here. The LOV link and the
		// default answer stay unset until fillTargetPrompt, which needs the target LOVs to exist
		// first.
		Prompt targetPrompt = ParameterFactory.eINSTANCE.createPrompt();
		
		// identifier
		targetPrompt.setIdentifier(sourcePrompt.getIdentifier());
		
		// descriptors
		targetPrompt.setBusinessName(sourcePrompt.getBusinessName());
		targetPrompt.setDescription(sourcePrompt.getDescription());

		// hidden
		targetPrompt.setHidden(sourcePrompt.isHidden());

		// properties
		targetPrompt.setPromptToUser(sourcePrompt.isPromptToUser());
		targetPrompt.setQuestion(sourcePrompt.getQuestion());
		targetPrompt.setDataType(sourcePrompt.getDataType());
		targetPrompt.setAnswerType(sourcePrompt.getAnswerType());
		targetPrompt.setMultipleEntries(sourcePrompt.isMultipleEntries());
		targetPrompt.setKeepLastValues(sourcePrompt.isKeepLastValues());
		targetPrompt.setIndexAware(sourcePrompt.isIndexAware());
		targetPrompt.setConstrained(sourcePrompt.isConstrained());

		// property bag
		UniverseAnalyzer.copyPropertyBag(sourcePrompt, targetPrompt);

		return targetPrompt;
	}

	/**
	 * Fill answers and lov for a target prompt
	 * @param targetPrompt target prompt
	 * @param sourcePrompt source prompt
	 * @param targetLovs target LOVs
	 */
	public static void fillTargetPrompt(
		Prompt targetPrompt, Prompt sourcePrompt, List<Lov> targetLovs)
	{
		// lov
		if (sourcePrompt.getListOfValues() != null)
		{
			// The LOV is not copied; it is matched by identifier in targetLovs, so the prompt
			// shares a target LOV created earlier. If nothing matches, the prompt's LOV is null.
			// The mapping index is copied only when the source has a LOV.
			targetPrompt.setListOfValues(getTargetLov(sourcePrompt.getListOfValues(), targetLovs));
			targetPrompt.setListOfValuesMappingIndex(sourcePrompt.getListOfValuesMappingIndex());
		}
		// The business object identifier is copied whether or not the source prompt has a LOV.
		targetPrompt.setListOfValuesBusinessObjectIdentifier
			(sourcePrompt.getListOfValuesBusinessObjectIdentifier());
		
		// default values
		targetPrompt.setDefaultValuesEnabled(sourcePrompt.isDefaultValuesEnabled());
		// The default answer is deep-copied through createAnswer, so the target shares no answer
		// values or fields with the source. A null default answer stays null.
		targetPrompt.setDefaultAnswer(createAnswer(sourcePrompt.getDefaultAnswer()));
	}

	/**
	 * Update a target LOV modified
	 * @param sourceLov source LOV
	 * @param targetLov target LOV
	 * @param targetAnalyzer target analyzer
	 * @param properties refresh properties
	 * @param actions list of refresh actions
	 */
	@SuppressWarnings("unchecked")
	public static void updateTargetLov
	(	final Lov sourceLov,
		final Lov targetLov,
		final Analyzer<Lov> targetAnalyzer,
		RefreshProperties properties,
		List<RefreshAction> actions
	)
	{
		// hidden
		if (sourceLov.isHidden() != targetLov.isHidden())
		{
			// Each difference is wrapped in a ModifyAction, registered through
			// properties.addAction and appended to actions. The old and new values are recorded in
			// the action, but runAction reads the source again when it runs, so it applies
			// whatever the source holds at that moment.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetLov.isHidden(), sourceLov.isHidden(),
				"hidden", "HIDDEN")
			{
				@Override
				protected void runAction()
				{
					targetLov.setHidden(sourceLov.isHidden());
				}
			}));
		}
		
		// maxRowsEnabled
		if ((sourceLov instanceof SQLQueryLov) ||
			(sourceLov instanceof BusinessObjectLov &&
			 ((BusinessObjectLov) sourceLov).getType() == BusinessObjectLovType.HIERARCHICAL))
		{
			// Row and retrieval-time limits are compared only for SQL query LOVs and hierarchical
			// business object LOVs. For static LOVs and other business object types, differences
			// in these four values produce no action.
			if (sourceLov.isMaxRowsEnabled() != targetLov.isMaxRowsEnabled())
			{
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
					targetLov.isMaxRowsEnabled(), sourceLov.isMaxRowsEnabled(),
					"max rows enabled", "MAX_ROWS_ENABLED")
				{
					@Override
					protected void runAction()
					{
						targetLov.setMaxRowsEnabled(sourceLov.isMaxRowsEnabled());
					}
				}));
			}
			
			// maxRows
			if (sourceLov.getMaxRows() != targetLov.getMaxRows())
			{
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
					targetLov.getMaxRows(), sourceLov.getMaxRows(),
					"max rows", "MAX_ROWS")
				{
					@Override
					protected void runAction()
					{
						targetLov.setMaxRows(sourceLov.getMaxRows());
					}
				}));
			}
			
			// maxRetrievalTimeEnabled
			if (sourceLov.isMaxRetrievalTimeEnabled() != targetLov.isMaxRetrievalTimeEnabled())
			{
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
					targetLov.isMaxRetrievalTimeEnabled(),
					sourceLov.isMaxRetrievalTimeEnabled(),
					"max retrieval time enabled", "MAX_RETRIEVAL_TIME_ENABLED")
				{
					@Override
					protected void runAction()
					{
						targetLov.setMaxRetrievalTimeEnabled
							(sourceLov.isMaxRetrievalTimeEnabled());
					}
				}));
			}

			// maxRetrievalTime
			if (sourceLov.getMaxRetrievalTime() != targetLov.getMaxRetrievalTime())
			{
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
					targetLov.getMaxRetrievalTime(), sourceLov.getMaxRetrievalTime(),
					"max retrieval time", "MAX_RETRIEVAL_TIME")
				{
					@Override
					protected void runAction()
					{
						targetLov.setMaxRetrievalTime(sourceLov.getMaxRetrievalTime());
					}
				}));
			}
		}

		
		// static Lov
		if (sourceLov instanceof StaticLov)
		{
			final StaticLov sourceStaticLov = (StaticLov) sourceLov;
			final StaticLov targetStaticLov = (StaticLov) targetLov;

			// Static content is treated as a whole. Any difference in column definitions, cell
			// data or row ids queues one action, without old and new values, that rebuilds
			// everything from the source.
			if (! areColumnsIdentical(sourceStaticLov.getColumns(), targetStaticLov.getColumns()) ||
				! areRowsIdentical(sourceStaticLov.getRows(), targetStaticLov.getRows()))
			{
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
					"columns/rows", "COLUMNS/ROWS")
				{
					@Override
					protected void runAction()
					{
						// Rows must be cleared along with the columns.
						// createTargetStaticLovColumns appends rows, so without this every
						// existing row would appear twice.
						targetStaticLov.getColumns().clear();
						targetStaticLov.getRows().clear();
						createTargetStaticLovColumns(sourceStaticLov, targetStaticLov);
					}
				}));
			}
		}

		// SQL query Lov
		if (sourceLov instanceof SQLQueryLov)
		{
			final SQLQueryLov sourceSQLQueryLov = (SQLQueryLov) sourceLov;
			final SQLQueryLov targetSQLQueryLov = (SQLQueryLov) targetLov;
			
			// sql syntax
			if (! Analyzer.areIdenticalString(sourceSQLQueryLov.getQuery(), targetSQLQueryLov.getQuery()) ||
				! areColumnsIdentical(sourceLov.getColumns(), targetLov.getColumns()))
			{
				// A change in either the query text or the column list queues a single action that
				// replaces both.
				actions.add(properties.addAction(0, new
				ModifyAction(targetAnalyzer, "queries", "QUERIES")
				{
					@Override
					protected void runAction()
					{
						targetSQLQueryLov.setQuery(sourceSQLQueryLov.getQuery());
						// Columns are cleared before rebuilding. The helper appends new columns
						// and then relinks key columns by name, so a leftover column with the same
						// name would be matched first.
						targetLov.getColumns().clear();
						createTargetSQLQueryLovColumns(sourceSQLQueryLov, targetSQLQueryLov);
					}
				}));
			}
		}

		// business object Lov
		if (sourceLov instanceof BusinessObjectLov)
		{
			// search on database
			if (sourceLov.isSearchOnDatabase() != targetLov.isSearchOnDatabase())
			{
				// Search-on-database and filter-before-use are compared for every business object
				// LOV, whatever its type.
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
					targetLov.isSearchOnDatabase(), sourceLov.isSearchOnDatabase(),
					"search on database", "SEARCH_ON_DATABASE")
				{
					@Override
					protected void runAction()
					{
						targetLov.setSearchOnDatabase(sourceLov.isSearchOnDatabase());
					}
				}));
			}
			
			// filter before use
			if (sourceLov.isFilterBeforeUse() != targetLov.isFilterBeforeUse())
			{
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
					targetLov.isFilterBeforeUse(), sourceLov.isFilterBeforeUse(),
					"filter before use", "FILTER_BEFORE_USE")
				{
					@Override
					protected void runAction()
					{
						targetLov.setFilterBeforeUse(sourceLov.isFilterBeforeUse());
					}
				}));
			}
			
			// parameters
			final BusinessObjectLov sourceBusinessLov = (BusinessObjectLov) sourceLov;
			final BusinessObjectLov targetBusinessLov = (BusinessObjectLov) targetLov;
			// Type-specific content is compared only when both LOVs have the same type. This
			// method queues no action for the type itself, so a type difference leaves the
			// target's type and its content unchanged.
			if (sourceBusinessLov.getType() == targetBusinessLov.getType())
			{
				switch (sourceBusinessLov.getType())
				{
					case HIERARCHICAL :
						// Dimensions are compared by identifier and position, so a reordering such
						// as [A,B] against [B,A] counts as a change.
						if (! areDimensionsIdentical
								(sourceBusinessLov.getDimensions(), targetBusinessLov.getDimensions()))
						{
							actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
								"dimensions", "DIMENSIONS")
							{
								@Override
								protected void runAction()
								{
									// The target universe is looked up only when the action runs,
									// from the analyzer's UniverseAnalyzer ancestor. Each
									// dimension is then re-resolved there by identifier, so the
									// rebuilt list is in source order and points at target items.
									Universe targetUniverse =
										targetAnalyzer.getAncestor(UniverseAnalyzer.class).getObject();
									targetBusinessLov.getDimensions().clear();
									for (Dimension sourceDimension :
										sourceBusinessLov.getDimensions())
									{
										BusinessItem targetBusinessItem =
											UniverseHelper.getBusinessItemByIdentifier
												(targetUniverse, sourceDimension.getIdentifier());
										targetBusinessLov.getDimensions().add((Dimension) targetBusinessItem);
									}
								}
							}));
						}
						break;
					case QUERY :
						final Query sourceQuery = sourceBusinessLov.getQuery();
						final Query targetQuery = targetBusinessLov.getQuery();
						// There are three cases. If the source has no query, the target's query is
						// cleared. If only the source has one, a new target query is created
						// carrying just the definition. If both have one, their definitions are
						// compared as query XML and only the definition is copied.
						if (sourceQuery == null)
						{
							if (targetQuery != null)
							{
								actions.add(properties.addAction(0, new ModifyAction
									(targetAnalyzer, "query", "QUERY")
								{
									@Override
									protected void runAction()
									{
										targetBusinessLov.setQuery(null);
									}
								}));
							}
						}
						else
						{
							if (targetQuery == null)
							{
								actions.add(properties.addAction(0, new ModifyAction
									(targetAnalyzer, "query", "QUERY")
								{
									@Override
									protected void runAction()
									{
										// The source query is read again at run time rather than
										// taken from the captured sourceQuery, so the source LOV
										// must still hold a query when the action runs.
										Query newTargetQuery = UniverseFactory.eINSTANCE.createQuery();
										newTargetQuery.setQueryDefinition
											(sourceBusinessLov.getQuery().getQueryDefinition());
										targetBusinessLov.setQuery(newTargetQuery);
									}
								}));
							}
							else
							{
								if (! Analyzer.areIdenticalQueryXml
									(sourceQuery.getQueryDefinition(), targetQuery.getQueryDefinition()))
								{
									actions.add(properties.addAction(0, new ModifyAction
										(targetAnalyzer, targetQuery.getQueryDefinition(),
										sourceQuery.getQueryDefinition(), "query definition", "QUERY DEFINITION")
									{
										@Override
										protected void runAction()
										{
											targetQuery.setQueryDefinition(sourceQuery.getQueryDefinition());
										}
									}));
								}
							}
						}

						// filter before use
						if (sourceBusinessLov.isFilterBeforeUse() != targetBusinessLov.isFilterBeforeUse())
						{
							actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
								targetBusinessLov.isFilterBeforeUse(), sourceBusinessLov.isFilterBeforeUse(),
								"filter before use", "FILTER_BEFORE_USE")
							{
								@Override
								protected void runAction()
								{
									targetBusinessLov.setFilterBeforeUse(sourceBusinessLov.isFilterBeforeUse());
								}
							}));
						}
						
						// internal action clearing the columns of the business query LOV
						actions.add(properties.addAction(0, new InternalAction("business query lov column clearing")
						{
							@Override
							protected void runAction()
							{
								// This internal action is queued every time both LOVs are query
								// type, even when nothing else differed. The target's columns are
								// therefore emptied on every such update.
								targetBusinessLov.getColumns().clear();
							}
						}));
						break;
					// Any other shared type queues nothing beyond the flags compared above.
					default :
						break;
				}
			}
		}
	}

	/**
	 * Update a target prompt modified
	 * @param sourcePrompt source prompt
	 * @param targetPrompt target prompt
	 * @param targetLovs list of target LOVs
	 * @param targetAnalyzer target analyzer
	 * @param properties refresh properties
	 * @param actions list of refresh actions
	 */
	public static void updateTargetPrompt
	(	final Prompt sourcePrompt,
		final Prompt targetPrompt,
		final List<Lov> targetLovs,
		final Analyzer<Prompt> targetAnalyzer,
		RefreshProperties properties,
		List<RefreshAction> actions
	)
	{
		// hidden
		if (sourcePrompt.isHidden() != targetPrompt.isHidden())
		{
			// This follows the same pattern as updateTargetLov: each property is compared now, and
			// each difference becomes its own action that copies the source value when it runs.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.isHidden(), sourcePrompt.isHidden(),
				"hidden", "HIDDEN")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setHidden(sourcePrompt.isHidden());
				}
			}));
		}
		
		// prompt to user
		if (sourcePrompt.isPromptToUser() != targetPrompt.isPromptToUser())
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.isPromptToUser(), sourcePrompt.isPromptToUser(),
				"prompt user", "PROMPT_USER")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setPromptToUser(sourcePrompt.isPromptToUser());
				}
			}));
		}

		// question
		if (! Analyzer.areIdenticalString(sourcePrompt.getQuestion(), targetPrompt.getQuestion()))
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.getQuestion(), sourcePrompt.getQuestion(), "question", "QUESTION")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setQuestion(sourcePrompt.getQuestion());
				}
			}));
		}

		// dataType
		if (! Analyzer.areIdentical
			(sourcePrompt.getDataType(), targetPrompt.getDataType()))
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.getDataType(), sourcePrompt.getDataType(), "data type", "DATA_TYPE")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setDataType(sourcePrompt.getDataType());
				}
			}));
		}

		// answerType
		if (sourcePrompt.getAnswerType() != targetPrompt.getAnswerType())
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.getAnswerType(), sourcePrompt.getAnswerType(),
				"answer type", "ANSWER_TYPE")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setAnswerType(sourcePrompt.getAnswerType());
				}
			}));
		}

		// multipleEntries
		if (sourcePrompt.isMultipleEntries() != targetPrompt.isMultipleEntries())
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.isMultipleEntries(), sourcePrompt.isMultipleEntries(),
				"is multiple entries", "IS_MULTIPLE_ENTRIES")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setMultipleEntries(sourcePrompt.isMultipleEntries());
				}
			}));
		}

		// keepLastValues
		if (sourcePrompt.isKeepLastValues() != targetPrompt.isKeepLastValues())
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.isKeepLastValues(), sourcePrompt.isKeepLastValues(),
				"keep last values", "KEEP_LAST_VALUES")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setKeepLastValues(sourcePrompt.isKeepLastValues());
				}
			}));
		}

		// indexAware
		if (sourcePrompt.isIndexAware() != targetPrompt.isIndexAware())
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.isIndexAware(), sourcePrompt.isIndexAware(),
				"index aware", "INDEX_AWARE")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setIndexAware(sourcePrompt.isIndexAware());
				}
			}));
		}

		// constrained
		if (sourcePrompt.isConstrained() != targetPrompt.isConstrained())
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.isConstrained(), sourcePrompt.isConstrained(),
				"constrained", "CONSTRAINED")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setConstrained(sourcePrompt.isConstrained());
				}
			}));
		}

		// defaultValuesEnabled
		if (sourcePrompt.isDefaultValuesEnabled() != targetPrompt.isDefaultValuesEnabled())
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.isDefaultValuesEnabled(), sourcePrompt.isDefaultValuesEnabled(),
				"default values enabled", "DEFAULT_VALUES_ENABLED")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setDefaultValuesEnabled(sourcePrompt.isDefaultValuesEnabled());
				}
			}));
		}

		// listOfValuesBusinessObjectId
		if (! Analyzer.areIdentical(sourcePrompt.getListOfValuesBusinessObjectIdentifier(),
			                        targetPrompt.getListOfValuesBusinessObjectIdentifier()))
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrompt.getListOfValuesBusinessObjectIdentifier(),
				sourcePrompt.getListOfValuesBusinessObjectIdentifier(),
				"lov business object id", "LOV_BUSINESS_OBJECT_ID")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setListOfValuesBusinessObjectIdentifier
						(sourcePrompt.getListOfValuesBusinessObjectIdentifier());
				}
			}));
		}

		// defaultAnswer
		if (! Analyzer.areIdentical(sourcePrompt.getDefaultAnswer(), targetPrompt.getDefaultAnswer()))
		{
			// The whole default answer is compared. If it differs, it is replaced by a fresh deep
			// copy from createAnswer rather than patched in place.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				"default answer", "DEFAULT_ANSWER")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setDefaultAnswer(createAnswer(sourcePrompt.getDefaultAnswer()));
				}
			}));
		}

		// lov
		if (! areLovIdentical(sourcePrompt.getListOfValues(), targetPrompt.getListOfValues()))
		{
			// LOVs are compared by content through areLovIdentical, which does not look at the
			// identifier. Two LOVs with equal content but different identifiers therefore count as
			// identical. When they differ, the action links the target LOV with the source's
			// identifier from targetLovs, or null if none matches.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, "lov", "LOV")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setListOfValues(getTargetLov(sourcePrompt.getListOfValues(), targetLovs));
				}
			}));
		}

		// listOfValuesMappingIndex
		if (sourcePrompt.getListOfValuesMappingIndex() != targetPrompt.getListOfValuesMappingIndex())
		{
			// The mapping index is compared on its own, even when the source prompt has no LOV.
			// fillTargetPrompt, by contrast, copies it only together with a LOV.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, 
				targetPrompt.getListOfValuesMappingIndex(), sourcePrompt.getListOfValuesMappingIndex(), 
				"lov index", "LOV INDEX")
			{
				@Override
				protected void runAction()
				{
					targetPrompt.setListOfValuesMappingIndex(sourcePrompt.getListOfValuesMappingIndex());
				}
			}));
		}

		// properties
		if (UniverseAnalyzer.arePropertiesModified(sourcePrompt, targetPrompt))
		{
			// The property bag is tested as a whole through UniverseAnalyzer and, if modified,
			// copied as a whole.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, "properties", "PROPERTIES")
			{
				@Override
				protected void runAction()
				{
					UniverseAnalyzer.copyPropertyBag(sourcePrompt, targetPrompt);
				}
			}));
		}
	}

	/**
	 * Create columns for a target static LOV
	 * @param sourceStaticLov
	 * @param targetStaticLov
	 */
	private static void createTargetStaticLovColumns
		(StaticLov sourceStaticLov, StaticLov targetStaticLov)
	{
		// Maps each source column to its copy, so the key-link pass and the row pass can go from a
		// source column to its target without searching by name.
		Map<StaticLovColumn, StaticLovColumn> columns = new HashMap<StaticLovColumn, StaticLovColumn>();
		
		// first create all columns
		for (LovColumn sourceColumn : sourceStaticLov.getColumns())
		{
			StaticLovColumn sourceStaticColumn = (StaticLovColumn) sourceColumn;
			
			// Each column keeps its name, type, hidden flag and technical name, and its cell data
			// is copied entry by entry under the same integer keys.
			StaticLovColumn targetStaticColumn = LovFactory.eINSTANCE.createStaticLovColumn();
			targetStaticColumn.setName(sourceStaticColumn.getName());
			targetStaticColumn.setType(sourceStaticColumn.getType());
			targetStaticColumn.setHidden(sourceStaticColumn.isHidden());
			targetStaticColumn.setTechnicalName(sourceStaticColumn.getTechnicalName());
			// data
			for (Map.Entry<Integer, String> sourceEntry : sourceStaticColumn.getData().entrySet())
				targetStaticColumn.getData().put(sourceEntry.getKey(), sourceEntry.getValue());
			
			targetStaticLov.getColumns().add(targetStaticColumn);
			columns.put(sourceStaticColumn, targetStaticColumn);
		}
		// then link key columns
		for (LovColumn sourceColumn : sourceStaticLov.getColumns())
		{
			StaticLovColumn sourceStaticColumn = (StaticLovColumn) sourceColumn;
			StaticLovColumn targetStaticColumn = columns.get(sourceStaticColumn);
			
			// Key links need a second pass because a column may name a key column that appears
			// after it. The key is found in the target by name, so if two columns share a name
			// such as CODE, every link points to the first one.
			if (sourceColumn.getKeyColumn() != null)
				targetStaticColumn.setKeyColumn(getLovColumn
					(sourceColumn.getKeyColumn(), targetStaticLov));
		}
		// rows
		for (StaticLovRow sourceRow : sourceStaticLov.getRows())
		{
			// Each row keeps its source id. For every column, that row's cell is stored in the
			// target column's data under the same id; for example, row 3 reads source key 3 and
			// writes target key 3.
			StaticLovRow targetRow = LovFactory.eINSTANCE.createStaticLovRow();
			targetRow.setId(sourceRow.getId());
			targetStaticLov.getRows().add(targetRow);

			for (LovColumn sourceColumn : sourceStaticLov.getColumns())
			{
				StaticLovColumn sourceStaticColumn = (StaticLovColumn) sourceColumn;
				StaticLovColumn targetStaticColumn = columns.get(sourceStaticColumn);
				// The id is cast to Object so the call resolves to the map lookup get(Object).
				// EMap is also a list, and an int argument would select get(int), which returns
				// the entry at that position.
				targetStaticColumn.getData().put(sourceRow.getId(),
					sourceStaticColumn.getData().get((Object) sourceRow.getId()));
			}			
		}
	}

	/**
	 * Create columns for a target SQL query LOV
	 * @param sourceSQLQueryLov source SQL query LOV
	 * @param targetSQLQueryLov target SQL query LOV
	 */
	private static void createTargetSQLQueryLovColumns
		(SQLQueryLov sourceSQLQueryLov, SQLQueryLov targetSQLQueryLov)
	{
		// Copies every column without key links, then relinks keys by name. When called from
		// updateTargetLov, the caller has already cleared the target's columns.
		for (LovColumn sourceColumn : sourceSQLQueryLov.getColumns())
		{
			LovColumn sourceSQLQueryColumn = sourceColumn;
			LovColumn targetSQLQueryColumn = LovFactory.eINSTANCE.createLovColumn();
			
			copySQLQueryLovColumn(sourceSQLQueryColumn, targetSQLQueryColumn);
			
			targetSQLQueryLov.getColumns().add(targetSQLQueryColumn);
		}
		updateSQLQueryLovKeyColumn(sourceSQLQueryLov, targetSQLQueryLov);
	}

	/**
	 * Copies the properties that every LOV kind has. Columns, rows, query and other type-specific
	 * fields are left to the callers.
	 */
	private static void copyLov(Lov sourceLov, Lov targetLov)
	{
		// identifier
		targetLov.setIdentifier(sourceLov.getIdentifier());
		// business name
		targetLov.setBusinessName(sourceLov.getBusinessName());
		// description
		targetLov.setDescription(sourceLov.getDescription());
		// hidden
		targetLov.setHidden(sourceLov.isHidden());
		// automaticRefresh
		targetLov.setAutomaticRefresh(sourceLov.isAutomaticRefresh());
		// search on database
		targetLov.setSearchOnDatabase(sourceLov.isSearchOnDatabase());
		// filter before use
		targetLov.setFilterBeforeUse(sourceLov.isFilterBeforeUse());
		// maxRows enabled
		targetLov.setMaxRowsEnabled(sourceLov.isMaxRowsEnabled());
		// maxRows
		targetLov.setMaxRows(sourceLov.getMaxRows());
		// maxRetrievalTime enabled
		targetLov.setMaxRetrievalTimeEnabled(sourceLov.isMaxRetrievalTimeEnabled());
		// maxRetrievalTime
		targetLov.setMaxRetrievalTime(sourceLov.getMaxRetrievalTime());
		// hierarchical
		targetLov.setHierarchical(sourceLov.isHierarchical());
		// allow edit
		targetLov.setAllowEdit(sourceLov.isAllowEdit());
	}

	/**
	 * Copies only name, technical name, type and hidden flag. The key column is set later by
	 * updateSQLQueryLovKeyColumn, which needs every target column to be present.
	 */
	private static void copySQLQueryLovColumn
		(LovColumn sourceSQLQueryColumn, LovColumn targetSQLQueryColumn)
	{
		// name
		targetSQLQueryColumn.setName(sourceSQLQueryColumn.getName());
		// technicalName
		targetSQLQueryColumn.setTechnicalName(sourceSQLQueryColumn.getTechnicalName());
		// type
		targetSQLQueryColumn.setType(sourceSQLQueryColumn.getType());
		// hidden
		targetSQLQueryColumn.setHidden(sourceSQLQueryColumn.isHidden());
	}

	/**
	 * Set key SQL column for a SQL query LOV
	 * @param sourceSQLQueryLov
	 * @param targetSQLQueryLov
	 */
	private static void updateSQLQueryLovKeyColumn
		(Lov sourceSQLQueryLov, Lov targetSQLQueryLov)
	{
		// Only columns that have a key are changed. Both the column and its key are looked up by
		// name in the target, so each such source column needs a same-named target column; the
		// copy loops that run just before each call create them.
		for (LovColumn sourceLovColumn : sourceSQLQueryLov.getColumns())
		{
			if (sourceLovColumn.getKeyColumn() != null)
			{
				LovColumn targetLovColumn = getLovColumn
					(sourceLovColumn, targetSQLQueryLov);
				LovColumn targetKeyLovColumn = getLovColumn
					(sourceLovColumn.getKeyColumn(), targetSQLQueryLov);

				targetLovColumn.setKeyColumn(targetKeyLovColumn);
			}
		}
	}

	/**
	 * Create an answer.
	 * @param sourceAnswer source answer
	 * @return needed answer
	 */
	private static Answer createAnswer(Answer sourceAnswer)
	{
		// A missing default answer maps to null, so createTargetPrompt and the update action can
		// pass through a prompt that has none.
		if (sourceAnswer == null)
			return null;

		if (sourceAnswer instanceof SingleValueAnswer)
		{
			SingleValueAnswer sourceSingleValueAnswer = (SingleValueAnswer) sourceAnswer;
			SingleValueAnswer targetSingleValueAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();

			// The inner answer value must not be null, because createAnswerValue throws for
			// anything that is neither flat nor hierarchical, including null.
			targetSingleValueAnswer.setAnswerValue(createAnswerValue(sourceSingleValueAnswer.getAnswerValue()));
			targetSingleValueAnswer.setDataType(sourceSingleValueAnswer.getDataType());
			targetSingleValueAnswer.setParameterId(sourceSingleValueAnswer.getParameterId());
			targetSingleValueAnswer.setValueObjectType(sourceSingleValueAnswer.getValueObjectType());

			return targetSingleValueAnswer;
		}
		
		if (sourceAnswer instanceof MultiValueAnswer)
		{
			MultiValueAnswer sourceMultiValueAnswer = (MultiValueAnswer) sourceAnswer;
			MultiValueAnswer targetMultiValueAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();

			for (AnswerValue sourceAnswerValue : sourceMultiValueAnswer.getAnswerValues())
				targetMultiValueAnswer.getAnswerValues().add(createAnswerValue(sourceAnswerValue));
			
			targetMultiValueAnswer.setDataType(sourceMultiValueAnswer.getDataType());
			targetMultiValueAnswer.setParameterId(sourceMultiValueAnswer.getParameterId());
			targetMultiValueAnswer.setValueObjectType(sourceMultiValueAnswer.getValueObjectType());

			return targetMultiValueAnswer;
		}

		if (sourceAnswer instanceof IntervalAnswer)
		{
			IntervalAnswer sourceIntervalAnswer = (IntervalAnswer) sourceAnswer;

			Interval targetInterval = ParameterFactory.eINSTANCE.createInterval();
			// The source interval is used without a null check, and each bound goes through
			// createAnswerValue, so both the low and the high value must be present.
			targetInterval.setLowValue(createAnswerValue(sourceIntervalAnswer.getInterval().getLowValue()));
			targetInterval.setHighValue(createAnswerValue(sourceIntervalAnswer.getInterval().getHighValue()));

			IntervalAnswer targetIntervalAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
			targetIntervalAnswer.setInterval(targetInterval);
			targetIntervalAnswer.setDataType(sourceIntervalAnswer.getDataType());
			targetIntervalAnswer.setParameterId(sourceIntervalAnswer.getParameterId());
			targetIntervalAnswer.setValueObjectType(sourceIntervalAnswer.getValueObjectType());

			return targetIntervalAnswer;
		}

		// Any other answer kind is rejected, so the default answer of any prompt handled here must
		// be one of the three kinds above.
		throw new IllegalArgumentException();
	}

	/**
	 * Create an answer value.
	 * @param sourceAnswerValue source answer value
	 * @return needed answer value
	 */
	private static AnswerValue createAnswerValue(AnswerValue sourceAnswerValue)
	{
		// A null argument fails both instanceof tests and reaches the exception at the end.
		if (sourceAnswerValue instanceof FlatValue)
		{
			FlatValue sourceFlatValue = (FlatValue) sourceAnswerValue;
			FlatValue targetFlatValue = ParameterFactory.eINSTANCE.createFlatValue();

			targetFlatValue.setCaptionField(createField(sourceFlatValue.getCaptionField()));
			targetFlatValue.setKeyField(createField(sourceFlatValue.getKeyField()));

			return targetFlatValue;
		}

		if (sourceAnswerValue instanceof HierarchicalValue)
		{
			HierarchicalValue sourceHierarchicalValue = (HierarchicalValue) sourceAnswerValue;
			HierarchicalValue targetHierarchicalValue = ParameterFactory.eINSTANCE.createHierarchicalValue();

			targetHierarchicalValue.setCaptionField(createField(sourceHierarchicalValue.getCaptionField()));
			targetHierarchicalValue.setKeyField(createField(sourceHierarchicalValue.getKeyField()));
			targetHierarchicalValue.setLevelDepth(sourceHierarchicalValue.getLevelDepth());
			// The value path is copied element by element in order. Each element is a FlatValue,
			// so the recursive call returns a FlatValue and the cast holds.
			for (FlatValue flatValue : sourceHierarchicalValue.getValuePath())
				targetHierarchicalValue.getValuePath().add((FlatValue) createAnswerValue(flatValue));
			
			return targetHierarchicalValue;
		}

		throw new IllegalArgumentException();
	}

	/**
	 * Create a values field.
	 * @param sourceField source values field
	 * @return needed values field
	 */
	private static Field createField(Field sourceField)
	{
		if (sourceField == null)
			return null;
		
		// The factory result is cast to FieldImpl. Type and the value read through getValue_2 are
		// the only attributes copied; a null field stays null.
		FieldImpl targetField = (FieldImpl) EntityFactory.eINSTANCE.createField();
		
		targetField.setType(sourceField.getType());
		targetField.setValue(sourceField.getValue_2());

		return targetField;
	}

	/**
	 * Find LOV in corresponding MDS LOV from DataFoundation.
	 * @param sourceLov LOV to find
	 * @param targetLovs list of target LOVs to look into
	 * @return needed LOV
	 */
	private static Lov getTargetLov(Lov sourceLov, List<Lov> targetLovs)
	{
		if (sourceLov == null)
			return null;

		// Linear search on identifier: the first match wins, and null means no target LOV has that
		// identifier.
		for (Lov targetLov : targetLovs)
			if (targetLov.getIdentifier().equals(sourceLov.getIdentifier()))
				return targetLov;

		return null;
	}

	/**
	 * Find needed column in a LOV.
	 * @param sourceLovColumn column to find
	 * @param targetLov LOV to look into
	 * @return needed column
	 */
	private static LovColumn getLovColumn(LovColumn sourceLovColumn, Lov targetLov)
	{
		if (sourceLovColumn == null)
			return null;

		// Columns are matched by name only. With duplicate names the first wins, and null means no
		// target column has that name.
		for (LovColumn column : targetLov.getColumns())
			if (column.getName().equals(sourceLovColumn.getName()))
				return column;

		return null;
	}

	private static boolean areDimensionsIdentical(List<Dimension> sourceList, List<Dimension> targetList)
	{
		// Lists of different length differ at once; otherwise identifiers are compared position by
		// position, so [A,B] against [A,C] fails at index 1.
		if (sourceList.size() != targetList.size())
			return false;

		for (int index = 0; index < sourceList.size(); index ++)
			if (! sourceList.get(index).getIdentifier().equals(targetList.get(index).getIdentifier()))
				return false;
		
		return true;
	}

	private static boolean areLovIdentical(Lov sourceLov, Lov targetLov)
	{
		// Two nulls count as identical. One null against a LOV counts as a difference.
		if (sourceLov == null)
			return (targetLov == null);

		if (targetLov == null)
			return false;
		
		// The compared properties are business name, description, retrieval time, row limit,
		// overridable properties and columns. Identifier and flags such as hidden are not part of
		// this test.
		if (! Analyzer.areIdenticalString(sourceLov.getBusinessName(), targetLov.getBusinessName()))
			return false;
		
		if (! Analyzer.areIdenticalString(sourceLov.getDescription(), targetLov.getDescription()))
			return false;
		
		if (sourceLov.getMaxRetrievalTime() != targetLov.getMaxRetrievalTime())
			return false;
		
		if (sourceLov.getMaxRows() != targetLov.getMaxRows())
			return false;
		
		if (sourceLov.getOverridableProperties() != targetLov.getOverridableProperties())
			return false;
		
		return areColumnsIdentical(sourceLov.getColumns(), targetLov.getColumns());
	}

	private static boolean areColumnsIdentical(List<LovColumn> sourceList, List<LovColumn> targetList)
	{
		if (sourceList.size() != targetList.size())
			return false;
		
		// Columns are paired by position, so the same columns in a different order count as a
		// difference.
		for (int index = 0; index < sourceList.size(); index ++)
		{
			LovColumn sourceColumn = sourceList.get(index);
			LovColumn targetColumn = targetList.get(index);
			
			if (! Analyzer.areIdenticalString(sourceColumn.getTechnicalName(), targetColumn.getTechnicalName()))
				return false;
			
			if (! Analyzer.areIdenticalString(sourceColumn.getName(), targetColumn.getName()))
				return false;
			
			if (sourceColumn.getType() != targetColumn.getType())
				return false;
			
			// Key columns must be both absent or both present. When present, they are matched by
			// technical name only, since source and target keys belong to different LOVs.
			if ((sourceColumn.getKeyColumn() == null) != (targetColumn.getKeyColumn() == null))
				return false;
			
			if (sourceColumn.getKeyColumn() != null)
				if (! Analyzer.areIdentical(sourceColumn.getKeyColumn().getTechnicalName(), targetColumn.getKeyColumn().getTechnicalName()))
					return false;

			// static LOV
			if (sourceColumn instanceof StaticLovColumn)
			{
				EMap<Integer, String> sourceMap = ((StaticLovColumn) sourceColumn).getData();
				EMap<Integer, String> targetMap = ((StaticLovColumn) targetColumn).getData();
				
				// Static cell data is compared as a map. Sizes must match, and each source key
				// must map to an identical target value; lookup uses the Integer key, so
				// get(Object) applies. For example, {1:A,2:B} against {2:B,1:A} is identical,
				// while {1:A} against {1:C} is not.
				if (sourceMap.size() != targetMap.size())
					return false;

				for (Map.Entry<Integer, String> sourceEntry : sourceMap.entrySet())
					if (! Analyzer.areIdentical(sourceEntry.getValue(), targetMap.get(sourceEntry.getKey())))
						return false;
			}
		}

		return true;
	}
	
	private static boolean areRowsIdentical(List<StaticLovRow> sourceList, List<StaticLovRow> targetList)
	{
		if (sourceList.size() != targetList.size())
			return false;
		
		// Row ids are compared by position, so rows [1,2] against [2,1] differ even though they
		// contain the same ids.
		for (int index = 0; index < sourceList.size(); index ++)
			if (sourceList.get(index).getId() != targetList.get(index).getId())
				return false;
		
		return true;
	}
}
