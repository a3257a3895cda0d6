package com.torvevia.mds.olap.protocol.newdb;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;

/** Represents a Newdb specific level and provides access to the various aspects of a Newdb level */
public interface INewdbLevel extends ILevel {

  /**
   * Gets the attributes at the leaf level
   *
   * @return Returns the attributes of the leaf level
   */
  IOlapCollection<IProperty> getAttributes() throws OlapException;
}
