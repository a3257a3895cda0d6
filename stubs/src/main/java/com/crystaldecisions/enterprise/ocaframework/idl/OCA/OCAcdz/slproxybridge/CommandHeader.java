// Stand-in for the extension host's IDL types (outside library): CommandHeader, a name/value pair of a command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandHeader {
    public byte[] key;
    public byte[] value;

    public CommandHeader() { }

    public CommandHeader(byte[] key, byte[] value) {
        this.key = key;
        this.value = value;
    }
}
