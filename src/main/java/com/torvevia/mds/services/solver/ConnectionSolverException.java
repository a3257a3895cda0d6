package com.torvevia.mds.services.solver;

/**
 * Raised when a connection of a data source or universe cannot be solved.
 */
public class ConnectionSolverException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ConnectionSolverException(String message)
    {
        super(message);
    }

    public ConnectionSolverException(Throwable cause)
    {
        super(cause);
    }
}
