// Stand-in for the BW client library (BICS) (outside library): IUnmodifiableList, only the members this code calls.
package com.sap.ip.bi.base.application.base;

import java.util.List;

public interface IUnmodifiableList <T> extends List<T> {

    /** The element of the given name */
    T get(String name);
}
