// Stand-in for the BW client library (BICS) (outside library): MessageEnumeration, only the members this code calls.
package com.sap.ip.bi.base.application.message;

public class MessageEnumeration {

    public boolean isEmpty() { return true; }
    public boolean hasMoreElements() { return false; }
    public IMessage nextElement() { return null; }
}
