package com.torvevia.mds.resource.archive.keys;

import com.torvevia.mds.resource.archive.ArchiveException;

/**
 * Supplies the keys of encrypted metadata archives: the active key for writing, and any key by id
 * for reading.
 */
public interface KeyProvider {

    /**
     * Returns the key with the given id issued by the given authority.
     *
     * @throws ArchiveException if the key cannot be supplied
     */
    KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) throws ArchiveException;

    /**
     * Returns the key that new archives are written with.
     */
    KeyWrapper getActiveKey();

    /**
     * Creates key providers; see {@link com.torvevia.mds.resource.MDResourceSet#setDefaultKeyProviderFactory}.
     */
    interface KeyProviderFactory {
        KeyProvider create();
    }
}
