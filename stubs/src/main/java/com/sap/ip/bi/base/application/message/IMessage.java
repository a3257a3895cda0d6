// Stand-in for the BW client library (BICS) (outside library): IMessage, only the members this code calls.
package com.sap.ip.bi.base.application.message;

public interface IMessage {

    Level getLevel();
    ILongText getLongText();
}
