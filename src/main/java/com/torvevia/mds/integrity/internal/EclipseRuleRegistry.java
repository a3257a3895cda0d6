package com.torvevia.mds.integrity.internal;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * An helper class, derived from <code>RuleRegistry</code>, which loads the
 * rules registered through the eclipse extension point.
 */
public class EclipseRuleRegistry extends RuleRegistry
{
  /**
   * The identifier of the extension point the rules are registered by.
   */
  private static final String XP = "rule";
  
  /**
   * The name of the element within this extension point.
   */
  private static final String RULE_ELT = "rule";
  
  /**
   * The name of the attribute holding the rule implementation
   */
  private static final String RULE_CLASS = "class";
  
  //------------------------------------------------------------------------
  // Constructors.
  //------------------------------------------------------------------------
  
  /**
   * Creates a new registry of check rules.
   */
  public EclipseRuleRegistry()
  {
    // The registry is filled once, when it is constructed. Rules contributed later are not picked
    // up by this instance.
    super(loadRegisteredRules());
  }
  
  //------------------------------------------------------------------------
  // Static methods.
  //------------------------------------------------------------------------
  
  /**
   * Loads all rules declared through extension.
   * 
   * @return a list of rules. Cannot be <code>null</code>.
   */
  private static List<Rule> loadRegisteredRules()
  {
    // Starts with room for 100 rules to avoid regrowth. The unused capacity is released by
    // trimToSize before returning.
    ArrayList<Rule> rules = new ArrayList<Rule>(100);
    
    // loading rules from plugin.xml
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    IExtensionPoint xp = registry.getExtensionPoint(IntegrityHelper.PLUGIN_ID, XP);
    
    Set<String> ids = new HashSet<String>(); // used to control duplicate id
    List<IStatus> issues = new ArrayList<IStatus>();
    
    for (IExtension extension : xp.getExtensions())
    {
      for (IConfigurationElement config : extension.getConfigurationElements())
      {
        // Only elements named "rule" are read. Other element kinds in the same extension are
        // silently skipped.
        if (RULE_ELT.equals(config.getName()))
        {
          Rule rule;
          String id;
          
          // A rule whose class cannot be instantiated, or whose id is null or empty, is reported
          // and left out. Loading carries on with the next element.
          try
          {
            rule = (Rule)config.createExecutableExtension(RULE_CLASS);
            id = rule.getId();
            
            if (isEmpty(id))
            {
              throw new IllegalArgumentException("Rule without id");
            }
          }
          catch (Exception e)
          {
            issues.add(createRuleError(config, e));
            continue;
          }
          
          // detect 2 rules with the same id
          if (!ids.add(id))
          {
            issues.add(duplicatedRule(config, id));
            continue;
          }
          
          rules.add(rule);
        }
      }
    }
    
    // log exception
    if (!issues.isEmpty())
    {
      // All problems are logged once, as a single entry, and only when at least one occurred.
      IStatus[] children = issues.toArray(new IStatus[issues.size()]);
      // The second argument is the status code, not the severity. The severity is taken from the
      // most severe child.
      MultiStatus status = new MultiStatus(IntegrityHelper.PLUGIN_ID, IStatus.OK, children, "Failed to load all check integrity rules.", null);
      if (Platform.isRunning())
      {
        ILog log = Platform.getLog(Platform.getBundle(IntegrityHelper.PLUGIN_ID));
        log.log(status);
      }
      else
      {
        // Without OSGi there is no bundle to log with, so the issues go to the shared logger.
        for (IStatus child : children)
        {
          IntegrityHelper.LOGGER.log(Level.WARNING, status.getMessage() + ' ' + child.getMessage(), child.getException());
        }
      }
    }
    
    rules.trimToSize();
    return rules;
  }
  
  /**
   * Creates an error status after a failure to register a rule.
   * 
   * @param element
   *          the issue element.
   * @param e
   *          the issue cause.
   * @return an instance of IStatus.
   */
  private static IStatus createRuleError(IConfigurationElement element, Exception e)
  {
    String provider = element.getContributor().getName();
    String className = element.getAttribute(RULE_CLASS);
    String message = NLS.bind("Failed to load rule \"{0}\" from plugin \"{1}\".", className, provider);
    
    return createStatus(IStatus.ERROR, message, e);
  }
  
  /**
   * Builds a warning with no cause for a rule id that has already been seen.
   */
  private static IStatus duplicatedRule(IConfigurationElement element, String id)
  {
    String provider = element.getContributor().getName();
    String message = NLS.bind("Rule with id \"{0}\" already registered, ignor rule from plugin \"{1}\".", id, provider);
    
    return createStatus(IStatus.WARNING, message, null);
  }
  
  /**
   * Creates a status using this plugin as origin.
   * 
   * @param severity
   *          the severity level. See {@link Status} for values.
   * @param message
   *          a message explaining the issue.
   * @param t
   *          a cause.
   * @return a new instance of {@link IStatus}.
   */
  private static IStatus createStatus(int severity, String message, Throwable t)
  {
    return new Status(severity, IntegrityHelper.PLUGIN_ID, message, t);
  }
}
