package com.torvevia.semanticlayer.qt.tools.perf.internal;

import com.torvevia.semanticlayer.qt.tools.perf.TimingCapacityManager;

/**
 * The TimingCapacityManager is responsible for managing internal code timing capabilities.
 */
public final class TimingCapacityManagerImpl implements TimingCapacityManager {

	private TimingCapacityManagerImpl() { }

	private static final String testCodePropertyName = "time.TestCode";
	private static final String productionCodePropertyName = "time.ProductionCode";

	private static final String LONG_YES_VALUE = "yes";
	private static final String SHORT_YES_VALUE = "y";
	private static final String BOOLEAN_YES_VALUE = "true";
	private static final String NO_VALUE = "n";

	/**
	 * Eagerly created singleton with no fields of its own. Every setting lives in JVM system
	 * properties, so it is shared process-wide and can also be given on the command line with -D.
	 */
	private static TimingCapacityManagerImpl instance = new TimingCapacityManagerImpl();

	public static TimingCapacityManagerImpl getInstance() {
		return instance;
	}

	/**
	 * @param value indicates whether test suite code should be timed (default is no)
	 */
	public final void setTimeTestCode(final boolean value) {	
		setSystemBooleanProperty(testCodePropertyName, value);
	}

	/**
	 * @return indicates whether test suite code should be timed (default is no)
	 */
	public final boolean isTimeTestCodeOn() {
		return getSystemBooleanProperty(testCodePropertyName);
	}

	/**
	 * @param value indicates whether normal production code should be timed (default is no)
	 */
	public final void setTimeProductionCode(final boolean value) {
		setSystemBooleanProperty(productionCodePropertyName, value);
	}

	/**
	 * @return indicates whether normal production code should be timed (default is no)
	 */
	public final boolean isTimeProductionCodeOn() {
		return getSystemBooleanProperty(productionCodePropertyName);
	}

	/**
	 * Sets a particular property as a boolean value
	 * 
	 * @param propertyName the name for the property to be set
	 */
	private final void setSystemBooleanProperty(final String propertyName, final boolean booleanValue) {
		// Always writes "y" or "n". Reading accepts "y", "yes" or "true" in any case, so "n", any
		// other text, or an unset property reads as false.
		String stringValue = booleanValue ? SHORT_YES_VALUE : NO_VALUE;
		System.getProperties().setProperty(propertyName, stringValue);
	}

	/**
	 * Gets a particular system property that represents a boolean
	 * 
	 * @param propertyName the name of the property value to interpret as a boolean
	 * @return boolean true if the property is set to "yes" or "true" or "y" or boolean false otherwise
	 */
	private final boolean getSystemBooleanProperty(final String propertyName) {	
		String value = System.getProperty(propertyName);
		if (value != null 
			&& (value.equalsIgnoreCase(LONG_YES_VALUE) 
				|| value.equalsIgnoreCase(BOOLEAN_YES_VALUE)
				|| value.equalsIgnoreCase(SHORT_YES_VALUE)))
		{
			return true;
		}
		return false;
	}
}
