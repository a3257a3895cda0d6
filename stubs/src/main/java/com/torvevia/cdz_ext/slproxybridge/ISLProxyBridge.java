// Stand-in for the extension host's framework (outside library): ISLProxyBridge, only the members this code calls.
package com.torvevia.cdz_ext.slproxybridge;

public interface ISLProxyBridge {

}
