package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.io.loader.impl.XIUniverseLoader;

/**
 * Creates the loaders of universe files.
 */
public class XIUniverseLoaderFactory
{
    public static IXIUniverseLoader createXIUniverseLoader()
    {
        return new XIUniverseLoader();
    }
}
