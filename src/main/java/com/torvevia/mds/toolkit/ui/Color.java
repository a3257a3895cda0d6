/*
 * Holds an RGB triple with value equality and the bracketed text form; valueOf parses through
 * Rectangle.ints, so the output of toString reads back as an equal Color.
 */
package com.torvevia.mds.toolkit.ui;

import java.io.Serializable;

/**
 * An RGB color, the instance class of the ui package's Color data type. Its string form is
 * "[red,green,blue]".
 */
public class Color implements Serializable {
    private static final long serialVersionUID = 1L;

    public int red;

    public int green;

    public int blue;

    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public static Color valueOf(String value) {
        // Missing channels read as 0, so "[5]" gives [5,0,0].
        int[] v = Rectangle.ints(value, 3);
        return new Color(v[0], v[1], v[2]);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Color)) return false;
        Color c = (Color) o;
        return red == c.red && green == c.green && blue == c.blue;
    }

    @Override
    public int hashCode() {
        // Packs the channels as 0xRRGGBB, so [1,2,3] hashes to 0x010203; equal colors always hash
        // alike.
        return (red << 16) | (green << 8) | blue;
    }

    @Override
    public String toString() {
        return "[" + red + "," + green + "," + blue + "]";
    }
}
