package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.universe.XIUniverse;

/**
 * Called by a universe loader once a universe is loaded, before it is handed back.
 */
public interface IXILoaderHandler
{
    void checkUniverse(XIUniverse universe);
}
