// Stand-in for the repository proxy (outside library): DSLLightUniverseList, a list of universes without their content.
package com.bo.repo_proxy.dsl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DSLLightUniverseList {
    private final List<DSLLightUniverse> universes = new ArrayList<>();

    public void add(DSLLightUniverse universe) { universes.add(universe); }

    public Iterator<?> getIterator() { return universes.iterator(); }
}
