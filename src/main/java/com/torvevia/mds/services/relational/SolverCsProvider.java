package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Default implementation of the ICsProvider, solves the datasource using the
 * <code>ConnectionSolver</code>
 */
public class SolverCsProvider implements ICsProvider {
	/**
	 * The solver is always set. Exactly one of dataSource and connection is given to a
	 * constructor. The connection is filled in later from dataSource by getConnection.
	 */
	private final IConnectionSolver solver;
	private final SQLDataSource dataSource;
	private RelationalConnection connection;
	private volatile SolvedRelationalConnection solvedConnection;
	private volatile Dictionary dictionary;
	private volatile Job job;
	private boolean closed;

	/**
	 * Initializes a new instance of the <see cref="SolverCsProvider" /> class.
	 * 
	 * @param solver
	 *            Connection solver.
	 * @param dataSource
	 *            Provider data source.
	 */
	public SolverCsProvider(IConnectionSolver solver, SQLDataSource dataSource) {
		if (solver == null || dataSource == null)
			throw new IllegalArgumentException();

		this.solver = solver;
		this.dataSource = dataSource;
	}

	/**
	 * Initializes a new instance of the <see cref="SolverCsProvider" /> class.
	 * 
	 * @param solver
	 *            Connection solver.
	 * @param connection
	 *            Provider RelationalConnection.
	 */
	public SolverCsProvider(IConnectionSolver solver, RelationalConnection connection) {
		if (solver == null || connection == null)
			throw new IllegalArgumentException();

		this.solver = solver;
		this.connection = connection;
		this.dataSource = null;
		// A connection that is already solved is used as is, so getSolvedConnection never calls
		// addCredentialInfo for it.
		if (connection instanceof SolvedRelationalConnection) {
			solvedConnection = (SolvedRelationalConnection) connection;
		}

	}

	/**
	 * Gets the connection solver used by this instance.
	 * 
	 * @return Connection solver
	 */
	public IConnectionSolver getSolver() {
		return solver;
	}

	/**
	 * Gets the connection solved from this instance.
	 * 
	 * @return Solved connection.
	 */
	@Override
	public RelationalConnection getConnection() {
		// Only the data-source constructor leaves this null. It is solved once, on first use, and
		// kept even after close.
		if (connection == null) {
			checkClosed();
			connection = solver.solveRelational(dataSource, false);
		}

		return connection;
	}

	/**
	 * Gets the connection solved from this instance.
	 * 
	 * @return Solved connection.
	 */
	@Override
	public SolvedRelationalConnection getSolvedConnection()  {
		// The unlocked test skips the lock once the value exists. The second test inside the lock
		// stops two threads from both calling addCredentialInfo. checkClosed inside the lock sees
		// a close that has completed.
		if (solvedConnection == null) {
			synchronized (this) {
				checkClosed();

				if (solvedConnection == null) {
					solvedConnection = solver.addCredentialInfo(getConnection());
				}
			}
		}

		return solvedConnection;
	}

	/**
	 * Gets the dictionary from the Connection Server.
	 * 
	 * <para>
	 * The dictionary uses the credentials in the solved connection. It is
	 * aborted or closed on exit of the data loading process.
	 * 
	 * @return Dictionary.
	 * @throws CSException
	 */
	@Override
	public Dictionary getDictionary() throws CSException {
		if (dictionary == null) {
			synchronized (this) {
				checkClosed();

				if (dictionary == null) {
					// Creating the dictionary forces solving and credential lookup first if they
					// have not happened yet.
					dictionary = solver.getCSService().createDictionary(getSolvedConnection());
				}
			}
		}

		return dictionary;
	}

	/**
	 * Aborts the connection Server dictionary.
	 * 
	 * <para>
	 * Does nothing if the dictionary has not been created.
	 * 
	 * @throws CSException
	 */
	@Override
	public void abortDictionary() throws CSException {
		// Aborting keeps the reference. closeDictionary or close is still needed to release it.
		if (dictionary != null) {
			synchronized (this) {
				Dictionary dico = dictionary;
				if (dico != null) {
					dico.Abort();
				}
			}
		}
	}

	/**
	 * Gets the job object from the Connection Server.
	 * 
	 * <para>
	 * The job uses the credentials in the solved connection. It is
	 * aborted or closed on exit of the data loading process.
	 * 
	 * @return Job.
	 * @throws CSException
	 */
	@Override
	public Job getJob() throws CSException {
		if (job == null) {
			synchronized (this) {
				checkClosed();

				if (job == null) {
					job = solver.getCSService().createJob(getSolvedConnection());
				}
			}
		}

		return job;
	}

	/**
	 * Aborts the connection Server job.
	 * 
	 * <para>
	 * Does nothing if the job has not been created.
	 * 
	 * @throws CSException
	 */
	@Override
	public void abortJob() throws CSException {
		if (job != null) {
			synchronized (this) {
				Job jb = job;
				if (jb != null) {
					jb.abortJob();
				}
			}
		}
	}

	/**
	 * Gets the service implementation object.
	 * 
	 * <para>
	 * The code assumes that nobody else can hold a service implementation
	 * object.
	 * 
	 * @param serviceType
	 *            Service type.
	 * @return Object, or null if the service is not implemented.
	 */
	@Override
	public Object getAdapter(Class<?> serviceType) {
		// Identity comparison: only the exact IConnectionSolver class matches, not a subtype.
		if (serviceType == IConnectionSolver.class) {
			return solver;
		}

		return null;
	}

	/**
	 * Closes the session.
	 */
	public void close() {
		// Repeat calls return at once. The flag is set first so the lazy getters throw
		// IllegalStateException afterwards. The connection itself is not cleared.
		if (closed) {
			return;
		}

		synchronized (this) {
			closed = true;
			solvedConnection = null;
			closeDictionary();
			closeJob();
		}
	}

	/**
	 * Closes the connection Server job and releases its resources.
	 * <para>
	 * Does nothing if the job has not been created or if it has already
	 * been closed.
	 */
	public void closeJob() {
		if (job != null) {
			synchronized (this) {
				Job jb = job;
				if (jb != null) {
					// The field is cleared before closing, so a close that throws still drops the
					// job. After closeJob alone, getJob builds a new one.
					job = null;

					try {
						jb.close();
					} catch (Exception exception) {
						// Errors are logged, not rethrown, so close() still reaches closeJob after
						// the dictionary fails to close.
						handleCloseError(exception);
					}
				}
			}
		}
	}

	/**
	 * Closes the connection Server dictionary and releases its resources.
	 * <para>
	 * Does nothing if the dictionary has not been created or if it has already
	 * been closed.
	 */
	public void closeDictionary() {
		if (dictionary != null) {
			synchronized (this) {
				Dictionary dico = dictionary;

				if (dico != null) {
					dictionary = null;

					try {
						dico.close();
					} catch (Exception exception) {
						handleCloseError(exception);
					}
				}
			}
		}
	}

	/**
	 * Checks if the session has already been closed. If it has been closed then
	 * an exception is thrown.
	 * 
	 * @exception IllegalStateException
	 *                Session has been closed.
	 */
	private void checkClosed() {
		if (closed) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Performs standard error handling on the automatic disposal of a resource.
	 * 
	 * @param exception
	 *            exception to log.
	 */
	private void handleCloseError(Throwable exception) {
		GenericLogger logger = LoggingHelper.getLogger(SolverCsProvider.class);
		logger.logError(exception);
	}
}
