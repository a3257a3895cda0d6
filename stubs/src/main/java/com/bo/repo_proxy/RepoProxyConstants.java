// Stand-in for the repository proxy (outside library): RepoProxyConstants, the type codes of the kinds of object (as the
// project's code uses them) and the standard folders.
package com.bo.repo_proxy;

import java.util.LinkedHashMap;
import java.util.Map;

public class RepoProxyConstants {
    /** Kind by type code. */
    public static final Map<Integer, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put(4096, "DSL.Universe");
        KINDS.put(8192, "DSL.BusinessSecurityProfile");
        KINDS.put(16384, "DSL.BusinessSecurityOptions");
        KINDS.put(32768, "DSL.DataSecurityProfile");
        KINDS.put(65536, "DSL.DataSecurityOptions");
        KINDS.put(131072, "CommonConnection");
        KINDS.put(1048576, "CCIS.DataConnection");
        KINDS.put(512, "Universe");
        KINDS.put(524288, "pQuery");
    }

    /** The program ID ("CrystalEnterprise." and the kind) of a type code, or null. */
    public static String progId(int type) {
        String kind = KINDS.get(type);
        return kind == null ? null : "CrystalEnterprise." + kind;
    }

    /** The type code of a kind, or 0. */
    public static int type(String kind) {
        for (Map.Entry<Integer, String> entry : KINDS.entrySet()) {
            if (entry.getValue().equals(kind)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    /**
     * The platform's standard folders, by the CUIDs that the project's code names for them; the favorites and inboxes
     * folders hold one folder per user, named after the user.
     */
    public enum Folders {
        CONNECTIONS_FOLDER("AZVXOgKIBEdOkiXzUuybja4"), FAVORITE_FOLDER("AWigQI18AAZJoXfRHLzWJ2c"),
        INBOXES_FOLDER("AVmJiqdOvoRBoU1vQCZydFE"), PUBLIC_FOLDER("ASHnC0S_Pw5LhKFbZ.iA_j4"),
        UNIVERSES_FOLDER("AWcPjwbDdBxPoXPBOUCsKkk");

        private final String cuid;

        Folders(String cuid) {
            this.cuid = cuid;
        }

        public int getKey() { return ordinal(); }

        public String getCuid() { return cuid; }

        /** Whether the folder holds one folder per user. */
        public boolean isPerUser() { return this == FAVORITE_FOLDER || this == INBOXES_FOLDER; }
    }
}
