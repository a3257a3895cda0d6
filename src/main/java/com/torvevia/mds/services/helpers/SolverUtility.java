package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Helper class for {@link IConnectionSolver} / {@link ISessionProvider} instances.
 * 
 */
public class SolverUtility {

  /**
   * All methods use this single session-property key, so each session holds at most one solver.
   */
  private static final String SOLVER_SESSION_PROPERTY = "SOLVER"; //$NON-NLS-1$

  /**
   * Gets the current instance of the connection solver if it exists or create and stores a new one in the session.
   *
   * @param session - session that the connection solver will be stored in.
   * @return the instance of the connection solver for this user and session
   */
  public static IConnectionSolver getOrCreateConnectionSolver(ManagedSession session) {
    IConnectionSolver solver;

    SessionProperties sessionProperties = session.getSessionProperties();
    solver = (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
    if (solver == null) {
      solver = new DefaultConnectionSolver(session); //create a default only if no solver is stored in the session
      sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
    }

    return solver;
  }

  /**
   * Gets the current instance of the connection solver if it exists or create and stores a new one in the session of
   * this service.
   *
   * @param service that solver will be attached to.
   * @return the instance of the connection solver for this user and session
   */
  public static IConnectionSolver getOrCreateConnectionSolver(AbstractManagedService service) {
    return getOrCreateConnectionSolver(service.getServiceContext().getSession());
  }

  /**
   * Gets the current instance of ISessionProvider if it exists or create and stores a new one in the session of this
   * service.
   *
   * @param service that solver will be attached to.
   * @return the instance of the connection solver for this user and session
   */
  public static ISessionProvider getOrCreateSessionProvider(AbstractManagedService service) {
    // Returns the session's connection solver itself, creating it if absent, so the session
    // provider and the connection solver are one object.
    return getOrCreateConnectionSolver(service.getServiceContext().getSession());
  }

  /**
   * Store the connection solver in the session for this user
   *
   * @param session
   * @param connectionSolver
   */
  public static void storeConnectionSolver(ManagedSession session, IConnectionSolver connectionSolver) {
    // Overwrites any solver already stored without disposing it. Disposing the replaced one is up
    // to the caller.
    session.getSessionProperties().putSessionProperty(SOLVER_SESSION_PROPERTY, connectionSolver);
  }

  /**
   * Remove the connection solver from the session for this user and dispose it
   *
   * @param session
   */
  public static void disposeConnectionSolver(ManagedSession session) {
    // Dispose the solver for each user session
    IConnectionSolver connectionSolver =
                          (IConnectionSolver) session.getSessionProperties().getSessionProperty(SOLVER_SESSION_PROPERTY);
    if (connectionSolver != null) {
      // The solver is removed before dispose. Later getOrCreate calls then build a fresh solver
      // rather than return the disposed one, even if dispose throws.
      session.getSessionProperties().removeSessionProperty(SOLVER_SESSION_PROPERTY);
      connectionSolver.dispose();

    }
  }
}
