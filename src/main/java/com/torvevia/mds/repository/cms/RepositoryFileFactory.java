/*
 * Maps a RepositoryFileType to the concrete RepositoryFile implementation for it, building that
 * object either from a path string or from IInfoObjects. The two create overloads test the same
 * types in the same order and choose the same class for each, so a type gets one implementation
 * whichever overload is called. Several connection kinds share a class: plain, relational and OLAP
 * connections go to ConnectionFileImpl, and the six shortcut kinds go to
 * ConnectionShortcutFileImpl. Any other type, null included, raises StatusRepositoryException with
 * UNKNOWN_FILE_TYPE. Both methods are static and the class has no fields, so no state is shared
 * between calls.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * Factory for Repository Files objects<br> 
 * Create a repository file depending on the InfoObject embedded or the type of file requested  
 */
public class RepositoryFileFactory {
    /**
     * Create an empy file object based on the specified type
     * @param repository Repository where the new file will be created
     * @param path Path and full name of the new file
     * @param type Type of object to return
     * @throws RepositoryException
     */
    public static RepositoryFile create(RepositoryImpl repository, String path, RepositoryFileType type) throws RepositoryException {
        // Left unassigned because every branch below either assigns it or throws, which lets the
        // compiler accept the return at the end without a default value.
        RepositoryFile repositoryFile;
        // Types are compared with ==, so only the RepositoryFileType constants themselves match; a
        // null type matches no branch and ends in the exception at the bottom rather than failing
        // here.
        if (type == RepositoryFileType.UNIVERSE) {
            repositoryFile = new UniverseFileImpl(repository, path);
        } else if (type == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
                repositoryFile = new BSPFileImpl(repository, path);
        } else if (type == RepositoryFileType.DATA_SECURITY_PROFILE) {
            repositoryFile = new DSPFileImpl(repository, path);
        } else if (type == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
            repositoryFile = new BSOFileImpl(repository, path);
        } else if (type == RepositoryFileType.DATA_SECURITY_OPTIONS) {
            repositoryFile = new DSOFileImpl(repository, path);
        } else if (type == RepositoryFileType.BUSINESS_LAYER) {
            repositoryFile = new BusinessLayerFileImpl(repository, path);
        } else if (type == RepositoryFileType.DATAFOUNDATION) {
            repositoryFile = new DataFoundationFileImpl(repository, path);
        } else if (type == RepositoryFileType.CONNECTION) {
            // CONNECTION, RELATIONAL_CNX and OLAP_CNX all produce ConnectionFileImpl, and the type
            // is not passed to the constructor, so the returned object gets no record from this
            // method of which of the three was requested.
            repositoryFile = new ConnectionFileImpl(repository, path);                
        } else if (type == RepositoryFileType.RELATIONAL_CNX) {
            repositoryFile = new ConnectionFileImpl(repository, path);
        } else if (type == RepositoryFileType.OLAP_CNX) {
            repositoryFile = new ConnectionFileImpl(repository, path);               
        } else if (type == RepositoryFileType.CONNECTION_SHORTCUT) {
            // Six shortcut types, from CONNECTION_SHORTCUT through SAS_CNX_SHORTCUT, all produce
            // ConnectionShortcutFileImpl without the type being passed on; for example,
            // SAP_BW_CNX_SHORTCUT and OLAP_CNX_SHORTCUT give objects of the same class built from
            // the same two arguments.
            repositoryFile = new ConnectionShortcutFileImpl(repository, path);
        } else if (type == RepositoryFileType.RELATIONAL_CNX_SHORTCUT) {
            repositoryFile = new ConnectionShortcutFileImpl(repository, path);
        } else if (type == RepositoryFileType.OLAP_CNX_SHORTCUT) {
            repositoryFile = new ConnectionShortcutFileImpl(repository, path);
        } else if (type == RepositoryFileType.DATAFEDERATOR_CNX_SHORTCUT) {
            repositoryFile = new ConnectionShortcutFileImpl(repository, path);
        } else if (type == RepositoryFileType.SAP_BW_CNX_SHORTCUT) {
            repositoryFile = new ConnectionShortcutFileImpl(repository, path);
        } else if (type == RepositoryFileType.SAS_CNX_SHORTCUT) {
            repositoryFile = new ConnectionShortcutFileImpl(repository, path);
        } else if (type == RepositoryFileType.SIMPLE_FILE) {
            repositoryFile = new SimpleFileImpl(repository, path);
        } else if (type == RepositoryFileType.SHAREDQUERY) {
            repositoryFile = new SharedQueryFileImpl(repository, path);
        } else if (type == RepositoryFileType.BI_VARIANT) {
            repositoryFile = new BiVariantFileImpl(repository, path);
        } else if (type == RepositoryFileType.SETS) {
            repositoryFile = new SetsFileImpl(repository, path);
        } else {
            // Reached for any type not listed above, including null; the rejected type is passed
            // to the exception together with UNKNOWN_FILE_TYPE.
            throw new StatusRepositoryException(RepositoryError.UNKNOWN_FILE_TYPE, null, type);
        }    	
    
        // Never null here, since every branch that reaches this point has assigned a newly
        // constructed object.
        return repositoryFile;
	}

    /**
     * Create a repository fil based on the type specified and the info object embedded
     * @param repository
     * @param obj
     * @throws RepositoryException
     */
	public static RepositoryFile create(RepositoryImpl repository, IInfoObjects obj, RepositoryFileType type) throws RepositoryException {

        // Same dispatch as the path overload, but each implementation receives the IInfoObjects
        // instead of a path; obj is not checked here, so a null obj is handed straight to the
        // chosen constructor.
        RepositoryFile repositoryFile;
        if (type == RepositoryFileType.UNIVERSE) {
            repositoryFile = new UniverseFileImpl(repository, obj);
        } else if (type == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
                repositoryFile = new BSPFileImpl(repository, obj);
        } else if (type == RepositoryFileType.DATA_SECURITY_PROFILE) {
            repositoryFile = new DSPFileImpl(repository, obj);
        } else if (type == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
            repositoryFile = new BSOFileImpl(repository, obj);
        } else if (type == RepositoryFileType.DATA_SECURITY_OPTIONS) {
            repositoryFile = new DSOFileImpl(repository, obj);
        } else if (type == RepositoryFileType.BUSINESS_LAYER) {
            repositoryFile = new BusinessLayerFileImpl(repository, obj);
        } else if (type == RepositoryFileType.DATAFOUNDATION) {
            repositoryFile = new DataFoundationFileImpl(repository, obj);
        } else if (type == RepositoryFileType.CONNECTION) {
            // As in the path overload, the three connection types share ConnectionFileImpl and the
            // type is not forwarded.
            repositoryFile = new ConnectionFileImpl(repository, obj);   
        } else if (type == RepositoryFileType.RELATIONAL_CNX) {
            repositoryFile = new ConnectionFileImpl(repository, obj);
        } else if (type == RepositoryFileType.OLAP_CNX) {
            repositoryFile = new ConnectionFileImpl(repository, obj);
        } else if (type == RepositoryFileType.CONNECTION_SHORTCUT
                || type == RepositoryFileType.RELATIONAL_CNX_SHORTCUT
                || type == RepositoryFileType.OLAP_CNX_SHORTCUT
                || type == RepositoryFileType.DATAFEDERATOR_CNX_SHORTCUT
                || type == RepositoryFileType.SAP_BW_CNX_SHORTCUT
                || type == RepositoryFileType.SAS_CNX_SHORTCUT) {
            // Every shortcut flavour, including relational, OLAP, data federator, SAP BW and SAS,
            // wraps the InfoObjects in ConnectionShortcutFileImpl, as in the path overload.
            repositoryFile = new ConnectionShortcutFileImpl(repository, obj);
        } else if (type == RepositoryFileType.SIMPLE_FILE) {
            repositoryFile = new SimpleFileImpl(repository, obj);
        } else if (type == RepositoryFileType.SHAREDQUERY) {
            repositoryFile = new SharedQueryFileImpl(repository, obj);
        } else if (type == RepositoryFileType.BI_VARIANT) {
            repositoryFile = new BiVariantFileImpl(repository, obj);
        } else if (type == RepositoryFileType.SETS) {
            repositoryFile = new SetsFileImpl(repository, obj);
        } else {
            // The shortcut types are grouped into one condition above, yet the accepted set
            // matches the path overload, so exactly the same types end up here and throw.
            throw new StatusRepositoryException(RepositoryError.UNKNOWN_FILE_TYPE, null, type);
        }    	
    
        // Never null: the only way past the chain without an assignment is the throw above.
        return repositoryFile;
	}
}
