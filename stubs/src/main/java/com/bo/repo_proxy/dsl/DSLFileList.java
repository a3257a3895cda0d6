// Stand-in for the repository proxy (outside library): DSLFileList, only the members this code calls.
package com.bo.repo_proxy.dsl;

import java.util.Iterator;

public class DSLFileList {

    public Iterator<?> getIterator() { return java.util.Collections.emptyIterator(); }
    public boolean isEmpty() { return false; }
}
