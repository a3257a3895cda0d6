/*
 * Maps a RepositoryFileType to the object that wraps an info-object collection. UNIVERSE, SETS,
 * PQUERY, BI_VARIANT and SHAREDQUERY get dedicated classes. The three connection types and
 * UNV_UNIVERSE share the generic RepositoryFileImpl, which records the type it was given. Any
 * other type, including DATA_SECURITY_PROFILE, raises an unknown-type error.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoObject;
import com.torvevia.dsl.commons.exception.NestedException;

public class RepositoryFileFactory {


    public static RepositoryFile create(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType){
        RepositoryFile result;

        if (fileType == RepositoryFileType.UNIVERSE) {
            // UniverseFileImpl and SetsFileImpl receive no type argument, unlike the other
            // branches, which pass fileType through.
            result = new UniverseFileImpl(repository, collection);
        } else if (fileType == RepositoryFileType.SETS) {
            result = new SetsFileImpl(repository, collection);
        } else if (fileType == RepositoryFileType.RELATIONAL_CNX) {
            result = new RepositoryFileImpl(repository, collection, fileType);
        } else if (fileType == RepositoryFileType.OLAP_CNX) {
            result = new RepositoryFileImpl(repository, collection, fileType);
        } else if (fileType == RepositoryFileType.DATAFEDERATOR_CNX) {
            result = new RepositoryFileImpl(repository, collection, fileType);
        } else if (fileType == RepositoryFileType.UNV_UNIVERSE) {
            result = new RepositoryFileImpl(repository, collection, fileType);
        } else if (fileType == RepositoryFileType.PQUERY) {
            result = new PQueryFileImpl(repository, collection, fileType);
        } else if (fileType == RepositoryFileType.BI_VARIANT) {
            result = new BiVariantFileImpl(repository, collection, fileType);
        } else if (fileType == RepositoryFileType.SHAREDQUERY) {
            result = new SharedQueryFileImpl(repository, collection, fileType);
        } else {
            // A null fileType also reaches this branch and appears as "null" through
            // String.valueOf. The collection must be non-empty and its first element an
            // InfoObject. If reading the CUID fails, a NestedException is thrown instead of the
            // unknown-type error.
            InfoObject infoObject = (InfoObject)collection.get(0);
            try {
                throw RepositoryException.createUnknownType(infoObject.getCUID(), String.valueOf(fileType));
            } catch (SDKException e) {
                throw new NestedException(e);
            }
        }
        return result;
    }
}
