/*
 * Holds version constants built with Version.build; VERSION is the same object as V_2_0_0, and
 * TEST_VERSION is a separate constant.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Version;

/**
 * The supported DSL version information
 *
 */
public final class DSLVersion {
	public static final Version V_1_0_0 = Version.build("1.0.0");
	public static final Version V_1_0_1 = Version.build("1.0.1");
	public static final Version V_2_0_0 = Version.build("2.0.0");
	public static final Version VERSION = V_2_0_0;

	public static final Version TEST_VERSION = Version.build("3.2.1");
}
