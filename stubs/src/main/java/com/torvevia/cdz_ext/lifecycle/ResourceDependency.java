// Stand-in for the extension host's framework (outside library): ResourceDependency, only the members this code calls.
package com.torvevia.cdz_ext.lifecycle;

public class ResourceDependency {

}
