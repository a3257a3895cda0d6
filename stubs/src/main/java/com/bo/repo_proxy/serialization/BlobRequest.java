// Stand-in for the repository proxy (outside library): BlobRequest, whether the files of an item are fetched with it.
package com.bo.repo_proxy.serialization;

public class BlobRequest {
    private final boolean withBlobs;

    public BlobRequest() {
        this(false);
    }

    public BlobRequest(boolean withBlobs) {
        this.withBlobs = withBlobs;
    }

    public boolean isWithBlobs() { return withBlobs; }
}
