/*
 * Set-service error codes, each able to build an ERROR-severity status whose message key is the
 * constant's own name.
 */
package com.torvevia.sets.services.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

public enum SetsServiceError {
  PROCESSING_SET_FAILED,
  NO_MEMBERSHIP,
  NO_STEP
  ;

  private static final String BUNDLE_NAME = "com.torvevia.sets.services"; //$NON-NLS-1$

  public IStatus createStatus(Throwable cause, Object... arguments)
  {
    // The enum's class loader is passed with the bundle name so the status can resolve its message
    // from this bundle.
    ClassLoader classLoader = getClass().getClassLoader();
    IStatus status = new Status(Severity.ERROR, cause, BUNDLE_NAME, classLoader, name(), arguments);
    return status;
  }

}
