// Stand-in for the repository proxy (outside library): BlobRequest, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class BlobRequest {
    public BlobRequest() { }
    public BlobRequest(boolean arg0) { }

}
