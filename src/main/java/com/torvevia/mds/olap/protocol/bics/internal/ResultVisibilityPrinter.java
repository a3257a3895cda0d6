package com.torvevia.mds.olap.protocol.bics.internal;

/**
 * A scope detail that prints the characteristics of a result axis, one after the other, only
 * when the scope is traced.
 */
final class ResultVisibilityPrinter {

    private final Object characteristics;

    ResultVisibilityPrinter(final Object characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public String toString() {
        if (!(this.characteristics instanceof Iterable)) {
            return String.valueOf(this.characteristics);
        }
        final StringBuilder text = new StringBuilder("[");
        for (final Object characteristic : (Iterable<?>) this.characteristics) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(characteristic);
        }
        return text.append(']').toString();
    }
}
