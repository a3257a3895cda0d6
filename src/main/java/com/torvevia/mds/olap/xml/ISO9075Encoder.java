package com.torvevia.mds.olap.xml;

/**
 * ISO 9075 name encoding of XML element names: a character that is not allowed in a name is
 * written as _xHHHH_ (its UTF-16 code in hexadecimal).
 */
public final class ISO9075Encoder {

	private ISO9075Encoder() {
	}

	/**
	 * Replaces every _xHHHH_ sequence by the character it encodes.
	 */
	public static String decode(String name) {
		if (name == null || name.indexOf("_x") < 0) {
			return name;
		}
		StringBuilder decoded = new StringBuilder(name.length());
		int index = 0;
		while (index < name.length()) {
			if (index + 6 < name.length() && name.charAt(index) == '_' && name.charAt(index + 1) == 'x'
					&& name.charAt(index + 6) == '_' && isHex(name, index + 2, index + 6)) {
				decoded.append((char) Integer.parseInt(name.substring(index + 2, index + 6), 16));
				index += 7;
			} else {
				decoded.append(name.charAt(index));
				index++;
			}
		}
		return decoded.toString();
	}

	private static boolean isHex(String text, int start, int end) {
		for (int i = start; i < end; i++) {
			if (Character.digit(text.charAt(i), 16) < 0) {
				return false;
			}
		}
		return true;
	}
}
