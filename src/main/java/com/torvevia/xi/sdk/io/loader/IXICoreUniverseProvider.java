package com.torvevia.xi.sdk.io.loader;

/**
 * Gives a universe loader access to the core universes that a linked universe refers to.
 */
public interface IXICoreUniverseProvider
{
}
