// Stand-in for the repository proxy (outside library): MapStringSerializable, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.HashMap;
import java.util.Map;

public class MapStringSerializable {

    public Map<String, ItemPropertyValue> items = new HashMap<>();
}
