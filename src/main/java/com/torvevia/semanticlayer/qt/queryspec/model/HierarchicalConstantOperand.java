package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.HierarchicalValue;
import java.util.List;

/**
 * Hierarchical constant values (members with their path) of a comparison.
 */
public interface HierarchicalConstantOperand extends Operand {
	List<HierarchicalValue> getAnswerValues();
}
