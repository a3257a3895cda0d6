// Stand-in for the extension host's IDL types (outside library): CommandAttachment, a header and body sent along a response.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandAttachment {
    public byte[] header;
    public byte[] body;

    public CommandAttachment() { }

    public CommandAttachment(byte[] header, byte[] body) {
        this.header = header;
        this.body = body;
    }
}
