// Stand-in for the extension host's IDL types (outside library): CommandStatus, only the members this code calls.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public enum CommandStatus {
    Command_Status_Success, Command_Status_Error;
}
