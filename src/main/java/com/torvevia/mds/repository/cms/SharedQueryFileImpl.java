/*
 * Reads and updates a shared query stored in the repository: the universe it references, by CUID
 * or numeric id, and its query type. Every accessor goes through the shared-query plugin object
 * that the file wraps, reached by getNestedInfoObject. Each setter commits the file right after it
 * changes that object, so every call is saved on its own. Plugin failures are rethrown as the
 * unchecked RepositoryException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQuery;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryInfoObjectException;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryTypeEnum;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.dsl.commons.exception.NestedException;

public class SharedQueryFileImpl extends RepositoryFileImpl implements
    SharedQueryFile {

  /**
   * The fileType argument is not used; the type passed up is always SHAREDQUERY, as in the other
   * constructors.
   */
  public SharedQueryFileImpl(RepositoryImpl repository,
      IInfoObjects collection, RepositoryFileType fileType) {
    super(repository, collection, RepositoryFileType.SHAREDQUERY);
  }

  public SharedQueryFileImpl(RepositoryImpl repository, IInfoObjects collection) {
    super(repository, collection, RepositoryFileType.SHAREDQUERY);
  }

  public SharedQueryFileImpl(RepositoryImpl repository, String path) {
    super(repository, path, RepositoryFileType.SHAREDQUERY);
  }

  /**
   * Narrows the inherited nested object to ISharedQuery; if the file wraps another kind of object,
   * the cast throws ClassCastException.
   */
  @Override
  protected ISharedQuery getNestedInfoObject() {
    return (ISharedQuery) (super.getNestedInfoObject());
  }

  /**
   * Both ID and CUID come from the nested plugin object rather than from the outer info object of
   * the file.
   */
  @Override
  public int getID() {
    return getNestedInfoObjectID();
  }

  @Override
  public String getCUID() {
    return getNestedInfoObjectCUID();
  }



  @Override
  public void setReferencedUniverse(String unvCUID) throws RepositoryException {
    try {
      getNestedInfoObject().setReferencedUniverse(unvCUID);
      // Committing here means that setting the universe and then the type in two calls makes two
      // commits.
      this.commit();
    } catch (SharedQueryInfoObjectException e) {
      throw new RepositoryException(e);
    }
  }

  @Override
  public void setReferencedUniverseID(int universeId)
      throws RepositoryException {
    // So an id of 0 or below changes nothing and skips the commit as well.
    if (universeId < 1) {
      // ids below 1 are ignored
      return;
    }
    try {
      getNestedInfoObject().setReferencedUniverseID(universeId);
      this.commit();
    } catch (SharedQueryInfoObjectException e) {
      throw new RepositoryException(e);
    }
  }

  @Override
  public void setSharedQueryType(String sqType) throws RepositoryException {
    // The comparison is exact and case-sensitive: any other string, including null, selects DSL;
    // e.g. a value differing from HANA's type only in case gives DSL.
    SharedQueryTypeEnum type = SharedQueryTypeEnum.SharedQuery_DSL;
    if (SharedQueryTypeEnum.SharedQuery_HANA.getType().equals(sqType)) {
      type = SharedQueryTypeEnum.SharedQuery_HANA;
    } else if (SharedQueryTypeEnum.SharedQuery_BICS.getType().equals(sqType)) {
      type = SharedQueryTypeEnum.SharedQuery_BICS;
    }
    try {
      getNestedInfoObject().setSharedQueryType(type);
      this.commit();
    } catch (SharedQueryInfoObjectException e) {
      throw new RepositoryException(e);
    }
  }

  /**
   * The getters only read the nested object and never commit.
   */
  @Override
  public String getReferencedUniverse() throws RepositoryException {
    try {
      return getNestedInfoObject().getReferencedUniverse();
    } catch (SharedQueryInfoObjectException e) {
      throw new RepositoryException(e);
    }
  }

  @Override
  public int getReferencedUniverseID() throws RepositoryException {
    try {
      return getNestedInfoObject().getReferencedUniverseID();
    } catch (SharedQueryInfoObjectException e) {
      throw new RepositoryException(e);
    }
  }

  @Override
  public String getSharedQueryType() throws RepositoryException {
    try {
      return getNestedInfoObject().getSharedQueryType();
    } catch (SharedQueryInfoObjectException e) {
      throw new RepositoryException(e);
    }
  }
}
