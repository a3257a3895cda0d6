/*
 * Joins names into one path string and splits it back. createPath writes the escape character
 * before every separator or escape character inside a name, and split drops each escape and keeps
 * the character after it. With separator '/' and escape '\', the names "a/b" and "c" become
 * "a\/b/c", which splits back into those two names.
 */
package com.torvevia.mds.services.helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins names into a path with a separator, and splits it back. A separator or escape character
 * inside a name is preceded by the escape character.
 */
public final class PathHelper {

    private PathHelper() {
    }

    public static String createPath(char separator, char escape, String... elements) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            // A null name is written as an empty one, so split gives it back as "".
            String element = elements[i] == null ? "" : elements[i]; //$NON-NLS-1$
            for (int j = 0; j < element.length(); j++) {
                char c = element.charAt(j);
                if (c == separator || c == escape) {
                    builder.append(escape);
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String[] split(char separator, char escape, String path) {
        List<String> elements = new ArrayList<String>();
        if (path == null) {
            return new String[0];
        }
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            // An escape that is the very last character has nothing after it to protect and is
            // kept as it is.
            if (c == escape && i + 1 < path.length()) {
                current.append(path.charAt(++i));
            } else if (c == separator) {
                elements.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // The last name is added even when it is empty, so "a/" splits into "a" and "", and ""
        // splits into one empty name.
        elements.add(current.toString());
        return elements.toArray(new String[elements.size()]);
    }
}
