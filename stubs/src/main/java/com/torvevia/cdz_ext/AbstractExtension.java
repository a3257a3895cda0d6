// Stand-in for the extension host's framework (outside library): AbstractExtension, only the members this code calls.
package com.torvevia.cdz_ext;

public abstract class AbstractExtension {

}
