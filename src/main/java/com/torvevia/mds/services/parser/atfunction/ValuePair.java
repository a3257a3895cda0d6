package com.torvevia.mds.services.parser.atfunction;

/**
 * A caption and a key written first:second, as in static lists of values.
 */
public class ValuePair implements Construct {

    private final Construct first;

    private final Construct second;

    public ValuePair(Construct first, Construct second) {
        this.first = first;
        this.second = second;
    }

    public Construct getFirst() {
        return this.first;
    }

    public Construct getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        return this.first + ":" + this.second; //$NON-NLS-1$
    }
}
