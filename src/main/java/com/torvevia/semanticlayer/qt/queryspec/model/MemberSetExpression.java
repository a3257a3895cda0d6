/*
 * A set expression built from members: a set type, a level, distance and depth numbers, member
 * paths, a caption and a key.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import java.util.List;

public interface MemberSetExpression extends SetExpression {
	QuerySetType getQuerySetType();
	String getLevelIdentifier();
	int getDistance();
	int getMemberDepth();
	List<String> getMemberPaths();
	String getMemberCaption();
	String getMemberKey();
}
