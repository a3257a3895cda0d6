package com.torvevia.universe.migration.locxml;

import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;

/**
 * The core universe provider used when none is given: it provides no core universe.
 */
public class NullCoreUniverseProvider implements IXICoreUniverseProvider
{
}
