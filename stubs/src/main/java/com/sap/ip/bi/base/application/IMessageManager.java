// Stand-in for the BW client library (BICS) (outside library): IMessageManager, only the members this code calls.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.message.MessageEnumeration;

public interface IMessageManager {

    MessageEnumeration getMessages();
    void allMessagesProcessed();
}
