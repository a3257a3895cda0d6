package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A logical operator (AND, OR) of a condition tree.
 */
public interface ConditionOperatorNode extends ConditionTreeNode {

}
