/*
 * Gathers one creation method per operand kind, each returning a bare instance from the model
 * factory with no fields set; callers fill in values and attach the operand to a condition
 * themselves.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

/**
 * Builds the operands of conditions.
 */
public final class OperandFactory {

	/**
	 * Private so the class is used only through its static methods.
	 */
	private OperandFactory() {
	}

	public static ConstantOperand createConstantOperand() {
		return QueryspecFactory.eINSTANCE.createConstantOperand();
	}

	public static ObjectOperand createObjectOperand() {
		return QueryspecFactory.eINSTANCE.createObjectOperand();
	}

	public static QueryPromptOperand createQueryPromptOperand() {
		return QueryspecFactory.eINSTANCE.createQueryPromptOperand();
	}

	public static UniversePromptOperand createUniversePromptOperand() {
		return QueryspecFactory.eINSTANCE.createUniversePromptOperand();
	}

	/**
	 * Nothing is set here, so the operand holds no sub-query until a sub-query builder attaches
	 * one.
	 */
	public static SubQueryOperand createSubQueryOperand() {
		return QueryspecFactory.eINSTANCE.createSubQueryOperand();
	}

	public static HierarchicalConstantOperand createHierarchicalConstantOperand() {
		return QueryspecFactory.eINSTANCE.createHierarchicalConstantOperand();
	}
}
