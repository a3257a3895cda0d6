// Stand-in for the extension host's IDL types (outside library): CommandResponseHolder, an out parameter of a command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandResponseHolder {
    public CommandResponse value;

    public CommandResponseHolder() { }

    public CommandResponseHolder(CommandResponse initialValue) {
        this.value = initialValue;
    }
}
