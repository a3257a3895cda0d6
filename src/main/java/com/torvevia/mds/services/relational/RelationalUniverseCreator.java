package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.services.UniverseCreator;
import com.torvevia.mds.services.helpers.VariableDescriptor;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

import java.util.List;
import java.util.Set;

/**
 * SPI used to decouple BO relational engines implementation classes from the factories.
 * 
 */
public interface RelationalUniverseCreator
        extends UniverseCreator<RelationalConnection, RelationalConnectionProvider>
{
    /**
     * Create the default variables for a SQL Table.
     * 
     * @param sqlTable
     *            to create variables in.
     */
    void createVariables(SQLTable sqlTable, DataFoundation dataFoundation, IConnectionSolver connectionSolver);

    /**
     * Retrieves the meta data columns associated with a table.
     * 
     * @param table
     *            to retrieve the meta data columns from.
     * @return the meta data columns names.
     */
    Set<String> getMetadataColumns(final SQLTable table, IConnectionSolver connectionSolver);

    /**
     * Hides meta data columns that may be found within the table.
     * 
     * @param tables
     *            to hide columns according to their definition.
     */
    void hideNonMetadataColumns(final List<SQLTable> tables, final IConnectionSolver connectionSolver);

    /**
     * Returns the SQLQueryLov object associated to an LOV identifier
     * 
     * @param universe
     * @param lovIdentifier
     * @return the SQLQueryLov object
     */
    SQLQueryLov getSQLQueryLovByLovIdentifier(Universe universe, String lovIdentifier);

    /**
     * Get the VariableDescriptor corresponding to a given ParameterIdentfier
     * 
     * @param universe
     * @param connectionSolver
     * @param parameterIdentifier
     * @return the VariableDescriptor
     */
    VariableDescriptor getVariableDescriptorFromParameterIdentifier(final Universe universe,
                                                                    final IConnectionSolver connectionSolver,
                                                                    final String parameterIdentifier);

    /**
     * Get the VariableDescriptor corresponding to a given ParameterIdentfier
     * 
     * @param connection
     * @param connectionSolver
     * @param parameterIdentifier
     * @return the VariableDescriptor
     */
    VariableDescriptor getVariableDescriptorFromParameterIdentifier(final Connection connection,
                                                                    final IConnectionSolver connectionSolver,
                                                                    final String parameterIdentifier);

    /**
     * Create a transient universe for 'view data' query execution
     * 
     * @param connectionSolver
     * @param dataFoundation
     *            definition
     * @param columns
     *            to include in the data foundation
     * @param addMetadata
     * @return a transient universe that wraps the relationalConnection and the more or less complex dataFoundation
     */
    Universe createTransientUniverseForViewData(IConnectionSolver connectionSolver,
                                                DataFoundation dataFoundation,
                                                List<Column> columns,
                                                boolean addMetadata);
}
