/*
 * Plain mutable holder for one period's history. Every count starts at zero and both times start
 * null until they are set.
 */
package com.torvevia.sets.services.metadata.impl;

import com.torvevia.sets.services.metadata.IHistoryUpdate;

import java.util.Date;

public class HistoryUpdate implements IHistoryUpdate
{
   /**
    * Written second in each history row, after the set identifier; loaded history rows are ordered
    * by period_sequence.
    */
   private int periodSeq = 0;
   private long members = 0;
   private long joiners = 0;
   private long leaver = 0;
   private long deleted = 0;
   private long total = 0;
   /**
    * The history insert passes the start and end times as given, so times that were never set
    * reach the insert as null.
    */
   private Date startTime = null;
   private Date endtime = null;
   
   public int getPeriodSeq()
   {
      return periodSeq;
   }
   public void setPeriodSeq(int sequence)
   {
      this.periodSeq = sequence;
   }
   public long getMembers()
   {
      return members;
   }
   public void setMembers(long count)
   {
      this.members = count;
   }
   public long getJoiners()
   {
      return joiners;
   }
   public void setJoiners(long joiners)
   {
      this.joiners = joiners;
   }
   public long getLeaver()
   {
      return leaver;
   }
   public void setLeaver(long leaver)
   {
      this.leaver = leaver;
   }
   public long getDeleted()
   {
      return deleted;
   }
   public void setDeleted(long deleted)
   {
      this.deleted = deleted;
   }
   public long getTotal()
   {
      return total;
   }
   public void setTotal(long total)
   {
      this.total = total;
   }
   public Date getStartTime()
   {
      return startTime;
   }
   public void setStartTime(Date startTime)
   {
      this.startTime = startTime;
   }
   public Date getEndtime()
   {
      return endtime;
   }
   public void setEndtime(Date endTime)
   {
      this.endtime = endTime;
   }
   
}
