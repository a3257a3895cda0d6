/*
 * Condition marked as predefined, built in one of three ways: from the request alone, from an
 * identifier, or by copying another condition.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;

/**
 * A predefined filter used as a condition.
 */
public class PredefinedConditionImpl extends ConditionImpl implements PredefinedCondition {
	public PredefinedConditionImpl(BOQueryImpl request) {
		super(request);
		// Only this constructor sets ConditionType.PREDEFINED itself; the other two leave the type
		// to the base constructor.
		setConditionType(ConditionType.PREDEFINED);
	}

	public PredefinedConditionImpl(String identifier, BOQueryImpl request) {
		super(identifier, true, request);
	}

	public PredefinedConditionImpl(ConditionImpl other, BOQueryImpl request) {
		super(other, request);
	}
}
