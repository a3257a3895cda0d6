package com.torvevia.mds.toolkit.ui;

import java.io.Serializable;

/**
 * A point in diagram coordinates, the instance class of the ui package's Point data type. Its
 * string form is "[x,y]".
 */
public class Point implements Serializable {
    private static final long serialVersionUID = 1L;

    public int x;

    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point(Point p) {
        this(p.x, p.y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public static Point valueOf(String value) {
        int[] v = Rectangle.ints(value, 2);
        return new Point(v[0], v[1]);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "[" + x + "," + y + "]";
    }
}
