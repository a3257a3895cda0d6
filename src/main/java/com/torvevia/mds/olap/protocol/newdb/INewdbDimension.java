package com.torvevia.mds.olap.protocol.newdb;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IProperty;

/**
 * Represents a NewDB specific dimension and provides access to the various aspects of a NewDB
 * dimension
 */
public interface INewdbDimension extends IDimension {

  /**
   * Gets the attributes of the dimension
   *
   * @return Returns all the attributes of the dimension and its levels
   */
  IOlapCollection<IProperty> getAttributes() throws OlapException;
}
