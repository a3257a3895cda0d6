package com.torvevia.mds.repository.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Digest of the data of repository files, to tell whether their content changed.
 */
public final class Digest {

	private static final String ALGORITHM = "SHA-256"; //$NON-NLS-1$

	private Digest() {
	}

	/**
	 * @return the SHA-256 of the data in lower-case hexadecimal, as ASCII bytes, so that it reads back as text
	 */
	public static byte[] getDigest(byte[] data) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance(ALGORITHM).digest(data)).getBytes(StandardCharsets.US_ASCII);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
