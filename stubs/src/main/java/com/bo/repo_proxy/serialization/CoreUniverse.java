// Stand-in for the repository proxy (outside library): CoreUniverse, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class CoreUniverse {

    public Object cuid;
    public Object id;
    public Object name;
    public Object relativePath;
    public Object revision;
}
