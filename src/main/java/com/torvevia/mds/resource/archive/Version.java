/*
 * Parses, compares and prints dotted version numbers held as an int array of at least three parts.
 * Equality follows compareTo, so trailing zero parts do not matter.
 */
package com.torvevia.mds.resource.archive;

import java.io.Serializable;

/**
 * A dotted version number ("major.minor.micro") stored in the manifest of a metadata archive.
 * Versions compare part by part, numerically.
 */
public final class Version implements Comparable<Version>, Serializable {
    private static final long serialVersionUID = 1L;

    private final int[] parts;

    private Version(int[] parts) {
        this.parts = parts;
    }

    /**
     * Parses "1.0.0"; missing parts count as 0.
     *
     * @throws IllegalArgumentException if a part is not a number
     */
    public static Version build(String version) {
        if (version == null || version.trim().length() == 0) {
            throw new IllegalArgumentException("empty version");
        }
        String[] tokens = version.trim().split("\\.");
        int[] parts = new int[Math.max(3, tokens.length)];
        for (int i = 0; i < tokens.length; i++) {
            try {
                // An empty token, as in "1..2", or a part with inner spaces fails here. split
                // drops trailing empty tokens, so "1.2." parses as 1.2.0.
                parts[i] = Integer.parseInt(tokens[i]);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad version: " + version, e);
            }
        }
        return new Version(parts);
    }

    public int getMajor() {
        return parts[0];
    }

    public int getMinor() {
        return parts[1];
    }

    public int getMicro() {
        return parts[2];
    }

    public int compareTo(Version other) {
        int n = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < n; i++) {
            // The shorter version is padded with zeros, so 1.0.0 equals 1.0.0.0.
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    public boolean isNewerThan(Version other) {
        return compareTo(other) > 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes only the first three parts, which equal versions always share.
        return (parts[0] * 31 + parts[1]) * 31 + parts[2];
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) b.append('.');
            // Prints every stored part, so build("2") prints as 2.0.0.
            b.append(parts[i]);
        }
        return b.toString();
    }
}
