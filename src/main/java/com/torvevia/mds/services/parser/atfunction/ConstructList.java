package com.torvevia.mds.services.parser.atfunction;

import java.util.ArrayList;

/**
 * A sequence of constructs; its text is the concatenation of theirs.
 */
public class ConstructList extends ArrayList<Construct> implements Construct {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Construct construct : this) {
            builder.append(construct);
        }
        return builder.toString();
    }
}
