package com.torvevia.mds.integrity.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.MultiStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.IRuleMonitorProvider;
import com.torvevia.mds.integrity.IRuleScheduler;
import com.torvevia.mds.integrity.IRuleSchedulerListener;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;

/**
 * An helper class dispatching the rule to executed on a set of threads.
 */
public class RuleScheduler implements IRuleScheduler
{
  //------------------------------------------------------------------------
  // Fields
  //------------------------------------------------------------------------
  
  /**
   * The maximum accepted thread.
   */
  private int maxThread = 1;
  
  /**
   * The monitor provider. Can be <code>null</code>.
   */
  private IRuleMonitorProvider monitorProvider;
  
  /**
   * The registered context provider for each created thread.
   * {@code null} if no provider is registered.
   */
  private IContextProvider contextProvider;
  
  /**
   * A flag used to avoid 2 concurrent executions by instance.
   */
  private boolean running;
  
  /**
   * Set by the {@code cancel} request.
   */
  private boolean canceled;
  
  /**
   * The local synchronization object.
   */
  private Object lock = new Object();
  
  /**
   * The object to validate.
   */
  private Object checkedObject;
    
  /**
   * The list of rule to be run. This instance is not thread-safe.
   */
  private List<Rule> pendingRules;
    
  /**
   * The list of thread that are running.
   */
  private List<IntegrityThread> runningThreads;
  
  /**
   * The contexts of the rules that are currently running.
   */
  private Collection<ExecutionContext> runningRules;
  
  /**
   * The contexts of the rules whose execution is ended.
   */
  private List<ExecutionContext> endedRules;
  
  /**
   * Guarded by its own monitor rather than lock, so listener changes never contend with
   * scheduling.
   */
  private List<IRuleSchedulerListener> listeners = new ArrayList<IRuleSchedulerListener>();
    
  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
    
  public static RuleScheduler create()
  {
    return new RuleScheduler();
  }
  
  /**
   * Creates a new instance of <code>RuleScheduler</code>.
   */
  protected RuleScheduler()
  {
  }
  
  //------------------------------------------------------------------------
  // Inherited Methods
  //------------------------------------------------------------------------
  
  /**
   * Returns the maximum thread number.
   * 
   * @return an int.
   */
  public int getMaxThread()
  {
    return maxThread;
  }

  /**
   * Sets the maximum thread number.
   * 
   * @param maxThread
   */
  public void setMaxThread(int maxThread)
  {
    // Configuration is rejected while an execution runs. The flag is read here without the lock.
    if (running)
    {
      throw new IllegalStateException();
    }
    
    // At least one thread is required.
    if (maxThread <= 0)
    {
      throw new IllegalArgumentException(Integer.toString(maxThread));
    }
    this.maxThread = maxThread;
  }
  
  /**
   * Returns next context to execute.
   * 
   * @return an instance of <code>ExecutionContext</code> or <code>null</code> if
   * the job has been canceled or if no more context can be executed.
   */
  public ExecutionContext getNextContext()
  {
    ExecutionContext context = null;
    
    synchronized (lock)
    {
      // After cancel no new rule is handed out. Rules already running are left to finish or react
      // to cancellation.
      if (canceled)
      {
        return null;
      }
      
      int size = pendingRules.size();
      if (size > 0)
      {
        // Takes from the end of the list, which holds the lowest cost ordinals. For ordinals [2,
        // 1, 0], the rule with ordinal 0 is handed out first.
        Rule rule = pendingRules.remove(size - 1);
        context = new ExecutionContext(rule, checkedObject);
        // Registered as running under the lock before returning, so the wait loop treats the rule
        // as outstanding.
        runningRules.add(context);
      }
    }
    
    return context;
  }

  /**
   * Returns the execution monitor to associated to the executed check rule.
   * 
   * @param executor
   *          the executor responsible for the execution of a specific check rule.
   * @return an instance of <code>ITaskMonitor</code>. Note that this method
   * never returns <code>null</code>.
   */
  public ITaskMonitor getTaskMonitor(IRuleExecutor executor)
  {
    ITaskMonitor monitor = null;
    if (monitorProvider != null)
    {
      monitor = monitorProvider.getMonitor(executor);
    }
    
    if (monitor == null)
    {
      // Executors always get a monitor, even without a provider or when the provider returns null.
      monitor = new NullTaskMonitor();
    }
    
    return monitor;
  }

  /**
   * Called on the worker thread, outside the lock, so listeners run concurrently with other rules.
   */
  void aboutToRun(ExecutionContext context)
  {
    fireAboutToRun(context);
  }

  /**
   * Notifies the scheduler that a rule is ended. This call is used to
   * notify in real-time the result of a check rule to the listener.
   * 
   * @param context
   *          the context created to run the check rule.
   */
  void executionDone(ExecutionContext context)
  {
    boolean removed;
    
    synchronized (lock)
    {
      // Only contexts still registered as running move to the ended list and fire ruleDone. This
      // ignores unknown or repeated notifications.
      removed = runningRules.remove(context);
      if (removed)
      {
        endedRules.add(context);
      }
    }
    
    if (removed)
    {
      fireRuleDone(context);
    }
  }
  
  /**
   * Returns the <code>IContextProvider</code> instance responsible
   * for the creation of a context instance for each executed thread.
   * 
   * @return an <code>IContextProvider</code> instance or <code>null</code>
   * if not registered.
   */
  IContextProvider getContextProvider()
  {
    return contextProvider;
  }

  /**
   * Notifies the manager an executed thread is terminated.
   * 
   * @param thread
   *          an <code>IntegrityThread</code>. Cannot be <code>null</code>.
   */
  void threadDone(IntegrityThread thread)
  {
    synchronized (lock)
    {
      // notifyAll wakes runExecutionLoop so it can re-check its exit conditions.
      if (runningThreads != null && runningThreads.remove(thread))
      {
        lock.notifyAll();
      }
    }
  }
  
  /**
   * Sets a <code>IRuleMonitorProvider</code> instance.
   * 
   * @param provider the monitor provider.
   */
  public void setMonitorProvider(IRuleMonitorProvider provider)
  {
    if (running)
    {
      throw new IllegalStateException();
    }
    
    this.monitorProvider = provider;
  }

  public void setContextProvider(IContextProvider provider)
  {
    if (running)
    {
      throw new IllegalStateException();
    }
    
    this.contextProvider = provider;
  }
  
  /**
   * Executes the rules against the specified object. Calling this method
   * while an execution is running throws an <code>IllegalStateException</code>.
   * 
   * @param rules the rules to execute.
   * @param checkedObject the object to validate.
   * @return an instance of <code>IStatus</code>. This status is composed of the
   * status produced by each rule. Cannot be <code>null</code>.
   */
  public IStatus execute(Collection<? extends Rule> rules, Object checkedObject)
  {
    // Delegates with the registry singleton.
    return execute(rules, checkedObject, RuleRegistry.getInstance());
  }
  
  public IStatus execute(Collection<? extends Rule> rules, Object checkedObject, RuleRegistry registry)
  {
    synchronized (lock)
    {
      // Test-and-set under the lock, so only one execution runs per instance.
      if (running)
      {
        throw new IllegalStateException();
      }
      running = true;
    }

    this.checkedObject = checkedObject;
    
    int nbRules = rules.size();
    pendingRules = createPendingList(rules);
    // At most min(rules, maxThread) contexts run at once. For example, 10 rules with 4 threads
    // gives 4.
    runningRules = new HashSet<ExecutionContext>(Math.min(nbRules, maxThread));
    endedRules = new ArrayList<ExecutionContext>(nbRules);
    
    fireScheduleStart();
    
    // Blocks until every started thread has ended, so no worker is left to take a rule.
    runExecutionLoop();
    IStatus status = createStatus();
    
    // No worker thread is left to read these once the loop has returned.
    synchronized (lock)
    {
      this.checkedObject = null;
      pendingRules = null;
      runningRules = null;
      endedRules = null;
      runningThreads = null;
    }
    
    fireScheduleDone(status);

    // Reset only after scheduleDone, so listeners still see isCanceled() as true.
    canceled = false;
    running = false;
    
    return status;
  }
  
  /**
   * Asks to cancel the execution.
   */
  public void cancel()
  {
    // Unlocked fast path. The flag is checked again under the lock.
    if (canceled)
    {
      return;
    }
    
    synchronized (lock)
    {
      if (canceled)
      {
        return;
      }
      
      canceled = true;
      // Wakes runExecutionLoop so it can cancel the running rules.
      lock.notifyAll();
    }
  }
  
  /**
   * Returns <code>true</code> if this execution has been canceled.
   * 
   * @return a boolean.
   */
  public boolean isCanceled()
  {
    return canceled;
  }
  
  /**
   * Adds a listener that will be notified during task execution.
   * 
   * @param listener
   *          the listener to add.
   */
  public void addListener(IRuleSchedulerListener listener)
  {
    synchronized (listeners)
    {
      listeners.add(listener);
    }
  }
  
  /**
   * Removes a listener that has already been added.
   * 
   * @param listener
   *          the listener to remove.
   */
  public void removeListener(IRuleSchedulerListener listener)
  {
    synchronized (listeners)
    {
      listeners.remove(listener);
    }
  }
  
  //------------------------------------------------------------------------
  // Unheritables previous methods
  //------------------------------------------------------------------------
  
  /**
   * Creates the list of rule to execute.
   * 
   * @param rules
   *          a collection of check rule.
   * @return a list of rules.
   */
  private List<Rule> createPendingList(Collection<? extends Rule> rules)
  {
    int size = rules.size();
    List<Rule> pendingRules = new ArrayList<Rule>(size);
    pendingRules.addAll(rules);
    
    Collections.sort(pendingRules, new Comparator<Rule>()
    {
      public int compare(Rule rule1, Rule rule2)
      {
        // Sorts by descending cost ordinal, so the cheapest rules end up last and are taken first.
        return rule2.getExecutionCost().ordinal() - rule1.getExecutionCost().ordinal();
      }
    });
    
    return pendingRules;
  }
  
  /**
   * Loop executing rule. This method is called from {@link #execute}.
   */
  private void runExecutionLoop()
  {
    // Never more threads than rules. With no rules, no thread is started.
    int nbThread = Math.min(pendingRules.size(), maxThread);
    runningThreads = new ArrayList<IntegrityThread>(nbThread);
    
    for (int i = 0; i < nbThread; i++)
    {
      runningThreads.add(new IntegrityThread(this));
    }
    
    // If a start fails, cancel so threads that did start take no further rules.
    IntegrityThread[] threads = runningThreads.toArray(new IntegrityThread[nbThread]);
    int started = 0;
    boolean threadLaunchFailed = true;
    try
    {
      for (; started < nbThread; started++)
      {
        threads[started].start();
      }
      
      threadLaunchFailed = false;
    }
    finally
    {
      if (threadLaunchFailed)
      {
        synchronized (lock)
        {
          // Threads never started will not report through threadDone.
          for (int i = started; i < nbThread; i++)
          {
            runningThreads.remove(threads[i]);
          }
        }
        // no more chances to run a job
        cancel();
      }
    }
    
    boolean cancelDone = false;
    while (true)
    {
      synchronized (lock)
      {
        // Exit once nothing runs, no thread remains to request a rule, and either the run was
        // canceled or nothing is pending.
        if (runningRules.size() == 0 && runningThreads.size() == 0)
        {
          if (canceled || pendingRules.size() == 0)
          {
            return;
          }
        }
        
        // Also exit when every thread has ended, even if rules are still pending.
        if (runningThreads.size() == 0)
        {
          return;
        }
        
        try
        {
          // Woken by threadDone or cancel. An interrupt is ignored, and the loop re-checks its
          // conditions.
          lock.wait();
        }
        catch (InterruptedException e)
        {
        }
      }

      // doCancel runs at most once and outside the lock, since it calls into monitors and
      // executors.
      if (canceled && !cancelDone)
      {
        doCancel();
        cancelDone = true;
      }
    }
  }

  /**
   * Cancels the current execution.
   */
  private void doCancel()
  {
    // Running contexts are snapshotted under the lock, then canceled without holding it.
    ExecutionContext[] runnings = null;
    
    synchronized (lock)
    {
      int nbRunnings = runningRules == null ? 0 : runningRules.size();
      if (nbRunnings > 0)
      {
        runnings = new ExecutionContext[nbRunnings];
        runningRules.toArray(runnings);
      }
    }
    
    if (runnings != null)
    {
      // All monitors are flagged before any executor is canceled. A failure is logged so the
      // remaining rules are still canceled.
      for (ExecutionContext running : runnings)
      {
        ITaskMonitor monitor = running.getTaskMonitor();
        if (monitor != null)
        {
          try
          {
            monitor.setCanceled(true);
          }
          catch (Exception e)
          {
            IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
          }
        }
      }
      
      for (ExecutionContext running : runnings)
      {
        IRuleExecutor executor = running.getExecutor();
        if (executor != null)
        {
          try
          {
            executor.cancel();
          }
          catch (Exception e)
          {
            IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
          }
        }
      }
    }
  }
  
  /**
   * Creates the status of the execution. This method is called from {@link #execute}.
   * 
   * @return an instance of <code>IStatus</code>. Cannot be <code>null</code>.
   */
  private IStatus createStatus()
  {
    // Only ended rules contribute. Rules never started because of a cancel have no entry.
    List<IStatus> children = new ArrayList<IStatus>(endedRules.size());
    for (ExecutionContext context : endedRules)
    {
      children.add(context.getStatus());
    }
    
    if (canceled)
    {
      // A canceled run is reported with CANCEL severity whatever its children hold.
      return new MultiStatus(Severity.CANCEL, children, "Check integrity");
    }
    
    return new MultiStatus(children, "Check integrity");
  }

  /**
   * Fires a <code>scheduleStart</code> event.
   */
  private void fireScheduleStart()
  {
    // Works on a copy, so listeners may add or remove listeners while events are fired.
    IRuleSchedulerListener[] listenerArray = getListeners();
    if (listenerArray == null)
    {
      return;
    }
    
    for (IRuleSchedulerListener listener : listenerArray)
    {
      try
      {
        listener.scheduleStart();
      }
      catch (Exception e)
      {
        IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
      }
    }
  }
  
  /**
   * Fires an <code>aboutToRun</code> event.
   */
  private void fireAboutToRun(ExecutionContext context)
  {
    IRuleSchedulerListener[] listenerArray = getListeners();
    if (listenerArray == null)
    {
      return;
    }
    
    Rule rule = context.getRule();
    IRuleExecutor executor = context.getExecutor();
    Object checkedObject = context.getCheckedObject();
    
    for (IRuleSchedulerListener listener : listenerArray)
    {
      try
      {
        listener.aboutToRun(rule, executor, checkedObject);
      }
      catch (Exception e)
      {
        IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
      }
    }
  }
  
  /**
   * Fires a <code>ruleDone</code> event.
   */
  private void fireRuleDone(ExecutionContext context)
  {
    IRuleSchedulerListener[] listenerArray = getListeners();
    if (listenerArray == null)
    {
      return;
    }
    
    Rule rule = context.getRule();
    IRuleExecutor executor = context.getExecutor();
    Object checkedObject = context.getCheckedObject();
    IStatus status = context.getStatus();
    
    for (IRuleSchedulerListener listener : listenerArray)
    {
      try
      {
        listener.ruleDone(rule, executor, checkedObject, status);
      }
      catch (Exception e)
      {
        IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
      }
    }
  }
  
  /**
   * Fires a <code>scheduleDone</code> event.
   */
  private void fireScheduleDone(IStatus status)
  {
    IRuleSchedulerListener[] listenerArray = getListeners();
    if (listenerArray == null)
    {
      return;
    }
    
    for (IRuleSchedulerListener listener : listenerArray)
    {
      try
      {
        listener.scheduleDone(status);
      }
      catch (Exception e)
      {
        IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
      }
    }
  }

  /**
   * Returns the current registered listeners
   * 
   * @return an array of <code>IRuleSchedulerListener</code>. Returns <code>null</code> 
   * if no listener are registered.
   */
  private IRuleSchedulerListener[] getListeners()
  {
    // Returns null rather than an empty array when no listener is registered.
    IRuleSchedulerListener[] listenerArray = null;
    
    synchronized (listeners)
    {
      int size = listeners.size();
      if (size > 0)
      {
        listenerArray = listeners.toArray(new IRuleSchedulerListener[size]);
      }
    }
    
    return listenerArray;
  }
}
