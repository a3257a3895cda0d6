/*
 * Builds universes by delegating to an OlapUniverseCreator. Each public method first resolves the
 * cube through getCube, wraps it with the connection and solver in an OlapConnectionProvider, then
 * asks the creator for a fat, lean or proto universe. The creator's enable flags choose the lean
 * or proto path, with a fat build as the fallback. Failures inside the creator are rethrown as
 * DataSourceException types, and cube lookup failures as CannotGetCubeFromConnectionException.
 * Subclasses supply the creator through the constructor and cannot override the three generation
 * methods, which are final.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.OlapConnectionProvider;
import com.torvevia.mds.services.universe.OlapUniverseCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.io.Serializable;
import java.util.List;

public abstract class AbstractUniverseGenerator implements UniverseGenerator
{
	/**
	 * Shared by all three generation methods and set once at construction.
	 */
	private final OlapUniverseCreator olapUniverseCreator;

	protected AbstractUniverseGenerator(final OlapUniverseCreator olapUniverseCreator)
	{
		this.olapUniverseCreator = olapUniverseCreator;
	}

	@Override
	public final Universe generateUniverse(OlapConnection olapConnection, IOlapClient olapClient, List<Answer> answers, IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters) 
	{
		// Cube lookup runs before the try, so its CannotGetCubeFromConnectionException reaches the
		// caller without being wrapped as UniverseGenerationFailedException.
		ICube cube = getCube(olapConnection, olapClient);
		CubeProvider cubeProvider = new CubeProvider.DirectCubeProvider(cube);
		OlapConnectionProvider olapConnectionProvider = new OlapConnectionProvider(olapConnection, connectionSolver, cubeProvider);

		try
		{
			// The two typed OlapException subclasses are caught ahead of the generic Exception, so
			// answer problems reach the caller as the matching DataSourceException, carrying over
			// the system id and messages or the variable name and value, rather than as
			// UniverseGenerationFailedException.
			return olapUniverseCreator.generateFatUniverse(olapConnectionProvider, answers, universeGenerationParameters);
		}
		catch (OlapException.InvalidAnswerException eInvalidAnswer)
		{
			throw new DataSourceException.InvalidAnswerException(eInvalidAnswer.getSystemId(),eInvalidAnswer.getSystemMessages());
		}
		catch (OlapException.IncorrectVariableValueException eIncorrectVariableValue) 
		{
			throw new DataSourceException.IncorrectVariableValueException(eIncorrectVariableValue.getSystemId(),
					eIncorrectVariableValue.getVariableValue(),
					eIncorrectVariableValue.getVariableName());
		}
		catch (Exception e)
		{
			throw new DataSourceException.UniverseGenerationFailedException(olapConnection, e);
		}
	}

	@Override
	public final Universe generateUniverseForRefresh(OlapConnection olapConnection, IOlapClient olapClient, List<Answer> answers, IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec) 
	{
		ICube cube = getCube(olapConnection, olapClient);
		CubeProvider cubeProvider = new CubeProvider.DirectCubeProvider(cube);
		OlapConnectionProvider olapConnectionProvider = new OlapConnectionProvider(olapConnection, connectionSolver, cubeProvider);

		try
		{
			// Lean generation is the only path that receives the query spec; when it is disabled,
			// a refresh is a full build exactly like generateUniverse.
			if (olapUniverseCreator.leanUniverseGenerationEnabled())
			{
				return olapUniverseCreator.generateLeanUniverse(olapConnectionProvider, answers, querySpec, universeGenerationParameters);
			}
			else
			{
				return olapUniverseCreator.generateFatUniverse(olapConnectionProvider, answers, universeGenerationParameters);
			}
		}
		catch (OlapException.InvalidAnswerException eInvalidAnswer)
		{
			throw new DataSourceException.InvalidAnswerException(eInvalidAnswer.getSystemId(),eInvalidAnswer.getSystemMessages());
		}
		catch (OlapException.IncorrectVariableValueException eIncorrectVariableValue) 
		{
			throw new DataSourceException.IncorrectVariableValueException(eIncorrectVariableValue.getSystemId(),
					eIncorrectVariableValue.getVariableValue(),
					eIncorrectVariableValue.getVariableName());
		}
		catch (Exception e)
		{
			throw new DataSourceException.UniverseGenerationFailedException(olapConnection, e);
		}
	}

	@Override
	public final Universe generateProtoUniverse(OlapConnection olapConnection, IOlapClient olapClient, IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters)
	{
		ICube cube = getCube(olapConnection, olapClient);
		CubeProvider cubeProvider = new CubeProvider.DirectCubeProvider(cube);
		OlapConnectionProvider olapConnectionProvider = new OlapConnectionProvider(olapConnection, connectionSolver, cubeProvider);

		Universe protoUni = null;
		
		try
		{
			// When proto generation is disabled, a fat universe is built with a null answer list
			// instead.
			if (olapUniverseCreator.protoUniverseGenerationEnabled())
			{
				protoUni = olapUniverseCreator.generateProtoUniverse(olapConnectionProvider, universeGenerationParameters);
			}
			else 
			{
				protoUni = olapUniverseCreator.generateFatUniverse(olapConnectionProvider, (java.util.List<com.sap.sl.parameter.Answer>)null, universeGenerationParameters);
			}
		}
		catch (OlapException.InvalidAnswerException eInvalidAnswer)
		{
			throw new DataSourceException.InvalidAnswerException(
					eInvalidAnswer.getSystemId(),
					eInvalidAnswer.getSystemMessages());
		}
		catch (OlapException.IncorrectVariableValueException eIncorrectVariableValue)
		{
			throw new DataSourceException.IncorrectVariableValueException(
					eIncorrectVariableValue.getSystemId(),
					eIncorrectVariableValue.getVariableValue(),
					eIncorrectVariableValue.getVariableName());
		}
		catch (Exception e)
		{
			throw new DataSourceException.UniverseGenerationFailedException(
					olapConnection, e);
		}

		// The resulting universe takes the connection's identifier whichever path built it.
		protoUni.setIdentifier(olapConnection.getIdentifier());

		return protoUni;
	}

	/**
	 * Asks the client for its current cube first; only when that throws does it fall back to the
	 * connection's catalog and cube name, passing an empty string as the middle argument. If the
	 * connection has no cube name, the fallback is not tried at all.
	 */
	private final static ICube getCube(OlapConnection olapConnection, 
			IOlapClient olapClient)
	{

		ICube cube;
		try
		{
			/*
			 * Get the cube from the OLAP client.
			 */
			cube = olapClient.getCube();
		}
		catch (OlapException eOlap)
		{
			/*
			 * Get the cube from the catalog and cube name of the connection.
			 */
			String catalogName = olapConnection.getCatalog();
			String cubeName = olapConnection.getCube();
			if ((cubeName == null) || (cubeName.length() == 0))
			{
				throw new CannotGetCubeFromConnectionException(
						olapConnection.getBusinessName(), eOlap);
			}
			try
			{
				cube = olapClient.getCube(catalogName, "", cubeName);

			}
			catch (OlapException e)
			{
				// Both failure paths keep the first lookup's OlapException as the cause.
				throw new CannotGetCubeFromConnectionException(
						olapConnection.getBusinessName(), eOlap);
			}
		}

		return cube;
	}

	/**
	 * Runtime exception whose single message argument is the connection's business name, localized
	 * through this package's Messages.
	 */
	public static final class CannotGetCubeFromConnectionException extends
			BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public CannotGetCubeFromConnectionException(
				String connectionBusinessName, Throwable cause)
		{
			super(Messages.CANNOT_GET_CUBE_FROM_CONNECTION,
					new Serializable[]
					{ connectionBusinessName }, cause);
		}

		@Override
		public Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}

}
