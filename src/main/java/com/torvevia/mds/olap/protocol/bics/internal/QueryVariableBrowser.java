package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;

/**
 * Gives the variables of the query behind a cube and the BICS variable behind each.
 */
public interface QueryVariableBrowser {

    IOlapCollection<BWVariable> getVariables();

    BICSVariable getVariable(IVariable olapVariable) throws OlapException;
}
