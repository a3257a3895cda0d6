// Stand-in for the platform SDK (CMS) (outside library): IProperties, the named values of an info object.
package com.crystaldecisions.sdk.properties;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Set;

public interface IProperties {
    IProperty add(String name, Object value, int flags) throws SDKException;

    IProperty add(int id, Object value, int flags) throws SDKException;

    IProperty get(Object nameOrId);

    IProperty getProperty(String name);

    IProperties getProperties(String name);

    @SuppressWarnings("rawtypes")
    Set keySet();

    void setProperty(String name, Object value);

    void setProperty(String name, int value);
}
