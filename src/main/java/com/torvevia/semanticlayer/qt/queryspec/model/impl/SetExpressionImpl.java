/*
 * Models the sets of members that a member selection is built from. The base class holds only the
 * excluded flag, and each nested subclass adds the data for one kind of set: level, named set,
 * calculated member, depth, time interval or member-based. Apart from the inherited flag, the
 * fields of the nested classes are final. Interval and Member copy the caller's lists into their
 * own, but their getters return those lists live. The static validate method checks that the field
 * each kind needs is present, and throws an internal QT exception naming whatever is missing.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.sap.sl.parameter.Interval;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of members of a member selection. The kinds of sets are the nested classes.
 */
public class SetExpressionImpl implements SetExpression {
	private boolean excluded;

	/**
	 * The no-argument constructor creates a set that is not excluded.
	 */
	public SetExpressionImpl() {
		this(false);
	}

	public SetExpressionImpl(boolean excluded) {
		this.excluded = excluded;
	}

	@Override
	public boolean isExcluded() {
		return excluded;
	}

	@Override
	public void setExcluded(boolean excluded) {
		this.excluded = excluded;
	}

	/**
	 * Checks that a set expression is complete before a query is generated from it.
	 */
	public static void validate(SetExpression setExpression) {
		// missing stays null for a complete expression. It also stays null for kinds without a
		// check, such as Depth or any other SetExpression implementation, so these always pass.
		String missing = null;
		if (setExpression == null) {
			missing = "set expression";
		} else if (setExpression instanceof LevelSetExpression) {
			missing = isEmpty(((LevelSetExpression) setExpression).getLevelIdentifier()) ? "level identifier" : null;
		} else if (setExpression instanceof NamedSetExpression) {
			missing = isEmpty(((NamedSetExpression) setExpression).getNamedSetIdentifier()) ? "named set identifier" : null;
		} else if (setExpression instanceof CalculatedMemberSetExpression) {
			missing = isEmpty(((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier()) ? "calculated member identifier" : null;
		} else if (setExpression instanceof MemberSetExpression) {
			// Member sets are checked for a set type only. Their level identifier, paths, caption
			// and key may be empty.
			missing = ((MemberSetExpression) setExpression).getQuerySetType() == null ? "set type" : null;
		} else if (setExpression instanceof IntervalSetExpression) {
			// Interval sets need only a granularity level. Their start and end texts, keys and
			// captions are not checked.
			missing = isEmpty(((IntervalSetExpression) setExpression).getGranularityLevelIdentifier()) ? "granularity level identifier" : null;
		}
		if (missing != null) {
			// For example, a Level whose identifier is "" produces the message "Invalid set
			// expression: no level identifier".
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Invalid set expression: no " + missing);
		}
	}

	/**
	 * Treats null and "" alike, so a string of spaces counts as present.
	 */
	private static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	public static class CalculatedMember extends SetExpressionImpl implements CalculatedMemberSetExpression {
		private final String calculatedMemberIdentifier;

		public CalculatedMember(boolean excluded, String calculatedMemberIdentifier) {
			super(excluded);
			this.calculatedMemberIdentifier = calculatedMemberIdentifier;
		}

		@Override
		public String getCalculatedMemberIdentifier() {
			return calculatedMemberIdentifier;
		}
	}

	public static class Level extends SetExpressionImpl implements LevelSetExpression {
		private final String levelIdentifier;

		public Level(boolean excluded, String levelIdentifier) {
			super(excluded);
			this.levelIdentifier = levelIdentifier;
		}

		@Override
		public String getLevelIdentifier() {
			return levelIdentifier;
		}
	}

	public static class NamedSet extends SetExpressionImpl implements NamedSetExpression {
		private final String namedSetIdentifier;

		public NamedSet(boolean excluded, String namedSetIdentifier) {
			super(excluded);
			this.namedSetIdentifier = namedSetIdentifier;
		}

		@Override
		public String getNamedSetIdentifier() {
			return namedSetIdentifier;
		}
	}

	public static class Depth extends SetExpressionImpl implements DepthSetExpression {
		/**
		 * validate does not check this value, so any int, including a negative one, is accepted.
		 */
		private final int maxLevelOrdinal;

		public Depth(boolean excluded, int maxLevelOrdinal) {
			super(excluded);
			this.maxLevelOrdinal = maxLevelOrdinal;
		}

		@Override
		public int getMaxLevelOrdinal() {
			return maxLevelOrdinal;
		}
	}

	public static class Interval extends SetExpressionImpl implements IntervalSetExpression {
		private final String granularityLevelIdentifier;
		/**
		 * These are the set's own lists, filled in the constructor, so later changes to the
		 * caller's lists do not reach this set. The getters return these same lists, so changes
		 * made through a getter do reach it.
		 */
		private final List<String> memberStartTexts = new ArrayList<String>();
		private final List<String> memberEndTexts = new ArrayList<String>();
		private final String memberStartKey;
		private final String memberEndKey;
		private final String memberStartCaption;
		private final String memberEndCaption;
		private final boolean withAncestors;
		private final boolean withMissingPeriods;

		public Interval(boolean excluded, String granularityLevelIdentifier, List<String> memberStartTexts, List<String> memberEndTexts,
				String memberStartKey, String memberEndKey, String memberStartCaption, String memberEndCaption, boolean withAncestors,
				boolean withMissingPeriods) {
			super(excluded);
			this.granularityLevelIdentifier = granularityLevelIdentifier;
			// A null argument leaves the list empty rather than null, so getMemberStartTexts and
			// getMemberEndTexts never return null.
			if (memberStartTexts != null) {
				this.memberStartTexts.addAll(memberStartTexts);
			}
			if (memberEndTexts != null) {
				this.memberEndTexts.addAll(memberEndTexts);
			}
			this.memberStartKey = memberStartKey;
			this.memberEndKey = memberEndKey;
			this.memberStartCaption = memberStartCaption;
			this.memberEndCaption = memberEndCaption;
			this.withAncestors = withAncestors;
			this.withMissingPeriods = withMissingPeriods;
		}

		@Override
		public String getGranularityLevelIdentifier() {
			return granularityLevelIdentifier;
		}

		@Override
		public List<String> getMemberStartTexts() {
			// Returns the live list, not a copy.
			return memberStartTexts;
		}

		@Override
		public List<String> getMemberEndTexts() {
			return memberEndTexts;
		}

		@Override
		public String getMemberStartKey() {
			return memberStartKey;
		}

		@Override
		public String getMemberEndKey() {
			return memberEndKey;
		}

		@Override
		public String getMemberStartCaption() {
			return memberStartCaption;
		}

		@Override
		public String getMemberEndCaption() {
			return memberEndCaption;
		}

		@Override
		public boolean isWithAncestors() {
			return withAncestors;
		}

		@Override
		public boolean isWithMissingPeriods() {
			return withMissingPeriods;
		}
	}

	public static class Member extends SetExpressionImpl implements MemberSetExpression {
		/**
		 * This is the only field that validate requires for a member set.
		 */
		private final QuerySetType querySetType;
		private final String levelIdentifier;
		/**
		 * Neither distance nor memberDepth is range-checked here.
		 */
		private final int distance;
		private final int memberDepth;
		private final List<String> memberPaths = new ArrayList<String>();
		private final String memberCaption;
		private final String memberKey;

		public Member(boolean excluded, QuerySetType querySetType, String levelIdentifier, int distance, int memberDepth,
				List<String> memberPaths, String memberCaption, String memberKey) {
			super(excluded);
			this.querySetType = querySetType;
			this.levelIdentifier = levelIdentifier;
			this.distance = distance;
			this.memberDepth = memberDepth;
			// A null argument leaves memberPaths empty, and getMemberPaths returns this list
			// itself.
			if (memberPaths != null) {
				this.memberPaths.addAll(memberPaths);
			}
			this.memberCaption = memberCaption;
			this.memberKey = memberKey;
		}

		@Override
		public QuerySetType getQuerySetType() {
			return querySetType;
		}

		@Override
		public String getLevelIdentifier() {
			return levelIdentifier;
		}

		@Override
		public int getDistance() {
			return distance;
		}

		@Override
		public int getMemberDepth() {
			return memberDepth;
		}

		@Override
		public List<String> getMemberPaths() {
			return memberPaths;
		}

		@Override
		public String getMemberCaption() {
			return memberCaption;
		}

		@Override
		public String getMemberKey() {
			return memberKey;
		}
	}
}
