/*
 * Hands out sequential aliases T_1, T_2, and so on, from a per-instance counter that reset()
 * returns to 1.
 */
package com.torvevia.sets.services.internal;

public class AliasGenerator
{

   private int index = 1;
   
   public String getAlias()
   {
      StringBuffer alias = new StringBuffer();
      alias.append("T_");
      alias.append(index);

      index++;
      
      return alias.toString();
   }

   public void reset()
   {
      index = 1;
   }
   
}
