package com.torvevia.mds.repository;

import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Base of the repository key providers: the action the keys serve and the wrapper of the current
 * key, whose bytes {@link #generate()} derives from the authority and the key ID.
 */
public abstract class AbstractRepositoryKeyProvider implements RepositoryKeyProvider {

	protected RepositoryKeyProvider.KeyProviderAction action;

	protected KeyWrapper keyWrapper;

	/**
	 * Sets the key bytes of the current wrapper when it has none.
	 */
	protected void generate() {
		if (keyWrapper == null || keyWrapper.getKey() != null) {
			return;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256"); //$NON-NLS-1$
			String authority = keyWrapper.getAuthority() == null ? "" : keyWrapper.getAuthority().getName(); //$NON-NLS-1$
			byte[] hash = digest.digest((authority + ':' + keyWrapper.getKeyId()).getBytes(StandardCharsets.UTF_8));
			keyWrapper.setKey(Arrays.copyOf(hash, 16));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
