package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

import java.io.Serializable;

/**
 * Provides simplified access to the BICS hierarchy APIs
 */
public final class BicsApiFacade {

    private final BICSClientImpl bicsClient;

    private ScopeManager getScopeManager() {
        return bicsClient.getScopeManager();
    }

    /**
     * Constructs a new BICS API Facade
     *
     * @param client with which the facade shall operate
     */
    public BicsApiFacade(final BICSClientImpl client) {
        this.bicsClient = client;
    }

    /**
     * Unassigns a characteristic from a hierarchy if needed
     *
     * @param characteristic the characteristic to unassign.
     * @throws BICSException if an error occurs while unassigning hierarchy
     */
    public void unassignHierarchy(final ICharacteristic characteristic) throws BICSException {
        // Variable characteristics are labelled in the trace scope by their base info object name,
        // and all others by their own name.
        StatisticSink.Scope scope = getScopeManager().openScope("BicsApiFacade.unassignHierarchy(characteristic)",
            	characteristic instanceof IVariableCharacteristic ? characteristic.getBaseInfoObjectName() : characteristic.getName());

        try {
            unsetHierarchyIfNecessary(characteristic);
        } catch (RuntimeException e) {
            throw e;
        } finally {
            // The scope is closed in finally, so it also ends when unassigning throws a
            // BICSException or a runtime exception.
            getScopeManager().closeScope(scope);
        }
    }

    /**
     * Assigns (if necessary) and activates hierarchy on a variable or query view characteristic.
     *
     * @param characteristic the characteristic to assign. Only VariableCharacteristic and QueryViewCharacteristic are supported
     * @param mdHierarchy a hierarchy from Metadata
     * @throws BICSException if an error occurs while activating hierarchy
     */
    public void assignAndActivateHierarchy(final ICharacteristic characteristic, final IMdHierarchy mdHierarchy) throws BICSException {
    	// Overloads are picked by static type, so a caller holding a plain ICharacteristic
    	// reference lands here. An object implementing both interfaces takes the variable branch,
    	// because that check comes first.
    	if (characteristic instanceof IVariableCharacteristic) {
    		assignAndActivateHierarchy((IVariableCharacteristic)characteristic, mdHierarchy);
    	} else if (characteristic instanceof IQvCharacteristic) {
    		assignAndActivateHierarchy((IQvCharacteristic)characteristic, mdHierarchy);
    	} else {
    		// Any other characteristic type is rejected before a trace scope is opened.
    		throw new UnsupportedOperationException("Only IVariableCharacteristic and IQvCharacteristic are supported");
    	}
    }

    /**
     * Assigns (if necessary) and activates hierarchy on a variable characteristic
     *
     * @param characteristic the characteristic to assign. Only IVariableCharacteristic are supported
     * @param mdHierarchy the hierarchy from Metadata to assign on variable characteristic.
     * @throws BICSException if an error occurs while activating hierarchy
     */
    public void assignAndActivateHierarchy(final IVariableCharacteristic characteristic, final IMdHierarchy mdHierarchy) throws BICSException {
        // A null hierarchy is recorded as "null" in the scope. setHierarchyIfNecessary then throws
        // IllegalArgumentException, and the scope is still closed.
        StatisticSink.Scope scope = getScopeManager()
                .openScope("BicsApiFacade.assignAndActivateHierarchy(variableCharacteristic, mdHierarchy)",
                		characteristic.getBaseInfoObjectName(),
                		mdHierarchy == null ? "null" : mdHierarchy.getName());

        try {
            setHierarchyIfNecessary(characteristic, mdHierarchy);
        } catch (RuntimeException e) {
            throw e;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    /**
     * Assigns (if necessary) and activates hierarchy on a query view characteristic
     *
     * @param characteristic the characteristic to assign. Only IQvCharacteristic are supported
     * @param mdHierarchy the hierarchy from Metadata to assign on the query view characteristic.
     * @throws BICSException if an error occurs while activating hierarchy
     */
    public void assignAndActivateHierarchy(final IQvCharacteristic characteristic, final IMdHierarchy mdHierarchy) throws BICSException {
        StatisticSink.Scope scope = getScopeManager()
                .openScope("BicsApiFacade.assignAndActivateHierarchy(qvCharacteristic, mdHierarchy)",
                		characteristic.getName(),
                		mdHierarchy == null ? "null" : mdHierarchy.getName());
        try {
            setHierarchyIfNecessary(characteristic, mdHierarchy);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    /**
     * Assign a new hierarchy only if needed.
     * If the requested hierarchy is already assigned, it is only activated when inactive.
     *
     * @param characteristic the characteristic to check
     * @param mdHierarchy the hierarchy to be assigned if needed.
     * @throws BICSException if hierarchy was not set correctly.
     * @throws IllegalArgumentException if the characteristic or the mdHierarchy is null
     */
    private static void setHierarchyIfNecessary(final ICharacteristic characteristic, final IMdHierarchy mdHierarchy) throws BICSException {
        // Both arguments are checked before the characteristic is touched, so a null input never
        // changes the assignment.
        if (characteristic == null) {
            throw new IllegalArgumentException("Unexpected null characteristic");
        }
        if (mdHierarchy == null) {
            // Null never means "remove the hierarchy" here. Removal goes through
            // unassignHierarchy.
            throw new IllegalArgumentException("Unexpected null hierarchy. Use unassignHierarchy() instead.");
        }
        boolean mustSetHierarchy = false;
        IHierarchy currentAssignedHierarchy = characteristic.getHierarchy();
        if (currentAssignedHierarchy == null) {
            // no current hierarchy : set required hierarchy
            mustSetHierarchy = true;
        } else {
            // current hierarchy already set
            String currentAssignedHierarchyName = currentAssignedHierarchy.getName();
            String newAssignedHierarchyName = mdHierarchy.getName();

            // Hierarchies are matched by name only. A match is never reassigned; it is only
            // switched active when it is inactive.
            if (currentAssignedHierarchyName.equals(newAssignedHierarchyName)) {
                // Already on the correct hierarchy. Ensure that this hierarchy is active.
                if (!currentAssignedHierarchy.isActive()) {
                    currentAssignedHierarchy.setActive(true);
                }
            } else {
                // wrong hierarchy set : reset required hierarchy
                mustSetHierarchy = true;
            }
        }

        if (mustSetHierarchy) {
            setHierarchy(characteristic, mdHierarchy);
        }
    }

    /*
     * Unassigns the hierarchy only if one is assigned.
     */
    private static void unsetHierarchyIfNecessary(final ICharacteristic characteristic) throws BICSException {
        // If no hierarchy is assigned, nothing is called, so unassigning twice is harmless.
        if (characteristic.isHierarchyAssigned()) {
            setHierarchy(characteristic, null);
        }
    }

    /**
     * Sets the Hierarchy on a characteristic
     * @param characteristic on which to set the hierarchy
     * @param mdHierarchy the hierarchy from Metadata to set on characteristic
     * @throws BICSException if hierarchy was not set correctly.
     */
    private static void setHierarchy(final ICharacteristic characteristic, final IMdHierarchy mdHierarchy) throws BICSException {

        // After assigning, the hierarchy is read back from the characteristic. That object, not
        // mdHierarchy, is the one activated and checked below.
        characteristic.setHierarchy(mdHierarchy);

        IHierarchy newHier = characteristic.getHierarchy();
        if (newHier != null) {
            newHier.setActive(true);
        }

        // The check runs only when assigning. Unassigning (null) skips it, even if a hierarchy is
        // still returned afterwards.
        if (mdHierarchy != null) {

            // check that hierarchy set on the characteristic is the same as the one requested.
            if (null == newHier) {
                throw new BICSException(Messages.BICS_HIER_SET_FAILED,
                        new Serializable[]{characteristic.getName(), mdHierarchy.getName()});
            }
            // A hierarchy with a different name counts as a failure, with the same message as no
            // hierarchy at all.
            if (!newHier.getName().equals(mdHierarchy.getName())) {
                throw new BICSException(Messages.BICS_HIER_SET_FAILED,
                        new Serializable[]{characteristic.getName(), mdHierarchy.getName()});
            }
        }
    }

}
