/*
 * Holds a rectangle with value equality and the bracketed text form; the package-private ints
 * helper parses that form and also serves Color and Point, so its parsing rules hold for all
 * three.
 */
package com.torvevia.mds.toolkit.ui;

import java.io.Serializable;

/**
 * A rectangle in diagram coordinates, the instance class of the ui package's Rectangle data type.
 * Its string form is "[x,y,width,height]"; a width or height of -1 means "computed".
 */
public class Rectangle implements Serializable {
    private static final long serialVersionUID = 1L;

    public int x;

    public int y;

    public int width;

    public int height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static Rectangle valueOf(String value) {
        int[] v = ints(value, 4);
        return new Rectangle(v[0], v[1], v[2], v[3]);
    }

    /** Reads "[a,b,...]" into n ints; missing values are 0. */
    static int[] ints(String value, int n) {
        int[] out = new int[n];
        // value must be non-null; surrounding whitespace is ignored.
        String s = value.trim();
        if (s.startsWith("[")) s = s.substring(1);
        // Each bracket is stripped only if present, so "1,2" and "[1,2]" parse alike.
        if (s.endsWith("]")) s = s.substring(0, s.length() - 1);
        String[] parts = s.split(",");
        for (int i = 0; i < n && i < parts.length; i++) {
            // Blank parts stay 0 and parts past n are ignored, so "[3,,7]" with n 4 gives
            // {3,0,7,0}; a non-numeric part throws NumberFormatException.
            if (parts[i].trim().length() > 0) out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rectangle)) return false;
        Rectangle r = (Rectangle) o;
        return x == r.x && y == r.y && width == r.width && height == r.height;
    }

    @Override
    public int hashCode() {
        // Mixes all four fields by base-31 accumulation over the same fields equals compares.
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return "[" + x + "," + y + "," + width + "," + height + "]";
    }
}
