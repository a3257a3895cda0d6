// Stand-in for the repository proxy (outside library): CoreUniverse, a core universe that a universe links.
package com.bo.repo_proxy.serialization;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

/**
 * Queries each core universe linked in SI_DSL_COREUNIVERSE, by SI_ID for an Integer link and by
 * quoted SI_CUID otherwise. Links with no match are skipped, and a missing version gives revision
 * 0.
 */
public class CoreUniverse {
    public String cuid;
    public int id;
    public String name;
    public String relativePath;
    public int revision;

    /** The core universes that the universe's relation SI_DSL_COREUNIVERSE links, as they are stored now. */
    public static ItemList<CoreUniverse> of(IInfoStore infoStore, IInfoObject universe) {
        ItemList<CoreUniverse> cores = new ItemList<>();
        IProperties links = universe.properties().getProperties("SI_DSL_COREUNIVERSE");
        if (links == null) {
            return cores;
        }
        for (Object key : links.keySet()) {
            if (PropertyIDs.SI_TOTAL.equals(key)) {
                continue;
            }
            Object link = links.getProperty(key).getValue();
            String condition = link instanceof Integer ? "SI_ID = " + link : "SI_CUID = '" + String.valueOf(link).replace("'", "''") + "'";
            IInfoObjects found = infoStore.query("SELECT SI_CUID, SI_ID, SI_NAME, SI_SL_VERSION_NUMBER FROM CI_APPOBJECTS WHERE " + condition);
            if (!found.isEmpty()) {
                IInfoObject core = found.get(0);
                CoreUniverse coreUniverse = new CoreUniverse();
                coreUniverse.cuid = core.getCUID();
                coreUniverse.id = core.getID();
                coreUniverse.name = core.getTitle();
                IProperty version = core.properties().getProperty("SI_SL_VERSION_NUMBER");
                coreUniverse.revision = version == null ? 0 : ((Integer) version.getValue()).intValue();
                coreUniverse.relativePath = com.bo.repo_proxy.dsl.StoredDSLFile.pathOf(infoStore, core);
                cores.add(coreUniverse);
            }
        }
        return cores;
    }
}
