// Stand-in for the extension host's framework (outside library): ISLProxyBridge, the command entry point of the proxy extension.
package com.torvevia.cdz_ext.slproxybridge;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;

public interface ISLProxyBridge {
    CommandStatus doIt(CommandHeader[] inHeaders, byte[] request, CommandResponseHolder response,
            CommandHeadersHolder outHeaders, CommandErrorHolder error) throws ExtensionMgmtException;
}
