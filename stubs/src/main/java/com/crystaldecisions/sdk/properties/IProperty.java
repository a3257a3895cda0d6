// Stand-in for the platform SDK (CMS) (outside library): IProperty, only the members this code calls.
package com.crystaldecisions.sdk.properties;

public interface IProperty {

}
