package com.torvevia.dsl.commons.status;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A status built from a literal message, with optional children.
 */
public class SimpleStatus extends Status {

    private final IStatus[] children;

    public SimpleStatus(Severity severity, String message) {
        this(severity, null, message);
    }

    public SimpleStatus(Severity severity, Throwable cause, String message) {
        super(severity, cause, message);
        this.children = NO_CHILDREN;
    }

    public SimpleStatus(Severity severity, String code, Throwable cause, String message, Object... arguments) {
        super(severity, code, cause, message, arguments);
        this.children = NO_CHILDREN;
    }

    /**
     * Creates a status whose severity is the highest severity of its children.
     */
    public SimpleStatus(Collection<? extends IStatus> children, String message, Object... arguments) {
        super(getSeverity(children), null, null, message, arguments);
        this.children = children.toArray(new IStatus[children.size()]);
    }

    private static Severity getSeverity(Collection<? extends IStatus> children) {
        // Same rules as MultiStatus: ERROR wins, then WARNING, CANCEL only replaces OK or INFO.
        return new MultiStatus(new ArrayList<IStatus>(children), "").getSeverity();
    }

    @Override
    public boolean hasChildren() {
        return children.length > 0;
    }

    @Override
    public IStatus[] getChildren() {
        return children.clone();
    }
}
