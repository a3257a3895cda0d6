package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.dsl.commons.platform.PlatformContributionImpl;
import com.torvevia.mds.integrity.Rule;

/**
 * Plugin contribution for Integrity plugin
 */
public class RulesContribution extends PlatformContributionImpl
{
	/**
	 * Private default constructor
	 */
	private RulesContribution()
	{
		super();
	}
	
	/**
	 * Registers the contribution
	 */
	public static void register()
	{
		// The constructor is private, so this method is the only way to create the contribution.
		RulesContribution contribution = new RulesContribution();
		// The first registration names the core rule extension point with Rule as its type; the
		// second adds this plugin's plugin.xml, which declares the rules on that point.
		contribution.registerContribution("com.torvevia.mds.integrity", "com.torvevia.mds.integrity.rule", Rule.class);
		contribution.registerContribution("com.torvevia.mds.integrity.rules");
	}

}
