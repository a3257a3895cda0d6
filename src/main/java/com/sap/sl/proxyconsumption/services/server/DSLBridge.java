/*
 * Runs commands from a remote caller against protobuf services and packs the result or error back
 * into holder objects. doIt decodes the request headers into a DSLRpcController, then reads
 * "service.name" to pick a ProxyService from a static registry and "command.name" to find the
 * method. callService parses the request bytes into that method's request message and calls the
 * service with a ResponseHolder callback. It then serializes the reply and its attachments, or
 * turns the controller's failure or the thrown exception into a localized CommandError. The
 * controller builds the managed session on first use from header values, and that session's locale
 * is used for error text. onCleanup and setMonitoredResource pass their call on to every
 * registered ProxyService.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.AbstractExtension;
import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.slproxybridge.ISLProxyBridge;
import com.torvevia.dsl.commons.configuration.DynamicConfiguration;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.exception.CheckedException;
import com.torvevia.mds.services.relational.CsService;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandAttachment;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandError;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponse;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.google.protobuf.Service;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.IStatusSupport;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final
class             DSLBridge
extends           AbstractExtension
implements        ISLProxyBridge
, ISLCleanableService
{
    /**
     * Trace scope name used only by the static initializer below.
     */
    private static final String DSLBRIDGE = "DSLBridge." + "<clinit>";
    private static final String DSLBRIDGE_DO_IT = "DSLBridge" + "." + "doIt";

    /**
     * Filled with a header name to give a failure reason such as "DSLBridge.doIt Method
     * service.name"; callService also uses it as a scope name filled with the method's full name.
     */
    private static final String DSLBRIDGE_DO_IT_METHOD = DSLBRIDGE_DO_IT + " Method %s";

    /**
     * Session property key that getManagedSession sets to an empty string when it is absent.
     */
    private static final String SESSION_PROPERTY_CONFIG_NAME = "CONFIG_NAME";

    /**
     * Shared zero-length array for every empty byte field, so response, header and error fields
     * are never left null.
     */
    static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    static {
        // Contributions are registered only when the platform class and this class come from
        // different class loaders; with a shared loader the step is skipped.
        final ClassLoader olp = OsgiPlatform.class.getClassLoader();
        final ClassLoader mine = DSLBridge.class.getClassLoader();
        if(olp != mine)
        {
            // The scope is closed in finally, so the trace scope ends even if addContributions
            // throws; such a throw fails class initialization.
            final Scope.Scoper scoper = TraceLog.L.scope(DSLBRIDGE);
            try
            {
                OsgiPlatform.addContributions(mine);
            }
            finally
            {
                scoper.close();
            }
        }
        // Runs on every class load, whatever the class loader check decided.
        CsService.setDoCsExLogon(true);
    }

    /**
     * Cross platfom new line (W32 = CR+LF, Unix = LF).
     */
    private static final String
        lineSeparator = System.getProperty("line.separator"),
        nl = (lineSeparator != null) ? lineSeparator : "\n"
    ;

    /**
     * Stays null until setMonitoredResource is called; each DSLRpcController made by doIt receives
     * the value current at that moment.
     */
    private IMonitoredResource  _monitoredResource  =null;

    /**
     * The generic return type lets callers of any return type write "return
     * throwOnUnsupportedBytesEncoding(...)"; the method never returns normally because it always
     * throws.
     */
    static
    private <RESULT>
    RESULT
    throwOnUnsupportedBytesEncoding (UnsupportedEncodingException cause,String message)
        {
        // The VM does not support the UTF-8 encoding: log and fail
        TraceLog.Error (cause,message);
        throw new RuntimeException (message,cause);
        }

    private static final String UTF_8 = "UTF-8";

    protected
    static
    String stringOfUtf8Bytes (byte[] utf8Bytes)
        {
        try {
            return new String( utf8Bytes, UTF_8 );
            }
        catch (UnsupportedEncodingException e)
            {
            return throwOnUnsupportedBytesEncoding (e,"DSLBridge: cannot convert utf8 bytes to string");
            }
       }

    protected
    static byte[] utf8BytesOfString(String string)
        {
        try {
            return string.getBytes( UTF_8 );
            }
        catch (UnsupportedEncodingException e)
            {
            return throwOnUnsupportedBytesEncoding (e,"DSLBridge: cannot convert string to utf8 bytes");
            }
        }

    /**
     * This class is used internally to convert call-back parameters from their protobuf
     * representation to an encoded byte array which is returned to the client.
     * @param <T> The protobuf response message class.
     */
    public static final class ResponseHolder<T> implements RpcCallback<T> {
        /**
         * Stays null until the service invokes run; fillResponse dereferences it, so a
         * NullPointerException there is caught in callService and reported as an error.
         */
        private T reference;
        private List<Attachment> attachments = new ArrayList<Attachment>();
        protected ResponseHolder () {}
        @Override
        public void run(final T parameter) {
            // Each call overwrites the previous value, so only the last reply the service passes
            // in is kept.
            reference = parameter;
        }
        public T getReference() {
            return reference;
        }

        /**
         * @param attachment attachment to add to the response.
         */
        public void addAttachment(final Attachment attachment) {
            if (this.attachments == null) {
                this.attachments = new ArrayList<Attachment>();
            }
            // Attachments keep the order in which they are added, and fillResponse copies them in
            // that order.
            attachments.add(attachment);
        }

        /**
         * @return an unmodifiable view of all the attachments for the response.
         */
        public List<Attachment> getAttachments() {
            // The view is backed by the live list, so later additions show through it.
            return Collections.unmodifiableList(this.attachments);
        }
    }

    /**
     * @see com.torvevia.cdz_ext.slproxybridge.ISLProxyBridge#doIt( CommandHeader[] , byte[] , CommandResponseHolder, CommandHeadersHolder, CommandErrorHolder )
     */
    @Override
    public CommandStatus doIt(final CommandHeader[] inHeaders,
                              final byte[] request,
                              final CommandResponseHolder response,
                              final com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder outHeaders,
                              final com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder error) throws ExtensionMgmtException
    {
        // The scope is closed in the outer finally, so it covers normal returns, early error
        // returns and the rethrow from the catch.
        final Scope.Scoper scoper = TraceLog.L.scope(DSLBRIDGE_DO_IT);
        try {
            try {
                // The holders are reset first, and error.value is always allocated with empty
                // fields, so the caller gets a non-null CommandError even when the command
                // succeeds.
                response.value = null;
                outHeaders.value = null;
                error.value = new CommandError();
                error.value.errorcode = EMPTY_BYTE_ARRAY;
                error.value.message = EMPTY_BYTE_ARRAY;
                error.value.stacktrace = EMPTY_BYTE_ARRAY;

                // The controller decodes every header key and value from UTF-8; when a key
                // repeats, the later header replaces the earlier one.
                final DSLRpcController controller =
                    new DSLRpcController(_monitoredResource,inHeaders)
                ;

                final String serviceName = controller.getInputHeaders().get ("service.name");
                if (serviceName==null || serviceName.length()==0)
                    {
                    // Either header missing or empty gives an error status with a reason such as
                    // "DSLBridge.doIt Method command.name", and the service is never looked up.
                    controller.setFailed (String.format (DSLBRIDGE_DO_IT_METHOD,"service.name"));
                    handleError (controller, error);
                    return CommandStatus.Command_Status_Error;
                    }
                final String commandName = controller.getInputHeaders().get("command.name");
                if(commandName==null || commandName.length()==0)
                    {
                    controller.setFailed (String.format (DSLBRIDGE_DO_IT_METHOD,"command.name"));
                    handleError (controller, error);
                    return CommandStatus.Command_Status_Error;
                    }

                // An unknown name returns null here; the dereference in callService then throws
                // inside its try and comes back as an error status.
                final ProxyService proxyService = ProxyService.get (serviceName);

                return callService (commandName, proxyService, request, response, outHeaders, error, controller);
                }
            catch (Throwable exception)
                {
                TraceLog.Error(exception,"Unexpected error in DSLBridge");
                final ByteArrayOutputStream stackTraceStream = new ByteArrayOutputStream();
                exception.printStackTrace (new PrintStream (stackTraceStream));
                final String exceptionMessage = exception.getMessage();
                throw new ExtensionMgmtException (0, 0, (exceptionMessage == null) ? EMPTY_BYTE_ARRAY : utf8BytesOfString(exceptionMessage), stackTraceStream.toByteArray());
                }
        }
        finally
            {
            scoper.close();
            }
    }

    /**
     * Merges the raw bytes into a builder made from the method's request prototype. An empty array
     * gives a message with default values, and malformed bytes throw
     * InvalidProtocolBufferException, which callService's catch reports.
     */
    private static Message buildRequestMessage (final ProxyService proxyService, final Descriptors.MethodDescriptor methodDescriptor, final  byte[] request) throws InvalidProtocolBufferException
    {
        final Message requestMessageProto = proxyService.getService().getRequestPrototype (methodDescriptor);

        final Message.Builder builder = requestMessageProto.newBuilderForType();
        final Message.Builder mergeFrom = builder.mergeFrom (request);
        final Message requestMessage = mergeFrom.build();
        return requestMessage;
    }

    @SuppressWarnings("deprecation")
    private CommandStatus callService (final String commandName,
                                       final ProxyService proxyService,
                                       final byte[] request,
                                       final CommandResponseHolder response,
                                       final CommandHeadersHolder outHeaders,
                                       final com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder error,
                                       final DSLRpcController controller)
        {
        try {
            String methodName;

            // "updateItem" is used as given. Any other command name is first tried as a serialized
            // MethodDescriptorProto built from its UTF-8 bytes, and the name field is taken when
            // parsing succeeds.
            if("updateItem".equals (commandName))
                methodName = commandName;
            else
                {
                try {
                    DescriptorProtos.MethodDescriptorProto methodDescriptorProto =
                        DescriptorProtos.MethodDescriptorProto.parseFrom (utf8BytesOfString( commandName ))
                    ;
                    methodName = methodDescriptorProto.getName();
                    }
                catch(final InvalidProtocolBufferException ex)
                    {
                    // A plain method name is accepted too
                    // Don't let this be an error case
                    methodName = commandName;
                    }
                }

            // findMethodByName returns null when the service defines no method of that name.
            final Descriptors.MethodDescriptor methodDescriptor = proxyService.getDescriptor().findMethodByName(methodName);

            if (methodDescriptor == null) {
                TraceLog.Error("%s cannot retrieve pb method descriptor for method %s",DSLBRIDGE_DO_IT,methodName);
                // A method that cannot be found reuses the command.name failure reason, so the
                // caller sees the same text as for a missing header.
                controller.setFailed (String.format (DSLBRIDGE_DO_IT_METHOD,"command.name"));
                handleError(controller, error);
                return CommandStatus.Command_Status_Error;
            }

            final Message requestMessage = buildRequestMessage (proxyService, methodDescriptor, request);

            final ResponseHolder<Message> responseHolder = new ResponseHolder<Message>();

            // The scope records the method name and the request size in bytes, and it is named
            // after the method's full name.
            final Scope.Scoper scope = TraceLog.M.arg("METHOD_NAME", methodName).arg("REQUEST_PB_BYTES",request.length).scope(DSLBRIDGE_DO_IT_METHOD,methodDescriptor.getFullName());
            try {
                // The service may report failure through the controller instead of throwing, so
                // the controller is checked right after the call.
                proxyService.getService().callMethod (methodDescriptor, controller, requestMessage, responseHolder);

                // The check comes before fillResponse, so a failed call never reads the response
                // holder.
                if (controller.failed()) {
                    handleError (controller, error);
                    scope.setError("com.google.protobuf.Service.callMethod failed");
                    return CommandStatus.Command_Status_Error;
                }

                fillResponse (responseHolder, response);
                scope.setScopeVar("RESPONSE_PB_BYTES", response.value.payload.length);
                // Output headers are copied only on success; on the error paths the value stays
                // null and the finally block replaces it with an empty array.
                outHeaders.value = controller.getOutputCommandHeaders();
                return CommandStatus.Command_Status_Success;
            } finally {
                scope.close();
            }
        }
        catch (Throwable exception)
            {
            // When the service marked the controller failed before the throw, the controller's
            // recorded cause or reason is reported instead of the thrown exception.
            if (controller != null && controller.failed())
                {
                handleError(controller, error);
                }
            else
                {
                handleError (exception, error, controller);
                }

            return CommandStatus.Command_Status_Error;
            }
        finally
            {
            // Runs on every exit, including the error returns, so the caller always receives a
            // non-null response (an empty payload and no attachments) and a non-null header array.
            if (response.value == null)
                {
                response.value = new CommandResponse(EMPTY_BYTE_ARRAY,new CommandAttachment[0]);
                }
            if (outHeaders.value == null)
                {
                outHeaders.value = new CommandHeader[0];
                }
            }
        }

    private void fillResponse( final ResponseHolder<Message> responseHolder,
                               final CommandResponseHolder response  )
    {
        response.value = new CommandResponse();

        // Serializes the message the service passed to the callback.
        response.value.payload = responseHolder.getReference().toByteArray();

        final List<Attachment> attachments = responseHolder.getAttachments();
        final int nbAttachments = attachments.size();
        response.value.attachments = new CommandAttachment[nbAttachments];
        for (int i=0 ; i<nbAttachments ; ++i)
            {
            final Attachment attachment = attachments.get (i);
            // Each attachment's encoding is sent as the UTF-8 bytes of its toString(), together
            // with its raw bytes.
            response.value.attachments[i] = new CommandAttachment( utf8BytesOfString( attachment.getEncoding().toString() ), attachment.getBytes() );
            }
    }

    /**
     * Logs the throwable, then lets fillTopLevelError choose the error code and message by the
     * exception's type.
     */
    private static void handleError (final Throwable cause,
            final com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder error, final DSLRpcController controller) {
        TraceLog.Error (cause,"Exception caught in SL Service: %s",cause.getLocalizedMessage());
        fillTopLevelError (cause, error, controller);
    }

    /**
     * A recorded cause takes priority over the reason text. Without a cause, a null reason falls
     * back to the localized default message, while an empty reason is passed on and gives an empty
     * message.
     */
    private static void handleError (final DSLRpcController controller, final CommandErrorHolder error) {
        final Throwable cause = controller.getCause();
        if (cause != null) {
            handleError (cause, error, controller);
        } else {
            final String errorMsg = (controller.errorText() == null)
                    ? getDefaultErrorMessage(controller) : controller.errorText();

            TraceLog.Error("Error in SL Service: %s",errorMsg);
            fillError (errorMsg, null, null, error, controller);
        }
    }

    private static String getDefaultErrorMessage (final DSLRpcController controller) {
        return Messages.getLocalizer().getMessage(Messages.SL_SERVICE_UNKNOWN_ERROR, controller.getLocale());
    }

    private static void fillError (final String errorString,
                                   final String stackTrace,
                                   final String errorCode,
                                   final com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder error,
                                   final DSLRpcController controller)
        {
        // A null stack trace or error code becomes an empty array; a null message becomes the
        // localized default message, so the message field is never empty because of a null.
        error.value.stacktrace = (stackTrace == null) ? EMPTY_BYTE_ARRAY : utf8BytesOfString(stackTrace);
        error.value.errorcode = (errorCode == null) ? EMPTY_BYTE_ARRAY : utf8BytesOfString(errorCode);
        error.value.message = (errorString == null) ? utf8BytesOfString( getDefaultErrorMessage(controller) ) : utf8BytesOfString( errorString );
        }

    /**
     * Builds a message for a non-checked exception that has a cause: its own localized message,
     * two line separators, then the cause's message string. A null own message is left out, so
     * only the cause's text remains.
     */
    private static void fillError (final Throwable cause,final CommandErrorHolder error,final DSLRpcController controller)
        {
        final Locale loc = controller.getLocale();
        final String stackTrace = SessionHelper.exceptionToString(cause, loc);
        final String errorCode;

        if (cause instanceof CheckedException)
            {
            errorCode = ((CheckedException) cause).getErrorId();
            String message = ((CheckedException) cause).getDetailMessage (loc);
            fillError (message.toString(),stackTrace,errorCode,error,controller);
            }
        else
            {
            errorCode = null;

            final String message = cause.getLocalizedMessage();
            if (cause.getCause() != null)
                {
                final StringBuilder richMessage = new StringBuilder();
                if (message != null)
                    {
                    richMessage.append(message).append (nl).append (nl);
                    }
                richMessage.append( SessionHelper.exceptionToMessageString( cause.getCause(), loc ) );
                fillError( richMessage.toString(), stackTrace, errorCode, error, controller );
                }
            else
                {
                fillError( message, stackTrace, errorCode, error, controller );
                }
            }
        }

    /**
     * Picks the code and message by type, tested in this order: CheckedException, MessageHandler,
     * IStatusSupport, then any other throwable. An exception matching more than one type is
     * handled by the first branch it matches.
     */
    private static void fillTopLevelError (final Throwable cause, final CommandErrorHolder error, final DSLRpcController controller)
        {
        final Locale locale = controller.getLocale();
        final String stackTrace = SessionHelper.exceptionToString (cause, locale);
        final String errorCode;
        final String message;
        final String defaultErrorCodeFormat = "DSL %05d";

        if (cause instanceof CheckedException)
            {
            final CheckedException checkedException = (CheckedException)cause;
            errorCode = checkedException.getErrorId();
            message = checkedException.getDetailMessage (locale);
            }
        else if (cause instanceof MessageHandler)
            {
            final MessageHandler messageHandler = (MessageHandler)cause;
            final MessageKey messageKey = messageHandler.getMessageKey();
            if (messageKey == null)
                {
                errorCode = null;
                }
            else
                {
                // A message code of 42, for example, formats as "DSL 00042".
                errorCode = String.format( defaultErrorCodeFormat, messageKey.getMessageCode() );
                }
            message = messageHandler.getLocalizedMessage(locale);
            }
        else if (cause instanceof IStatusSupport)
            {
            final IStatusSupport statusProvider = (IStatusSupport)cause;
            final IStatus status = statusProvider.getStatus();
            errorCode = status.getCode();
            message = status.getMessage(locale);
            }
        else
            {
            // Default case: we use any exception localized message, with a default error code format
            errorCode = String.format( defaultErrorCodeFormat, 0 );
            // With this code "DSL 00000", a null localized message later falls back to the default
            // message in fillError.
            message = cause.getLocalizedMessage();
            }
        fillError( message, stackTrace, errorCode, error, controller );
        }

    /**
     * A controller for DSL bridge.
     * <p>
     * This class provides an implementation of the <code>RpcController</code> interface,
     * with the additional possibility of specifying the original throwable that caused
     * the failure.
     */
    public static final class DSLRpcController implements RpcController
    {
        private static final String EMPTY_REASON = "";
        private IMonitoredResource  _monitoredResource  =null;
        /**
         * Filled once in the constructor from the decoded request headers; doIt and
         * getManagedSession read from it.
         */
        private final Map<String, String> inHeaders = new HashMap<String, String>();
        private final Map<String, String> outHeaders = new HashMap<String, String>();
        /**
         * Cached after the first successful getManagedSession; a throwing lookup leaves it null,
         * so the next call tries again.
         */
        private ManagedSession managedSession = null;
        private boolean failure;
        private String reason = EMPTY_REASON;
        /**
         * Only setCause assigns this; reset clears the flag and reason but leaves the cause, and
         * handleError checks the cause whether or not the controller is failed.
         */
        private Throwable cause;

        protected DSLRpcController (IMonitoredResource monitoredResource, CommandHeader[] inHeaders)
            {
            _monitoredResource  = monitoredResource;
            for (final CommandHeader inHeader : inHeaders)
                {
                this.inHeaders.put( stringOfUtf8Bytes( inHeader.key ), stringOfUtf8Bytes( inHeader.value ) );
                }
            }

        /** Returns the original cause that triggered this controller to be in a
         * failed mode.
         */
        public Throwable getCause() {
            return this.cause;
        }
        /**
         * Return the logged session which was passed in the header.
         */
        public final ManagedSession getManagedSession() throws SessionException {
            // The session is built on first use from the session.* and Locale headers.
            if (this. managedSession == null) {
                final String scheme = inHeaders.get("session.scheme");
                final String connectionMode = inHeaders.get("session.connectionMode");
                String token = inHeaders.get("session.token");
                String loc = inHeaders.get("Locale");

                // The server magic token is added to the end unless the token already ends with
                // it; a missing token is passed on as null.
                if(null != token && !token.endsWith(DynamicConfiguration.getServerMagicToken()))
                    {
                    token = token + DynamicConfiguration.getServerMagicToken();
                    }

                // "en_US" gives Locale("en","US") and "fr" gives Locale("fr"); values such as
                // "en_US_x" or "_US" leave the locale null.
                Locale locale = null;
                if (null != loc && loc.length() > 0) {
                    String[] split = loc.split("_");
                    if (split.length == 2 && split[0].length() > 0 && split[1].length() > 0) {
                        locale = new Locale(split[0], split[1]);
                    } else if (split.length == 1 && split[0].length() > 0) {
                        locale = new Locale(split[0]);
                    }
                }

                this.managedSession = SessionHelper.getManagedSession(_monitoredResource, SessionHelper.LifeCycle.getResourceContext(this), scheme, connectionMode, token, locale);
                final String configName = (String)this.managedSession.getSessionProperties().getSessionProperty(SESSION_PROPERTY_CONFIG_NAME);
                // Seeding an empty CONFIG_NAME makes sure the property exists even when no
                // configuration name was supplied.
                if (null == configName)
                    {
                     // Register session property so that plugins get loaded with or without custom config
                     this.managedSession.getSessionProperties().putSessionProperty(SESSION_PROPERTY_CONFIG_NAME, "");
                    }
            }
            return this.managedSession;
        }
        /**
         * Request the Locale from the Principal
         * @return locale
         */
        public final Locale getLocale() {
            // Falls back to the JVM default locale on SessionException; other exceptions from
            // building the session still propagate to the caller.
            Locale locale = null;
            try {
                locale = getManagedSession().getPrincipalLocale();
            } catch (final SessionException e) {
                TraceLog.Warning(e, "Failed to retrieve locale from session");
                locale = Locale.getDefault();
            }
            return locale;
        }
        /**
         * Request the PVL stored in the session, or the Principal's Locale if none is stored
         * @return pvl
         */
        public final Locale getPVL() throws SessionException {
            Locale locale = null;
            // The locale stored under "PVL" is used when present; otherwise the principal's locale
            // is used, with the same default fallback.
            locale = getManagedSession().getSessionProperties().getSessionProperty("PVL", Locale.class);
            if (null == locale) {
                locale = getLocale();
            }
            return locale;
        }
        /**
         * Return the MAP of request headers
         * @return Map containing request headers
         */
        public final Map<String, String> getInputHeaders()
            {
            // Returns the live mutable map, not a copy.
            return this.inHeaders;
            }
        /**
         * Return the object corresponding to the key
         * @return object corresponding to the key
         */
        public final String getInputHeader(String key) {
            return this.inHeaders.get(key);
        }
        /**
         * Return the MAP of headers to be set n the response
         * @return Map containing response headers
         */
        public final Map<String, String> getOutputHeaders()
            {
            // Services put reply headers into this live map; callService turns them into
            // CommandHeaders only when the call succeeds.
            return this.outHeaders;
            }
        /**
         * Return the array of headers to be sent in the response
         * @return array containing Header objects that represent response headers
         */
        protected final CommandHeader[] getOutputCommandHeaders()
            {
            // The array follows the HashMap's iteration order, not the order in which headers were
            // added.
            int outputIndex = 0;
            CommandHeader[] output = new CommandHeader[this.outHeaders.size()];
            for (final Map.Entry<String, String> entry : this.outHeaders.entrySet())
                {
                output[outputIndex] = new CommandHeader(utf8BytesOfString(entry.getKey()), utf8BytesOfString(entry.getValue()));
                outputIndex++;
                }
            return output;
            }
        /**
         * {@inheritDoc}
         */
        @Override
        public boolean failed()
            {
            return this.failure;
            }
        /**
         * {@inheritDoc}
         */
        @Override
        public String errorText() {
            return this.reason;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public void reset() {
            // The recorded cause is not cleared.
            this.failure = false;
            this.reason = EMPTY_REASON;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public void setFailed (final String reason) {
            this.failure = true;
            this.reason = reason;
        }
        /**
         * Marks this controller as failed and records the original cause.
         */
        public void setCause(final Throwable cause) {
            // Marks failure while keeping the earlier reason, and handleError then reports this
            // cause instead of the reason.
            this.failure = true;
            this.cause = cause;
        }
        /**
         * Not supported
         */
        @Override
        public boolean isCanceled() {
            // Cancellation is not implemented, so any service that queries or requests
            // cancellation gets an UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }
        /**
         * Not supported
         */
        @Override
        public void notifyOnCancel(RpcCallback<Object> callback) {
            throw new UnsupportedOperationException();
        }
        /**
         * Not supported
         */
        @Override
        public void startCancel() {
            throw new UnsupportedOperationException();
        }
    }


    @Override
    public void onCleanup (  final com.torvevia.cdz_ext.lifecycle.ResourceContext resourceContext )
    throws Exception
        {
        AdminLog.Info("DSLBridge::onCleanup %s",resourceContext);
        final Scope.Scoper scoper = TraceLog.M.scope("Cleanup delegation to DSL services");
        try
            {
            final Collection<ProxyService> proxies = ProxyService.getAll();
            for (ProxyService proxy : proxies)
            {
                final Service service = proxy.getService();
                // Services are cleaned one by one. An exception from one is logged and the loop
                // continues with the rest, so a single failing service does not stop the cleanup
                // of the others.
                if ( service instanceof ISLCleanableService)
                    {
                    try
                        {
                        ((ISLCleanableService)service).onCleanup( resourceContext );
                        }
                    catch(Exception ex)
                        {
                        TraceLog.Error( ex, "Problem while cleaning up Proxy services" );
                        }
                    }
            }
            }
        finally
            {
            scoper.close();
            }
        }

    /**
     * Stores the resource for controllers made later and pushes it to every registered proxy right
     * away.
     */
    public void setMonitoredResource ( IMonitoredResource resource )
        {
        this._monitoredResource=resource;
        Collection<ProxyService> proxies = ProxyService.getAll();
        for (final ProxyService proxy : proxies)
            {
            proxy.setMonitoredResource(resource);
            }
        }

    public IMonitoredResource getMonitoredResource()
        {
        return this._monitoredResource;
        }
}
