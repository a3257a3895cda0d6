package com.sap.sl.tools.authoring;

import java.util.Collection;

import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Deletes model objects on an editing domain's command stack, removing the references to them as
 * well, so that the deletion can be undone.
 */
public class EMFDeleteCommand extends DeleteCommand {

    public EMFDeleteCommand(EditingDomain domain, Collection<?> objects) {
        super(domain, objects);
    }
}
