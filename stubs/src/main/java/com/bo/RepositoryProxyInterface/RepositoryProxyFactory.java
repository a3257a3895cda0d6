// Stand-in for the repository proxy (outside library): RepositoryProxyFactory, only the members this code calls.
package com.bo.RepositoryProxyInterface;

public class RepositoryProxyFactory {

    public static Object getFactory() { return null; }
}
