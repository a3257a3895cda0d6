/*
 * A sets file in the repository that resolves the universe it belongs to through two CMS queries.
 * getUniverseID first confirms that the nested object's specific kind maps to SETS. It then runs
 * the DSLUNIVERSEBySETSCUID query on the sets CUID and reads the SI_DSL_SETS_UNIVERSE relation of
 * the single result. getUniverseFile takes one ID from that set and loads the universe attributes
 * into a UniverseFileImpl. Both methods return null when a query does not give exactly one object,
 * and SDK or metadata failures become RepositoryException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

import java.util.Set;

public class SetsFileImpl extends RepositoryFileImpl implements SetsFile {

  public SetsFileImpl(
      RepositoryImpl repository, IInfoObjects collection) {
    super(repository, collection, RepositoryFileType.SETS);
  }

  @Override
  public UniverseFile getUniverseFile() {
    Set<Integer> universeIDs = getUniverseID();
    UniverseFile universeFile = null;
    // Only the first ID yielded by the set's iterator is used, so when there are several IDs the
    // choice follows the set's iteration order.
    if ((universeIDs != null) && (universeIDs.size() >= 1)) {
      Integer universeID = universeIDs.iterator().next();
      String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfID, universeID);
      try {
        IInfoObjects col = repository.getInfoStore().query(query);
        if (col.size() == 1) {
          universeFile = new UniverseFileImpl(repository, col);
        }
      } catch (SDKException e) {
	  throw new RepositoryException(e);
      }
    }
    return universeFile;
  }

  @Override
  public Set<Integer> getUniverseID() {
    RepositoryFileType fileType;
    try {
      // An unknown specific kind makes StorageMapping throw a RepositoryException instead of
      // returning a type. Any mapped type other than SETS leaves the result null.
      fileType = StorageMapping.getFileTypeFromPluginSpecificKind(getNestedInfoObject());
    } catch (SDKException e) {
      throw new RepositoryException(e);
    }
    Set<Integer> universeIDs = null;
    if (RepositoryFileType.SETS.equals(fileType)) {
      String query = String.format(Queries.DSLUNIVERSEBySETSCUID, repository.getFromPartOfQuery(), this.getNestedInfoObjectCUID());
      try {
        IInfoObjects col = repository.getInfoStore().query(query);
        if (col.size() == 1) {
          IDSLMetaDataFile infoObject = (IDSLMetaDataFile) col.get(0);
          try {
	    universeIDs = infoObject.getRelation("SI_DSL_SETS_UNIVERSE");
	  } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
	      throw new RepositoryException(eSLMetaDataInfoObject);
	  }
        }
      } catch (SDKException e) {
        throw new RepositoryException(e);
      }
    }
    return universeIDs;
  }
}
