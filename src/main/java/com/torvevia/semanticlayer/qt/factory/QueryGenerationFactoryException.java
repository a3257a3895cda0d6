package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import java.io.Serializable;

/**
 * Thrown when no query generation factory can be found or registered.
 */
public class QueryGenerationFactoryException extends BaseRuntimeException {
	private static final long serialVersionUID = 1L;

	public QueryGenerationFactoryException(MessageKey key, Serializable[] messageParameters, Throwable cause) {
		super(key, messageParameters, cause);
	}

	@Override
	public final Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

	/**
	 * No factory is registered for the type.
	 */
	public static final class QueryGenerationFactoryNotRegisteredException extends QueryGenerationFactoryException {
		private static final long serialVersionUID = 1L;

		public QueryGenerationFactoryNotRegisteredException(String queryGenerationFactoryType) {
			super(Messages.QUERY_GENERATION_FACTORY_NOT_REGISTERED, new Serializable[] { queryGenerationFactoryType }, null);
		}
	}

	/**
	 * The factory of the type could not be obtained.
	 */
	public static final class QueryGenerationFactoryResolutionFailedException extends QueryGenerationFactoryException {
		private static final long serialVersionUID = 1L;

		public QueryGenerationFactoryResolutionFailedException(String queryGenerationFactoryType, Throwable cause) {
			super(Messages.QUERY_GENERATION_FACTORY_RESOLUTION_FAILED, new Serializable[] { queryGenerationFactoryType }, cause);
		}
	}

	/**
	 * An element of the extension point could not be turned into a factory.
	 */
	public static final class BadExtensionPointException extends QueryGenerationFactoryException {
		private static final long serialVersionUID = 1L;

		public BadExtensionPointException(String elementName, Throwable cause) {
			super(Messages.BAD_EXTENSION_POINT, new Serializable[] { elementName }, cause);
		}
	}
}
