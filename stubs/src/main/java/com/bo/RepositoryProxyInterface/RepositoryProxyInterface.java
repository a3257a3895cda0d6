// Stand-in for the repository proxy (outside library): RepositoryProxyInterface, only the members this code calls.
package com.bo.RepositoryProxyInterface;

public class RepositoryProxyInterface {

}
