/*
 * Base for security executors that report findings by a raw message id read from the security
 * bundle, rather than by a CIMessage name in the general bundle.
 */
package com.torvevia.mds.integrity.rules.internal.security;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the security access rule executors; their findings are keyed in the security bundle.
 */
public abstract class AbstractSecurityDBRuleExecutor extends AbstractDBRuleExecutor {

    /**
     * Bundle that both overloads below pass to createStatus.
     */
    protected static final String SECURITY_BUNDLE_NAME = "com.torvevia.mds.integrity.rules.internal.security.messages"; //$NON-NLS-1$

    protected AbstractSecurityDBRuleExecutor(Rule rule) {
        super(rule);
    }

    /**
     * This overloads rather than overrides the parent's addError: a String id selects this form,
     * and a CIMessage argument still selects the parent's bundle.
     */
    protected void addError(EObject object, Throwable cause, String messageId, Object... arguments) {
        addStatus(createStatus(Severity.ERROR, object, cause, SECURITY_BUNDLE_NAME, messageId, arguments));
    }

    /**
     * Same as addError, with warning severity.
     */
    protected void addWarning(EObject object, Throwable cause, String messageId, Object... arguments) {
        addStatus(createStatus(Severity.WARNING, object, cause, SECURITY_BUNDLE_NAME, messageId, arguments));
    }
}
