// Stand-in for the repository proxy (outside library): DSLFileList, a list of DSL files.
package com.bo.repo_proxy.dsl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DSLFileList {
    private final List<DSLFile> files = new ArrayList<>();

    public void add(DSLFile file) { files.add(file); }

    public Iterator<?> getIterator() { return files.iterator(); }

    public boolean isEmpty() { return files.isEmpty(); }
}
