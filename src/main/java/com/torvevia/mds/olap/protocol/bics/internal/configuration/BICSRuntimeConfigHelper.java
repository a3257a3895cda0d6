/*
 * Assembles the DSL/BICS runtime properties from one of three sources. The first is an XML file
 * named by a JVM system property. The second is the base and custom XML files in the directory
 * holding the code. The third is the DSLBICSConfiguration.xml resource bundled with the class.
 * Class loading sets the working directory and the bundled properties once, and later steps
 * compare against, copy and fall back on them. loadProperties is the public entry point.
 * Command-line overrides are applied to a copy of the bundled properties and are then either
 * written into the custom file or kept in memory.
 */
package com.torvevia.mds.olap.protocol.bics.internal.configuration;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Properties;

public final class BICSRuntimeConfigHelper {
	
	/**
	 * Directory holding the code source, always ending with a separator so file names can be
	 * appended directly. It is null when the directory could not be located, and loadProperties
	 * then uses the bundled configuration only.
	 */
	private static String WORKING_DIR = null;
	
	/**
	 * Cleared after the first updateBaseConfigFile call, so the base file is compared with the
	 * bundled one at most once per class load.
	 */
	private static boolean CHECK_BASE_CONFIG_FILE = true;
	
	/**
	 * Holds the command-line mapper's result. True means the overrides exist only in memory, so
	 * loadProperties must take internalProperties instead of the files. It is reset once the
	 * custom file carrying the overrides has been written.
	 */
	private static boolean HAS_COMMAND_LINE_ARGS = false;
	
    private final static Properties internalProperties = new Properties();
    
    /**
     * Prefixes that mark the configured location as a URL; anything else is treated as a file
     * path.
     */
    private final static String[] SUPPORTED_PROTOCOLS = new String[]{
    	"file:", "http:", "https:", "ftp:", "jar:"
    	};

	static {

		// try to find current working dir

		try {

			// Resolves the URL-decoded location of DslBicsConfig's code source. A directory is
			// used as it is, while a jar file yields its parent, so /opt/app/lib/x.jar gives
			// /opt/app/lib/.
			String path = DslBicsConfig.class.getProtectionDomain()
					.getCodeSource().getLocation().getPath();
			File jarFile = new File(URLDecoder.decode(path, "UTF-8"));

			if (jarFile.exists()) {
				if (jarFile.isDirectory()) {
					path = jarFile.getPath();
				} else {
					path = jarFile.getParentFile().getPath();
				}
				// ensure path ends with a separator
				if ( !(path.endsWith("/") || path.endsWith("\\"))){
					path += File.separator;
				}
				WORKING_DIR = path;
			} else {
				WORKING_DIR = null;
			}
		} catch (Exception e) {
			TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
					+ "Problem when locating working dir : " + e.getMessage());
			WORKING_DIR = null;
		}

		// load internal properties from configuration file

		try {
			// Parse and read failures are only logged, and loading continues with whatever
			// internalProperties holds.
			internalProperties.loadFromXML(DslBicsConfig.class
					.getResourceAsStream("DSLBICSConfiguration.xml"));
		} catch (InvalidPropertiesFormatException e) {
			TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
					+ "Problem when loading internal configuration : "
					+ e.getMessage());
		} catch (IOException e) {
			TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
					+ "Problem when loading internal configuration : "
					+ e.getMessage());
		}

	}
	
	/**
	 * The stale-file check runs first, so an outdated base file is refreshed before it can be
	 * read. A specific file, once loaded, is the sole source. Without a working directory, the
	 * bundled properties plus any command-line values are copied into p and the method returns
	 * early. Otherwise missing files are created and then loaded. Values already in p are
	 * overwritten by those read.
	 */
	public static void loadProperties(Properties p) {

		// update base config file if not up to date
		updateBaseConfigFile();

		// try to load a specific config file passed by args
		if (!loadSpecificConfigFile(p)) {
			// no specific config file loaded -> load default config files
			if (WORKING_DIR == null) {
				// no working dir found, use only library configuration
				// try anyway to update it from command line arguments
				DevTrace.Debug("%s no working directory, skip creation of configuration files",
						new Object[]{BICSRuntimeConfig.LOG_PREFIX});
				
				// Overrides are applied to a copy, so internalProperties changes only when the
				// mapper returns true. The merge back into internalProperties lets later calls see
				// the overrides too.
				Properties tempProps = new Properties();
				tempProps.putAll(internalProperties);
				HAS_COMMAND_LINE_ARGS = BICSRuntimeConfigMapper
						.updateFromCommandLineArguments(tempProps);
				if (HAS_COMMAND_LINE_ARGS) {
					DevTrace.Info("%s DSL/BICS configuration updated from command line arguments",
							new Object[]{BICSRuntimeConfig.LOG_PREFIX});
					internalProperties.putAll(tempProps);
				}else{
					DevTrace.Debug("%s using DSL/BICS default configuration",
							new Object[]{BICSRuntimeConfig.LOG_PREFIX});
				}
				p.putAll(internalProperties);
				
				return;

			}

			// create default configuration files if they don't exist
			createConfigFiles();

			// load properties from config file, update p if some values are
			// already defined
			if (HAS_COMMAND_LINE_ARGS || !loadConfigFiles(p)) {
				// get properties from default configuration
				// or from creation if arguments for command line
				DevTrace.Info("%s using DSL/BICS configuration in library",
						new Object[]{BICSRuntimeConfig.LOG_PREFIX});
				// Reached in two cases. Either the overrides could not be written to the custom
				// file, so createConfigFiles merged them into internalProperties and left the flag
				// true, or neither file loaded. In the first case the short-circuit skips reading
				// the files.
				p.putAll(internalProperties);
			}
		}
		
		// log p content
		DevTrace.Debug("%s DSL/BICS computed configuration : %s",
				new Object[]{BICSRuntimeConfig.LOG_PREFIX, p});
	}
	
	/**
	 * Takes the location from a JVM system property, where null or empty means none. The trimmed
	 * value becomes a URL when it has a listed prefix; otherwise it is treated as a file path and
	 * turned into a file URL. The method returns true only if the stream opened and parsed. Any
	 * failure is logged and returns false, so the default files take over.
	 */
	private static boolean loadSpecificConfigFile(Properties p) {
		
		String configLocatorPath = System
				.getProperty("com.sap.sl.BICSConfigurationFile");

		if (configLocatorPath == null || configLocatorPath.length() == 0) {
			DevTrace.Debug("%s No DSL/BICS configuration file specified in command line (JVM argument: 'com.sap.sl.BICSConfigurationFile')",
					new Object[]{BICSRuntimeConfig.LOG_PREFIX});
			return false;
		}else{
			configLocatorPath = configLocatorPath.trim();
		}
		
		URL configURL = null;
		
		if ( hasSupportedProtocolPrefix(configLocatorPath) ){
			DevTrace.Debug("%s DSL/BICS configuration URL used : %s",
					new Object[]{BICSRuntimeConfig.LOG_PREFIX,configLocatorPath});
			try {
	        	configURL = new URL(configLocatorPath);
	        } catch (MalformedURLException e) {
	        	TraceLog.Warning("%s not possible to convert path to URL !! : %s",
				        new Object[]{BICSRuntimeConfig.LOG_PREFIX, configLocatorPath});
	        }
		}else{
			DevTrace.Debug("%s DSL/BICS configuration file used : %s",
					new Object[]{BICSRuntimeConfig.LOG_PREFIX,configLocatorPath});
			try {
	        	configURL = new File(configLocatorPath).toURI().toURL();
	        } catch (MalformedURLException e) {
	        	TraceLog.Warning("%s not possible to convert path to URL !! : %s",
				        new Object[]{BICSRuntimeConfig.LOG_PREFIX, configLocatorPath});
	        }
		}
		
		if ( configURL != null){
			try {
	        	return loadPropertiesFromXML(p,new BufferedInputStream(configURL.openStream()));
	        } catch (IOException e) {
	        	TraceLog.Warning("%s not possible to convert path to URL !! : %s",
				        new Object[]{BICSRuntimeConfig.LOG_PREFIX, configLocatorPath});
	        }
		}
		
		TraceLog.Warning("%s DSL/BICS configuration file not found : %s",
				new Object[]{BICSRuntimeConfig.LOG_PREFIX, configLocatorPath});
		return false;	
	}
	
	private static boolean hasSupportedProtocolPrefix(String URL){
		
		for(String protocol : SUPPORTED_PROTOCOLS){
			if ( URL.startsWith(protocol) ){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Creates whichever of the two files is missing. The base file is a byte copy of the bundled
	 * resource. The custom file is written from the bundled properties plus any command-line
	 * overrides.
	 */
	private static void createConfigFiles() {

		String baseFile = WORKING_DIR + "DSLBICSConfiguration.xml";
		String customFile = WORKING_DIR + "DSLBICSConfiguration_custom.xml";

		if (!new File(baseFile).exists()) {
			try {
				copyStreamToFile(DslBicsConfig.class.getResourceAsStream("DSLBICSConfiguration.xml"), new File(baseFile));
				DevTrace.Info("%s DSL/BICS configuration file created : %s",
						new Object[]{BICSRuntimeConfig.LOG_PREFIX, baseFile});
			} catch (FileNotFoundException e) {
				TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
						+ "Problem when creating base configuration file : "
						+ e.getMessage());
			} catch (IOException e) {
				TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
						+ "Problem when creating base configuration file : "
						+ e.getMessage());
			}
		}

		if (!new File(customFile).exists()) {
			
			Properties tempProps = new Properties();
			tempProps.putAll(internalProperties);
			
			HAS_COMMAND_LINE_ARGS = BICSRuntimeConfigMapper.updateFromCommandLineArguments(tempProps);
			if (HAS_COMMAND_LINE_ARGS) {
				DevTrace.Info("%s DSL/BICS configuration updated from command line arguments",
						new Object[]{BICSRuntimeConfig.LOG_PREFIX});
			}

			OutputStream os = null;
			try {
				os = new BufferedOutputStream(new FileOutputStream(new File(customFile)));
				tempProps.storeToXML(os,
						"Custom properties for DSL BICS configuration");
				DevTrace.Info("%s DSL/BICS configuration file created : %s",
						new Object[]{BICSRuntimeConfig.LOG_PREFIX, customFile});
				// The overrides now live in the custom file, which loadConfigFiles reads, so the
				// flag can be cleared.
				HAS_COMMAND_LINE_ARGS = false;
			} catch (FileNotFoundException e) {
				TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
						+ "Problem when creating custom configuration file : "
						+ e.getMessage());
				// Writing failed, so the overrides are kept in memory instead. The flag stays
				// true, which makes loadProperties fall back to internalProperties.
				if (HAS_COMMAND_LINE_ARGS) {
					internalProperties.putAll(tempProps);
				}
			} catch (IOException e) {
				TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
						+ "Problem when creating custom configuration file : "
						+ e.getMessage());
				if (HAS_COMMAND_LINE_ARGS) {
					internalProperties.putAll(tempProps);
				}
			} finally {
				closeQuietly(os);
			}
		}
	}

	/**
	 * Loads the base file and then the custom file into the same p, so a key present in both ends
	 * with the custom value. It returns true if at least one file parsed; a missing file is only
	 * logged.
	 */
	private static boolean loadConfigFiles(Properties p) {


		String baseFile = WORKING_DIR + "DSLBICSConfiguration.xml";
		String customFile = WORKING_DIR + "DSLBICSConfiguration_custom.xml";

		boolean status = false;
		
		if (new File(baseFile).exists()) {
			DevTrace.Debug("%s DSL/BICS configuration file used : %s",
					new Object[]{BICSRuntimeConfig.LOG_PREFIX, baseFile});
			try {
				status |= loadPropertiesFromXML(p,
						new BufferedInputStream(new FileInputStream(baseFile)));
			} catch (FileNotFoundException e) {
				/* SHOULD NOT HAPPEN */
			}
		}else{
			DevTrace.Info("%s DSL/BICS configuration file not found : %s",
					new Object[]{BICSRuntimeConfig.LOG_PREFIX, baseFile});
		}

		if (new File(customFile).exists()) {
			DevTrace.Debug("%s DSL/BICS configuration file used : %s",
					new Object[]{BICSRuntimeConfig.LOG_PREFIX, customFile});
			try {
				status |= loadPropertiesFromXML(p,
						new BufferedInputStream(
								new FileInputStream(customFile)));
			} catch (FileNotFoundException e) {
				/* SHOULD NOT HAPPEN */
			}
		}else{
			DevTrace.Info("%s DSL/BICS configuration file not found : %s",
					new Object[]{BICSRuntimeConfig.LOG_PREFIX, customFile});
		}

		return status;
	}

    /**
     * The stream is closed whether parsing succeeds or not. True is returned only after
     * loadFromXML completes.
     */
    private static boolean loadPropertiesFromXML(Properties p, InputStream is) {
        try {
            p.loadFromXML(is);
            return true;
        } catch (InvalidPropertiesFormatException e) {
            TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
                    + "Problem when loading XML configuration file : "
                    + e.getMessage());
        } catch (FileNotFoundException e) {
            TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
                    + "Problem when loading XML configuration file : "
                    + e.getMessage());
        } catch (IOException e) {
            TraceLog.Warning(BICSRuntimeConfig.LOG_PREFIX
                    + "Problem when loading XML configuration file : "
                    + e.getMessage());
        } finally {
            closeQuietly(is);
        }
        return false;
    }

	/**
	 * Checks only on the first call. If the base file on disk parses to properties that differ
	 * from the bundled ones, it is overwritten with the bundled resource. A file that fails to
	 * parse leaves props empty, so it is rewritten too unless the bundled set is also empty.
	 */
	private static void updateBaseConfigFile() {

         
		if (CHECK_BASE_CONFIG_FILE) {
			if (WORKING_DIR == null) {
				// no working dir found, use only library configuration
				DevTrace
						.Debug(
								"%s no working directory, skip update of base configuration file",
								new Object[]{BICSRuntimeConfig.LOG_PREFIX});
			} else {
				String baseFile = WORKING_DIR + "DSLBICSConfiguration.xml";
				if (new File(baseFile).exists()) {
					// need to check if we need to update
					Properties props = new Properties();
					try {
						loadPropertiesFromXML(props,
								new BufferedInputStream(new FileInputStream(
										baseFile)));
					} catch (FileNotFoundException e) {
						/* SHOULD NOT HAPPEN */
					}
					if (!internalProperties.equals(props)) {
						// need to update

						DevTrace
								.Info(
										"%s Update base DSL/BICS configuration file : %s",
										new Object[]{BICSRuntimeConfig.LOG_PREFIX, baseFile});

						// write properties in the file
						try {
							copyStreamToFile(DslBicsConfig.class
									.getResourceAsStream("DSLBICSConfiguration.xml"), new File(baseFile));

							DevTrace.Info(
									"%s DSL/BICS configuration file updated : %s",
									new Object[]{BICSRuntimeConfig.LOG_PREFIX, baseFile});
						} catch (FileNotFoundException e) {
							TraceLog
									.Warning(BICSRuntimeConfig.LOG_PREFIX
											+ "Problem when updating base configuration file : "
											+ e.getMessage());
						} catch (IOException e) {
							TraceLog
									.Warning(BICSRuntimeConfig.LOG_PREFIX
											+ "Problem when updating base configuration file : "
											+ e.getMessage());
						}
					}
				}
			}

			CHECK_BASE_CONFIG_FILE = false;
		}
	}
	
	// ==============================================================
	// Stream and file helpers
	// ==============================================================
	
	private static void copyStreamToFile(InputStream stream, File destination)
			throws IOException {
		// Missing parent directories are created first. An existing file that cannot be written is
		// refused with an IOException before it is opened. Both streams are closed at the end, and
		// the input one is closed even if opening the output fails.
		if (destination.getParentFile() != null
				&& !destination.getParentFile().exists()) {
			destination.getParentFile().mkdirs();
		}
		if (destination.exists() && destination.canWrite() == false) {
			String message = "Unable to open file " + destination
					+ " for writing.";
			throw new IOException(message);
		}
		try {
			FileOutputStream output = new FileOutputStream(destination);
			try {
				copy(stream, output);
			} finally {
				closeQuietly(output);
			}
		} finally {
			closeQuietly(stream);
		}
	}

	/**
	 * Copies in 4096-byte chunks until read returns -1, and returns the total number of bytes
	 * copied.
	 */
	private static int copy(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[4096];
		int count = 0;
		int n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}
	
	/**
	 * Null-safe. Close failures are ignored, so cleanup in a finally block does not replace the
	 * outcome of the work before it.
	 */
	private static void closeQuietly(InputStream input) {
		try {
			if (input != null) {
				input.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}

	private static void closeQuietly(OutputStream output) {
		try {
			if (output != null) {
				output.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}

    /**
     * Returns the toString of each constant of the given enum, in declaration order.
     */
    static < T extends Enum<T> > List<String> toStringList(Class<T> clz)
    {
        List<String> res = new ArrayList<String>();

        for (T t : clz.getEnumConstants())
        {
            res.add(t.toString());
        }

        return res;
    }

}
