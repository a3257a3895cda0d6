// Stand-in for the repository proxy (outside library): ItemBlob, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class ItemBlob {

    public Object getBytes() { return null; }
}
