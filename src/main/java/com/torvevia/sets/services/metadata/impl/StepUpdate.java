/*
 * Mutable base record of a step's identifier, count and last refresh date.
 */
package com.torvevia.sets.services.metadata.impl;

import com.torvevia.sets.services.metadata.IStepUpdate;

import java.util.Date;

public class StepUpdate implements IStepUpdate
{
   private String uuid = "";
   /**
    * Stays -1 until it is set; it is serialized as STEP_COUNT unchanged.
    */
   private long count = -1;
   /**
    * Defaults to the construction time, so a record serialized without an explicit date carries
    * the moment it was created.
    */
   private Date lastRefreshDate = new Date();
   
   public long getCount()
   {
      return count;
   }
   public void setCount(long count)
   {
      this.count = count;
   }
   public Date getLastRefreshDate()
   {
      return lastRefreshDate;
   }
   public void setLastRefreshDate(Date lastRefreshDate)
   {
      this.lastRefreshDate = lastRefreshDate;
   }
   /**
    * Returns the value stored by setUuid.
    */
   public String getSetIdentifier()
   {
      return uuid;
   }
   
   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }
   
   
}
