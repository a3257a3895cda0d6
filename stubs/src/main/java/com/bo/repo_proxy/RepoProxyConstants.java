// Stand-in for the repository proxy (outside library): RepoProxyConstants, only the members this code calls.
package com.bo.repo_proxy;

public class RepoProxyConstants {


    public static class Folders {

    }
}
