// Stand-in for the extension host's IDL types (outside library): CommandResponse, only the members this code calls.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public class CommandResponse {

}
