// Stand-in for the platform SDK (outside library): Qualified, only the members this code calls.
package com.torvevia.sdk.core.model;

public class Qualified {

}
