// Stand-in for the extension host's IDL types (outside library): ExtensionMgmtException, the failure of an extension call.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions;

public class ExtensionMgmtException extends Exception {
    private static final long serialVersionUID = 1L;

    public int errorCode;
    public int subCode;
    public byte[] errorMessage;
    public byte[] details;

    public ExtensionMgmtException() { }

    public ExtensionMgmtException(int errorCode, int subCode, byte[] errorMessage, byte[] details) {
        super(errorMessage == null ? null : new String(errorMessage, java.nio.charset.StandardCharsets.UTF_8));
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.errorMessage = errorMessage;
        this.details = details;
    }
}
