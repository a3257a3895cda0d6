package com.torvevia.semanticlayer.qt.bics.memberselection;

public interface SelectionTranslator {
}
