// Stand-in for the extension host's IDL types (outside library): ExtensionMgmtException, only the members this code calls.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions;

public class ExtensionMgmtException extends Exception {

    public ExtensionMgmtException() { }
    public ExtensionMgmtException(String message) { super(message); }
    public ExtensionMgmtException(String message, Throwable cause) { super(message, cause); }
    public ExtensionMgmtException(Throwable cause) { super(cause); }
}
