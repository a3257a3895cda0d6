package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.repository.Repository;
import com.sap.sl.repository.item.RepoItemType;

import java.io.Serializable;

/**
 * A singleton factory class that creates dedicated repository item builders.
 * The created builders are:
 * <ul>
 * <li> {@link DslUniverseRepositoryTreeNodeBuilder},
 * <li> {@link OlapConnectionRepositoryTreeNodeBuilder},
 * <li> {@link PQueryRepositoryTreeNodeBuilder},
 * <li> {@link UnvUniverseRepositoryTreeNodeBuilder},
 * <li> {@link RelationalConnectionRepositoryTreeNodeBuilder},
 * <li> {@link BusinessVariantRepositoryTreeNodeBuilder}.
 * </ul>
 */
final class RepositoryTreeNodeBuilderFactory {

	/**
	 * Shared instance; the factory holds no state, so one instance can serve all callers.
	 */
	public static RepositoryTreeNodeBuilderFactory INSTANCE = new RepositoryTreeNodeBuilderFactory();

	/**
	 * Creates a RepositoryTreeNodeBuilder instance.
	 * 
	 * @param repositoryItemType The {@link RepoItemType} as one of the following: 
	 *			{@link RepoItemType.DSL_UNIVERSE}, 
	 *			{@link RepoItemType.UNV_UNIVERSE}, 
	 *			{@link RepoItemType.OLAP_CONNECTION}, 
	 *			{@link RepoItemType.PQUERY}, 
	 *			{@link RepoItemType.RELATIONAL_CONNECTION}, 
	 * 			{@link RepoItemType.BUSINESS_VARIANT}.
	 * @param managedSession The {@link ManagedSession} with CESKD.
	 * @param cesdkRepository The {@link Repository} containing a CMS connection.
	 * 
	 * @return The builder dedicated to the given item type.
	 */
	public RepositoryTreeNodeBuilder createBuilder(RepoItemType repositoryItemType, ManagedSession managedSession, Repository cesdkRepository) {
		RepositoryTreeNodeBuilder builder;
		// A null item type throws NullPointerException from the switch before any case is tried.
		switch(repositoryItemType) {
		case DSL_UNIVERSE:
			// Every call creates a new builder bound to the given session and repository.
			builder = DslUniverseRepositoryTreeNodeBuilder.newInstance(managedSession, cesdkRepository);
			break;
			
		case OLAP_CONNECTION:
			builder = OlapConnectionRepositoryTreeNodeBuilder.newInstance(managedSession, cesdkRepository);
			break;
			
		case PQUERY:
			builder = PQueryRepositoryTreeNodeBuilder.newInstance(managedSession, cesdkRepository);
			break;
		
		case UNV_UNIVERSE:
			builder = UnvUniverseRepositoryTreeNodeBuilder.newInstance(managedSession, cesdkRepository);
			break;
			
		case RELATIONAL_CONNECTION:
			builder = RelationalConnectionRepositoryTreeNodeBuilder.newInstance(managedSession, cesdkRepository);
			break;
			
		case BUSINESS_VARIANT:
			builder = BusinessVariantRepositoryTreeNodeBuilder.newInstance(managedSession, cesdkRepository);
			break;
			
		// Any other item type is rejected, so a new item type needs its own case here to get a
		// builder.
		default:
			throw new UnexpectedRepositoryItemClassException(repositoryItemType);
		}
		return builder;
	}

	/**
	 * Exception when unexpected item type. 
	 * The expected value should be either,
	 *		{@link RepoItemType.DSL_UNIVERSE}, 
	 *		{@link RepoItemType.UNV_UNIVERSE}, 
	 *		{@link RepoItemType.OLAP_CONNECTION}, 
	 *		{@link RepoItemType.PQUERY}, 
	 *		{@link RepoItemType.RELATIONAL_CONNECTION}, 
	 * 		{@link RepoItemType.BUSINESS_VARIANT}.
	 */
	public final static class UnexpectedRepositoryItemClassException extends BaseRuntimeException {
	    private static final long serialVersionUID = 1L;
	    
	    public UnexpectedRepositoryItemClassException(RepoItemType repoItemType) {
	    	// The type's name is passed as the message argument.
	    	super(Messages.UNEXPECTED_REPOSITORY_ITEM_CLASS, new Serializable[]{repoItemType.getName()});
	    }
	}
}
