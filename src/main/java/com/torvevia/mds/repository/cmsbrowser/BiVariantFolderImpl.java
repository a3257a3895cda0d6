package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.cms.StorageMapping;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.dsl.commons.exception.NestedException;

@SuppressWarnings("serial")
final class BiVariantFolderImpl extends RepositoryFolderImpl {

    /** The fixed value for the string encoding of the FRS content file  */
    private static final String FRS_CONTENT_FILE_ENCODING = "UTF-8";

    /** The java class logger. */
    private static final ILogger LOGGER = LoggerManager.getLogger(BiVariantFolderImpl.class);
    
    /** The fixed value for the file index of the FRS content file. */
    private static final int FRS_CONTENT_FILE_INDEX = 0;
    
	/**
	 * Constructor used from the given {@link RepositoryImpl}.
	 * 
	 * @param repository
	 *            the given {@link RepositoryImpl}.
	 * @param collection
	 *            the given {@link IInfoObjects}.
	 */
	public BiVariantFolderImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection);
	}

	/**
	 * Constructor used from the given {@link RepositoryImpl}.
	 * 
	 * @param repository
	 *            ... the given {@link RepositoryImpl}.
	 * @param name
	 *            ... the given name.
	 * @throws RepositoryException
	 */
	public BiVariantFolderImpl(RepositoryImpl repository, String name) throws RepositoryException {
		super(repository, name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.mds.repository.cmsbrowser.RepositoryFolderImpl#
	 * createRepositoryFolderImpl(com.torvevia.mds.repository.
	 * cmsbrowser.RepositoryImpl, java.lang.String)
	 */
	@Override
	protected RepositoryFolderImpl createRepositoryFolderImpl(RepositoryImpl localRepository, String folderName) {
		// Both factory overrides keep child folders of this same class, so folders created or
		// loaded below this one are BiVariantFolderImpl too.
		return new BiVariantFolderImpl(localRepository, folderName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.mds.repository.cmsbrowser.RepositoryFolderImpl#
	 * createRepositoryFolderImpl(com.torvevia.mds.repository.cmsbrowser.
	 * RepositoryImpl, com.crystaldecisions.sdk.occa.infostore.IInfoObjects)
	 */
	@Override
	protected RepositoryFolderImpl createRepositoryFolderImpl(RepositoryImpl localRepository,
			IInfoObjects collection) {
		return new BiVariantFolderImpl(localRepository, collection);
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.mds.repository.cmsbrowser.RepositoryFolderImpl#createRepositoryFileImpl
	 * (com.torvevia.mds.repository.cmsbrowser.RepositoryImpl,
	 * java.lang.String, com.torvevia.mds.repository.RepositoryFileType)
	 */
	@Override
	protected RepositoryFileImpl createRepositoryFileImpl(RepositoryImpl repository, String fileName,
			RepositoryFileType fileType) throws RepositoryException {
		if(LOGGER.isDebugEnabled()) {
		LOGGER.debug("BiVariantFolderImpl.createRepositoryFileImpl" + "(name: " + repository + "fileType:" + fileType + ")");
	}
		String pluginKind = StorageMapping.getPluginKindFromFileType(fileType);
		// A file type without a plugin kind mapping is rejected before anything is created in the
		// InfoStore.
		if (pluginKind == null) {
			throw new StatusRepositoryException(RepositoryError.UNKNOWN_FILE_TYPE, null, fileType.toString());
		}

		IInfoObjects objects = repository.getInfoStore().newInfoObjectCollection();
		try {
			// The plugin info is added to a fresh collection, so get(0) below returns exactly this
			// new object.
			objects.add(repository.getInfoStore().getPluginMgr().getPluginInfo(pluginKind));
		} catch (SDKException eSDK) {
			throw new NestedException(eSDK);
		}
		IInfoObject metaDataInfoObject = objects.get(0);
		metaDataInfoObject.setTitle(fileName);
		// Each new variant starts with a single content file, so later setFrsContent calls find
		// one file and replace it at index 0.
		initFrs(metaDataInfoObject);

		BiVariantFileImpl biVariantFileImpl = new BiVariantFileImpl(repository, objects, fileType);
		// The parent ID must be set before commit; the single commit stores both the new object
		// and its place in this folder.
		metaDataInfoObject.setParentID(getNestedInfoObjectID());
		// Commit the object's creation and its relationship to the parent
		// folder (through setParentID( ))
		biVariantFileImpl.commit();
		return biVariantFileImpl;
	}

    /**
     * Initializes an object's frs content file.
     * 
     * @param metaDataInfoObject the infoObject whose FRS content file is initialized.
     * @throws SLMetaDataInfoObjectException
     */
    private static void initFrs(IInfoObject metaDataInfoObject) throws SLMetaDataInfoObjectException {
        // The content file is created empty; its bytes are written later through setData.
        String content = "";
        try {
            IFiles files = metaDataInfoObject.getFiles();
            if (files != null) {
                if (files.size() == 1) {
                    files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes(FRS_CONTENT_FILE_ENCODING));
                } else {
                    files.addUniqueFile(content.getBytes(FRS_CONTENT_FILE_ENCODING));
                }
            }
        }
        catch (Exception e) {
            // As in setFrsContent, failures here propagate, so commit is never reached and no
            // variant is stored without its content file.
            throw new SLMetaDataInfoObjectException(e);
        }
    }
    
}
