package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;

/**
 * Converts the connection of an XI universe (its name, network layer, database and connection
 * string, kept with the universe parameters) into a DSL relational connection.
 */
public class XIToDSLConnectionConverter
{
	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLConnectionConverter.class);

	private XIStatistics stats;

	/**
	 * @param solver not needed to read the connection of the universe
	 */
	public XIToDSLConnectionConverter(IConnectionSolver solver)
	{
	}

	public void setStatistics(XIStatistics stats)
	{
		this.stats = stats;
	}

	/**
	 * @param isSwitch2JDBC when set, a universe without connection still converts: the caller
	 *            turns the connection to JDBC afterwards
	 */
	public RelationalConnection migrate(XIUniverse xiUniverse, boolean isSwitch2JDBC) throws ConversionException
	{
		XIParameters parameters = xiUniverse.getParameters();
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		String name = parameters == null ? null : parameters.getConnectionName();
		connection.setBusinessName(name != null ? name : xiUniverse.getName());
		connection.setNetworkLayer(valueOf(parameters == null ? null : parameters.getNetworkLayer()));
		connection.setDataBase(valueOf(parameters == null ? null : parameters.getDataBase()));
		connection.setConnectionString(valueOf(parameters == null ? null : parameters.getConnectionString()));
		if (connection.getNetworkLayer().length() == 0 && !isSwitch2JDBC)
		{
			String message = "The universe " + xiUniverse.getName() + " has no connection"; //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.warn(message);
			if (stats != null)
			{
				stats.getMessages().add(message);
			}
		}
		return connection;
	}

	private static String valueOf(String value)
	{
		return value == null ? "" : value; //$NON-NLS-1$
	}
}
