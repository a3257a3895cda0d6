package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;

/**
 * A rowset for a result set with characteristics on the columns axis as well: every combination
 * of a rows tuple with the members of the columns characteristics becomes a row, and the key
 * figures stay the columns.
 */
final class DatasetToRowsetImpl extends NativeRowsetImpl {

    DatasetToRowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, BICSClient client)
            throws OlapException {
        super(resultSet, statement, client, true);
    }
}
