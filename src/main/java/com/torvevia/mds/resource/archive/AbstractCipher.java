/*
 * Reads and writes the key header of an archive cipher and passes key access to a KeyProvider
 * supplied by the subclass. write records the active key's authority name and key id, and for
 * authority versions above 1 also the version and cuid. read parses that header, asks the provider
 * for the named key, and releases it at once.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.xi.sdk.io.loader.impl.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public abstract class AbstractCipher implements Cipher {
	public AbstractCipher(){
		
	}
	
	public void read(InputStream  inputStream) throws IOException {
		
		// reads the key header and forwards the key access to the key provider
		try {
			// The header is read in order: authority name, key id, then a size; a positive size
			// means a versioned authority follows, with a string of that size and then a cuid.
			XIInputStream input = new XIInputStream(inputStream, new HashMap<Object, Object>());
			String authorityName = input.readUTF8String();
			String keyId = input.readUTF8String();
			
			int size = input.readSize();
			if (size > 0) {
				// only keep track of key ID and authority
				input.readUTF8String(size);
				String cuid = input.readUTF8String();

				if (useKeyProvider(authorityName, cuid)) {
					KeyProvider p = getKeyProvider();
					if (p == null) {
						throw new RuntimeException("key provider is null");
					}
					KeyWrapper key = p.retrieveKeyById(KeyAuthority.KeyAuthorityFactory.create(authorityName, cuid),
							keyId);
					// The key is released straight away; read keeps no key.
					if (key != null) {
						key.releaseKey();
					}
				}
			} else {
				if (useKeyProvider(authorityName)) {
					KeyProvider p = getKeyProvider();
					if (p == null) {
						throw new RuntimeException("key provider is null");
					}
					KeyWrapper key = p
							.retrieveKeyById(KeyAuthority.KeyAuthorityFactory.create(authorityName), keyId);
					if (key != null) {
						key.releaseKey();
					}
				}

			}
		} catch (IOException e) {
			// IO failures while reading the header are rethrown unchecked, keeping the original as
			// the cause.
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	private boolean useKeyProvider(String authority) {

		boolean ignore = true;

		if (ignore) {
			return true;
		}

		return true;
	}

	private boolean useKeyProvider(String authority, String cuid) {

		boolean ignore = true;

		if (ignore) {
			return true;
		}

		return true;
	}

	
	public void write(OutputStream  outputStream) throws IOException {
		KeyProvider p = getKeyProvider();
		if (p == null) {
			throw new RuntimeException("key provider is null");
		}
		// The active key is always released in the finally block, even if writing the header
		// fails.
		KeyWrapper key = p.getActiveKey();
		try {

		XIOutputStream.writeUTF8String(outputStream, key.getAuthority().getName());
		XIOutputStream.writeUTF8String(outputStream, key.getKeyId());
		Integer subVersion = key.getAuthority().getVersion();
		// A version of 1 or less writes only the name and key id; higher versions add the version
		// and cuid, which read expects after a positive size.
		if (subVersion.intValue() > 1) {
			XIOutputStream.writeUTF8String(outputStream, subVersion.toString());
			XIOutputStream.writeUTF8String(outputStream, key.getAuthority().getCuid());
		}
		} finally {
			key.releaseKey();
		}
	}
	
	/**
	 * Nothing to dispose.
	 */
	public void dispose(){
		
	}
}
