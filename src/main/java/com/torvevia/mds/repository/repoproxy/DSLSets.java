package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;

/**
 * A sets file of the repository proxy, built in this package from a CUID and the file's blob;
 * DSLSetsImpl implements it.
 */
interface DSLSets extends DSLFile {

	void setCuid(String cuid);

	void setBlob(byte[] blob);
}
