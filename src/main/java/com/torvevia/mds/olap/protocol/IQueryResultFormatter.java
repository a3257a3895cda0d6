package com.torvevia.mds.olap.protocol;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.query.IQueryResult;

/**
 * Builds the result of a statement from the data a client fetched.
 */
public interface IQueryResultFormatter {

	IQueryResult getQueryResult() throws OlapException;
}
