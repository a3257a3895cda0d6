/*
 * Declares a contract for turning a BusinessSet into XML text and reading one back.
 */
package com.torvevia.sets.services.setxml;

import com.torvevia.mds.sets.businessset.BusinessSet;

public interface ISetSerializer 
{
    public String serializeSet(BusinessSet set_, boolean prettyPrint_) throws Exception;
    
    public BusinessSet deSerialiseSet(String setXML_, boolean option_)throws Exception;
}
