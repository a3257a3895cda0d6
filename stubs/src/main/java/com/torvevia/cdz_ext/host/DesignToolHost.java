/*
 * Stands in for the design tool, a host program that is not here: it does the design tool's part
 * for its main job and no more. It starts the platform, opens an mdsfs session on a folder,
 * creates a relational universe over tables of a connection with the project's own services
 * (tables, keys and joins detected from the connection's metadata) and publishes it into the
 * folder, where the proxy (ProxyBridgeHost) reads it.
 *
 * Usage: DesignToolHost folder connect-string universe-name table...
 *   The connect string is what the connection server client takes, e.g. a JDBC URL
 *   "jdbc:h2:/tmp/sales" or "URL=jdbc:...;USER=...;PASSWORD=...". The path of the published
 *   universe is printed.
 */
package com.torvevia.cdz_ext.host;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.join.JoinDetector;
import com.torvevia.mds.services.join.JoinServiceFactory;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DesignToolHost {

	private DesignToolHost() {
	}

	public static void main(final String[] args) throws Exception {
		if (args.length < 4) {
			System.err.println("usage: DesignToolHost folder connect-string universe-name table...");
			System.exit(2);
		}
		final ManagedSession session = openSession(args[0]);
		try {
			final Universe universe = createUniverse(session, createConnection(args[2], args[1]), args[2],
					Arrays.asList(args).subList(3, args.length));
			System.out.println(publish(session, universe, args[0]).getPath());
		} finally {
			session.logoff();
		}
		System.exit(0);
	}

	/** Starts the platform and opens an mdsfs session publishing into the folder. */
	public static ManagedSession openSession(final String folder) throws Exception {
		OsgiPlatform.getInstance();
		final SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("mdsfs");
		final SessionParameters parameters = sessionManager.getSessionParameters();
		parameters.setParameterValueByName("publishingRootPath", new File(folder).getAbsolutePath());
		return sessionManager.createSession(parameters, Locale.getDefault());
	}

	/** A relational connection held in the universe, on the connection server's JDBC layer. */
	public static RelationalConnection createConnection(final String name, final String connectString) {
		final RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		connection.setBusinessName(name);
		connection.setIdentifier(name);
		connection.setConnectionString(connectString);
		connection.setNetworkLayer("JDBC");
		connection.setDataBase("H2");
		return connection;
	}

	/**
	 * A universe over the named tables: their columns, keys and the joins of their foreign keys
	 * are read from the connection; each table gives a folder of dimensions.
	 */
	public static Universe createUniverse(final ManagedSession session, final RelationalConnection connection,
			final String name, final List<String> tableNames) throws Exception {
		final IConnectionSolver solver = SolverUtility.getOrCreateConnectionSolver(session);
		final DataFoundation dataFoundation = DataFoundationHelper.createEmptyDataFoundation(connection, name);
		final SolverCsProvider csProvider = new SolverCsProvider(solver, dataFoundation.getDataSource());
		try {
			final Dictionary dictionary = csProvider.getDictionary();
			final DataFoundationService service = solver.getDataFoundationService();
			final List<String> missing = new ArrayList<String>(tableNames);
			for (final com.torvevia.connectionserver.Table csTable : dictionary.Tables()) {
				if (!missing.remove(csTable.Name())) {
					continue;
				}
				final SQLTable table = DataFoundationHelper.createSQLTable(dataFoundation.getDataSource(), csTable.Name(),
						csTable.Qualifier() == null ? "" : csTable.Qualifier().toString(),
						csTable.Owner() == null ? "" : csTable.Owner().toString(), csProvider, solver,
						solver.getCSService().getConnectionInfo(csProvider));
				dataFoundation.getTables().add(table);
				final List<Key> keys = new ArrayList<Key>(service.detectForeignKeys(table, csTable, csProvider));
				final Key primaryKey = service.detectPrimaryKey(table, csTable, csProvider);
				if (primaryKey != null) {
					keys.add(0, primaryKey);
				}
				DataFoundationService.updateTableKeys(table, keys, true);
			}
			if (!missing.isEmpty()) {
				throw new IllegalArgumentException("No table " + missing + " in " + connection.getConnectionString());
			}
		} finally {
			csProvider.close();
		}
		final JoinDetector joinDetector = JoinServiceFactory.createPrimaryKeyDetector(solver);
		joinDetector.setDataSource(dataFoundation.getDataSource());
		dataFoundation.getJoins().addAll(joinDetector.detectJoins(dataFoundation.getTables(), null));
		return RelationalUniverseHelper.createUniverse(dataFoundation, name, solver, true);
	}

	/** Publishes the universe into the folder through the session's publishing service. */
	public static UniverseFile publish(final ManagedSession session, final Universe universe, final String folder) throws Exception {
		return session.getService(PublishingService.class).publishUniverseToLocalFile(universe, new File(folder).getAbsolutePath());
	}
}
