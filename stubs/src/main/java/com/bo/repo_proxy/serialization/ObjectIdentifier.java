// Stand-in for the repository proxy (outside library): ObjectIdentifier, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class ObjectIdentifier {
    public ObjectIdentifier(String arg0) { }
    public ObjectIdentifier() { }
    public ObjectIdentifier(int arg0) { }

}
