package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;

/**
 * A concrete duplicate of <code>RuleStatus</code> class used as replacement
 * when an unexpected error occurs.
 * 
 * @see RuleStatus
 */
public class InternalRuleStatus extends Status implements IRuleStatus
{
  //------------------------------------------------------------------------
  // Fields
  //------------------------------------------------------------------------
  
  private Rule rule;
  
  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
  
  public InternalRuleStatus(Severity severity, Throwable cause, Rule rule, String message, Object... args)
  {
    // No object location is stored. The message may contain {0}-style placeholders filled from
    // args.
    super(severity, null/*location*/, cause, message, args);
    
    // The rule check runs after super because the superclass call must come first.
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
    // This status describes a rule failure, not a finding on a specific object.
    return null;
  }
  
  //------------------------------------------------------------------------
  // Other non inherited public Methods
  //------------------------------------------------------------------------
  
  /**
   * Returns the rule associated to this status.
   * 
   * @return a <code>Rule</code>. Cannot be <code>null</code>.
   */
  public Rule getRule()
  {
    return rule;
  }
}
