/*
 * Carries the display name and unique name of a mandatory object that is missing from a query.
 * Both names are passed with the message key to the base exception as message arguments and are
 * also kept for callers. getLocalizer overrides the base so the message resolves through the
 * localizer given at construction.
 */
package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Exception thrown in case a mandatory object (dimension/attribute) is missing
 * for a datasource
 */
public final class MissingMandatoryObjectInQueryException extends DataProviderException
{
   private static final long serialVersionUID = 1L;

   private final Localizer   localizer;
   private final String      displayName;
   private final String      uniqueName;

   public MissingMandatoryObjectInQueryException(Localizer localizer, MessageKey messageKey, String displayName,
      String uniqueName)
   {
      // The null cause is cast to Throwable so the call resolves to the base constructor that
      // takes a cause.
      super(messageKey, (Throwable) null, displayName, uniqueName);
      this.localizer = localizer;
      this.displayName = displayName;
      this.uniqueName = uniqueName;
   }

   public String getDisplayName()
   {
      return displayName;
   }

   public String getUniqueName()
   {
      return uniqueName;
   }
   
   @Override
   public Localizer getLocalizer()
   {
      return localizer;
   }
}
