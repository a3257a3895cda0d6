/*
 * Holds rules keyed by unique id, behind a process-wide instance created lazily with
 * double-checked locking on a volatile field. That instance is the platform-backed
 * EclipseRuleRegistry subclass when an extension registry or a running Eclipse platform is found,
 * and a plain registry otherwise. Rules are kept both in a list in the order they were added and
 * in an id map, both created on first need, and the public methods synchronize on a private lock
 * so the two stay consistent. Callers look up rules by id or ask which rules apply to a given
 * object.
 */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.mds.integrity.internal.EclipseRuleRegistry;
import com.torvevia.mds.integrity.internal.IntegrityHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.core.runtime.Platform;

public class RuleRegistry {

    private static volatile RuleRegistry instance;
    
    public static RuleRegistry getInstance()
    {
        if( instance == null ) {
            synchronized ( RuleRegistry.class ) {
                if( instance == null ) {
                    if ( isEclipseRunning() ) {
                        instance = new EclipseRuleRegistry();
                    } else {
                        instance = new RuleRegistry();
                    }
                }
            }
        }
        
        return instance;
    }
    
    /**
     * Any Throwable from the platform check is logged and treated as "not running". The
     * extension registry of the DSL platform counts as a running platform.
     */
    private static boolean isEclipseRunning()
    {
        boolean result = false;
        try {
            result = OsgiPlatform.getExtensionRegistry() != null || Platform.isRunning();
        } catch( Throwable ex ) {
            IntegrityHelper.LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
        }
        
        return result;
    }    
    
    protected static boolean isEmpty( String str ) {
        return str == null || str.length() == 0;    
    }

    
    private List<Rule> rules;
    private Map<String, Rule> rulesById;
    private Object lock;
    
    public RuleRegistry()
    {
        lock = new Object();
    }
    
    /**
     * Seeds the registry from a collection, and a duplicate id throws with that id before the list
     * is built. An empty collection leaves both structures null, as the no-argument constructor
     * does.
     */
    protected RuleRegistry( Collection<Rule> rules )
    {
        this();
        
        int initialCapacity = rules.size();
        if( initialCapacity > 0 ) {
            this.rulesById = new HashMap<String, Rule>();

            for( Rule rule : rules ) {

                Rule old = this.rulesById.put( rule.getId(), rule );
                if( old != null ) {
                    throw new IllegalArgumentException( old.getId() );
                }
            }

            this.rules = new ArrayList<Rule>( initialCapacity );
            this.rules.addAll( rules );
        }
    }
    
    public Rule[] getRules()
    {
        synchronized ( lock ) {
            if( rules == null ) {
                return new Rule[0];
            }
        
            return rules.toArray( new Rule[rules.size()] );
        }
    }

    /**
     * Adding a rule whose id is already present removes the old rule from the list and appends the
     * new one at the end; the replaced rule is returned, or null if there was none.
     */
    public Rule addRule( Rule rule )
    {
        if( rule == null ) {
            throw new IllegalArgumentException();
        }
        
        Rule result = null;
        
        synchronized ( lock ) {
            if( rules == null ) {
                rules = new ArrayList<Rule>();
                rulesById = new HashMap<String, Rule>();
            }

            result = rulesById.put( rule.getId(), rule );
            if( result != null ) {
                rules.remove( result );
            }

            rules.add( rule );
        }
        
        return result;
    }
    
    /**
     * Returns the removed rule, or null when the id is unknown or the registry has never held
     * rules.
     */
    public Rule removeRule( String ruleId )
    {
        if( isEmpty( ruleId ) ) {
            throw new IllegalArgumentException();
        }
        
        Rule result = null;
        
        synchronized ( lock ) {
            result = (rulesById == null ? null : rulesById.remove( ruleId ));
            if( result != null ) {
                rules.remove( result );
            }
        }
        
        return result;
    }

    public Rule getRule( String ruleId )
    {
        synchronized ( lock ) {
            return rulesById == null ? null : rulesById.get( ruleId );
        }
    }
    
    public boolean hasRulesForElement( Object checkedObject )
    {
        synchronized ( lock ) {
            int len = rules == null ? 0 : rules.size();
            if( len > 0 ) {
                for( Rule rule : rules ) {
                    if( rule.isFor( checkedObject ) ) {
                        return true;
                    }
                }
            }

            return false;
        }
    }
    
    /**
     * The result is sized for all rules, filtered by isFor under the lock, then trimmed; it is a
     * new list, empty and not null when no rule matches.
     */
    public List<Rule> getRulesForElement( Object checkedObject )
    {
        ArrayList<Rule> result = null;

        synchronized ( lock ) {
            int len = rules == null ? 0 : rules.size();

            result = new ArrayList<Rule>( len );
            if( len > 0 ) {
                for( Rule rule : rules ) {
                    if( rule.isFor( checkedObject ) ) {
                        result.add( rule );
                    }
                }
            }
        }
        
        result.trimToSize();
        
        return result;
    }
    
}
