// Stand-in for the platform SDK (outside library): IUniverse, only the members this code calls.
package com.torvevia.sdk.plugin.desktop.universe;

import java.util.Set;

public interface IUniverse {


    Object getAndOrOption();
    String getCUID();
    int getID();
    Set<?> getUserGroupOrderedIDs();
}
