/*
 * Turns the OUTERJOINS_GENERATION text into an OuterBehavior: with no PRM properties at all the
 * result is ANSI92, while an absent parameter gives NONE.
 */
package com.torvevia.mds.services.sql;

import com.torvevia.mds.services.relational.PrmProperties;

import java.util.Locale;

/**
 * Reads the outer join behaviour from the OUTERJOINS_GENERATION PRM parameter.
 */
public final class OuterBehaviorTool {

    private OuterBehaviorTool() {
    }

    public static OuterBehavior getOuterBehavior(PrmProperties prmProperties) {
        if (prmProperties == null) {
            return OuterBehavior.ANSI92;
        }
        String value = prmProperties.getOuterJoinsGeneration();
        if (value == null) {
            return OuterBehavior.NONE;
        }
        // Trimmed and upper-cased with a fixed locale, so " ansi92 " still matches.
        value = value.trim().toUpperCase(Locale.ENGLISH);
        // Any value beginning with ANSI counts, while USUAL and INFORMIX must match whole.
        if (value.startsWith("ANSI")) { //$NON-NLS-1$
            return OuterBehavior.ANSI92;
        }
        if (value.equals("USUAL")) { //$NON-NLS-1$
            return OuterBehavior.USUAL;
        }
        if (value.equals("INFORMIX")) { //$NON-NLS-1$
            return OuterBehavior.INFORMIX;
        }
        return OuterBehavior.NONE;
    }
}
