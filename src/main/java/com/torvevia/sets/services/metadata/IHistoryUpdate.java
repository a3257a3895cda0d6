/*
 * Contract for one period's rebuild statistics of a set: member, joiner, leaver, deleted and total
 * counts, plus start and end times, keyed by a period sequence.
 */
package com.torvevia.sets.services.metadata;

import java.util.Date;

public interface IHistoryUpdate
{
   int getPeriodSeq();
   
   void setPeriodSeq(int sequence);

   long getMembers();
   
   void setMembers(long members);

   long getJoiners();
   
   void setJoiners(long joiners);

   long getLeaver();
   
   void setLeaver(long leaver);

   long getDeleted();
   
   void setDeleted(long deleted);

   long getTotal();
   
   void setTotal(long total);

   Date getStartTime();
   
   void setStartTime(Date startTime);

   Date getEndtime();
   
   void setEndtime(Date endtime);
}
