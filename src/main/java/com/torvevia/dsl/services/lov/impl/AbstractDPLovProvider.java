/*
 * Wraps a query-spec data provider as the source of a cached list of values. The constructor marks
 * the provider's query spec as a LOV query, and the parameter calls are forwarded to the provider
 * when one is present. getExecutionPlan sets the query spec for a path, feeds any answers and asks
 * the provider for a plan. createDataProviderForLov builds a new provider against a universe,
 * choosing the data source from the LOV's serialized source ID when it can be read, and copies
 * answers from an existing provider. close releases the provider only when it was marked
 * transient.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;
import com.sap.tracelog.DevTrace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines a convenient means of adding DataProvider support to a LovProvider
 *
 */

public abstract class AbstractDPLovProvider extends AbstractCachedLovProvider{
	/** associated universe */
	private final Universe universe;
	/** data provider */
	private final QuerySpecDataProvider dataProvider;
	/**
	 * When true, close() also closes the data provider; when false the provider is left open.
	 */
	private final boolean isTransientDataProvider;

	public AbstractDPLovProvider(DataProvider dataProvider, boolean isTransientDataProvider, LovInfo lovInfo, LovProviderSettings lovProviderSettings, BOVariables dpVariables, Universe universe){
		super( lovInfo, lovProviderSettings, dpVariables);
		// The cast requires any non-null provider to be a QuerySpecDataProvider, or construction
		// fails with ClassCastException; a null provider passes and sends every forwarding method
		// below into its no-provider branch.
		this.dataProvider = (QuerySpecDataProvider)dataProvider;
		this.isTransientDataProvider = isTransientDataProvider;
		this.universe = universe;
		if ( null != dataProvider )
		{
			QuerySpec myQuerySpec = this.dataProvider.getQuerySpec();
			// Only a QuerySpecImpl exposes setQueryLOV, so a query spec of any other
			// implementation is left unmarked.
			if ( myQuerySpec instanceof QuerySpecImpl) {
				QuerySpecImpl qsi = (QuerySpecImpl)myQuerySpec;
				qsi.setQueryLOV( true);
			}
		}
	}
  
	private static DataSourceInfo guessDataSourceInfo( DataSourceInfo initialDataSourceInfo, LovInfo lovInfo)
	{
		DataSourceInfo dataSourceInfo;
		 
		try
		{
			// The source ID is read as an XMI-serialized DataSourceIdentifier; if reading throws
			// IOException, the caller's initialDataSourceInfo is used instead and the fallback is
			// traced.
			DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromXMI( lovInfo.getSourceID());

			dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
			 
		}		 
		catch ( IOException ioException)
		{
			// fallback value

			dataSourceInfo = initialDataSourceInfo;
			DevTrace.Info( "Cannot load XML of DataSourceIdentifier from LoV sourceID = %s, use fallback value = %s", lovInfo.getSourceID(), dataSourceInfo);
		} 

		return dataSourceInfo;
	}

	/**
	 * @return the data provider
	 */
	public DataProvider getDataProvider(){
		return dataProvider;
	}

	@Override
	public void close()
	{
		super.close();
		if ( null != dataProvider ) {
			// super.close() has already cleared the member cache and flagged this instance closed,
			// so a non-transient provider is kept while the LOV itself is still shut down.
			if ( true == isTransientDataProvider)
				dataProvider.close();
		}
	}

	@Override
	public List<Parameter> getNeededParameters(){
		// Without a provider there are no parameters, so a new empty list is returned rather than
		// null.
		if(dataProvider != null)
			return ((ParameterProviderImplementor)dataProvider).getNeededParameters();
		return new ArrayList<Parameter>();
	}

	@Override
	public List<Parameter> getParameters(){
		if(dataProvider != null)
			return ((ParameterProviderImplementor)dataProvider).getParameters();
		return new ArrayList<Parameter>();
	}

	@Override
	public boolean prepareToRefresh()
	{
		// With no provider there is nothing to prepare, so the refresh is reported as ready.
		if(dataProvider != null)
			return dataProvider.prepareToRefresh();

		return true;
	}

	@Override
	public void provideAnswers(List<Answer> answers)
	{
		if(dataProvider != null)
			((ParameterProviderImplementor)dataProvider).provideAnswers(answers);
	}

	/**
	 * The path is not used here: the provider's single query spec is returned for every path
	 * unless a subclass overrides this method.
	 */
	public QuerySpec getQuerySpec(List<Member> path)
	{
		return dataProvider != null ? dataProvider.getQuerySpec() : null;
	}

	public QueryExecutionPlan getExecutionPlan(List<Member> path, List<Answer> paramAnswers, BOVariables dpVariables)
	{
		if( dataProvider == null)
			return null;

		// The query spec is set before answers and plan, so an overriding getQuerySpec that
		// returns a path-specific spec is the one the plan is built from.
		dataProvider.setQuerySpec( getQuerySpec(path), false);

		// A null answer list leaves whatever answers the provider already holds.
		if( paramAnswers != null)
			provideAnswers( paramAnswers);

		QueryExecutionPlan queryExecutionPlan;

		// Without variables the no-argument plan call is used; otherwise the document, data
		// provider and universe names and IDs are passed through.
		if( dpVariables == null)
		{
			queryExecutionPlan = dataProvider.getQueryExecutionPlan();
		}
		else
		{
			queryExecutionPlan = dataProvider.getQueryExecutionPlan( dpVariables.getDocName(), dpVariables.getDPName(), dpVariables.getDPType(), dpVariables.getUnvName(), dpVariables.getUnvId(), dpVariables.getDocId());
		}

		return queryExecutionPlan;
	}

	/**
	 * Return universe
	 * @return universe
	 */
	public Universe getUniverse(){
		return universe;
	}
	
	/**
	 * universe must be non-null because its identifier is read; answers are copied only when
	 * dataProvider is a QuerySpecDataProvider, so a null or other provider gives a new provider
	 * with no copied answers.
	 */
	public static final DataProvider createDataProviderForLov( 
			ManagedSession managedSession, 
			DataSourceInfo dataSourceInfo, 
			QuerySpec querySpec,
			Universe universe,
			LovInfo lovInfo, 
			DataProvider dataProvider) 
	{
		DataSourceInfo guessedDataSourceInfo = guessDataSourceInfo( dataSourceInfo, lovInfo);
		QuerySpecDataProvider dataProviderForLov = DataProviderFactory.createDataProviderWithUniverse( 
				managedSession,
				universe,
				guessedDataSourceInfo,
				universe.getIdentifier(),
				querySpec);
		 if ( dataProvider instanceof QuerySpecDataProvider ) {
		    	List<Answer> answerList = ((QuerySpecDataProvider)dataProvider).getAnswerList();
				dataProviderForLov.provideAnswers( answerList);
	     }

  		return dataProviderForLov;
	}

	/**
	 * These three flags are false for every provider built on this class unless a subclass
	 * overrides them.
	 */
	public boolean isComplexNavigationSupported(){
		return false;
	}

	public boolean isCaptionPresentationAllowed(){
		return false;
	}

	public boolean isCaptionPresentationSupported(){
		return false;
	}

    /**
     * forceSortedLov
     * 
     * This method returns true if the query of the dp has been modified
     *  
     * @param boQuery: the bo query of the dp : Important: the caller must build the dp before (because this methods modifies the dp)
     * @param sortedObjId
     * @param universe
     * @return true if a sort object has been added to the query
     */
	protected static boolean forceSortedLov(BOQuery boQuery, String sortedObjId, Universe universe)
	{
		boolean retVal = false;
		
		// Reads the universe's FORCE_SORTED_LOV dynamic parameter, passing false as the default.
		boolean forceSortedLov = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.FORCE_SORTED_LOV, false);
		
        // A sort is added only when the feature is on and the query has no sort objects, so an
        // existing sort is never replaced; for example, an empty sort list gains one ascending
        // sort on sortedObjId and the method returns true.
        if (forceSortedLov && (null == boQuery.getSortObjects() || boQuery.getSortObjects().isEmpty())) // sorted LOV feature is enabled and dp contains no sort objects
        {
            SortObject so = SortObjectFactory.createSortObject( sortedObjId, SortType.ASCENDING);
            boQuery.getSortObjects().add(so);
            retVal = true;
        }
		return retVal;
	}
}
