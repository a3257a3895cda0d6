// Stand-in for the repository proxy (outside library): BIVariantList, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.Iterator;

public class BIVariantList {

    public Iterator<?> getIterator() { return java.util.Collections.emptyIterator(); }
}
