package com.torvevia.semanticlayer.qt.bics.memberselection;

public class BicsMemberInfo {
}
