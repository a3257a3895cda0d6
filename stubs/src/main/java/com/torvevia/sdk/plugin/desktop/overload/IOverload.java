// Stand-in for the platform SDK (outside library): IOverload, only the members this code calls.
package com.torvevia.sdk.plugin.desktop.overload;

public interface IOverload {

}
