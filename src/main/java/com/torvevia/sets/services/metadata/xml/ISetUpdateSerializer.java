/*
 * Contract for writing a set update to a character stream and for reading back either a full set
 * update or only its step updates.
 */
package com.torvevia.sets.services.metadata.xml;

import com.torvevia.sets.services.metadata.ISetUpdate;

import java.io.Reader;
import java.io.Writer;

public interface ISetUpdateSerializer
{

  public void serializeSetUpdate (ISetUpdate setUpdate,
                                  Writer writer) throws Exception;

  public ISetUpdate parseSetUpdate (Reader reader) throws Exception;
  
  public ISetUpdate parseStepUpdate (Reader reader) throws Exception;

}
