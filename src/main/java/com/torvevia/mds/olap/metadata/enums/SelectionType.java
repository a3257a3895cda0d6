package com.torvevia.mds.olap.metadata.enums;

/**
 * How a variable is answered, with the code BW variables store (0 when not supported).
 */
public enum SelectionType {
    SINGLE_VALUE(1),
    MULTIPLE_VALUES(4),
    INTERVAL(2),
    COMPLEX_SELECTION(3),
    NOT_SUPPORTED(0);

    private final int code;

    private SelectionType(int code) {
        this.code = code;
    }

    /**
     * The code of a selection type: 1 single value, 2 interval, 3 complex selection, 4 multiple
     * values, 0 not supported.
     */
    public static int intValue(SelectionType selectionType) {
        return selectionType.code;
    }
}
