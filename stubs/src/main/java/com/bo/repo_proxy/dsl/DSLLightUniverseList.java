// Stand-in for the repository proxy (outside library): DSLLightUniverseList, only the members this code calls.
package com.bo.repo_proxy.dsl;

import java.util.Iterator;

public class DSLLightUniverseList {

    public Iterator<?> getIterator() { return java.util.Collections.emptyIterator(); }
}
