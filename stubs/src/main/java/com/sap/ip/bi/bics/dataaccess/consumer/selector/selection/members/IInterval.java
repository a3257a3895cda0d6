// Stand-in for the BW client library (BICS) (outside library): IInterval, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

public interface IInterval extends IComponent {

}
