package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.JarLoader;

import java.net.MalformedURLException;
import java.net.URL;

public class RuntimeJarFileLoader {
  private static final String ESSBASE_API_DIR_PROPERTY = "essbase.api.dir";
  private static final String ESSBASE_LOGGER_DIR_PROPERTY = "essbase.logger.dir";
  private static GenericLogger logger = LoggingHelper.getLogger(RuntimeJarFileLoader.class);

  private static URL getURL(String path, String filename) throws MalformedURLException {
    // Addresses the root of a jar archive. For example, dir "/opt/ess" and "ojdl.jar" give
    // "jar:file:/opt/ess/ojdl.jar!/". An unset property is concatenated as "null".
    String urlPath = "jar:file:" + path + "/" + filename + "!/";
    return new URL(urlPath);
  }

  private static boolean registered = false;

  /**
   * Indicate if the Essbase middleware driver have already been loaded or not.
   *
   * @return True if it is
   */
  public static boolean isRegistered() {
    return registered;
  }

  /**
   * Load the Essbase client drivers.
   *
   * @throws OlapException
   */
  public static void register() throws OlapException {
    // Skip if it is already registered
    if (isRegistered()) {
      return;
    }

    try {
      // Try to determine driver directory from system properties
      String essbaseApiDir = System.getProperty(ESSBASE_API_DIR_PROPERTY);
      String essbaseLoggerDir = System.getProperty(ESSBASE_LOGGER_DIR_PROPERTY);
      JarLoader.addURL(getURL(essbaseApiDir, "ess_japi.jar"));
      JarLoader.addURL(getURL(essbaseApiDir, "ess_es_server.jar"));
      JarLoader.addURL(getURL(essbaseLoggerDir, "ojdl.jar"));

      // Check that middleware are accessible
      JarLoader.GetObject("com.essbase.api.base.EssException");
      // Set only after the probe class loads, so any failure leaves it false and a later call
      // tries again.
      registered = true;

    } catch (Exception ex) {
      logger.logError(ex.getMessage());
      // Every exception in the block surfaces as this fixed message. The cause is only logged, not
      // chained.
      throw new OlapException("The Essbase Client middleware is not installed.");
    }
  }
}
