// Stand-in for the repository proxy (outside library): CCIS, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class CCIS {

}
