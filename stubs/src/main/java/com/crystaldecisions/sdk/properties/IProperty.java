// Stand-in for the platform SDK (CMS) (outside library): IProperty, a named value of an info object.
package com.crystaldecisions.sdk.properties;

public interface IProperty {
    Object getValue();

    void setValue(Object value);
}
