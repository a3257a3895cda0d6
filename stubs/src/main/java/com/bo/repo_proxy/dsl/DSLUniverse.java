// Stand-in for the repository proxy (outside library): DSLUniverse, a universe file as the proxy reads it, with the
// core universes that it links (SI_DSL_COREUNIVERSE).
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.CoreUniverse;
import com.bo.repo_proxy.serialization.ItemList;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

public class DSLUniverse extends StoredDSLFile {
    private final ItemList<CoreUniverse> coreUniverses;

    public DSLUniverse(IInfoStore infoStore, IInfoObject object, int type) {
        super(infoStore, object, type);
        this.coreUniverses = CoreUniverse.of(infoStore, object);
    }

    public ItemList<CoreUniverse> getCoreUniverses() { return coreUniverses; }
}
