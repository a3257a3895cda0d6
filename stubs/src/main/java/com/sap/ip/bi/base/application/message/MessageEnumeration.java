// Stand-in for the BW client library (BICS) (outside library): MessageEnumeration, only the members this code calls.
// It walks over the messages that the application held when it was made.
package com.sap.ip.bi.base.application.message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageEnumeration {

    private final List<IMessage> messages;
    private final Iterator<IMessage> iterator;

    public MessageEnumeration(List<IMessage> messages) {
        this.messages = new ArrayList<>(messages);
        this.iterator = this.messages.iterator();
    }

    public boolean isEmpty() { return messages.isEmpty(); }
    public boolean hasMoreElements() { return iterator.hasNext(); }
    public IMessage nextElement() { return iterator.next(); }
}
