package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Marks the DSL InfoObjects that belong to a universe (the universe itself and its sets).
 */
public interface IDSLUniverseBase {
}
