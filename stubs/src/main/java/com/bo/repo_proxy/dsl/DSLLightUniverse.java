// Stand-in for the repository proxy (outside library): DSLLightUniverse, only the members this code calls.
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.CoreUniverse;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.MapStringString;

public class DSLLightUniverse {

    public ItemList<CoreUniverse> getCoreUniverses() { return new ItemList<>(); }
    public String getCuid() { return null; }
    public String getDescription() { return null; }
    public String getLastSubmitter() { return null; }
    public int getLastUpdateDate() { return 0; }
    public String getLocalizedName() { return null; }
    public String getName() { return null; }
    public String getOwner() { return null; }
    public MapStringString getParameterSet() { return null; }
    public String getPath() { return null; }
    public String getVersion() { return null; }
}
