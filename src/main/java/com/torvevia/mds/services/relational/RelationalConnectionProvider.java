package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.AbstractConnectionProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Properties;

/**
 * Implementation of the common interface for all connections providers working with relational database connections.
 * 
 * <pre>
 *  Creates a new relational connection provider.
 * 
 * &#064;param &lt;code&gt;connection&lt;/code&gt;	the underlying connection
 * &#064;param &lt;code&gt;connectionSolver&lt;/code&gt;	the connection solver
 * &#064;param &lt;code&gt;properties&lt;/code&gt; that have been defined by the connection provider's creator	
 * </pre>
 */
public final class RelationalConnectionProvider extends AbstractConnectionProvider<RelationalConnection>
{
    /**
     * Holds the caller's Properties object itself. It is neither copied nor checked for null.
     */
    private final Properties properties;

    /**
     * ctor
     * 
     * @param relationalConnection
     * @param connectionSolver
     * @param properties
     */
    public RelationalConnectionProvider(
                                        final RelationalConnection relationalConnection,
                                        final IConnectionSolver connectionSolver,
                                        final Properties properties)
    {
        super(relationalConnection, connectionSolver);
        this.properties = properties;
    }

    /**
     * @return the properties for the connection.
     */
    public Properties getProperties()
    {
        // Returns the same instance that was passed in, so changes made through it are seen by
        // everyone holding this provider.
        return this.properties;
    }
}
