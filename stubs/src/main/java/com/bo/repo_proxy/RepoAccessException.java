// Stand-in for the repository proxy (outside library): RepoAccessException, only the members this code calls.
package com.bo.repo_proxy;

public class RepoAccessException extends Exception {

    public RepoAccessException() { }
    public RepoAccessException(String message) { super(message); }
    public RepoAccessException(String message, Throwable cause) { super(message, cause); }
    public RepoAccessException(Throwable cause) { super(cause); }
}
