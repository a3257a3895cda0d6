/*
 * Represents a stored sets object as a repository file of type SETS and resolves the universe it
 * refers to. The universe IDs come from the nested info object, and the first one is looked up in
 * the info store and wrapped as a universe file.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSets;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

import java.util.Set;

public class SetsFileImpl extends RepositoryFileImpl implements SetsFile {

	public SetsFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.SETS);
	}
	
	public SetsFileImpl(RepositoryImpl repository, String name) throws RepositoryException {
		super(repository, name, RepositoryFileType.SETS);
	}
	
	
	@Override
	protected IDSLSets getNestedInfoObject() {
		// The cast assumes the wrapped info object is an IDSLSets; any other kind fails here with
		// a ClassCastException.
		return (IDSLSets) super.getNestedInfoObject();
	}

	@Override
	public Set<Integer> getUniverseID() {
		return getNestedInfoObject().getUniverse();
	}
	
	@Override
	public UniverseFile getUniverseFile() {
		
		Set<Integer> universeIDs = getUniverseID();
		UniverseFile universeFile = null;
		// A null or empty ID set skips the query, and the method returns null.
		if (universeIDs != null && universeIDs.size() >= 1) {
			
			// we currently assume that Sets has only 1 universe
			Integer universeID = universeIDs.iterator().next();
			
			String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfID, universeID);
			
			try {
				IInfoObjects col = repository.getInfoStore().query(query);
				// Zero or several matching rows also leave the result null rather than throwing.
				if (col.size() == 1) {
					universeFile = new UniverseFileImpl(repository, col);
				}
				
			} catch (SDKException e) {
				throw new RepositoryException(e);
			}			
		}
		return universeFile;
	}
}
