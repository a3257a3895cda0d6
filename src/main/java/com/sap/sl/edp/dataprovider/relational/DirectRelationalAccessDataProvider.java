/*
 * Serves a data provider that works straight on a relational connection, building a universe from
 * that connection when none is supplied. Every universe-generation entry point ends in
 * generateUniverse, which combines the connection, a connection solver taken from the session and
 * the data source info's property bag. UniverseDataProviderBuilder then completes the result for
 * this provider's identifier. generateProtoUniverse instead chooses between a proto universe and a
 * fat universe, depending on what the connection's universe creator allows. The connection is
 * fixed at construction and shared by copies.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.relational.RelationalConnectionProvider;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.eclipse.emf.ecore.util.EcoreUtil;

final class DirectRelationalAccessDataProvider extends AbstractRelationalDataProvider
{
	/**
	 * The connection
	 */
	private final RelationalConnection	relationalConnection;

	/**
	 * Constructor
	 */
	private DirectRelationalAccessDataProvider( String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
												Universe universe, RelationalConnection relationalConnection, QuerySpec querySpec,
												ManagedSession managedSession, boolean dataSourceParameterSupported )
	{
		super( dataProviderIdentifier, dataSourceInfo, answers, universe, querySpec, managedSession, dataSourceParameterSupported );

		this.relationalConnection = relationalConnection;
	}

	/**
	 * Factory around the private constructor; the connection is kept as given and reused for every
	 * universe built later.
	 */
	public static DirectRelationalAccessDataProvider createRelationalDataProvider( ManagedSession managedSession, DataSourceInfo dataSourceInfo,
																					List<Answer> answers, String dataProviderIdentifier,
																					Universe universe, RelationalConnection relationalConnection, QuerySpec querySpec,
																					boolean dataSourceParameterSupported )
	{
		return new DirectRelationalAccessDataProvider( dataProviderIdentifier, dataSourceInfo, answers, universe, relationalConnection, querySpec,
				managedSession, dataSourceParameterSupported );
	}

	@Override
	public DataProvider copy()
	{
		// The data source info and the answers are deep-copied, so edits on the copy do not reach
		// this provider. Universe, connection, query spec and session are shared, and copyInto
		// then transfers the remaining inherited state.
		DataSourceInfo dataSourceInfoCopy = EcoreUtil.copy( getDataSourceInfo() );
		Collection<Answer> answersCopyCollection = EcoreUtil.copyAll( getAnswerList() );
		ArrayList<Answer> answersCopyList = new ArrayList<Answer>( answersCopyCollection );
		DirectRelationalAccessDataProvider dp = new DirectRelationalAccessDataProvider( getID(), dataSourceInfoCopy, answersCopyList, getUniverse(),
				relationalConnection, getQuerySpec(), getSession(), isDataSourceParameterSupported() );
		copyInto( dp );
		return dp;
	}

	@Override
	protected ParameterFormulaBuilder createParameterFormulaBuilder( Locale preferredViewingLocale )
	{
		IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver( getSession() );
		return new ParameterFormulaBuilder( relationalConnection, connectionSolver, preferredViewingLocale );
	}

	@Override
	protected Universe buildUniverseForQueryDesign( List<Answer> dataSourceAnswers )
	{
		// An existing universe is reused, and a new one is generated only when none is set. The
		// answers argument is not consulted.
		Universe universe = getUniverse();
		if( universe == null )
		{
			universe = generateUniverse();
		}
		return universe;
	}

	@Override
	public Universe generateUniverse( List<Answer> answers, UniverseGenerationParameters universeGenerationParameters )
	{
		// Answers and generation parameters are ignored, so every call builds a fresh universe
		// from the connection and data source properties.
		return generateUniverse();
	}

	@Override
	public Universe generateUniverseForRefresh( List<Answer> answerList, UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec )
	{
		return generateUniverse();
	}

	@Override
	public Universe generateProtoUniverse( UniverseGenerationParameters universeGenerationParameters )
	{
		ManagedSession managedSession = getSession();

		Properties properties = getDataSourceInfoProperties();

		IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver( managedSession );
		RelationalUniverseCreator relationalUniverseCreator = RelationalUniverseHelper
				.instantiateRelationalUniverseCreator( relationalConnection, connectionSolver );
		RelationalConnectionProvider relationalConnectionProvider = new RelationalConnectionProvider( relationalConnection, connectionSolver, properties );

		Universe universe;
		try
		{
			// A proto universe is generated when the creator enables it, and a fat universe with a
			// null list otherwise. Any exception is rethrown as a RuntimeException, and the result
			// takes the connection's identifier.
			if( relationalUniverseCreator.protoUniverseGenerationEnabled() )
				universe = relationalUniverseCreator.generateProtoUniverse( relationalConnectionProvider, universeGenerationParameters );
			else
				universe = relationalUniverseCreator.generateFatUniverse( relationalConnectionProvider, (List) null, universeGenerationParameters );
		}
		catch( Exception e )
		{
			throw new RuntimeException( e );
		}
		universe.setIdentifier( relationalConnection.getIdentifier() );
		return universe;
	}

	private Properties getDataSourceInfoProperties()
	{
		Properties properties = new Properties();
		// The cast assumes the data source info is an OpenDataSourceInfo, and it throws
		// ClassCastException for any other kind. Each property's name is mapped to its getValue_2
		// value, and a later duplicate name overwrites an earlier one.
		OpenDataSourceInfo openDataSourceInfo = (OpenDataSourceInfo) getDataSourceInfo();

		PropertyBag propertyBag = openDataSourceInfo.getPropertyBag();
		List<Property> propertyList = propertyBag.getProperties();
		for( Property property : propertyList )
		{
			properties.setProperty( property.getName(), property.getValue_2() );
		}
		return properties;
	}

	private Universe generateUniverse()
	{
		ManagedSession managedSession = getSession();
		String dataProviderIdentifier = getID();

		Properties properties = getDataSourceInfoProperties();

		IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver( managedSession );
		Universe universeToComplete = RelationalUniverseHelper.createUniverse( relationalConnection, connectionSolver, properties );

		Universe completedUniverse;
		// When createUniverse returns null, completion is skipped and null is returned to the
		// caller.
		if( universeToComplete != null )
			completedUniverse = UniverseDataProviderBuilder.completeUniverse( managedSession, dataProviderIdentifier, universeToComplete );
		else
			completedUniverse = universeToComplete;
		return completedUniverse;
	}
}
