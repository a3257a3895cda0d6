package com.sap.sl.repository.service.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.repository.service.resource.Messages;

import java.io.Serializable;

/**
 * This represents the base class for exceptions that can be encountered in
 * {@link com.sap.sl.repository.service.RepositoryService} operations.
 */
public class RepositoryServiceException extends BaseRuntimeException {

    /**
     * Kept fixed so that serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each subclass supplies its own message key. The single parameter is wrapped into a
     * one-element array of message arguments, so a null value is passed through as a null element.
     */
    protected RepositoryServiceException(final MessageKey messageKey, final String messageParameter) {
        super(messageKey, new Serializable[]{messageParameter});
    }
    
    /**
     * Final, so every subclass resolves its message key against the same localizer from Messages.
     */
    @Override
    public final Localizer getLocalizer() {
    	return Messages.getLocalizer();
    }
    
    /**
     * This represents an exception that occurs when an action is requested
     * on a {@link com.sap.sl.repository.item.RepositoryItem} instance using an
     * unknown action name.
     */
    public static final class UnknownRepositoryItemActionException extends RepositoryServiceException {

        private static final long serialVersionUID = 1L;

        /**
         * Creates an {@link RepositoryServiceException.UnknownRepositoryItemActionException}
         * instance.
         * 
         * @param repositoryItemIdentifier the unknown action name
         */
        public UnknownRepositoryItemActionException(final String repositoryItemIdentifier) {
            // Despite the parameter name, the value passed here is the unrecognised action name
            // and becomes the message argument.
            super(Messages.UNKNOWN_REPOSITORY_ITEM_ACTION, repositoryItemIdentifier);
        }

    }
    
    /**
     * This represents an exception that occurs when an object should be found in the repository but is missing.
     */
    public static final class RepositoryItemNotFoundException extends RepositoryServiceException {

        private static final long serialVersionUID = 1L;

        /**
         * Creates an {@link RepositoryServiceException.RepositoryItemNotFoundException} instance.
         * 
         * @param repositoryItemIdentifier the identifier assigned to the missing object
         */
        public RepositoryItemNotFoundException(final String repositoryItemIdentifier) {
            // The identifier of the missing item becomes the only message argument.
            super(Messages.REPOSITORY_ITEM_NOT_FOUND, repositoryItemIdentifier);
        }

    }

    /**
     * This represents an exception that occurs when an object being repositoried at the same place where another object is already present to prevent the new object to be created.
     */
    public static final class RepositoryItemAlreadyExistsException extends RepositoryServiceException {

        private static final long serialVersionUID = 1L;

        /**
         * Creates an {@link RepositoryServiceException.RepositoryItemAlreadyExistsException} instance.
         * 
         * @param repositoryItemIdentifier the identifier assigned to the object which cannot be created because of another being already present
         */
        public RepositoryItemAlreadyExistsException(final String repositoryItemIdentifier) {
            // The identifier of the item that blocks creation becomes the only message argument.
            super(Messages.REPOSITORY_ITEM_ALREADY_EXISTS, repositoryItemIdentifier);
        }
    }
    
}
