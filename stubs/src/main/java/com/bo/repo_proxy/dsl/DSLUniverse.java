// Stand-in for the repository proxy (outside library): DSLUniverse, only the members this code calls.
package com.bo.repo_proxy.dsl;

public class DSLUniverse {

}
