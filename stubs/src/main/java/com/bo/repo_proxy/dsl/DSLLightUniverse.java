// Stand-in for the repository proxy (outside library): DSLLightUniverse, a universe's description without its content.
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.CoreUniverse;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.MapStringString;

/**
 * Wraps a DSLUniverse and passes each getter through to it; getLocalizedName returns the plain
 * name, and getLastUpdateDate gives whole seconds, or 0 when there is no time.
 */
public class DSLLightUniverse {
    private final DSLUniverse universe;

    public DSLLightUniverse(DSLUniverse universe) {
        this.universe = universe;
    }

    public ItemList<CoreUniverse> getCoreUniverses() { return universe.getCoreUniverses(); }

    public String getCuid() { return universe.getCuid(); }

    public String getDescription() { return universe.getDescription(); }

    public String getLastSubmitter() { return universe.getLastSubmitter(); }

    /** The time of the last update in seconds. */
    public int getLastUpdateDate() {
        return universe.getLastUpdateTime() == null ? 0 : (int) (universe.getLastUpdateTime().getTime() / 1000);
    }

    public String getLocalizedName() { return universe.getName(); }

    public String getName() { return universe.getName(); }

    public String getOwner() { return universe.getOwner(); }

    public MapStringString getParameterSet() { return universe.getParameterSet(); }

    public String getPath() { return universe.getPath(); }

    public int getVersion() { return universe.getVersion(); }
}
