// Stand-in for the repository proxy (outside library): Folder, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class Folder {

    public Object cuid;
}
