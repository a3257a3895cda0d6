// Stand-in for the platform SDK (CMS) (outside library): StringHandler. The in-memory info store keeps protected
// properties as they were given, so a stored string is its own unpacked value.
package com.crystaldecisions.celib.stringhandler;

public class StringHandler {
    public String unpack(String packed) { return packed; }
}
