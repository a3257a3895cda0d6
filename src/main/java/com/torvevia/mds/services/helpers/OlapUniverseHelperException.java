package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.tracelog.AdminLog;

import java.io.Serializable;
import java.util.Locale;

/**
 * Runtime exception raised by the OLAP universe helpers; its localized message
 * is logged when it is constructed.
 * 
 */
public class OlapUniverseHelperException extends BaseRuntimeException
{
    /**
     * Each nested exception fixes its own message key, so callers pass only the message parameter
     * and the cause.
     */
    public static final class ConnectionToOlapSourceFailedException extends OlapUniverseHelperException
    {
        private static final long serialVersionUID = 1L;

        public ConnectionToOlapSourceFailedException(Throwable cause)
        {
            super(Messages.CONNECTION_TO_OLAP_SOURCE_FAILED, cause);
        }
    }

    public static final class CubeFromOlapSourceFailedException extends OlapUniverseHelperException
    {
        private static final long serialVersionUID = 1L;

        public CubeFromOlapSourceFailedException( String connectionName)
        {
            // Raised with no cause; the connection name is the only message parameter.
            super(Messages.CUBE_FROM_OLAP_SOURCE_FAILED, connectionName, (Throwable) null);
        }
    }

    public static final class DimensionsFromCubeFailedException extends OlapUniverseHelperException
    {
        private static final long serialVersionUID = 1L;

        public DimensionsFromCubeFailedException( String cubeCaption, Throwable cause)
        {
            super(Messages.DIMENSIONS_FROM_CUBE_FAILED, cubeCaption, cause);
        }
    }

    public static final class HierarchiesFromDimensionFailedException extends OlapUniverseHelperException
    {
        private static final long serialVersionUID = 1L;
        
        public HierarchiesFromDimensionFailedException( String dimensionCaption, Throwable cause)
        {
            super(Messages.HIERARCHIES_FROM_DIMENSION_FAILED, dimensionCaption, cause);
        }        
    }

    public static final class MeasureGroupsFromCubeFailedException extends OlapUniverseHelperException
    {
        private static final long serialVersionUID = 1L;
        
        public MeasureGroupsFromCubeFailedException( String cubeCaption, Throwable cause)
        {
            super(Messages.MEASURE_GROUPS_FROM_CUBE_FAILED, cubeCaption, cause);
        }
    }

    private static final long serialVersionUID = 1L;

    /**
     * Constructs a {@link OlapUniverseHelperException}.
     * 
     * @param messageKey
     *            {@link MessageKey} of the message.
     * 
     * @param cause
     *            Exception causing this one to be thrown.
     */
    public OlapUniverseHelperException( MessageKey messageKey, Throwable cause )
    {
        // Passes no message parameters at all, as opposed to one null parameter.
        this( messageKey, (Serializable[])null, cause );
    }

    /**
     * Constructs a {@link OlapUniverseHelperException}.
     * 
     * @param messageKey
     *            {@link MessageKey} of the message.
     * @param messageParameter
     *            The parameter of the message.
     * @param cause
     *            Exception causing this one to be thrown.
     */
    public OlapUniverseHelperException( final MessageKey messageKey, final Serializable messageParameter, final Throwable cause )
    {
        // A single parameter always becomes a one-element array, even when it is null, so the
        // message still gets one parameter slot.
        this( messageKey, new Serializable[] { messageParameter }, cause );
    }

    /**
     * @param messageKey
     *            {@link MessageKey} of the message.
     * @param messageParameters
     *            Parameters of the message. Can be <code>null</code>.
     * @param cause
     *            Exception causing this one to be thrown.
     */
    public OlapUniverseHelperException( final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause )
    {
        super( messageKey, messageParameters, cause );

        // The message is built with the JVM default locale and logged on every construction, even
        // if the exception is later caught and handled. The cause may be null.
        final String message = DefaultMessageHandler.buildMessage( messageKey, Messages.getLocalizer(), Locale.getDefault(), messageParameters );
        AdminLog.Error( cause, message );
    }

    /**
     * Message keys are resolved against this package's Messages localizer, which is the same one
     * used for the logged text above.
     */
    @Override
    public Localizer getLocalizer()
    {
        return Messages.getLocalizer();
    }
}
