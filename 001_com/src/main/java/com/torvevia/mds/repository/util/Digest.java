package com.torvevia.mds.repository.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest of the data of repository files, to tell whether their content changed.
 */
public final class Digest {

	private static final String ALGORITHM = "SHA-256"; //$NON-NLS-1$

	private Digest() {
	}

	public static byte[] getDigest(byte[] data) {
		try {
			return MessageDigest.getInstance(ALGORITHM).digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
