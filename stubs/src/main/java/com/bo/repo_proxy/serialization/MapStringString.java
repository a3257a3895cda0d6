// Stand-in for the repository proxy (outside library): MapStringString, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.HashMap;

public class MapStringString {

    public HashMap<String, String> items = new HashMap<>();
}
