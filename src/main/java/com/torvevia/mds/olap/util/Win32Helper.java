package com.torvevia.mds.olap.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

/**
 * Windows helpers: the platform check and reading a value of an INI file of the Windows folder.
 */
public final class Win32Helper {

	private Win32Helper() {
	}

	public static boolean isRunningOnWin32Platform() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows");
	}

	/**
	 * Reads key in [section] of fileName, looked up in the Windows folder when the name is not a
	 * path; gives defaultValue when the file, section or key is missing.
	 */
	public static String getPrivateProfileString(String section, String key, String defaultValue, String fileName) {
		File file = new File(fileName);
		if (!file.isAbsolute()) {
			String windowsDirectory = System.getenv("WINDIR");
			if (windowsDirectory != null) {
				file = new File(windowsDirectory, fileName);
			}
		}
		if (!file.isFile()) {
			return defaultValue;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			boolean inSection = false;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]")) {
					inSection = line.substring(1, line.length() - 1).trim().equalsIgnoreCase(section);
				} else if (inSection) {
					int index = line.indexOf('=');
					if (index > 0 && line.substring(0, index).trim().equalsIgnoreCase(key)) {
						return line.substring(index + 1).trim();
					}
				}
			}
		}
		catch (IOException e) {
			return defaultValue;
		}
		return defaultValue;
	}
}
