package com.torvevia.mds.resource.archive.keys;

/**
 * An archive key handed out by a {@link KeyProvider}: its authority, its id, its status and the
 * secret key bytes. The bytes are cleared by {@link #releaseKey()}.
 */
public class KeyWrapper {
    private final KeyAuthority authority;

    private final String keyId;

    private final KeyStatus status;

    private byte[] key;

    public KeyWrapper(KeyAuthority authority, String keyId, KeyStatus status) {
        this(authority, keyId, status, null);
    }

    public KeyWrapper(KeyAuthority authority, String keyId, KeyStatus status, byte[] key) {
        this.authority = authority;
        this.keyId = keyId;
        this.status = status;
        this.key = key;
    }

    public KeyAuthority getAuthority() {
        return authority;
    }

    public String getKeyId() {
        return keyId;
    }

    public KeyStatus getStatus() {
        return status;
    }

    /**
     * The secret key bytes, or null when the provider holds none.
     */
    public byte[] getKey() {
        return key;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    /**
     * Clears the key bytes held by this wrapper.
     */
    public void releaseKey() {
        if (key != null) {
            java.util.Arrays.fill(key, (byte) 0);
            key = null;
        }
    }
}
