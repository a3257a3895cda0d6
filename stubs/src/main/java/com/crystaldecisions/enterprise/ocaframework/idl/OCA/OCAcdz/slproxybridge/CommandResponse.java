// Stand-in for the extension host's IDL types (outside library): CommandResponse, the reply payload and its attachments.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandResponse {
    public byte[] payload;
    public CommandAttachment[] attachments;

    public CommandResponse() { }

    public CommandResponse(byte[] payload, CommandAttachment[] attachments) {
        this.payload = payload;
        this.attachments = attachments;
    }
}
