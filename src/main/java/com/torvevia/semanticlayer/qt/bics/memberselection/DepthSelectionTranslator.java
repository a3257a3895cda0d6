package com.torvevia.semanticlayer.qt.bics.memberselection;

/**
 * The depth of a drill in a hierarchy.
 */
public class DepthSelectionTranslator {
	private DepthSelectionTranslator() {
	}

	/**
	 * Levels count from 0 at the top; a negative level means all levels.
	 */
	public static final class Drilllevel {
		public static final int ALL_LEVELS = -1;

		private Drilllevel() {
		}

		public static int adjust(int level) {
			return level < 0 ? ALL_LEVELS : level;
		}
	}
}
