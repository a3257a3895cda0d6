package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * The InfoObject members that DSL metadata files use.
 */
public interface IDSLMetaDataFileBase {

	String getTitle();

	void setTitle(String title);

	void setParentID(int parentID);
}
