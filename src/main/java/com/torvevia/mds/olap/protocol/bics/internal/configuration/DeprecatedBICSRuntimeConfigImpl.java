package com.torvevia.mds.olap.protocol.bics.internal.configuration;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.tracelog.TraceLog;

/**
 * BICS runtime configuration read from JVM system properties and the system environment.
 * <p>
 * Each property is looked up in the following order
 * <ol>
 *   <li> current jvm property</li>
 *   <li> system environment</li>
 * </ol>
 * If a property has an alternate key, the main key is looked up first, then the alternate key.
 * </p>
 * IMPL_INSTANCE : this is the underlying instance of bics runtime configs.
 */
public final class DeprecatedBICSRuntimeConfigImpl implements BICSRuntimeConfig
{
    /**
     * Fixed value, not read from any property.
     */
    @Override
    public int isSingleThreadUniverse() { return 1; }
  // BICS properties
  public static final BICSRuntimeConfig IMPL_INSTANCE = init();

  private DeprecatedBICSRuntimeConfigImpl()
  {
  }

  /**
   * IMPL_INSTANCE is assigned before the PropertyKey constants below, since static fields
   * initialize in textual order. The constructor and init() must not read those constants, because
   * they are still null at that point.
   */
  private static BICSRuntimeConfig init() {
    return new DeprecatedBICSRuntimeConfigImpl();
  }

  private static final PropertyKey PROPERTY_BICS_LOV_LIMIT = new PropertyKey("sap.sl.bics.bicslovlimit", "bicslovlimit", 5000);
  private static final PropertyKey PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS = new PropertyKey("sap.sl.bics.intervalLimitForBigSets", "intervalLimitForBigSets", 0);
  private static final PropertyKey PROPERTY_ENABLE_RFC_PROFILING = new PropertyKey("sap.sl.bics.profileRFC", "profile_rfc", false);
  private static final PropertyKey PROPERTY_USE_BICS_VALUESAMPLER = new PropertyKey("sap.sl.bics.applySampleValue", "applySampleValue", false);
  private static final PropertyKey PROPERTY_GUESS_BWVARIABLE_DEPENDENCIES = new PropertyKey("sap.sl.bics.guessDependencies", "guessDependencies", false);
  private static final PropertyKey PROPERTY_DETECT_MDX_COMPLIANCE = new PropertyKey("sap.sl.bics.detectMdxCompliance", "detectMdxCompliance", MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY.stringValue());
  private static final PropertyKey PROPERTY_VIEW_RESULT = new PropertyKey("sap.sl.bics.viewResult", "View_Result");
  private static final PropertyKey PROPERTY_REVERSE_KF_STRUCTURE = new PropertyKey("sap.sl.bics.reverseKeyFigureStructure", "Reverse_KF");
  private static final PropertyKey PROPERTY_EXPAND_TO_LEVEL = new PropertyKey("sap.sl.bics.expandToLevel", "expandToLevel", 0);
  private static final PropertyKey PROPERTY_CHECK_VARIABLE_VALUES = new PropertyKey("sap.sl.bics.checkVariableValues", "checkVariableValues", true);
  private static final PropertyKey PROPERTY_RETRIEVE_BW_LEVELS = new PropertyKey("sap.sl.bics.retrieveBWLevels", "retrieveBWLevels", true);
  private static final PropertyKey PROPERTY_PROPAGATE_CELL_EXCEPTIONS = new PropertyKey("sap.sl.bics.propagateCellExceptions", "propagateCellExceptions", true);
  private static final PropertyKey PROPERTY_MISSING_VARIABLES_EXCEPTION = new PropertyKey("sap.sl.bics.missingVariablesException", "missingVariablesException", false);
  /**
   * No alternate key: only the main key is consulted, and the default applies as soon as it is
   * missing.
   */
  private static final PropertyKey PROPERTY_BROWSING_IMPLEMENTATION = new PropertyKey("sap.sl.bics.browsingImplementation", null, BrowsingImplementation.BICS.stringValue());
  private static final PropertyKey PROPERTY_RECYCLE_GS_VIEW = new PropertyKey("sap.sl.bics.recycleGroupingSetView", "recycleGSView", true);
  private static final PropertyKey PROPERTY_INLINE_GS = new PropertyKey("sap.sl.bics.inlineGroupingSet", "inlineGroupingSet", false);
  private static final PropertyKey PROPERTY_DISPLAYKEY_IN_RESULTSET = new PropertyKey("sap.sl.bics.displayKeyInResultSet", "displayKeyInResultSet", false);
  private static final PropertyKey PROPERTY_BICS_BOOKMARK_QV = new PropertyKey("sap.sl.bics.bookmarkqv", "bicsbookmarkqv", false);
  private static final PropertyKey PROPERTY_USE_DESIGNTIME_SERVICES = new PropertyKey("sap.sl.bics.useDesignTimeServices", "useDesignTimeServices", true);
  private static final PropertyKey PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH = new PropertyKey("sap.sl.bics.useDesignTimeQueryForRefresh", "useDesignTimeQueryForRefresh", false);
  private static final PropertyKey PROPERTY_USE_CONCURRENT_DTQUERY = new PropertyKey("sap.sl.bics.useConcurrentDesignTimeQuery", "useConcurrentDesignTimeQuery", true);
  private static final PropertyKey PROPERTY_EXPAND_NA = new PropertyKey("sap.sl.bics.expandNotAssignedNodes", "expandNotAssignedNodes", false);
  private static final PropertyKey PROPERTY_DEPTH_RELATIVETO = new PropertyKey("sap.sl.bics.depthRelativeTo", "depthRelativeTo", DepthRelativeTo.TOP.stringValue());
  private static final PropertyKey PROPERTY_SUPPORT_LINKED_NODES = new PropertyKey("sap.sl.bics.supportLinkedNodes", "supportLinkedNodes", false);
  private static final PropertyKey PROPERTY_BICS_FETCH_MEMBERS_WITH_FALLBACK = new PropertyKey("sap.sl.bics.activateMemberResolutionFallbackWithKey", "activateMemberResolutionFallbackWithKey", true);
  /**
   * No alternate key: only the main key is read, and any value other than "true" in some letter
   * case gives false.
   */
  private static final PropertyKey PROPERTY_USE_BW_DATE_FORMAT = new PropertyKey("sap.sl.bics.useBWDateFormat", null, false);
  /**
   * The default is null, so an unset key makes get() return null; variableMemberAccessMode() maps
   * that to NONE.
   */
  private static final PropertyKey PROPERTY_VARIABLE_MEMBER_ACCESS_MODE = new PropertyKey("sap.sl.bics.variableMemberAccessNode", "variableMemberAccessNode", null);
  private static final PropertyKey PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING = new PropertyKey("sap.sl.bics.variableComplexSelectionMapping", "variableComplexSelectionMapping", VariableComplexSelectionMapping.INTERVAL.stringValue());
  private static final PropertyKey PROPERTY_VARIABLE_ANSWER_BY_MEMEBER_SELECTION = new PropertyKey("sap.sl.bics.variableAnswerByMemberSelection", "variableAnswerByMemberSelection", false);
  private static final PropertyKey PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MONDATORY = new PropertyKey("sap.sl.bics.hierarchyVariableAlwaysMandatory", "hierarchyVariableAlwaysMandatory", false);



  @Override
  public boolean alwaysShowFullyQualifierHierarchies()
  {
    return false;
  }

  /**
   * Gets the limit on the number of LOVs for a variable LOV.
   *
   * @return BICS LOV limit number
   */
  @Override
  public int bicsLovLimit()
  {
    // Values are read on every call, not cached, so a system property changed at runtime takes
    // effect on the next call.
    return SystemProperty.getInteger(PROPERTY_BICS_LOV_LIMIT);
  }

  /**
   * Gets the interval limit for big sets.
   */
  @Override
  public int intervalLimitForBigSets()
  {
    return SystemProperty.getInteger(PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS);
  }

  /**
   * Checks if RFC profiling is enabled for the current runtime.
   * RFC profiling is disabled by default, in this case this property should be either not be defined in the environment or be defined with value <strong>false</strong>
   *
   * @return true if the rfc profiling format is not NONE; false otherwise
   */
  @Override
  public boolean isRFCProfilingEnabled() {
    // Any recognized format other than NONE, including the literal "true", counts as enabled.
    return !getRFCProfilingFormat().equals(RfcProfilingFormat.NONE);
  }

  /**
   * Gets the rfc profiling format if the rfc profiling is enabled
   * RFC profiling is disabled by default then this property should be either not be defined in the environment or be defined with value <strong>NONE</strong>
   * @return rfc profiling Format if the rfc profiling is enabled other wise RfcProfilingFormat.NONE
   */
  @Override
  public RfcProfilingFormat getRFCProfilingFormat()
  {
    String rfcProfilingLiteral = SystemProperty.get(PROPERTY_ENABLE_RFC_PROFILING);
    return parseRFCProfiling(rfcProfilingLiteral);
  }
  /**
   * Checks whether should apply BICS value sampling or not
   *
   * @return true if value sampling should been applied, otherwise false
   */
  @Override
  public boolean useBICSValueSampler()
  {
    return SystemProperty.getBoolean(PROPERTY_USE_BICS_VALUESAMPLER);
  }

  /**
   * Checks whether BW variable dependencies should be tried guessed
   *
   * @return always false
   */
  @Override
  public boolean guessBWVariableDependencies()
  {
    return false;
  }

  /**
   * Gets the detecting method on whether a universe is MDX based
   *
   * @return enumeration value of @see MdxComplianceDetectionMethod
   */
  @Override
  public MdxComplianceDetectionMethod detectMdxCompliance()
  {
    String mdxComplianceDetectionMethodLiteral = SystemProperty.get(PROPERTY_DETECT_MDX_COMPLIANCE);
    return parseMdxCompliance(mdxComplianceDetectionMethodLiteral);
  }



  // Enabled as soon as the property is defined, whatever its value
  @Override
  public boolean viewResult()
  {
    return  SystemProperty.isDefined(PROPERTY_VIEW_RESULT);
  }

  /**
   * Like viewResult, this is enabled by the mere presence of either key, whatever its value.
   */
  @Override
  public boolean reverseKeyFigureStructure()
  {
    return SystemProperty.isDefined(PROPERTY_REVERSE_KF_STRUCTURE);
  }

  /**
   * The default expand-to-level for initial query expand all hierarchies.
   *
   * @return the default expand-to-level as number
   */
  @Override
  public int expandToLevel()
  {
    return SystemProperty.getInteger(PROPERTY_EXPAND_TO_LEVEL);
  }

  /**
   * Checks whether variable values should be checked
   *
   * @return true if variable values should be checked, otherwise false
   */
  @Override
  public boolean checkVariableValues()
  {
    return SystemProperty.getBoolean(PROPERTY_CHECK_VARIABLE_VALUES);
  }

  /**
   * Indicates whether cell exceptions should be propagated.
   * @return true if cell exceptions should be propagated, otherwise false
   */
  @Override
  public boolean propagateCellExceptions()
  {
    return SystemProperty.getBoolean(PROPERTY_PROPAGATE_CELL_EXCEPTIONS);
  }

  /**
   * Determines whether to fire an exception if a mandatory variable is not assigned
   *
   * @return true if an exception should be fired, otherwise false
   */
  @Override
  public boolean missingVariablesException()
  {
    return SystemProperty.getBoolean(PROPERTY_MISSING_VARIABLES_EXCEPTION);
  }

  /**
   * Checks whether the BW defined levels should be retrieved
   * @return true if BW levels should be retrieved, otherwise false
   */
  @Override
  public boolean retrieveBWLevels()
  {
    return SystemProperty.getBoolean(PROPERTY_RETRIEVE_BW_LEVELS);
  }

  @Override
  public BrowsingImplementation browsingImplementation()
  {
    String mdxComplianceDetectionMethodLiteral = SystemProperty.get(PROPERTY_BROWSING_IMPLEMENTATION);
    return parseBrowsingImplementation(mdxComplianceDetectionMethodLiteral);
  }

  /**
   * Get the recycle grouping set property
   * @return true if the grouping set view should be recycled, otherwise false
   */
  @Override
  public boolean recycleGroupingSetView()
  {
    return SystemProperty.getBoolean(PROPERTY_RECYCLE_GS_VIEW);
  }

  /**
   * Get the inline grouping set property
   * @return true if grouping sets should be inlined, otherwise false
   */
  @Override
  public boolean inlineGroupingSet()
  {
    return SystemProperty.getBoolean(PROPERTY_INLINE_GS);
  }

  @Override
  public boolean displayKeyInResultSet()
  {
    return SystemProperty.getBoolean(PROPERTY_DISPLAYKEY_IN_RESULTSET);
  }

  @Override
  public boolean bookmarkQueryView()
  {
    return SystemProperty.getBoolean(PROPERTY_BICS_BOOKMARK_QV);
  }

  @Override
  public boolean useDesignTimeServices()
  {
    return SystemProperty.getBoolean(PROPERTY_USE_DESIGNTIME_SERVICES);
  }


  @Override
  public boolean useDesignTimeQueryForRefresh()
  {
    return SystemProperty.getBoolean(PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH);
  }

  @Override
  public boolean useConcurrentDesignTimeQuery()
  {
    return SystemProperty.getBoolean(PROPERTY_USE_CONCURRENT_DTQUERY);
  }

  @Override
  public boolean expandNotAssignedNodes()
  {
    return SystemProperty.getBoolean(PROPERTY_EXPAND_NA);
  }

  @Override
  public boolean bicsZeroSupp()
  {
    return false;
  }

  @Override
  public boolean statisticsEnabled()
  {
    return false;
  }

  @Override
  public boolean bicsGuesserRemoval()
  {
    return false;
  }

  @Override
  public BICSRuntimeConfig.DepthRelativeTo depthRelativeTo()
  {
    String depthRelativeToLiteral = SystemProperty.get(PROPERTY_DEPTH_RELATIVETO);
    return parseDepthRelativeTo(depthRelativeToLiteral);
  }

  @Override
  public boolean supportLinkedNodes()
  {
    return SystemProperty.getBoolean(PROPERTY_SUPPORT_LINKED_NODES);
  }

  @Override
  public boolean fetchMembersWithFallback()
  {
    return SystemProperty.getBoolean(PROPERTY_BICS_FETCH_MEMBERS_WITH_FALLBACK);
  }

  @Override
  public boolean useBWDateFormat()
  {
    return SystemProperty.getBoolean(PROPERTY_USE_BW_DATE_FORMAT);
  }

  @Override
  public MemberAccessMode variableMemberAccessMode()
  {
    String memeberAccessModeStr = SystemProperty.get(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE);
    MemberAccessMode retVal;

    // The constant is on the left of equals, so an unset property (default null) yields NONE
    // rather than a NullPointerException. Matching is case-sensitive, and unknown values fall to
    // NONE without a warning.
    if (MemberAccessMode.MASTER_DATA.stringValue().equals(memeberAccessModeStr)) {
      retVal = MemberAccessMode.MASTER_DATA;
    } else if (MemberAccessMode.DIMENSION_TABLE.stringValue().equals(memeberAccessModeStr)) {
      retVal = MemberAccessMode.DIMENSION_TABLE;
    } else if (MemberAccessMode.BOOKED_VALUES.stringValue().equals(memeberAccessModeStr)) {
      retVal = MemberAccessMode.BOOKED_VALUES;
    } else {
      retVal = MemberAccessMode.NONE;
    }
    return retVal;
  }

  @Override
  public VariableComplexSelectionMapping variableComplexSelectionMapping()
  {
    String str = SystemProperty.get(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING);
    VariableComplexSelectionMapping retVal;
    
    if (VariableComplexSelectionMapping.INTERVAL.stringValue().equals(str)) {
      retVal = VariableComplexSelectionMapping.INTERVAL;
    } else if (VariableComplexSelectionMapping.MULTI_VALUE.stringValue().equals(str)) {
      retVal = VariableComplexSelectionMapping.MULTI_VALUE;
    } else {
      // Unrecognized or missing values map to INTERVAL; no warning is logged here, unlike the
      // parse helpers.
      retVal = VariableComplexSelectionMapping.INTERVAL;
    }
    return retVal;
  }

  @Override
  public boolean variableComplexSelectionUse()
  {
    return true;
  }

  @Override
  public boolean variableAnswerByMemberSelection()
  {
    return SystemProperty.getBoolean(PROPERTY_VARIABLE_ANSWER_BY_MEMEBER_SELECTION);
  }

  /**
   * Checks whether hierarchy variables are always mandatory
   *
   * @return always false
   */
  @Override
  public boolean hierarchyVariableAlwaysMandatory()
  {
    return false;
  }
  /**
   * Parses the MdxComplianceDetectionMethod literal
   *
   * @return MdxComplianceDetectionMethod
   */
  private static MdxComplianceDetectionMethod parseMdxCompliance(String mdxComplianceDetectionMethodLiteral)
  {
    MdxComplianceDetectionMethod mdxComplianceDetectionMethod;
    // Matching is case-insensitive. The literal must not be null, since equalsIgnoreCase is called
    // on it.
    if (mdxComplianceDetectionMethodLiteral.equalsIgnoreCase(MdxComplianceDetectionMethod.NONE.stringValue())) {
      mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.NONE;
    } else if (mdxComplianceDetectionMethodLiteral.equalsIgnoreCase(MdxComplianceDetectionMethod.INFO_AREA.stringValue())) {
      mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.INFO_AREA;
    } else if (mdxComplianceDetectionMethodLiteral.equalsIgnoreCase(MdxComplianceDetectionMethod.RFC_PROPERTY.stringValue())) {
      mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.RFC_PROPERTY;
    } else if (mdxComplianceDetectionMethodLiteral.equalsIgnoreCase(MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY.stringValue())) {
      mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY;
    } else {
      // Falls back by parsing the key's default value again. The recursion ends only while that
      // default matches one of the branches above; otherwise it never terminates.
      mdxComplianceDetectionMethod = parseMdxCompliance(PROPERTY_DETECT_MDX_COMPLIANCE.getDefaultValue());
      logWrongValue(mdxComplianceDetectionMethodLiteral, PROPERTY_DETECT_MDX_COMPLIANCE);
    }

    return mdxComplianceDetectionMethod;
  }

  private static BrowsingImplementation parseBrowsingImplementation(String browsingImplementationLiteral)
  {
    BrowsingImplementation browsingImplementation;
    if (browsingImplementationLiteral.equalsIgnoreCase(BrowsingImplementation.BICS.stringValue())) {
      browsingImplementation = BrowsingImplementation.BICS;
    } else if (browsingImplementationLiteral.equalsIgnoreCase(BrowsingImplementation.OLAP_CLIENT.stringValue())) {
      browsingImplementation = BrowsingImplementation.OLAP_CLIENT;
    } else {
      browsingImplementation = parseBrowsingImplementation(PROPERTY_BROWSING_IMPLEMENTATION.getDefaultValue());
      logWrongValue(browsingImplementationLiteral, PROPERTY_BROWSING_IMPLEMENTATION);
    }

    return browsingImplementation;
  }

  private static RfcProfilingFormat parseRFCProfiling(String rfcProfilingFormatLiteral)
  {
    RfcProfilingFormat rfcProfilingFormat;
    // "true" is accepted as TXT, so a boolean-style setting still enables profiling. The
    // comparison is case-sensitive, so "TRUE" is not recognized.
    if (rfcProfilingFormatLiteral.equals(RfcProfilingFormat.TXT.stringValue()) || rfcProfilingFormatLiteral.equals(Boolean.TRUE.toString())) {
      rfcProfilingFormat = RfcProfilingFormat.TXT;
    } else if (rfcProfilingFormatLiteral.equals(RfcProfilingFormat.XML.stringValue())) {
      rfcProfilingFormat = RfcProfilingFormat.XML;
    } else if (rfcProfilingFormatLiteral.equals(RfcProfilingFormat.CSV.stringValue())) {
      rfcProfilingFormat = RfcProfilingFormat.CSV;
    } else if (rfcProfilingFormatLiteral.equals(RfcProfilingFormat.NONE.stringValue())) {
      rfcProfilingFormat = RfcProfilingFormat.NONE;
    } else {
      // The default is parsed again here, so it must match one of the branches above or the
      // recursion never ends.
      rfcProfilingFormat = parseRFCProfiling(PROPERTY_ENABLE_RFC_PROFILING.getDefaultValue());
      logWrongValue(rfcProfilingFormatLiteral, PROPERTY_ENABLE_RFC_PROFILING);
    }

    return rfcProfilingFormat;
  }

  private static DepthRelativeTo parseDepthRelativeTo(String depthRelativeToLiteral)
  {
    DepthRelativeTo depthRelativeTo;
    // Unlike the MDX and browsing parsers, matching here is case-sensitive.
    if (depthRelativeToLiteral.equals(DepthRelativeTo.TOP.stringValue())) {
      depthRelativeTo = DepthRelativeTo.TOP;
    }else if(depthRelativeToLiteral.equals(DepthRelativeTo.ROOT.stringValue())){
      depthRelativeTo = DepthRelativeTo.ROOT;   }else if(depthRelativeToLiteral.equals(DepthRelativeTo.NODE.stringValue())){
      depthRelativeTo = DepthRelativeTo.NODE;
    }else {
    depthRelativeTo = parseDepthRelativeTo(PROPERTY_DEPTH_RELATIVETO.getDefaultValue());
    logWrongValue(depthRelativeToLiteral, PROPERTY_DEPTH_RELATIVETO);
    }
    return depthRelativeTo;
  }


  /**
   * A class that defines system or environment property key.
   * It holds the main key, an optional alternate key and an optional default value.
   */
  private static final class PropertyKey
  {
    /**
     * The main key
     */
    private final String key;

    private final String alternateKey;

    private final String defaultValue;

    PropertyKey(String key, String alternateKey, String defaultValue)
    {
      this.key = key;
      this.alternateKey = alternateKey;
      this.defaultValue = defaultValue;
    }

    PropertyKey(String key, String alternateKey, int defaultValue)
    {
      this.key = key;
      this.alternateKey = alternateKey;
      this.defaultValue = Integer.toString(defaultValue);
    }

    PropertyKey(String key, String alternateKey, boolean defaultValue)
    {
      this.key = key;
      this.alternateKey = alternateKey;
      this.defaultValue = Boolean.toString(defaultValue);
    }

    PropertyKey(String key, String alternateKey)
    {
      this(key, alternateKey, (String) null);
    }

    PropertyKey(String key)
    {
      this(key, null, (String) null);
    }

    String getKey()
    {
      return key;
    }

    String getAlternateKey()
    {
      return alternateKey;
    }

    boolean hasAlternateKey()
    {
      // An empty alternate key is treated as absent, so get() applies the default right after the
      // main key misses.
      return alternateKey != null && alternateKey.length() > 0;
    }

    String getDefaultValue()
    {
      return defaultValue;
    }

    boolean hasDefaultValue()
    {
      return defaultValue != null && defaultValue.length() > 0;
    }

    @Override
    public String toString()
    {
      // Example output: "sap.sl.bics.bicslovlimit(bicslovlimit) default=5000". With no default,
      // the " default=" part is omitted.
      String formattedPropertyKey = hasAlternateKey() ? String.format("%s(%s)", getKey(), getAlternateKey()) : getKey();
      formattedPropertyKey = hasDefaultValue() ? String.format("%s default=%s", formattedPropertyKey, getDefaultValue()) : formattedPropertyKey;
      return formattedPropertyKey;
    }
  }

  /**
   * This class provides helper methods for reading configuration parameters from system properties and the environment
   */
  private static final class SystemProperty
  {
    /**
     * Gets configuration parameter value.
     * It looks for the values in the order: system property -> environment.
     *
     * @param propertyKey - The <code>PropertyKey</code> instance that defines the configuration parameter property key.
     * @return the value of the configuration parameter which defined by input <code>PropertyKey</code>.
     */
    static String get(PropertyKey propertyKey)
    {
      if (!propertyKey.hasAlternateKey()) {
        // Without an alternate key (null or empty), the default applies as soon as the main key
        // misses.
        return getSystemEnvProperty(propertyKey.getKey(), propertyKey.getDefaultValue());
      }

      // With an alternate key, the main key is tried in both system properties and environment
      // before the alternate key. The default applies only when both miss. Example: main key unset
      // and bicslovlimit=200 in the environment gives "200"; both unset gives "5000".
      String value = getSystemEnvProperty(propertyKey.getKey());
      return value == null ? getSystemEnvProperty(propertyKey.getAlternateKey(), propertyKey.getDefaultValue()) : value;
    }

    /**
     * Gets configuration parameter value as boolean.
     * It looks for the values in the order: system property -> environment.
     *
     * @param propertyKey - The <code>PropertyKey</code> instance that defines the configuration parameter property key.
     * @return true if the parameter is defined as 'true' otherwise false.
     */
    static boolean getBoolean(PropertyKey propertyKey)
    {
      String value = get(propertyKey);
      // Only "true", in any letter case, yields true. "yes", "1" or an empty value yield false,
      // and the default is not used for unrecognized text.
      return Boolean.parseBoolean(value);
    }

    /**
     * Gets configuration parameter value as int.
     * It looks for the values in the order: system property -> environment.
     *
     * @param propertyKey - The <code>PropertyKey</code> instance that defines the configuration parameter property key.
     * @return the parameter as int.
     */
    static int getInteger(PropertyKey propertyKey)
    {
      String value = get(propertyKey);
      // Integer.parseInt throws NumberFormatException for a blank or non-numeric value. Unlike the
      // enum parsers, there is no fallback to the default and no warning.
      return Integer.parseInt(value);
    }

    /**
     * Checks whether the input configuration parameter defined.
     *
     * @param propertyKey - The <code>PropertyKey</code> instance that defines the configuration parameter property key.
     * @return true if the parameter is defined otherwise false.
     */
    static boolean isDefined(PropertyKey propertyKey)
    {
      // Presence alone counts; a value of "false" or an empty string still makes the property
      // defined.
      boolean isDefined = getSystemEnvProperty(propertyKey.getKey()) != null;
      if (!isDefined && propertyKey.hasAlternateKey()) {
        return getSystemEnvProperty(propertyKey.getAlternateKey()) != null;
      }
      return isDefined;
    }

    private static String getSystemEnvProperty(String key)
    {
      return getSystemEnvProperty(key, null);
    }

    private static String getSystemEnvProperty(String key, String defaultValue)
    {
      String propertyValue;
      try {
        // System property first, then environment
        propertyValue = System.getProperty(key);
        if (propertyValue == null) {
          propertyValue = System.getenv(key);
        }
      } catch (SecurityException e) {
        propertyValue = null;
      }
      // An empty value is returned as is, not replaced by the default. In get() it also stops the
      // alternate key from being tried.
      return propertyValue == null ? defaultValue : propertyValue;
    }

  }

  private static void logWrongValue(String configValue, PropertyKey propertyKey)
  {
    // Only the main key is reported, even when the rejected value came from the alternate key.
    TraceLog.Warning("Value %s not recognized for JVM parameter %s, using default value %s.", configValue, propertyKey.getKey(), propertyKey.getDefaultValue());
  }
}
