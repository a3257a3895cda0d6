// Stand-in for the platform SDK (outside library): IUniverse, only the members this code calls.
package com.torvevia.sdk.plugin.desktop.universe;

public interface IUniverse {

}
