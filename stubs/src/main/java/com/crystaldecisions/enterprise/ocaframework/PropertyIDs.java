// Stand-in for the platform SDK (CMS) (outside library): PropertyIDs, only the members this code calls.
package com.crystaldecisions.enterprise.ocaframework;

public class PropertyIDs {
    public static final String SI_TOTAL = "SI_TOTAL";
}
