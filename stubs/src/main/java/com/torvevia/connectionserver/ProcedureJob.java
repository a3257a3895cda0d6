// Stand-in for the connection server client (outside library): ProcedureJob, a job that calls stored procedures through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ProcedureJob extends Job {
    ProcedureJob(JdbcTarget target, JobPropertySet properties) {
        super(target, properties);
    }

    /** Calls are prepared as callable statements ("{call NAME(?, ...)}" or "CALL NAME(...)"). */
    @Override
    PreparedStatement prepare(String sql) throws SQLException, CSException {
        return connection().prepareCall(sql);
    }
}
