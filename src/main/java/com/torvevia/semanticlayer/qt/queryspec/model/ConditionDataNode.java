package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A leaf of a condition tree.
 */
public interface ConditionDataNode extends ConditionTreeNode {

}
