package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The List Of Values (LOV) provider implementation for level based user hierarchies.
 */
public final class LevelBasedHierarchyLovProvider extends AbstractDPLovProvider
{
	/**
	 * The List of Values related to hierarchical user object.
	 */
	private final HierarchicalListOfValues hierarchicalLov;

	/**
	 * The maximum depth that should be displayed.
	 * '-1' means all depth.
	 */
	private final int maxDepth;

	/**
	 * Constructor of the LovProvider.
	 * 
	 * @param dp The resulting data provider.
	 * @param universe The universe containing all the elements used to create the list of values
	 * @param hLov The List of Values of the hierarchical object
	 * @param info The LOV information (taken from the user object definition)
	 * @param defaultSettings Default session settings
	 * @param settings The business layer settings
	 * @param maxDepth The maximum depth level. '-1' means no limit
	 */
	private LevelBasedHierarchyLovProvider(DataProvider dp, Universe universe, HierarchicalListOfValues hLov, LovInfo info, LovProviderSettings defaultSettings, BOVariables settings, int maxDepth)
	{
		super(dp, true, info, defaultSettings, settings, universe);
		this.hierarchicalLov = hLov;
		this.maxDepth = maxDepth;
	}

	/**
	 * Create a {@link LevelBasedHierarchyLovProvider} related to a hierarchical user object.
	 * Take responsability to create the {@link HierarchicalListOfValues}
	 * 
	 * @param session The engine session (not null)
	 * @param dataSourceInfo The datasource information (not null)
	 * @param universe The business layer (not null)
	 * @param hierarchy The hierarchical object (not null)
	 * @param info The LOV information
	 * @param defaultSettings Default session settings (not null)
	 * @param settings The business layer settings (not null)
	 * @param maxDepth The maximum depth level. '-1' means no limit
	 */
	public static final LevelBasedHierarchyLovProvider createLevelBasedHierarchyLovProvider(ManagedSession session, DataSourceInfo dataSourceInfo, Universe universe,
			Hierarchy hierarchy, LovInfo info, LovProviderSettings defaultSettings, BOVariables settings, int maxDepth)
	{
		// The hierarchy is checked before its type is read, and only level-based hierarchies are
		// accepted.
		if (hierarchy == null)
		{
			throw new LOVException(Messages.NULL_HIERARCHY);
		}
		if (hierarchy.getType() != HierarchyType.LEVEL_BASED)
		{
			throw new LOVException(Messages.INVALID_HIERARCHY);
		}
		if (session == null)
		{
			throw new LOVException(Messages.NULL_SOLVER);
		}

		HierarchicalListOfValues hLov = new HierarchicalListOfValues(hierarchy);

		// Build and populate the real data provider
		QuerySpec qs = createParametersQuerySpec(maxDepth, hLov);
		// No existing data provider is passed, so a new one is built from the all-levels query
		// spec.
		DataProvider dp = createDataProviderForLov(session, dataSourceInfo, qs, universe, info, (DataProvider) null);
		
		return new LevelBasedHierarchyLovProvider(dp, universe, hLov, info, defaultSettings, settings, maxDepth);
	}

   /**
    * @return True if at least one level of the hierarchy has a key
    */
   @Override
   public boolean hasKeyValues()
   {
       return hierarchicalLov.hasKeyValues();
   }	
	
	/**
	 * @return Always true: this provider is hierarchical.
	 */
	@Override
	public boolean isHierarchical()
	{
		return true;
	}

	/**
	 * @return Always {@link MemberSelectionMode#ANY}.
	 */
	@Override
	public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean isInList)
	{
		return MemberSelectionMode.ANY;
	}
	
	/**
	 * @return Always false: user delegated search is not allowed.
	 */
	@Override
	public boolean isUserDelegatedSearchAllowed()
	{
	    return false;
	}

    /**
     * @return True if the user must search in the list of values
     */
    @Override
    public boolean isDelegatedSearchMandatory()
    {
        // The hierarchy's filter-before-use setting decides whether a search is required before
        // values are listed.
        return hierarchicalLov.getHierarchy().isLovFilterBeforeUse();
    }
	
	/**
	 * Returns the number of levels in the resulting hierarchy.
	 * 
	 * @return the number of levels in the resulting hierarchy.
	 */
	@Override
	public int getLevelCount()
	{
	    return hierarchicalLov.getLevelsCount();
	}
	
	/**
	 * Returns the mapping index of the members with the returned DataTable. 
	 * 
	 * @return the mapping index of the members with the returned DataTable. 
	 */
	@Override
	public int getColumnMappingIndex()
	{
		// This returns the raw maxDepth, so it can be -1, not the computed depth.
		return maxDepth;
	}
	
	/**
	 * @return The caption column of the deepest displayed level.
	 */
	@Override
	public List<LovColumn> getColumns()
	{
		// Only the deepest displayed level produces a column. The key flag reflects whether any
		// level has a key, not only this one.
		Level level = this.hierarchicalLov.getLevel(this.computeMaxDepth());
		List<LovColumn> columns = new ArrayList<LovColumn>();
		columns.add(new LovColumnImpl(level.getBusinessName(), level.getIdentifier(), "CAPTION", LovHelper.getResultValueType(level.getDimension().getDataType()), hasKeyValues()));
		return columns;
	}
	
	/**
	 * Get all the members resulting from the execution of the {@link #getQuerySpec(List)}
	 * on the member path passed in parameter.
	 *  
	 * @param memberPath The member path (null for the root node).
	 * @return A list of {@link Member}
	 */
	@Override
	protected List<Member> populateMembers(List<Member> memberPath)
	{
		List<Member> members = new ArrayList<Member>();
		Member member;
		int levelIndex = (memberPath != null) ? memberPath.size() : 0;
		int computedMaxDepth = this.computeMaxDepth();
		
		// Expanding a node at or beyond the displayed depth yields an empty list instead of a
		// query.
		if (levelIndex <= computedMaxDepth)
		{
			// Build the query for the expanded node
			QuerySpec qs = this.getQuerySpec(memberPath);
	
			// Gets the resulting members
			QuerySpecDataProvider dp = (QuerySpecDataProvider) getDataProvider();
			// The shared data provider is reconfigured for this path before refresh, so the query
			// spec must be set first.
			dp.setQuerySpec(qs, false);
			dp.refresh();
			
			DataTable dataTable = dp.getDataTable(0);
			DataRow row;
			Object keyValue;
			Object captionValue;
	
			Level level = this.hierarchicalLov.getLevel(levelIndex);

			// Build the member children from the current node
			for (Iterator<DataRow> iter = dataTable.getRows().iterator(); iter.hasNext();)
			{
				row = iter.next();
				
				member = MemberFactory.eINSTANCE.createMember();
				// Column 0 is the caption; column 1 is read as the key only when getQuerySpec
				// added a primary key result object.
				captionValue = row.getValue(0);
				LovHelper.initializeMemberCaption(member, captionValue);
				
				//Create a hierarchical member with key if any exists
				keyValue = 
						( dataTable.getColumnsCount() > 1)? 
						row.getValue(1):
						null;
						
				LovHelper.initializeMemberKey(member, keyValue);

				member.setLevelIndex(levelIndex);
				member.setLevelIdentifier(level.getIdentifier());
				// The child count is not computed by this query; only the flag below tells whether
				// the node can be expanded.
				member.setChildrenCount(-1);
				// Only members above the deepest displayed level can be expanded. With 3 levels
				// and maxDepth -1, level 2 members have no children.
				member.setWithChildren(levelIndex < computedMaxDepth);
				member.setMemberType(MemberType.REGULAR);
				members.add(member);
			}
		}
		return members;
	}

	/** 
	 * Gets the max depth takes into account the maxDepth of the user object.
	 * If the max depth is equal to -1, then the max depth will be initialized with the number of
	 * the hierarchy levels - 1.
	 * 
	 * @return The max depth.     
	 */
	protected int computeMaxDepth()
	{
		return computeMaxDepth(maxDepth, hierarchicalLov);
	}

	private static int computeMaxDepth(int maxDepth, HierarchicalListOfValues hierarchicalLov)
	{
		// A value of -1 means all levels. For example, 4 levels give 3, the last zero-based index.
		// Any other value is returned unchanged.
		return ((maxDepth != -1) ? maxDepth : hierarchicalLov.getLevelsCount() - 1);
	}
	
	/**
	 * Returns the QuerySpec object related to the member path passed in argument.
	 * The current QuerySpec object is setup to take into account the expanded node path.
	 * This QuerySpec allows to get all the child members resulting to the expansion of the node defined by the
	 * member path passed in argument.
	 * 
	 * @param memberPath The member path (null for the root node).
	 * @return The QuerySpec object related to the member path passed in argument.
	 */
	@Override
	public QuerySpec getQuerySpec(List<Member> memberPath)
	{
		int levelIndex = (memberPath != null) ? memberPath.size() : 0;

		// A path holding one member per level already reaches the deepest level, so no child query
		// can exist beyond it.
		if (levelIndex >= this.hierarchicalLov.getLevelsCount())
		{
			throw new LOVException(com.torvevia.dsl.services.Messages.NO_MORE_KIDS);
		}

		QuerySpec qs = QuerySpecHelper.createDefaultQuerySpec();
		QuerySpecImpl qsImpl = (QuerySpecImpl) qs;
		qsImpl.setQueryLOV(true);
		BooleanQueryProperty property = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		property.setValue(false);
		qs.getQueryParameters().setDuplicatedRowsProperty(property);
		
		// Initialize the needed variable
		Level level = this.hierarchicalLov.getLevel(levelIndex);
		if (level == null)
		{
			throw new LOVException(com.torvevia.dsl.services.Messages.INTERNAL_ERROR);
		}
		Dimension child = level.getDimension();
		Attribute keyAttribute = UniverseHelper.getPrimaryKey(child);

		// Get the BoQuery		
		BOQuery boQuery = BoQueryFactory.createBoQuery(qs);
		// Result order is relied on by populateMembers: the caption dimension is always column 0
		// and the primary key, when present, is column 1.
		boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(child.getIdentifier()));
		if (keyAttribute != null)
		{
			boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(keyAttribute.getIdentifier()));
		}

		// Add the result sort object
		// If the hierarchy has a total level and we are on root level, don't add a order clause
		if ((memberPath != null) || (!this.hierarchicalLov.getHierarchy().isWithTotalLevel()))
	    {
	        boQuery.getSortObjects().add(SortObjectFactory.createSortObject(child.getIdentifier(), SortType.ASCENDING));
	    }
		
        // Add the hierarchical member path condition
        // Create the result object and its condition
        if (levelIndex > 0)
        {
        	// An AND node is only needed to join two or more parent conditions; with a single
        	// parent, a null node is passed and the one condition is added directly.
        	ConditionOperatorNode logicalNode = (levelIndex > 1 ? QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.AND) : null);

        	// Loop on all parent dimensions.
        	for (int i = 0; i < levelIndex; i++)
        	{
        		child = this.hierarchicalLov.getLevel(i).getDimension();
        		Member m = memberPath.get(i);
                ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, logicalNode);
                condition.setItemIdentifier(child.getIdentifier());
                ConstantOperand operand = OperandFactory.createConstantOperand();
                operand.getMembers().add(ParameterHelper.createFlatValue(m));
                condition.getOperands().add(operand);
        		// A parent whose caption holds no object is matched with IS NULL, because an EQUAL
        		// test against a missing value would not match the null rows it came from.
        		if (m.getCaptionField() != null && m.getCaptionField().getObject() != null)
	            {
	                condition.setComparisonOperator(ComparisonOperator.EQUAL);
	            }
	            else
	            {
	                condition.setComparisonOperator(ComparisonOperator.IS_NULL);
	            }
        	}
        }

		return qs;
	}

	/**
	 * Creates the {@link QuerySpec} object that allows to execute the LOV. 
	 * 
	 * @param maxDepth The user object max depth.
	 * @param hierarchicalLov The corresponding user object listOfValues   
	 * @return The related {@link QuerySpec}.
	 */
	private static QuerySpec createParametersQuerySpec(int maxDepth, HierarchicalListOfValues hierarchicalLov)
	{
		QuerySpec qs = QuerySpecHelper.createDefaultQuerySpec();
		
		// Insert all the levels items
		BOQuery boQuery = BoQueryFactory.createBoQuery(qs);

		int computedMaxDepth = computeMaxDepth(maxDepth, hierarchicalLov);
		// add dimension on each level (those are the parameter related to the user object)
		for (int i = 0; i <= computedMaxDepth; i++)
		{
            Level level = hierarchicalLov.getLevel(i);
            if (level != null)
            {
                boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(level.getDimension().getIdentifier()));
            }
		}
		
		return qs;
	}

	/**
	 * Gets the hierarchy associated to this provider.
	 * 
	 * @return The hierarchy associated to this provider
	 */
	public Hierarchy getHierarchy()
	{
		return this.hierarchicalLov.getHierarchy();
	}
	
	/**
	 * Internal class for handling hierarchical ListOfValues
	 */
	private static final class HierarchicalListOfValues
	{
		/**
		 * The user object that gives the LOV.
		 */
		private final Hierarchy originalHierarchy;

		/**
		 * Constructor of the LOV.
		 * 
		 * @param hierarchy The hierarchical user object.
		 */
		public HierarchicalListOfValues(Hierarchy hierarchy)
		{
			this.originalHierarchy = hierarchy;
		}

		/**
		 * Gets the number of levels of the related user object.
		 * 
		 * @return The number of levels of the related user object.
		 */
		public int getLevelsCount()
		{
			int count = originalHierarchy.getLevels().size();
			return count;
		}
		
		/**
		 * Gets the hierarchical user object related to the LOV.
		 * 
		 * @return The hierarchical user object related to the LOV.
		 */
		public Hierarchy getHierarchy()
		{
			return originalHierarchy;
		}

		/**
		 * Gets the hierarchical user object level for a given level index.
		 * 
		 * @param levelIndex The level index
		 * @return The hierarchical user object level
		 */
		public Level getLevel(int levelIndex)
		{
			// A negative index gives null; an index at or past the level count fails in List.get.
			Level level = ((levelIndex < 0) ? null : originalHierarchy.getLevels().get(levelIndex));
			return level;
		}

	    /**
	     * Allows to know if the related levels have a key (primary key)
	     * 
	     * @return True if the related levels have a key (primary key)
	     */	
		public boolean hasKeyValues()
		{
	        Level level = null;
	        
	        // This returns true at the first level whose dimension has a primary key. A hierarchy
	        // with no levels gives false.
	        for (Iterator<Level> iterator = this.originalHierarchy.getLevels().iterator(); iterator.hasNext();)
	        {
	            level = iterator.next();  
                 
	            Attribute keyField = UniverseHelper.getPrimaryKey(level.getDimension()); 
	            if ( keyField != null)
	                return true;  
	        }
		
	    return false;
	}
	}

}
