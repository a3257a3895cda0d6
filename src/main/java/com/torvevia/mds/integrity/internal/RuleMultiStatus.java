/*
 * Groups child statuses under one message while recording the rule they belong to, so a caller
 * holding an IRuleStatus can get that rule back through getRule; no object location is ever
 * reported.
 */
package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.MultiStatus;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;

import java.util.Collection;

/**
 * A concrete class identical to <code>MultiStatus</code> but
 * different from {@link RuleStatus} to avoid confusion
 * during entries search.
 * 
 * @see MultiStatus
 */
public class RuleMultiStatus extends MultiStatus implements IRuleStatus
{
  //------------------------------------------------------------------------
  // Fields
  //------------------------------------------------------------------------
  
  private Rule rule;
  
  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
  
  public RuleMultiStatus(Rule rule, Collection<? extends IStatus> children, String message)
  {
    super(children, message);
    
    // The check can only run after the superclass is built, since the super call must come first;
    // a null rule still fails construction, so getRule never returns null.
    if (rule == null)
    {
      throw new IllegalArgumentException();
    }
    
    this.rule = rule;
  }
  
  //------------------------------------------------------------------------
  // Inherited Methods
  //------------------------------------------------------------------------
  
  /** Always returns <code>null</code>. */
  public ObjectLocation getLocation()
  {
    return null;
  }
  
  /**
   * Returns the rule passed at construction.
   */
  public Rule getRule()
  {
    return rule;
  }
}
