// Stand-in for the platform SDK (outside library): Check, only the members this code calls.
package com.torvevia.sdk.core.contract;

public class Check {

}
