package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.resource.localization.DelegateEMFLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builder for data providers based on a {@link UniverseDataSourceInfo}, with universe
 * completion and copy utilities.
 * 
 * @see UniverseDataSourceInfo
 */
public abstract class UniverseDataProviderBuilder  extends AbstractBuiltInDataProviderBuilder<UniverseDataSourceInfo> {


	/**
	 * Complete the universe. A universe without security info is copied first, keeping
	 * the localization association on the copy.
	 * @param universe	The input universe.
	 * @param queryName	The query name associated to this completion
	 */
	@SuppressWarnings("deprecation")
	public static final Universe completeUniverse(ManagedSession session, String queryName, Universe universe) {
		// The given universe is returned and completed in place when it has security info.
		Universe resultUniverse = universe;
		// This condition is okay because the SecurityInfo is base EMF object difference between
		// a shared universe (stored outside the archive) and an embedded universe.
		if( universe.getSecurityInfo() == null ) {
			// A universe without security info is completed on a copy, so the caller's instance
			// stays unchanged.
			resultUniverse = copyUniverse( universe );
		}
		try {
			CompletionService cs = session.getService(CompletionService.class);
			cs.processCompletion(resultUniverse, queryName);
			return resultUniverse;
		} catch (final ServiceNotFoundException snfe) {
			// A missing CompletionService becomes a DataSourceException that wraps the original
			// cause.
			throw new DataSourceException(snfe);
		}
	}

	/**
	 * Utility to do a copy of the universe and provide a adaptable access to the
	 * localization information.
	 * 
	 * @param universe	The universe to copy
	 * @return	The copy, with a localizer delegating to the original
	 */
	public static Universe copyUniverse(Universe universe) {
		final Universe resultUniverse;
		// The Copier keeps the original-to-copy map that the localizer mapping below needs.
		final EcoreUtil.Copier copier = new EcoreUtil.Copier();
		resultUniverse = (Universe) copier.copy(universe);
		// This call must follow copy(). Until it runs, non-containment references in the copy are
		// not set.
		copier.copyReferences();

		// retrieve localization information
		final UniverseAdapterFactory factory = new UniverseAdapterFactory();
		// Localization is adapted from the original universe, not from the copy.
		final EMFLocalizer localizer = (EMFLocalizer) factory
		.adapt(universe, EMFLocalizer.class);
		final DelegateEMFLocalizer delegateLocalizer;

		final HashMap<EObject, EObject> map = new HashMap<EObject, EObject>();
		// the map must be <target, original> (for retrieving property of
		// the original, not the target).
		for (final Map.Entry<EObject, EObject> entry : copier.entrySet()) {
			// The map is inverted so each copied object leads back to its original.
			map.put(entry.getValue(), entry.getKey());
		}
		delegateLocalizer = new DelegateEMFLocalizer(localizer, map);
		// The delegate is attached to the copy's root, so localization lookups on the copy reach
		// the original's data.
		resultUniverse.eAdapters().add(delegateLocalizer);

		return resultUniverse;
	}
	
	/**
	 *	Exception used to warn that the {@link RepositoryItemInfo} passed as provider info has an unexpected type
	 */
	public final static class UnexpectedRepositoryTypeException  extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;
		protected UnexpectedRepositoryTypeException(RepositoryItemInfo info) {
			// The message argument is the repository type name, so info and its repository type
			// must be non-null.
			super(Messages.UNEXPECTED_REPOSITORY_TYPE, info.getRepositoryType().getName());
		}

	}

	/**
	 * Exception used to warn that the current {@link RepositoryItemInfo}, using a FILE repository, 
	 * is not supported in this context (for universe bases provider at least). 
 	 */
	public final static class FileRepositoryNotSupportedForUniverseException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		protected FileRepositoryNotSupportedForUniverseException() {
			super(Messages.FILE_REPOSITORY_NOT_SUPPORTED_FOR_UNIVERSE);
		}

		@Override
		public Localizer getLocalizer() {
			// The key is resolved against this package's bundle.
			return Messages.getLocalizer();
		}

	}

}
