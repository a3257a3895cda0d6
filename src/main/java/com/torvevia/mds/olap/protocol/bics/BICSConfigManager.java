package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.configuration.BICSRuntimeConfigHelper;
import com.torvevia.mds.olap.protocol.bics.internal.configuration.DslBicsConfig;

import java.util.Properties;

/**
 * Process-wide holder of the BICS runtime config. File-based settings are cached and reloaded
 * after their validity period, unless universe properties have replaced them.
 */
public class BICSConfigManager {

	public static final BICSConfigManager INSTANCE = new BICSConfigManager();
	private DslBicsConfig fileBasedConfig = null;

	/**
	 * At 0 the timer check is always true, so the first timed check reloads.
	 */
	private long nextConfigRefreshTimeMs = 0;

	// used to differentiate whether we read static or universe props
	private boolean allowTimer = true;

	public synchronized BICSRuntimeConfig getBicsRuntimeConfig() {
		final Properties props;

		// A missing config is loaded regardless of the timer. After that, it is reloaded only
		// while the timer is allowed and has expired.
		if (null == fileBasedConfig || isReloadNeeded()) 
		{
			props = new Properties();
			fileBasedConfig = new DslBicsConfig();
			BICSRuntimeConfigHelper.loadProperties(props);
			fileBasedConfig.setProperties(props);
			recordLoaded();
		}

		return this.fileBasedConfig;
	}
	
	public synchronized BICSRuntimeConfig getNewBicsRuntimeConfig() 
	{
		final Properties props;

		// Always rereads the file and replaces the cached instance, whatever the timer says. It
		// does not re-enable the timer.
		props = new Properties();
		fileBasedConfig = new DslBicsConfig();
		BICSRuntimeConfigHelper.loadProperties(props);
		fileBasedConfig.setProperties(props);
		recordLoaded();

		return this.fileBasedConfig;
	}
	
	public synchronized BICSRuntimeConfig updateWithUniverseProperties(
			BICSRuntimeConfig brc, Properties props) {
		// Replaces the cached config with one built only from universe properties. Later
		// getBicsRuntimeConfig calls return this instance.
		fileBasedConfig = new DslBicsConfig();

		// allow timer for static props , no timer for universe props
		allowTimer = false; // Holds true for universe props

		fileBasedConfig.setUniverseProperties(props);
		return fileBasedConfig;

	}

	private boolean isReloadNeeded() {
		// if need to reload for universe props,
		// freeze for universe props and return false forever
		// as there is no timer for universe props
		if (allowTimer) {
			return System.currentTimeMillis() > nextConfigRefreshTimeMs;
		} else {
			return false;
		}
	}

	private void recordLoaded() {
		// When the validity period is nullified, the refresh time is not advanced. If it is
		// already in the past, every timed check reloads.
		if (!fileBasedConfig.nullifyConfigFileValidityPeriod()) {
			int configValidityPeriod = fileBasedConfig.configValidityPeriod();
			// The period is in seconds. For example, 60 gives now plus 60000 ms. The 1000L
			// multiplier makes the product long, so large periods cannot overflow int.
			nextConfigRefreshTimeMs = System.currentTimeMillis() + configValidityPeriod * 1000L;
		}
	}
}
