// Stand-in for the repository proxy (outside library): RepositoryProxyFactory, only the members this code calls.
package com.bo.RepositoryProxyInterface;

public class RepositoryProxyFactory {
    private static final RepositoryProxyFactory FACTORY = new RepositoryProxyFactory();
    private final RepositoryProxyInterface repositoryProxyInterface = new RepositoryProxyInterface();
    public static RepositoryProxyFactory getFactory() { return FACTORY; }
    public RepositoryProxyInterface getRepoProxyInterface() { return repositoryProxyInterface; }
}
