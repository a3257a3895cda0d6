// Stand-in for the repository proxy (outside library): ItemPropertyValue, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class ItemPropertyValue {

}
