package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;

/**
 * An helper class, associating, within an execution environment,
 * the information about a check integrity rule and its
 * result.
 */
public class ExecutionContext
{
  /**
   * The rule and the checked object are fixed at construction. The remaining fields change as the
   * rule goes through its run.
   */
  private Rule rule;
  private Object checkedObject;
  private ExecutionContext[] dependentContext;
  /**
   * Executor and monitor are non-null only while the rule runs. IntegrityThread clears both before
   * setting the status.
   */
  private IRuleExecutor executor;
  private ITaskMonitor taskMonitor;
  /**
   * Stays null until the worker thread stores the result after execution.
   */
  private IStatus status;

  /**
   * Creates a new context.
   * 
   * @param rule
   *          the rule to run. Cannot be <code>null</code>.
   * @param checkedObject
   *          the checked object.
   */
  public ExecutionContext(Rule rule, Object checkedObject)
  {
    // The rule is not checked for null here, yet toString dereferences it. Callers must pass a
    // non-null rule.
    this.rule = rule;
    this.checkedObject = checkedObject;
  }

  /**
   * Returns the rule executed in this context.
   * 
   * @return an instance of <code>Rule</code>. Cannot be <code>null</code>.
   */
  public Rule getRule()
  {
    return rule;
  }

  /**
   * Returns the object validated by this check rule.
   * 
   * @return an object.
   */
  public Object getCheckedObject()
  {
    return checkedObject;
  }

  /**
   * Returns the <code>IRuleExecutor<code> instance currently used
   * to run this check rule.
   * 
   * @return an IRuleExecutor or <code>null</code> if the check rule
   * is not yet executed or is already terminated.
   */
  public IRuleExecutor getExecutor()
  {
    return executor;
  }

  /**
   * Associates the rule execution with an <code>IRuleExecutor</code> instance.
   * This is usually done just before the execution of the rule by
   * the <code>RuleScheduler</code>.
   * 
   * @param executor
   *          an executor or <code>null</code> if this call is made
   *          just after the execution of the check rule.
   */
  public void setExecutor(IRuleExecutor executor)
  {
    // The scheduler's doCancel reads this from another thread to cancel a rule that is running.
    this.executor = executor;
  }

  /**
   * Returns the execution monitor associated to this context. Can be
   * set by the <code>IRuleMonitorProvider<code>.
   * 
   * @return an instance of <code>ITaskMonitor</code> or <code>null</code>.
   * 
   * @see IRuleMonitorProvider
   */
  public ITaskMonitor getTaskMonitor()
  {
    return taskMonitor;
  }
  
  /**
   * Associates an execution monitor with the check rule. This call is
   * usually made by the <code>RuleScheduler</code>.
   * 
   * @param taskMonitor
   *          the monitor used during execution.
   */
  public void setTaskMonitor(ITaskMonitor taskMonitor)
  {
    // doCancel also reads this to flag the running rule as canceled.
    this.taskMonitor = taskMonitor;
  }

  /**
   * Returns the execution status.
   * 
   * @return an instance of <code>IStatus</code> or <code>null</code>
   * if the check rule is not executed yet.
   */
  public IStatus getStatus()
  {
    return status;
  }

  /**
   * Sets the execution status.
   * 
   * @param status
   *          an <code>IStatus</code> object or <code>null</code> if called
   *          just before execution.
   */
  public void setStatus(IStatus status)
  {
    this.status = status;
  }

  /**
   * Returns the dependent context.
   * 
   * @return an array of <code>ExecutionContext</code>.
   */
  public ExecutionContext[] getDependentContext()
  {
    return dependentContext;
  }

  /**
   * Associates dependent context.
   * 
   * @param dependentContext
   *          an array of <code>ExecutionContext</code>.
   */
  public void setDependentContext(ExecutionContext[] dependentContext)
  {
    this.dependentContext = dependentContext;
  }

  /**
   * Returns the string form of the executed rule.
   * 
   * @return a string.
   */
  @Override
  public String toString()
  {
    return rule.toString();
  }
}
