package com.torvevia.mds.integrity.internal;

import java.util.logging.Logger;

/**
 * An helper class holding constants.
 */
public class IntegrityHelper
{
  /**
   * The plugin identifier.
   */
  public static final String PLUGIN_ID = "com.torvevia.mds.integrity";
  
  /**
   * The name of the file holding the translation
   */
  public static final String BUNDLE_NAME = "com.torvevia.mds.integrity.internal.messages";
  
  /**
   * Shared logger for failures in listeners, monitors, executors and context disposal.
   */
  public static Logger LOGGER = Logger.getLogger(PLUGIN_ID);
}
