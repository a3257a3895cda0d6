package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * A function the OLAP server supports (XMLA MDSCHEMA_FUNCTIONS row).
 */
public interface IDatabaseFunction extends IOlapEntity {

	public String getParameterList();

	public String getReturnType();

	public String getInterfaceName();
}
