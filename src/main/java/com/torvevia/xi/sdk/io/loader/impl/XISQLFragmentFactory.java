package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Map;

/**
 * Creates the SQL fragments of objects, conditions and joins from their encoded SQL as read from
 * the universe file. Equal encoded strings share one instance through the strings cache.
 */
public class XISQLFragmentFactory
{
    private Map<String, String> stringsCache;

    private Map<Integer, Integer> integersCache;

    public void setStringsCache(Map<String, String> cacheMap)
    {
        stringsCache = cacheMap;
    }

    public void setIntegersCache(Map<Integer, Integer> cacheMap)
    {
        integersCache = cacheMap;
    }

    public XISQLFragment createFragmentFromEncodedSQL(String encodedSQL)
    {
        String sql = encodedSQL;
        if (sql != null && stringsCache != null)
        {
            String cached = stringsCache.get(sql);
            if (cached == null)
            {
                stringsCache.put(sql, sql);
            }
            else
            {
                sql = cached;
            }
        }
        XISQLFragment fragment = UniverseFactory.eINSTANCE.createXISQLFragment();
        fragment.setEncodedSQL(sql);
        return fragment;
    }
}
