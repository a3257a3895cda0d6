// Stand-in for the platform SDK (outside library): EnterpriseCredMgrFactory, only the members this code calls.
package com.torvevia.sdk.credential;

public class EnterpriseCredMgrFactory {

    public static Object getFactory() { return null; }
}
