/*
 * Set-level rebuild result that extends the step record with a rebuild count, the last refreshed
 * period, the membership table, the name and the path. It also holds step records keyed by
 * identifier and a list of per-period history.
 */
package com.torvevia.sets.services.metadata;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ISetUpdate extends IStepUpdate
{
   long getCount();
   void setCount(long count);

   long getNoOfRebuilds();
   void setNoOfRebuilds(long noOfRebuilds);

   Date getLastRefreshDate();
   void setLastRefreshDate(Date lastRefreshDate);
      
   /**
    * Keys are step identifiers, and the metadata loader looks up each BusinessStep by its
    * identifier in this map.
    */
   Map<String, IStepUpdate> getStepUpdates();
   
   List<IHistoryUpdate> getHistoryUpdates();
   
   int getLastRefreshedPeriodSeq();
   void setLastRefreshedPeriodSeq(int lastRefreshedPeriodSeq);

   void setMembershipTableName(String tableName);
   
   String getMembershipTableName();
   
   String getSetName();
   void setSetName(String setName);
   void setSetPath(String path);
   String getSetPath();

}
