// Stand-in for the repository proxy (outside library): MapStringSerializable, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class MapStringSerializable {

    public Object items;
}
