// Stand-in for the extension host's IDL types (outside library): CommandError, the error code, message and stack trace of a failed command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandError {
    public byte[] errorcode;
    public byte[] message;
    public byte[] stacktrace;

    public CommandError() { }

    public CommandError(byte[] errorcode, byte[] message, byte[] stacktrace) {
        this.errorcode = errorcode;
        this.message = message;
        this.stacktrace = stacktrace;
    }
}
