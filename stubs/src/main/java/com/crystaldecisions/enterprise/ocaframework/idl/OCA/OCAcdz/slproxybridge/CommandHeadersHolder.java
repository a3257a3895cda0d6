// Stand-in for the extension host's IDL types (outside library): CommandHeadersHolder, an out parameter of a command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandHeadersHolder {
    public CommandHeader[] value;

    public CommandHeadersHolder() { }

    public CommandHeadersHolder(CommandHeader[] initialValue) {
        this.value = initialValue;
    }
}
