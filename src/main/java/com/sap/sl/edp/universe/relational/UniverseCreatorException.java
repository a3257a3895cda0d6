package com.sap.sl.edp.universe.relational;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Exception raised while creating a universe. Subclass instances can be
 * created to denote specific error types.
 * 
 */
public class UniverseCreatorException extends BaseRuntimeException {

	private static final long serialVersionUID = 1;

	/**
	 * Creates exception.
	 *
	 * @param key     message key
	 * @param params  message parameters
	 * @param cause   nested cause
	 */
	public UniverseCreatorException(final MessageKey key, final Serializable[] params, final Throwable cause) {
		super(key, params, cause);
	}

	/**
	 * Every instance, including subclasses, resolves its message keys through Messages; final, so
	 * subclasses cannot change that.
	 */
	@Override
	public final Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

	/**
	 * Exception denoting that no table matching given schema and table name can
	 * be found.
	 */
	public static final class TableNotFoundException extends UniverseCreatorException {

		private static final long serialVersionUID = 1;

		/**
		 * Creates exception.
		 *
		 * @param schemaName name of table schema
		 * @param tableName  name of table within schema
		 */
		public TableNotFoundException(final String schemaName, final String tableName) {
			// Schema name and table name fill the message parameters in that order; no cause is
			// attached.
			super(Messages.ERROR_TABLE_NOT_FOUND, new Serializable[] { schemaName, tableName }, (Throwable) null);
		}
	}
}
