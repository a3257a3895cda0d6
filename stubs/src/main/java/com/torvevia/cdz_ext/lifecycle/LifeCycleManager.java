// Stand-in for the extension host's framework (outside library): LifeCycleManager, only the members this code calls.
package com.torvevia.cdz_ext.lifecycle;

public interface LifeCycleManager {

}
