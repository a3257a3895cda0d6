package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the universe block loaders. It holds the universe being loaded and the caches that let
 * equal strings and integers read from the stream share one instance.
 */
public class XIBaseLoader
{
    private XIUniverse universe;

    private Map<String, String> stringsCache = new HashMap<String, String>();

    private Map<Integer, Integer> integersCache = new HashMap<Integer, Integer>();

    public XIUniverse getUniverse()
    {
        return universe;
    }

    public void setUniverse(XIUniverse universe)
    {
        this.universe = universe;
    }

    protected void setStringsCache(Map<String, String> cacheMap)
    {
        stringsCache = cacheMap;
    }

    protected void setIntegersCache(Map<Integer, Integer> cacheMap)
    {
        integersCache = cacheMap;
    }

    /**
     * @return the cached Integer equal to value
     */
    protected Integer getInteger(int value)
    {
        Integer key = Integer.valueOf(value);
        if (integersCache == null)
        {
            return key;
        }
        Integer cached = integersCache.get(key);
        if (cached == null)
        {
            integersCache.put(key, key);
            cached = key;
        }
        return cached;
    }

    /**
     * @return the cached String equal to value (null stays null)
     */
    protected String getString(String value)
    {
        if (value == null || stringsCache == null)
        {
            return value;
        }
        String cached = stringsCache.get(value);
        if (cached == null)
        {
            stringsCache.put(value, value);
            cached = value;
        }
        return cached;
    }
}
