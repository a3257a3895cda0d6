/*
 * Declares the shared query type and the universe a shared query refers to; the type is set from
 * SharedQueryTypeEnum but read back as a string, and the universe can be set either by its CUID
 * string or by its integer ID.
 */
package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;

/**
 * InfoObject of a shared query: its type and the universe it queries.
 */
public interface ISharedQuery extends IInfoObject, IDSLMetaDataFile {

	String getSharedQueryType() throws SharedQueryInfoObjectException;

	void setSharedQueryType(SharedQueryTypeEnum type) throws SharedQueryInfoObjectException;

	String getReferencedUniverse() throws SharedQueryInfoObjectException;

	void setReferencedUniverse(String universeCuid) throws SharedQueryInfoObjectException;

	int getReferencedUniverseID() throws SharedQueryInfoObjectException;

	void setReferencedUniverseID(int universeId) throws SharedQueryInfoObjectException;
}
