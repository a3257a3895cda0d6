// Stand-in for the platform SDK (CMS) (outside library): PropertyIDs, the numeric IDs of properties that callers name by ID.
package com.crystaldecisions.enterprise.ocaframework;

public class PropertyIDs {
    /** The entry of a property bag that counts its numbered entries; no entry number (1, 2, ...) takes this ID. */
    public static final Integer SI_TOTAL = Integer.valueOf(-1);
}
