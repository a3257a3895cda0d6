// Stand-in for the repository proxy (outside library): Universe, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class Universe implements com.bo.repo_proxy.IExportable {

    public String getCuid() { return null; }
    public String getName() { return null; }
    public String getPath() { return null; }
}
