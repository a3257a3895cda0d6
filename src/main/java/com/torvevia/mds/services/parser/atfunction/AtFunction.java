/*
 * Holds one parsed call: a fixed name and an argument list that callers fill in place. Its text is
 * rebuilt from the name and each argument's own text. Equality and hashing both use that text, so
 * they stay consistent with each other.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.util.ArrayList;
import java.util.List;

/**
 * A call @Name(argument, ...). Two calls are equal when their texts are.
 */
public class AtFunction implements Construct {

    private final String name;

    private final List<Construct> arguments = new ArrayList<Construct>();

    public AtFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public List<Construct> getArguments() {
        return this.arguments;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('@').append(this.name).append('(');
        // Arguments are joined by a bare comma, and the name keeps its case. For example, name
        // Variable with two arguments whose texts are 'A' and 'B' gives @Variable('A','B').
        for (int i = 0; i < this.arguments.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(this.arguments.get(i));
        }
        return builder.append(')').toString();
    }

    @Override
    public boolean equals(Object object) {
        // Both sides rebuild their text on each call, so the result follows any change made to
        // either argument list since.
        return object instanceof AtFunction && toString().equals(object.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
