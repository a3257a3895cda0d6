/*
 * A member range at one granularity level, where each end has texts, a key and a caption, with
 * ancestor and missing-period flags.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

public interface IntervalSetExpression extends SetExpression {
	String getGranularityLevelIdentifier();
	List<String> getMemberStartTexts();
	List<String> getMemberEndTexts();
	String getMemberStartKey();
	String getMemberEndKey();
	String getMemberStartCaption();
	String getMemberEndCaption();
	boolean isWithAncestors();
	boolean isWithMissingPeriods();
}
