package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleStatus;

import java.util.logging.Level;

/**
 * An helper class running a set of check rules within the same thread.
 * 
 * @see RuleScheduler
 */
public class IntegrityThread extends Thread
{
  //------------------------------------------------------------------------
  // Fields
  //------------------------------------------------------------------------
  
  /** the thread name */
  private static final String NAME = "Check integrity";
  
  /**
   * The parent thread manager.
   */
  private RuleScheduler manager;
  
  /**
   * The number of executed check rule in this thread;
   */
  private int nbExecutedRule;
    
  /**
   * Flag used to check if <code>getThreadContext</code> method was called.
   */
  private boolean createContextCalled;
  
  /**
   * The context provides by the IContextProvider.
   */
  private Object ruleThreadContext;

  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
  
  /**
   * Creates a new thread.
   * 
   * @param manager
   *          the thread manager. Cannot be <code>null</code>.
   */
  public IntegrityThread(RuleScheduler manager)
  {
    // This is the base name. While a rule runs, the thread is renamed with the rule id appended.
    super(NAME);
    
    if (manager == null)
    {
      throw new IllegalArgumentException();
    }
    this.manager = manager;
  }

  //------------------------------------------------------------------------
  // Inherited Methods
  //------------------------------------------------------------------------
  
  /**
   * Method run by the thread.
   */
  @Override
  public void run()
  {
    try
    {
      runChecked();
    }
    finally
    {
      // Runs even if runChecked throws, so the context is disposed and the scheduler is told.
      // Without threadDone, the scheduler's wait loop would keep counting this thread as alive.
      disposeThreadContext();
      manager.threadDone(this);
      // Cleared only after disposeThreadContext, which still needs the scheduler to reach the
      // context provider.
      manager = null;
    }
  }

  //------------------------------------------------------------------------
  // Other non inherited public Methods
  //------------------------------------------------------------------------
  
  /**
   * Returns the number of check rule executed within this thread.
   * 
   * @return a int.
   */
  public int getNbExecutedRule()
  {
    return nbExecutedRule;
  }

  //------------------------------------------------------------------------
  // Unheritables previous methods
  //------------------------------------------------------------------------
  
  /**
   * Called by the thread entry point.
   */
  private void runChecked()
  {
    ExecutionContext context;
    Object threadContext = null;
    // The thread context is created lazily. A thread that never receives a rule never calls
    // createContext.
    boolean first = true;
    
    // A null context means the run was canceled or no rules remain.
    while ((context = manager.getNextContext()) != null)
    {
      if (first)
      {
        first = false;
        
        // create thread context only if need (i.e. when a least one rule is executed).
        threadContext = getThreadContext();
      }

      // Counted before execution, so rules that fail or are canceled are included.
      nbExecutedRule++;
      
      IStatus status;
      Rule rule = context.getRule();
      
      // The name shows the running rule's id. The finally block below restores the base name.
      setName(NAME + ' ' + rule.getId());
      
      try
      {
        IRuleExecutor executor = rule.createExecutor();
        // Stored before aboutToRun, so listeners and doCancel can reach the executor.
        context.setExecutor(executor);
        
        // notify manager
        manager.aboutToRun(context);
        
        ITaskMonitor monitor = manager.getTaskMonitor(executor);
        context.setTaskMonitor(monitor);

        executor.setCheckedObject(context.getCheckedObject());
        status = executor.execute(threadContext, monitor);
      }
      catch (CanceledOperationException e)
      {
        // A cancellation becomes a cancel status rather than an error.
        status = RuleStatus.createCancel(rule);
      }
      catch (Exception e)
      {
        status = new InternalRuleStatus(Severity.ERROR,
          e,
          rule,
          "Unexpected ends of rule \"{0}\" (id={1}).",
          rule.getName(),
          rule.getId());
      }
      finally
      {
        setName(NAME);
      }
      
      // Executor and monitor are cleared before executionDone. ruleDone listeners therefore
      // receive a null executor.
      context.setExecutor(null);
      context.setTaskMonitor(null);
      context.setStatus(status);
      
      manager.executionDone(context);
      
      // Clears the interrupt flag so an interrupt raised during one rule does not carry over to
      // the next.
      interrupted();
    }
  }

  /**
   * Returns the context object associated with this thread.
   * 
   * @return an object or <code>null</code>
   */
  private Object getThreadContext()
  {
    // The flag guarantees createContext is called at most once per thread, even when it returns
    // null.
    if (createContextCalled)
    {
      return ruleThreadContext;
    }
    
    createContextCalled = true;
    IContextProvider contextProvider = manager.getContextProvider();
    
    if (contextProvider != null)
    {
      ruleThreadContext = contextProvider.createContext();
    }
    
    return ruleThreadContext;
  }
  
  /**
   * Disposes the context used in this thread. Just after,
   * no more check rule will be executed in this thread and
   * the resources of the context can be freed.
   */
  private void disposeThreadContext()
  {
    // Disposal happens only if creation was attempted, and the context passed may be null.
    // Throwables are caught so threadDone still runs.
    if (createContextCalled)
    {
      try
      {
        IContextProvider contextProvider = manager.getContextProvider();
        
        if (contextProvider != null)
        {
          contextProvider.disposeContext(ruleThreadContext);
        }
      }
      catch (Throwable t)
      {
        IntegrityHelper.LOGGER.log(Level.SEVERE, t.getMessage(), t);
      }

      ruleThreadContext = null;
    }
  }
}
