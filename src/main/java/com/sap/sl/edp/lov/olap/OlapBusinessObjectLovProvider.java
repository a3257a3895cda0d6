/*
 * Supplies list-of-values members for OLAP business objects. The static factory turns a Level into
 * its owning Hierarchy plus a depth limit, then builds the provider around a dedicated data
 * provider. populateMembers either queries the OLAP client directly or falls back to the data
 * provider. The direct path opens the connection and client on its first call and reuses them
 * afterwards. It submits the data provider's answers, fetches root members or the children of the
 * last path member, and converts them into Member objects that carry level and child information.
 */
package com.sap.sl.edp.lov.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.lov.impl.Messages;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.datasource.olap.impl.OlapClientAnswerSubmitter;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Provides implementation for a BusinessObjectLovProvider.
 */
public class OlapBusinessObjectLovProvider extends BusinessObjectLovProvider
{

	private final ManagedSession managedSession;
	private final Locale pvl;
	/**
	 * Set on the first call to populateOlapMembersWithDiscover and read there on every later call
	 * for the catalog and cube names.
	 */
	private OlapConnection olapConnection;
	/**
	 * Created once per provider and cached; its non-null value is what skips connection setup on
	 * later calls.
	 */
	private IOlapClient olapClient;
	private boolean isEssBase;

	protected OlapBusinessObjectLovProvider(final DataProvider dataProvider, ManagedSession managedSession, Universe universe,
			BusinessObject businessObject, LovInfo lovInfo, LovProviderSettings queryExecutionSettings,
			BOVariables dpVariables, int maxDepth, Locale pvl, boolean isEssBase)
	{
        super(dataProvider, universe, businessObject, lovInfo, queryExecutionSettings, dpVariables, maxDepth);
	    this.pvl = pvl;
	    this.managedSession = managedSession;
	    this.isEssBase = isEssBase;
	}

    public static final BusinessObjectLovProvider createOlapBusinessObjectLovProvider(
            DataSourceInfo dataSourceInfo, ManagedSession managedSession, Universe universe,
            BusinessObject businessObject, LovInfo lovInfo,
            LovProviderSettings queryExecutionSettings, DataProvider dataProvider, BOVariables dpVariables, Locale pvl)
	{
		int maxDepth;
		BusinessObject actualBusinessObject;
		if (businessObject instanceof Level)
		{
			Level level = (Level) businessObject;
			Hierarchy hierarchy = level.getHierarchy();
			// Zero-based position of the level in its hierarchy, so the third level gives maxDepth
			// 2 and browsing stops at that level.
			maxDepth = hierarchy.getLevels().indexOf(level);
			actualBusinessObject = hierarchy;
		}
		else if (businessObject == null)
		{
			throw new LOVException(Messages.NULL_BOBJECT);
		}
		else
		{
			// -1 means the hierarchy can be browsed to any depth.
			maxDepth = -1;
			actualBusinessObject = businessObject;
		}

		IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(managedSession);
        boolean isEssBase = UniverseHelper.isEssBaseUniverse(universe, connectionSolver);
		// The data provider is built for the hierarchy, not the original level, matching the
		// object the provider is constructed with.
		DataProvider simpleDataProvider = createDataProviderForLov(dataSourceInfo, managedSession, universe,
                actualBusinessObject, queryExecutionSettings, lovInfo, dataProvider);

		OlapBusinessObjectLovProvider olapBusinessObjectLovProvider = new OlapBusinessObjectLovProvider(
				simpleDataProvider, managedSession, universe, actualBusinessObject, lovInfo, queryExecutionSettings,
				dpVariables, maxDepth, pvl, isEssBase);

		return olapBusinessObjectLovProvider;
	}

	@Override
	public boolean hasKeyValues()
	{
		// OLAP members of hierarchies and levels always carry a unique-name key.
		if ((businessObject instanceof Hierarchy) || (businessObject instanceof Level))
		{
			return true;
		}
		else
		{
		    return super.hasKeyValues();
		}
	}

    @Override
    protected List<Member> populateMembers(List<Member> path)
    {
        List<Member> members = null;
        
        // Direct OLAP discovery is used only when search settings exist and the search is not
        // delegated, and only for a hierarchy, a level, or a dimension whose OLAP binding is not
        // custom.
        if(getSearchSettings() != null && !getSearchSettings().isDelegatedSearch() && ((businessObject instanceof Hierarchy) || 
                (businessObject instanceof Dimension && !BindingHelper.getOLAPBinding(businessObject).isCustom()) ||
                        (businessObject instanceof Level)))
		{
            members = populateOlapMembersWithDiscover(path);
		}
        else
        {
            // Otherwise delegate the population to the data provider
            members = populateDataProviderMembers(path);
        }
        
        return members;
    }

	protected List<Member> populateOlapMembersWithDiscover(List<Member> path)
	{
		List<Member> members = new ArrayList<Member>();
		int pathSize = (path != null) ? path.size() : 0;

		// A path deeper than the level limit has nothing below it; for example, maxDepth 2 with 3
		// path members returns an empty list.
		if (maxDepth != -1 && pathSize > maxDepth)
		{
			return members;
		}

		OLAPBinding binding = BindingHelper.getOLAPBinding(businessObject);
		
		if (binding == null) throw new LOVException(com.torvevia.dsl.services.Messages.NO_MAPPING);
		// Empty names and a levelNumber of -1 leave those filters unset in the getMembers call.
		String dimensionUniqueName = "";
		String hierarchyUniqueName = "";
		String levelUniqueName = "";
		String memberUniqueName = "";
		int levelNumber = -1;
		// An empty path asks for root members, so the names are taken from the bindings.
		if (pathSize == 0)
		{
			if (businessObject instanceof Hierarchy)
			{
				Hierarchy hierarchy = (Hierarchy) businessObject;
				hierarchyUniqueName = binding.getExpression();

				// The dimension name is filled only when the hierarchy sits inside a Dimension.
				Dimension dimension = (hierarchy.eContainer() instanceof Dimension) ? (Dimension) hierarchy
						.eContainer() : null;
				if (dimension != null)
				{
					OLAPBinding dimensionBinding = BindingHelper
							.getOLAPBinding(dimension);
					dimensionUniqueName = dimensionBinding.getExpression();
				}

				if (hierarchy.getLevels().size() > 0)
				{
					// From here, binding refers to the first level's binding, so the later
					// catalog, cube and search-expression lookups use that level.
					binding = BindingHelper.getOLAPBinding((BusinessItem) hierarchy.getLevels().get(0));
					levelUniqueName = binding.getExpression();
				}
				else
					levelNumber = 0;
			}
			else if (businessObject instanceof Dimension)
			{
				levelUniqueName = binding.getExpression();
			}
			else if (businessObject instanceof Level)
			{
				levelUniqueName = binding.getExpression();
			}
		}
		else if (businessObject instanceof Hierarchy)
		{
			hierarchyUniqueName = binding.getExpression();
			memberUniqueName = ParameterHelper.formatField(path.get(pathSize - 1).getKeyField());
		}

		if(olapClient == null)
		{
    		IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(managedSession);
    		String catalog = null;
    		String cube = null;
    		try
    		{
    			olapConnection = UniverseHelper.getOlapConnection(getUniverse(), connectionSolver);			
    			// A connection without a cube takes its catalog and cube from the binding's data
    			// source, and a missing cube there is an error.
    			if(olapConnection.getCube() == null || olapConnection.getCube().length() == 0)
    			{
					catalog = ((OLAPBindingSet)binding.getBindingSet()).getDataSource().getCatalog();
					cube = ((OLAPBindingSet)binding.getBindingSet()).getDataSource().getCube();				
					if(cube == null || cube.length() == 0){
						throw new RuntimeException("There is no cube specified for this universe ... ");
					}   					
    			}
    		}
    		catch (Exception e){
    			// Any failure here, including the missing-cube error above, is rethrown wrapped in
    			// this message.
    			throw new RuntimeException("Failed to resolve the Olap Connection", e);
    		}
            try
            {
                String connectionString = olapConnection.getConnectionString();
                // When isEssBase is set, the connection string is rebuilt with the UseGeneration
                // property set to true.
                if (isEssBase)
                {
                    connectionString = olapConnection.getConnectionString();
    	        	ConnectionSpecification connectionSpecification = OlapClientHelper.createConnectionSpecification(connectionString, getUniverse(), pvl);
    	        	connectionSpecification.setProperty("UseGeneration", "true");
    	        	connectionString = connectionSpecification.getConnectionString();
                }
                // The client is named after the data provider's ID, and the catalog and cube stay
                // null when the connection already names a cube.
                olapClient = OlapClientHelper.createNamedOlapClient(managedSession, getDataProvider().getID(), connectionString, connectionSolver, catalog, cube, pvl);
            }
            catch (Exception e)
            {
                throw new RuntimeException("Failed to connect to the Olap cube", e);
            }
		}
		
		// The connection's catalog and cube take priority, and the binding's data source fills in
		// the one that is empty.
		String catalog = ((olapConnection.getCatalog() == null) || (olapConnection.getCatalog().length() == 0)) ? ((OLAPBindingSet)binding.getBindingSet()).getDataSource().getCatalog() : olapConnection.getCatalog();
		String cubeName = ((olapConnection.getCube() == null) || (olapConnection.getCube().length()==0)) ? ((OLAPBindingSet)binding.getBindingSet()).getDataSource().getCube() : olapConnection.getCube();
		
		List<IMember> olapMembers = null;

		try
		{
			DataProvider localDataProvider = getDataProvider();

		    // Answers held by a query-spec data provider are sent to the client before members are
		    // requested, so prompted values apply to the query.
		    if(localDataProvider instanceof QuerySpecDataProvider) {

		    	QuerySpecDataProvider specDp = (QuerySpecDataProvider) localDataProvider;

		    	List<Answer> answerList = specDp.getAnswerList();

		    	SubmitAnswers(olapClient, specDp, answerList);
		    }
			
        	SearchSettings searchSettings = this.getSearchSettings();
			// A delegated search matches the pattern against either the key or the caption, and
			// the boolean argument marks the expression as a hierarchy.
			if(searchSettings.isDelegatedSearch()) {

				ICube cube = olapClient.getCube();
				olapMembers = olapClient.searchMembers(cube, binding.getExpression(), businessObject instanceof Hierarchy, searchSettings.getSearchPattern(), searchSettings.isSearchOnKey());
			}
			else if(pathSize == 0)
				olapMembers = olapClient.getMembers(catalog, dimensionUniqueName, cubeName,
						"", hierarchyUniqueName, levelUniqueName, levelNumber, "", memberUniqueName, "", MemberType.Unknown, TreeOp.Undefined);
			else
				olapMembers = olapClient.getMembers(catalog, dimensionUniqueName, cubeName,
						"", hierarchyUniqueName, levelUniqueName, levelNumber, "", memberUniqueName, "", MemberType.Unknown, TreeOp.MDTREEOP_CHILDREN);
		}
		catch (OlapException e)
		{
			RuntimeException exception = new RuntimeException("Failed to retrieve members from the olap cube", e);
			throw exception;
		}

		// Dimension and level members form a flat list: index 0, the object's own identifier, and
		// no children.
		if ((businessObject instanceof Dimension) || (businessObject instanceof Level))
		{
			for (IMember olapMember : olapMembers)
			{
				Member member = createMember(olapMember);
				member.setLevelIndex(0);
				member.setLevelIdentifier(businessObject.getIdentifier());
				member.setChildrenCount(0);
				member.setWithChildren(false);
				members.add(member);
			}
		}
		else if (businessObject instanceof Hierarchy)
		{
			Hierarchy hierarchy = (Hierarchy) businessObject;
			for (IMember olapMember : olapMembers)
			{
				Member member = createMember(olapMember);
				// Members at the depth limit report zero children; for example, maxDepth 2 and
				// pathSize 2 gives 0.
				member.setChildrenCount((maxDepth != -1 && pathSize >= maxDepth) ? 0 : olapMember.getChildrenCount());
				if (hierarchy.getLevels().size() > 0)
				{
					// The level is chosen by path length, so a path of one member labels its
					// children with the second level.
					member.setLevelIdentifier(hierarchy.getLevels().get(pathSize).getIdentifier());
					// With three levels and no limit, pathSize 1 has children (1 < 2) and pathSize
					// 2 has none.
					if (maxDepth == -1)
						member.setWithChildren(pathSize < hierarchy.getLevels().size() - 1);
					else
						member.setWithChildren(pathSize < maxDepth);
				}
				else
				{
					// Without defined levels, the hierarchy's own identifier is used and the
					// server's child count decides whether the member can expand.
					member.setLevelIdentifier(hierarchy.getIdentifier());
					member.setWithChildren(olapMember.getChildrenCount() > 0L);
				}
				member.setLevelIndex(pathSize);
				members.add(member);
			}
		}
		return members;
	}
	
	/**
	 * Delegates to OlapClientAnswerSubmitter, and subclasses can override it to change how answers
	 * reach the client.
	 */
	protected void SubmitAnswers(IOlapClient olapClient, QuerySpecDataProvider dataProvider, List<Answer>answerList) throws OlapException
	{
		OlapClientAnswerSubmitter.submit(olapClient, answerList);
	}	

	/**
	 * The caption becomes the displayed value, and the OLAP unique name becomes the key that later
	 * path lookups format into memberUniqueName.
	 */
	private static Member createMember(IMember olapMember)
	{
		Member member = MemberFactory.eINSTANCE.createMember();
		LovHelper.initializeMemberCaption(member, olapMember.getCaption());
		LovHelper.initializeMemberKey(member, olapMember.getUniqueName());
		return member;
	}

}
