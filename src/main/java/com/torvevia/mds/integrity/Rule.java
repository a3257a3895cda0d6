/*
 * Abstract base for an integrity rule with a required id and name, a required execution cost, and
 * an optional description and category that are stored as empty strings when null. Subclasses
 * decide which objects the rule applies to through isFor and supply executors through
 * createExecutor. Dependencies are other rules' ids, and checkDependencies lets the rule run only
 * when each dependency already has a result of OK, INFO or WARNING severity.
 */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.util.Adaptable;

import java.util.Map;

public abstract class Rule {
    
    /**
     * Prefers the object's own adapter for the type and falls back to a plain cast when the object
     * is already an instance; otherwise, including for a null object, it returns null.
     */
    protected static <T> T getAdapter( Object object, Class<T> type )
    {
        T t = null;

        if( object instanceof Adaptable ) {
            t = ((Adaptable) object).getAdapter( type );
        }

        if( t == null && type.isInstance( object ) ) {
            t = type.cast( object );
        }

        return t;
    }
    
    private static String getNotNull( String str ) {
        return str == null ? "" : str;
    }

    private static boolean isEmpty( String str ) {
        return str == null || str.length() == 0;    
    }
    
    private final String id;
    private final String name;
    private final String description;
    private final Cost cost;
    private final String category;
    
    protected Rule( String id, String name, String description, Cost cost, String category )
    {
        if( isEmpty( id ) || isEmpty( name ) || cost == null ) {
            throw new IllegalArgumentException();
        }

        this.id = id;
        this.name = name;
        this.description = getNotNull( description );
        this.cost = cost;
        this.category = getNotNull( category );
    }

    public final String getId()
    {
        return this.id;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final Cost getExecutionCost()
    {
        return this.cost;
    }

    public final String getCategory()
    {
        return this.category;
    }

    public abstract boolean isFor( Object checkedObject );

    public boolean hasDependencies()
    {
        return false;
    }

    public String[] getDependencies()
    {
        // by default, a zero-length array
        return new String[ 0 ];
    }

    /**
     * The three severity values are combined as bits into one mask; a dependency with no entry in
     * the map, or whose severity is outside the mask, fails the check.
     */
    public boolean checkDependencies( Map<String, IStatus> existingResults )
    {
        if( !hasDependencies() ) {
            return true;
        }
        
        int matchingSeverities = Severity.OK.getValue() | Severity.INFO.getValue() | Severity.WARNING.getValue();
        
        for( String ruleId : getDependencies() ) {
            IStatus result = existingResults.get( ruleId );
            if( result == null || !result.getSeverity().match( matchingSeverities ) ) {
                return false;
            }
        }

        return true;
    }
    
    public abstract IRuleExecutor createExecutor();
    
    @Override
    public final String toString()
    {
        return this.id + ' ' + this.name;
    }

}
