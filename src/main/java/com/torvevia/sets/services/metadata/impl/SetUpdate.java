/*
 * Mutable set update that inherits its identifier, count and refresh date from StepUpdate. The
 * step map and the history list are created once and filled in place by callers. The string fields
 * default to empty rather than null.
 */
package com.torvevia.sets.services.metadata.impl;

import com.torvevia.sets.services.metadata.IHistoryUpdate;
import com.torvevia.sets.services.metadata.ISetUpdate;
import com.torvevia.sets.services.metadata.IStepUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetUpdate extends StepUpdate implements ISetUpdate
{
   /**
    * Starts empty so that an update whose name was never set still passes the 50-character length
    * check in the metadata writer.
    */
   private String setName = "";
   private String setPath = "";
   /**
    * A value above 1 makes the metadata writer delete the set's existing row before it inserts the
    * new one.
    */
   private long noOfRebuilds = 0;
   private int lastRefreshedPeriodSeq = 0;
   /**
    * Final, with no setter: getStepUpdates returns this same map, so callers add step records to
    * it directly.
    */
   private final Map<String, IStepUpdate> stepUpdates = new HashMap<String, IStepUpdate>();
   /**
    * Returned live by getHistoryUpdates; each entry becomes one history row when written.
    */
   private final List<IHistoryUpdate> historyUpdates = new ArrayList<IHistoryUpdate>();
   private String membershipTableName = "";

   public long getNoOfRebuilds()
   {
      return noOfRebuilds;
   }

   public void setNoOfRebuilds(long noOfRebuilds)
   {
      this.noOfRebuilds = noOfRebuilds;
   }

   public Map<String, IStepUpdate> getStepUpdates()
   {
      return stepUpdates;
   }

   public List<IHistoryUpdate> getHistoryUpdates()
   {
      return historyUpdates;
   }

   public int getLastRefreshedPeriodSeq()
   {
      return lastRefreshedPeriodSeq;
   }

   public void setLastRefreshedPeriodSeq(int lastRefreshedPeriodSeq)
   {
      this.lastRefreshedPeriodSeq = lastRefreshedPeriodSeq;
   }

   public String getMembershipTableName()
   {
      return membershipTableName;
   }

   public void setMembershipTableName(String membershipTableName)
   {
      this.membershipTableName = membershipTableName;
   }

   public String getSetName()
   {
      return setName;
   }
   public void setSetName(String setName)
   {
      this.setName = setName;
   }
   public String getSetPath()
   {
      return setPath;
   }
   public void setSetPath(String setPath)
   {
      this.setPath = setPath;
   }

   
}
