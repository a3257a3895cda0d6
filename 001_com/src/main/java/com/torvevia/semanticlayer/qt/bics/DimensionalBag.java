package com.torvevia.semanticlayer.qt.bics;

public class DimensionalBag {
}
