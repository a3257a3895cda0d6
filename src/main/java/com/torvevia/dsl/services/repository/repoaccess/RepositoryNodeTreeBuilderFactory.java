/*
 * Picks the node tree builder that matches a repository item type. createBuilder switches over six
 * item types and calls each builder's static newInstance with the same proxy, session info and
 * managed session. Any other type raises UnexpectedRepositoryItemClassException, which reports the
 * type's name.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.RepoItemType;

import java.io.Serializable;

final class RepositoryNodeTreeBuilderFactory {

	

	/**
	 * Shared instance; the factory keeps no state of its own, so one instance can serve every
	 * caller.
	 */
	public static RepositoryNodeTreeBuilderFactory INSTANCE = new RepositoryNodeTreeBuilderFactory();
	
	
	/**
	 * Every call creates a new builder. A null repoItemType makes the switch throw
	 * NullPointerException before any case is tried.
	 */
	public RepositoryNodeTreeBuilder createBuilder(final RepoItemType repoItemType,
                                                   final RepositoryProxyInterface repositoryProxyInterface, 
                                                   final SessionInfo sessionInfo,
                                                   final ManagedSession managedSession) {
	    
	    final RepositoryNodeTreeBuilder repositoryNodeTreeBuilder;
	    
	    switch(repoItemType) {
	        case DSL_UNIVERSE:
	            repositoryNodeTreeBuilder = DslUniverseRepositoryNodeBuilder.newInstance(repositoryProxyInterface, sessionInfo, managedSession);
	            break;
	        case OLAP_CONNECTION:
	            repositoryNodeTreeBuilder = OlapConnectionRepositoryNodeBuilder.newInstance(repositoryProxyInterface, sessionInfo, managedSession);
	            break;
	        case PQUERY:
	            repositoryNodeTreeBuilder = PQueryRepositoryNodeBuilder.newInstance(repositoryProxyInterface, sessionInfo, managedSession);
	            break;
	        case UNV_UNIVERSE:
	            repositoryNodeTreeBuilder = UnvUniverseRepositoryNodeBuilder.newInstance(repositoryProxyInterface, sessionInfo, managedSession);
	            break;
	        case RELATIONAL_CONNECTION:
	            repositoryNodeTreeBuilder = RelationalConnectionRepositoryNodeBuilder.newInstance(repositoryProxyInterface, sessionInfo, managedSession);
	            break;
	        case BUSINESS_VARIANT:
	            repositoryNodeTreeBuilder = BusinessVariantRepositoryNodeBuilder.newInstance(repositoryProxyInterface, sessionInfo, managedSession);
	            break;
	        // Reached for enum values that have no case here, so a type added to RepoItemType
	        // needs a new case to avoid this exception.
	        default:
	            throw new UnexpectedRepositoryItemClassException(repoItemType);
	    }
	    
	    return repositoryNodeTreeBuilder;
	}

	
	
	/**
	 * A runtime exception, so callers of createBuilder need not declare it.
	 */
	public static final class UnexpectedRepositoryItemClassException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;
        
        public UnexpectedRepositoryItemClassException(RepoItemType repoItemType) {
            // The type name is the only message argument; it goes in a Serializable array, which a
            // String can fill.
            super(Messages.UNEXPECTED_REPOSITORY_ITEM_CLASS, new Serializable[]{repoItemType.getName()});
        }
        
    }
	


	
	
	
	

}
