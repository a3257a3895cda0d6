// Stand-in for the extension host's IDL types (outside library): CommandErrorHolder, an out parameter of a command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandErrorHolder {
    public CommandError value;

    public CommandErrorHolder() { }

    public CommandErrorHolder(CommandError initialValue) {
        this.value = initialValue;
    }
}
