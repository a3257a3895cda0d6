// Stand-in for the repository proxy (outside library): ItemBlob, a file kept with an item.
package com.bo.repo_proxy.serialization;

public class ItemBlob {
    private final byte[] bytes;

    public ItemBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() { return bytes; }
}
