/*
 * Static option defaults, which OptionsHelper may overwrite when the class is first loaded.
 */
package com.torvevia.mds.resource;

public class Options
{
	public static boolean useKeyProvider = true;

	public static String systems = "";

	public static String cuids = "";

	static
	{
		OptionsHelper.initialize("com.torvevia.mds.resource", Options.class);
	}

}
