/*
 * Per-step record of an identifier, a member count and a last refresh date.
 */
package com.torvevia.sets.services.metadata;

import java.util.Date;

public interface IStepUpdate
{
   String getSetIdentifier();
   void setUuid(String uuid);

   long getCount();
   void setCount(long count);

   Date getLastRefreshDate();
   void setLastRefreshDate(Date lastRefreshDate);

}
