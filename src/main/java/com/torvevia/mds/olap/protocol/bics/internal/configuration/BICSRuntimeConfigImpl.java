/*
 * Serves BICS runtime settings through typed getters, each backed by a Property entry whose raw
 * text comes from one shared Properties object. Every getter goes through Property.getValue, which
 * holds one lock and first asks loadProperties whether the refresh deadline has passed. If it has,
 * the helper refills the Properties object, the refresh period and nullify flag are read again,
 * and every cached value is cleared. An uncached value is then parsed and checked against its
 * entry's type and validator. Missing, unparsable or rejected text falls back to the entry's
 * default. The deadline starts at zero, so the first lookup always loads.
 */
package com.torvevia.mds.olap.protocol.bics.internal.configuration;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Holds no instance state: every getter reads static Property entries, so any instance returned by
 * init() behaves the same.
 */
public final class BICSRuntimeConfigImpl implements BICSRuntimeConfig
{
	// Timestamp related properties
	private static final long DEFAULT_CONFIG_VALIDITY_PERIOD = 300000L;
	/**
	 * Key for the refresh period, given in seconds; updateValidityPeriod multiplies it by 1000, so
	 * '60' becomes 60000 ms.
	 */
	private static final String PROPERTY_CONFIG_VALIDITY_PERIOD = "configFileValidityPeriod"; //$NON-NLS-1$
	/**
	 * Accepts 10 to 86400 seconds inclusive; text outside that range keeps the previous period.
	 */
	private static final PropertyValidator VALIDATOR_CONFIG_VALIDITY_PERIOD = new PropertyValidator(10, 60 * 60 * 24);
	/**
	 * Current refresh period in milliseconds; it starts at the 300000 ms default and changes only
	 * when a valid period is read.
	 */
	private static long CONFIG_VALIDITY_PERIOD = DEFAULT_CONFIG_VALIDITY_PERIOD;
	/**
	 * Wall-clock time in milliseconds after which the next lookup reloads; its initial zero makes
	 * the very first lookup load.
	 */
	private static long NEXT_CONFIG_REFRESH_TIMESTAMP = 0;
	/**
	 * When this key holds YES in any case, the deadline is ignored and every lookup reloads and
	 * clears all cached values.
	 */
	private static final String PROPERTY_NULLIFY_CONFIG_VALIDITY = "nullifyConfigFileValidityPeriod"; //$NON-NLS-1$
	/**
	 * Recomputed after each load: false whenever the key is absent or holds anything other than
	 * YES.
	 */
	private static boolean NULLIFY_CONFIG_VALIDITY = false;

	// Properties Instance
	private static Properties properties = new Properties();

	/**
	 * One typed setting: a key, a default, a type tag, an optional validator and a lazily resolved
	 * cached value. Each instance registers itself in propertyList, so a reload can clear every
	 * cache at once; that list's monitor is also the lock for all lookups.
	 */
	public static final class Property
	{
		/**
		 * Grows by one per constructed Property; its monitor guards reloading, cache clearing and
		 * value resolution.
		 */
		private final static List<Property> propertyList = new ArrayList<Property>();

		public enum DATATYPE
		{
			String, Integer, Boolean
		};

		private final String key;
		private final Object defaultValue;
		private final DATATYPE dataType;
		/**
		 * Null unless set; for String and Integer entries a null validator sends every configured
		 * text to the default, while Boolean entries never consult it.
		 */
		private PropertyValidator validator;

		/**
		 * Cached resolved value; null means nothing has been resolved since the last reload, so
		 * getValue parses the raw text again.
		 */
		private Object value;

		/**
		 * Each public constructor funnels here; the default is boxed as Object and the tag decides
		 * how the accessors and assignValue treat it.
		 */
		private Property(final String key, final Object defaultValue, final DATATYPE dataType)
		{
			this.key = key;
			this.defaultValue = defaultValue;
			this.dataType = dataType;
			// Registration happens here, so every entry built through any constructor takes part
			// in clearing on reload.
			propertyList.add(this);
		}

		public Property(final String key, final String defaultValue)
		{
			this(key, (Object) defaultValue, DATATYPE.String);
		}

		public Property(final String key, final int defaultValue)
		{
			this(key, (Object) defaultValue, DATATYPE.Integer);
		}

		public Property(final String key, final boolean defaultValue)
		{
			this(key, (Object) defaultValue, DATATYPE.Boolean);
		}

		public String getKey()
		{
			return key;
		}

		private Object getDefaultValue()
		{
			return defaultValue;
		}

		public void setValidator(final PropertyValidator validator)
		{
			this.validator = validator;
		}

		/**
		 * The default accessors check only the type tag; they neither trigger a load nor consult
		 * the validator.
		 */
		public String getDefaultAsString()
		{
			if (!dataType.equals(DATATYPE.String))
			{
				throw new IllegalStateException(String.format("%s Property has type %s, not %s", LOG_PREFIX, dataType,
						DATATYPE.String));
			}
			return (String) getDefaultValue();
		}

		public boolean getDefaultAsBoolean()
		{
			if (!dataType.equals(DATATYPE.Boolean))
			{
				throw new IllegalStateException(String.format("%s Property has type %s, not %s", LOG_PREFIX, dataType,
						DATATYPE.Boolean));
			}
			return (boolean) getDefaultValue();
		}

		public int getDefaultAsInteger()
		{
			if (!dataType.equals(DATATYPE.Integer))
			{
				throw new IllegalStateException(String.format("%s Property has type %s, not %s", LOG_PREFIX, dataType,
						DATATYPE.Integer));
			}
			return (int) getDefaultValue();
		}

		/**
		 * The typed value accessors throw IllegalStateException when the tag differs, e.g.
		 * asInteger on a Boolean entry; otherwise they cast what getValue returns.
		 */
		public String asString()
		{
			if (!dataType.equals(DATATYPE.String))
			{
				throw new IllegalStateException(String.format("%s Property has type %s, not %s", LOG_PREFIX, dataType,
						DATATYPE.String));
			}
			return (String) getValue();
		}

		public boolean asBoolean()
		{
			if (!dataType.equals(DATATYPE.Boolean))
			{
				throw new IllegalStateException(String.format("%s Property has type %s, not %s", LOG_PREFIX, dataType,
						DATATYPE.Boolean));
			}
			return (boolean) getValue();
		}

		public int asInteger()
		{
			if (!dataType.equals(DATATYPE.Integer))
			{
				throw new IllegalStateException(String.format("%s Property has type %s, not %s", LOG_PREFIX, dataType,
						DATATYPE.Integer));
			}
			return (int) getValue();
		}

		/**
		 * Resolution runs under the propertyList lock, so one thread's reload and cache clearing
		 * cannot interleave with another thread's resolution.
		 */
		private Object getValue()
		{
			synchronized (propertyList)
			{
				// True means the Properties object was refilled, so every entry's cached value is
				// stale, not only this one's.
				if (loadProperties())
				{
					clearValues();
				}

				// Resolves only when nothing is cached; between reloads, repeated calls return the
				// same object without parsing again.
				if (value == null)
				{
					// getProperty returns null for an absent key, which assignValue turns into the
					// default.
					assignValue(properties.getProperty(key));
				}

				return value;
			}
		}

		private void clearValues()
		{
			for (final Property p : propertyList)
			{
				// Each cleared entry re-resolves only on its own next lookup, not all at once.
				p.value = null;
			}
		}

		/**
		 * Parses and validates the raw text for this entry's type; every path leaves value set,
		 * either to the parsed result or to the default.
		 */
		private void assignValue(final String val)
		{
			if (val == null)
			{
				DevTrace.Debug("%s No value found for Property %s, using default value '%s'", new Object[] { LOG_PREFIX,
						key, defaultValue });
				// An absent key is logged at debug level and takes the default without consulting
				// the validator.
				value = defaultValue;
				return;
			}

			// Becomes false whenever the text is rejected; the shared fallback below then assigns
			// the default.
			boolean state = true;
			switch (dataType)
			{

			case String:
				final String s = val;
				// Accepts only exact, case-sensitive members of the validator's list.
				if (validator != null && validator.check(val))
				{
					this.value = s;
				} else
				{
					state = false;
				}
				break;
			case Integer:
				try
				{
					// Integer.valueOf rejects blanks, spaces and decimals with
					// NumberFormatException, which also leads to the default. Example:
					// lovSizeLimit '200' parses but is below 500, so 5000 is used.
					final Integer i = Integer.valueOf(val);
					if (validator != null && validator.check(i))
					{
						this.value = i;
					} else
					{
						state = false;
					}
				} catch (final NumberFormatException nfe)
				{
					state = false;
				}
				break;
			case Boolean:
				// Only 'true' or 'false' in any case are accepted; text such as 'yes' or '1' falls
				// back to the default rather than becoming false, as parseBoolean alone would make
				// it.
				if (val.equalsIgnoreCase("true") || val.equalsIgnoreCase("false")) //$NON-NLS-1$//$NON-NLS-2$
				{
					value = Boolean.parseBoolean(val);
				} else
				{
					state = false;
				}
				break;
			default:
				throw new IllegalArgumentException(String.format("%s Unsupported DataType '%s' for Property %s",
						LOG_PREFIX, dataType, key));
			}

			if (!state)
			{
				DevTrace.Debug("%s Incorrect value '%s' for Property %s, using default value '%s'", new Object[] {
						LOG_PREFIX, val, key, defaultValue });
				value = defaultValue;
			}
		}

		@Override
		public String toString()
		{
			// Reads the cached value without the lock, so it can show null for an entry not
			// resolved since the last reload.
			return String.format("%s : value=%s default=%s", key, value, defaultValue);
		}
	}

	/**
	 * Checks either an inclusive integer range or membership in a fixed list of strings; the
	 * constructor used decides which check is meaningful.
	 */
	static class PropertyValidator
	{
		Integer min = null;
		Integer max = null;

		/**
		 * The constructor copies the given list's elements, so later changes to that list do not
		 * affect the check.
		 */
		List<String> values = new ArrayList<String>();

		public PropertyValidator(final Integer min, final Integer max)
		{
			this.min = min;
			this.max = max;
		}

		public PropertyValidator(final List<String> values)
		{
			this.values.addAll(values);
		}

		public boolean check(final Integer val)
		{
			// Both bounds are inclusive: with (0, 99), 0 and 99 pass and 100 fails.
			return val >= min && val <= max;
		}

		public boolean check(final String val)
		{
			// Uses String.equals, so matching is case-sensitive.
			return values.contains(val);
		}
	}

	// //////////////////////////////
	// END HELPER
	// //////////////////////////////

	/**
	 * original behavior : limit == 5000
	 */
	static final Property PROPERTY_BICS_LOV_LIMIT = new Property("lovSizeLimit", 5000); //$NON-NLS-1$

	/**
	 * 
	 * Limit for using big intervals for complex selections. Default value : 0
	 */
	static final Property PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS = new Property("intervalLimitForBigSets", 0);

	/**
	 * original behavior : disabled
	 */
	static final Property PROPERTY_RFC_PROFILING = new Property("profileRFC", RfcProfilingFormat.NONE.stringValue()); //$NON-NLS-1$

	static final Property PROPERTY_USE_BICS_VALUESAMPLER = new Property("useBICSVariableValueSampler", false); //$NON-NLS-1$

	static final Property PROPERTY_GUESS_VARIABLE_DEPENDENCIES = new Property("processVariableDependencies", false); //$NON-NLS-1$

	/**
	 * Default behavior : RFC_PER_INFO_QUERY
	 */
	static final Property PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION = new Property("BExExternalAccessDetectionMode", //$NON-NLS-1$
			BICSRuntimeConfig.MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY.stringValue());

	/**
	 * original behavior : disabled
	 */
	static final Property PROPERTY_DUMP_RESULTSET = new Property("traceBICSResultSet", false); //$NON-NLS-1$

	/**
	 * Reverses the key-figure and structure axes.
	 */
	static final Property PROPERTY_REVERSE_STRUCTURE_AXES = new Property("reverseBExStructureAxes", false); //$NON-NLS-1$

	/**
	 * Default depth for nodes.
	 */
	static final Property PROPERTY_DEFAULT_HIERARCHY_DEPTH = new Property("defaultHierarchyDepthRetrieved", 0);

	/**
	 * Default behavior : enabled
	 */
	static final Property PROPERTY_CHECK_VARIABLE_ANSWERS = new Property("checkVariableAnswers", true);

	/**
	 * Default behavior : enabled
	 */
	static final Property PROPERTY_RETRIEVE_HIERARCHY_LEVELS = new Property("retrieveHierarchyLevels", true);

	/**
	 * Default behavior : enabled
	 */
	static final Property PROPERTY_PROPAGATE_CELL_EXCEPTIONS = new Property("propagateCellExceptions", true); //$NON-NLS-1$

	/**
	 * Default behavior : disabled
	 */
	static final Property PROPERTY_MISSING_VARIABLES_EXCEPTION = new Property("exceptionOnMissingAnswers", false); //$NON-NLS-1$

	/**
	 * Default behavior : BICS
	 */
	static final Property PROPERTY_BROWSING_IMPLEMENTATION = new Property("BWBrowsingMechanism", //$NON-NLS-1$
			BrowsingImplementation.BICS.stringValue());

	/**
	 * Default behavior : enabled
	 */
	static final Property PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW = new Property("recycleQueryViewForGroupingSet", true); //$NON-NLS-1$

	/**
	 * Default behavior : disabled
	 */
	static final Property PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW = new Property("inlineGroupingSet", false); //$NON-NLS-1$

	/**
	 * Default behavior : disabled
	 */
	static final Property PROPERTY_FETCH_DISPLAYKEY = new Property("fetchDisplayKey", false); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : disabled
	 */
	static final Property PROPERTY_PUBLISH_QUERYVIEW = new Property("publishQueryViewOnBW", false); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : enabled
	 */
	static final Property PROPERTY_USE_DESIGNTIME_SERVICES = new Property("useDesignTimeService", true); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : disabled
	 */
	static final Property PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH = new Property("useDesignTimeQueryForRefresh", //$NON-NLS-1$
			false);

	/**
	 * 
	 * Default behavior : enabled
	 */
	static final Property PROPERTY_USE_CONCURRENT_DTQUERY = new Property("useConcurrentDesignTimeQuery", true); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : disabled
	 */
	static final Property PROPERTY_EXPAND_NA = new Property("expandNotAssignedNodes", false); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : TOP
	 */
	static final Property PROPERTY_DEPTH_RELATIVETO = new Property("depthRelativeTo", //$NON-NLS-1$
			BICSRuntimeConfig.DepthRelativeTo.TOP.stringValue());

	/**
	 * 
	 * Default behavior : disabled
	 * 
	 */
	static final Property PROPERTY_SUPPORT_LINKED_NODES = new Property("supportLinkedNodes", false); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : enabled
	 * 
	 */
	static final Property PROPERTY_FETCH_MEMBERS_WITH_FALLBACK = new Property("useFallbackWithKeyForMemberResolution", //$NON-NLS-1$
			true);

	/**
	 * 
	 * Default behavior : disabled
	 * 
	 */
	static final Property PROPERTY_USE_BW_DATE_FORMAT = new Property("useBWDateFormat", false); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : NONE
	 * 
	 */
	static final Property PROPERTY_VARIABLE_MEMBER_ACCESS_MODE = new Property("variableMemberAccessNode", //$NON-NLS-1$
			MemberAccessMode.NONE.stringValue());

	/**
	 * 
	 * Default behavior : true
	 * 
	 */
	static final Property PROPERTY_VARIABLE_COMPLEX_SELECTION_USE = new Property("variableComplexSelectionUse", true); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : INTERVAL
	 * 
	 */
	static final Property PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING = new Property(
			"variableComplexSelectionMapping", VariableComplexSelectionMapping.INTERVAL.stringValue()); //$NON-NLS-1$

	/**
	 * 
	 * Default behavior : disabled
	 * 
	 */
	static final Property PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION = new Property("variableAnswerByMemberSelection", //$NON-NLS-1$
			false);

	/**
	 * 
	 * Default behavior : disabled
	 * 
	 */
	static final Property PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES = new Property("alwaysShowFullyQualifierHierarchies", //$NON-NLS-1$
			false);

	/**
	 * 
	 * Default behavior : disabled
	 * 
	 */
	static final Property PROPERTY_BICS_ZERO_SUPP = new Property("bicszerosupp", //$NON-NLS-1$
			false);

	/**
	 * 
	 * Default behavior : disabled
	 * 
	 */
	static final Property PROPERTY_POSTBWSTATISCS = new Property("postBWStatistics", //$NON-NLS-1$
			false);

	// //////////////////////////////
	// Property Initialization
	// //////////////////////////////
	static
	{
		// Validators
		PROPERTY_BICS_LOV_LIMIT.setValidator(new PropertyValidator(500, 100000));
		// Integer.MAX_VALUE as the upper bound leaves only negative numbers rejected.
		PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.setValidator(new PropertyValidator(0, Integer.MAX_VALUE));
		// String entries are checked against the list the helper builds from each enum class;
		// configured text outside that list reverts to the enum-derived default.
		PROPERTY_RFC_PROFILING.setValidator(new PropertyValidator(BICSRuntimeConfigHelper
				.toStringList(RfcProfilingFormat.class)));
		PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.setValidator(new PropertyValidator(BICSRuntimeConfigHelper
				.toStringList(MdxComplianceDetectionMethod.class)));
		// Depths 0 to 99 inclusive are accepted.
		PROPERTY_DEFAULT_HIERARCHY_DEPTH.setValidator(new PropertyValidator(0, 99));
		PROPERTY_BROWSING_IMPLEMENTATION.setValidator(new PropertyValidator(BICSRuntimeConfigHelper
				.toStringList(BrowsingImplementation.class)));
		PROPERTY_DEPTH_RELATIVETO.setValidator(new PropertyValidator(BICSRuntimeConfigHelper
				.toStringList(DepthRelativeTo.class)));

		PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.setValidator(new PropertyValidator(BICSRuntimeConfigHelper
				.toStringList(MemberAccessMode.class)));

		PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.setValidator(new PropertyValidator(BICSRuntimeConfigHelper
				.toStringList(VariableComplexSelectionMapping.class)));

	}

	// //////////////////////////////
	// Static Constructor
	// //////////////////////////////

	/**
	 * Shared instance created by {@link #init()}.
	 */
	public static BICSRuntimeConfig IMPL_INSTANCE = init();

	/**
	 * Returns a new instance on every call; IMPL_INSTANCE holds the one created during class
	 * initialization, after the validators are attached.
	 */
	public static BICSRuntimeConfig init()
	{
		return new BICSRuntimeConfigImpl();
	}

	private BICSRuntimeConfigImpl()
	{

	}

	// //////////////////////////////
	// Variables
	// //////////////////////////////

	public int bicsLovLimit()
	{
		return PROPERTY_BICS_LOV_LIMIT.asInteger();
	}

	public int intervalLimitForBigSets()
	{
		return PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.asInteger();
	}

	// //////////////////////////////
	// Profiling
	// //////////////////////////////

	public boolean isRFCProfilingEnabled()
	{
		// Enabled for any parsed format other than NONE.
		return !getRFCProfilingFormat().equals(RfcProfilingFormat.NONE);
	}

	public RfcProfilingFormat getRFCProfilingFormat()
	{
		// fromString receives text that either passed the validator list or is the default string.
		return RfcProfilingFormat.fromString(PROPERTY_RFC_PROFILING.asString());
	}

	public boolean useBICSValueSampler()
	{
		return PROPERTY_USE_BICS_VALUESAMPLER.asBoolean();
	}

	public boolean guessBWVariableDependencies()
	{
		// Fixed answer that reads no property, so configuration cannot change it.
		return false;
	}

	public MdxComplianceDetectionMethod detectMdxCompliance()
	{
		return MdxComplianceDetectionMethod.fromString(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.asString());
	}

	public boolean viewResult()
	{
		return PROPERTY_DUMP_RESULTSET.asBoolean();
	}

	public boolean reverseKeyFigureStructure()
	{
		return PROPERTY_REVERSE_STRUCTURE_AXES.asBoolean();
	}

	public int expandToLevel()
	{
		return PROPERTY_DEFAULT_HIERARCHY_DEPTH.asInteger();

	}

	public boolean checkVariableValues()
	{
		return PROPERTY_CHECK_VARIABLE_ANSWERS.asBoolean();
	}

	public boolean propagateCellExceptions()
	{
		return PROPERTY_PROPAGATE_CELL_EXCEPTIONS.asBoolean();
	}

	public boolean missingVariablesException()
	{
		return PROPERTY_MISSING_VARIABLES_EXCEPTION.asBoolean();
	}

	public boolean retrieveBWLevels()
	{
		return PROPERTY_RETRIEVE_HIERARCHY_LEVELS.asBoolean();
	}

	public BrowsingImplementation browsingImplementation()
	{
		return BrowsingImplementation.fromString(PROPERTY_BROWSING_IMPLEMENTATION.asString());
	}

	public boolean recycleGroupingSetView()
	{
		return PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.asBoolean();
	}

	public boolean inlineGroupingSet()
	{
		return PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.asBoolean();
	}

	public boolean displayKeyInResultSet()
	{
		return PROPERTY_FETCH_DISPLAYKEY.asBoolean();
	}

	public boolean bookmarkQueryView()
	{
		return PROPERTY_PUBLISH_QUERYVIEW.asBoolean();
	}

	public boolean useDesignTimeServices()
	{
		return PROPERTY_USE_DESIGNTIME_SERVICES.asBoolean();
	}

	public boolean useDesignTimeQueryForRefresh()
	{
		return PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH.asBoolean();
	}

	public boolean useConcurrentDesignTimeQuery()
	{
		return PROPERTY_USE_CONCURRENT_DTQUERY.asBoolean();
	}

	public boolean expandNotAssignedNodes()
	{
		return PROPERTY_EXPAND_NA.asBoolean();
	}

	public DepthRelativeTo depthRelativeTo()
	{
		return DepthRelativeTo.fromString(PROPERTY_DEPTH_RELATIVETO.asString());
	}

	public boolean supportLinkedNodes()
	{
		return PROPERTY_SUPPORT_LINKED_NODES.asBoolean();
	}

	public boolean fetchMembersWithFallback()
	{
		return PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.asBoolean();
	}

	public boolean useBWDateFormat()
	{
		return PROPERTY_USE_BW_DATE_FORMAT.asBoolean();
	}

	public boolean variableComplexSelectionUse()
	{
		return PROPERTY_VARIABLE_COMPLEX_SELECTION_USE.asBoolean();
	}

	public MemberAccessMode variableMemberAccessMode()
	{
		return MemberAccessMode.fromString(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.asString());
	}

	public VariableComplexSelectionMapping variableComplexSelectionMapping()
	{
		return VariableComplexSelectionMapping.fromString(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.asString());
	}

	public boolean variableAnswerByMemberSelection()
	{
		return PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION.asBoolean();
	}

	public boolean hierarchyVariableAlwaysMandatory()
	{
		// Fixed answer that reads no property.
		return false;
	}

	public int isSingleThreadUniverse()
	{
		// Fixed value 1 that reads no property.
		return 1;
	}

	public boolean bicsZeroSupp()
	{
		return PROPERTY_BICS_ZERO_SUPP.asBoolean();
	}

	public boolean statisticsEnabled()
	{
		return PROPERTY_POSTBWSTATISCS.asBoolean();
	}

	public boolean bicsGuesserRemoval()
	{
		// Fixed answer that reads no property.
		return false;
	}

	public boolean alwaysShowFullyQualifierHierarchies()
	{
		return PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES.asBoolean();
	}

	// //////////////////////////////
	// Helper
	// //////////////////////////////

	/**
	 * Loads the properties if the property VALIDITY is overdue fills the
	 * property map from which values are gotten when user call getter methods in
	 * the public interface.
	 * 
	 * @return true when properties were (re)loaded.
	 */
	private static boolean loadProperties()
	{
		// Skips the reload while the deadline has not passed and the nullify flag is off. Example:
		// after a load at t=1000 with the 300000 ms period, calls up to t=301000 return false.
		if (System.currentTimeMillis() <= NEXT_CONFIG_REFRESH_TIMESTAMP && !NULLIFY_CONFIG_VALIDITY)
		{
			return false;
		}

		// The helper refills the shared Properties object in place, and the values resolved next
		// read from its new contents.
		BICSRuntimeConfigHelper.loadProperties(properties);
		// Runs after the refill, so the nullify flag and period reflect the newly loaded contents.
		updateValidityPeriod();

		// The next deadline is measured from now with the possibly updated period, e.g. a
		// 60-second setting gives now + 60000.
		NEXT_CONFIG_REFRESH_TIMESTAMP = System.currentTimeMillis() + CONFIG_VALIDITY_PERIOD;
		return true;
	}

	private static void updateValidityPeriod()
	{
		// containsKey guards the lookup, so getProperty cannot return null here; matching YES
		// ignores case.
		if (properties.containsKey(PROPERTY_NULLIFY_CONFIG_VALIDITY)
				&& properties.getProperty(PROPERTY_NULLIFY_CONFIG_VALIDITY).equalsIgnoreCase("YES"))
		{ //$NON-NLS-1$
			NULLIFY_CONFIG_VALIDITY = true;
		} else
		{
			NULLIFY_CONFIG_VALIDITY = false;
		}

		// An absent key leaves the current period as it is rather than restoring the default.
		if (properties.containsKey(PROPERTY_CONFIG_VALIDITY_PERIOD))
		{
			final String val = properties.getProperty(PROPERTY_CONFIG_VALIDITY_PERIOD);
			boolean state = true;

			try
			{
				final int value = Integer.parseInt(val);

				if (VALIDATOR_CONFIG_VALIDITY_PERIOD.check(value))
				{
					// The largest accepted value, 86400, gives 86400000, which fits in an int
					// before widening to long.
					CONFIG_VALIDITY_PERIOD = value * 1000;
				} else
				{
					state = false;
				}
			} catch (final NumberFormatException nfe)
			{
				state = false;
			}

			if (!state)
			{
				// Divides by 1000 to report the kept period in seconds, the same unit as the
				// configured text.
				DevTrace.Debug("%s Incorrect value '%s' for Property %s, keep previous value '%s'", new Object[] {
						LOG_PREFIX, val, PROPERTY_CONFIG_VALIDITY_PERIOD, (CONFIG_VALIDITY_PERIOD / 1000) });
			}
		}
	}
}
