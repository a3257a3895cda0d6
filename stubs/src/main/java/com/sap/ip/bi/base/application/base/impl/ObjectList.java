// Stand-in for the BW client library (BICS) (outside library): the list that the library hands out for its
// objects (characteristics, members, attributes, components...); it holds in memory what is put into it.
package com.sap.ip.bi.base.application.base.impl;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import java.util.ArrayList;
import java.util.Collection;

public class ObjectList<T> extends ArrayList<T> implements IRestrictedModifiableList<T> {

    private static final long serialVersionUID = 1L;

    public ObjectList() { }

    public ObjectList(Collection<? extends T> elements) { super(elements); }

    /** The first element whose name (IObject.getName(), else toString()) is the given one, or null */
    public T get(String name) {
        for (T element : this) {
            String elementName = element instanceof IObject ? ((IObject) element).getName() : String.valueOf(element);
            if (elementName != null && elementName.equals(name)) return element;
        }
        return null;
    }
}
