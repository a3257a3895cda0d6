package com.torvevia.sets.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * Contribution definition to MetadataServices
 * 
 * @see PlatformContribution
 */
public class SetServicesContribution implements PlatformContribution {

	/** The static XML definition of the contribution */
	private static final String XML_CONTRIBUTION = new StringBuilder() //
			.append("<plugin>") //
			.append("  <extension point=\"com.torvevia.dsl.framework.managedService\">") //
			.append("    <managedService") //
			.append("          description=\"sets services default implementation\"")//
			.append("          serviceClass=\"").append(SetServices.class.getName()).append("\"")//
			.append("          name=\"SetServices\"")//
			.append("          scheme=\"*\"")//
			.append("          type=\"").append(ISetServices.class.getName()).append("\">")//
			.append("    </managedService>") //
			.append("  </extension>") //
			.append("</plugin>") //
			.toString();

	/** Singleton instance */
	private static final SetServicesContribution SINGLETON = new SetServicesContribution();

	/**
	 * Default contribution constructor
	 */
	private SetServicesContribution() {
		// nothing to do yet
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition
	 * ()
	 */
	@Override
	public String getContributionDefinition() {
		// The XML registers SetServices as the managed service for ISetServices under every scheme
		// ("*"). Class names come from class literals, so renaming either class keeps the
		// definition in step. The same string is returned on every call.
		return XML_CONTRIBUTION;
	}

	/**
	 * Static method to register this contribution in the platform
	 */
	public static void register() {
		// registering the singleton instance
		SessionContribution.addContribution(SINGLETON);
	}

}
