// Stand-in for the repository proxy (outside library): BIVariantList, a list of BI variants.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BIVariantList {
    private final List<BIVariant> variants = new ArrayList<>();

    public void add(BIVariant variant) { variants.add(variant); }

    public Iterator<?> getIterator() { return variants.iterator(); }
}
