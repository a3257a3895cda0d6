package com.torvevia.semanticlayer.qt;

/**
 * Copy and paste of universe items between universes.
 */
public interface CopyPasteService {

}
