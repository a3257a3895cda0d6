// Stand-in for the repository proxy (outside library): RepoProxyConstants, only the members this code calls.
package com.bo.repo_proxy;

public class RepoProxyConstants {

    public static String progId(Object arg0) { return null; }

    public enum Folders {
        CONNECTIONS_FOLDER, FAVORITE_FOLDER, INBOXES_FOLDER, PUBLIC_FOLDER, UNIVERSES_FOLDER;

        public int getKey() { return ordinal(); }
    }
}
