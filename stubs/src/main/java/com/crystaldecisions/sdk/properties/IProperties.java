// Stand-in for the platform SDK (CMS) (outside library): IProperties, only the members this code calls.
package com.crystaldecisions.sdk.properties;

public interface IProperties {

}
