// Stand-in for the platform SDK (CMS) (outside library): IProperties, the named values of an info object. A property
// is named by a String or by its numeric ID (see PropertyBag).
package com.crystaldecisions.sdk.properties;

import java.util.Set;

public interface IProperties {
    IProperty add(Object nameOrId, Object value, int flags);

    IProperty get(Object nameOrId);

    IProperty getProperty(Object nameOrId);

    /** The nested bag that the property holds, or null. */
    IProperties getProperties(Object nameOrId);

    /** A copy of the IDs of the properties. */
    @SuppressWarnings("rawtypes")
    Set keySet();

    void setProperty(Object nameOrId, Object value);
}
