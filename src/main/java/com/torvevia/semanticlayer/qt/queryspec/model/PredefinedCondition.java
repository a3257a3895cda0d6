package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A predefined filter of the universe used as a condition.
 */
public interface PredefinedCondition extends Condition {

}
