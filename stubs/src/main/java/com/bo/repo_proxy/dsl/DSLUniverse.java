// Stand-in for the repository proxy (outside library): DSLUniverse, only the members this code calls.
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.CoreUniverse;
import com.bo.repo_proxy.serialization.ItemList;

public abstract class DSLUniverse implements DSLFile {


    public ItemList<CoreUniverse> getCoreUniverses() { return new ItemList<>(); }
    public String getCuid() { return null; }
    public int getId() { return 0; }
    public String getName() { return null; }
    public String getPath() { return null; }








}
