/*
 * Sends XMLA SOAP envelopes as HTTP POST requests to one fixed URI through an Apache HttpClient,
 * and returns the response body as a stream. The constructor builds the client, applies the JVM
 * proxy properties, and registers either basic or SPNEGO target credentials. Each execute first
 * closes the stream and releases the request left by the previous call, then builds a new POST. It
 * retries while the server answers 503, pausing longer each time, and turns other non-200 statuses
 * into HTTPException. The request and stream fields are shared by execute and dispose, both
 * synchronized. A returned stream is usable only until the next execute or dispose, and dispose
 * nulls the client, so execute must not follow it.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.UnsupportedCharsetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.auth.params.AuthPNames;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.AuthPolicy;
import org.apache.http.client.protocol.RequestAcceptEncoding;
import org.apache.http.client.protocol.ResponseContentEncoding;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultConnectionKeepAliveStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.params.SyncBasicHttpParams;
import org.apache.http.util.EntityUtils;

public class HTTPConnection {

    /**
     * Set in the constructor from the OLAPCLIENT.XMLA.debug system property. It dumps request
     * parameters, headers, envelope and response headers only when debug logging is also enabled.
     */
    private boolean traceResponse = false;
    private static GenericLogger logger = LoggingHelper.getLogger(HTTPConnection.class);

    private static final String UTF8_CHARSET = "UTF-8"; //$NON-NLS-1$

    /**
     * Caps each pause between 503 retries. With 100 ms times 4^retry, the pauses run 100, 400,
     * 1600, 6400 and 25600 ms, and from retry 5 on (102400 ms) they are cut to 30000.
     */
    private static final int MAX_BACKOFF_IN_MILLISECONDS = 30000;

    private DefaultHttpClient httpClient;
    private HttpHost targetHost;
    private final URI uri;
    /**
     * The POST of the latest execute, kept so its pooled connection can be released by the next
     * execute or by dispose.
     */
    private HttpPost httpRequest;
    /**
     * The body stream of the latest response. It is closed and cleared at the start of the next
     * execute and in dispose.
     */
    private InputStream inputStream;
    /**
     * Milliseconds. Execute applies it only when it is greater than zero; otherwise the client's
     * own setting stays.
     */
    private int connectionTimeout = 0;
    private int receiveTimeout = 0;
    /**
     * Total attempts execute makes while the server keeps answering 503, counting the first one.
     * For example, 1 means a single attempt with no retry.
     */
    private int maxRetry = 10;

    // #region Properties
    public void setConnectionTimeout(int value) {
        // Read again on every execute, so a change takes effect from the next request.
        connectionTimeout = value;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }
    
    public void setReceiveTimeout(int value) {
        // Becomes the socket read timeout (SO_TIMEOUT) in execute, and only when it is positive.
        receiveTimeout = value;
    }
    
    public int getReceiveTimeout() {
        return receiveTimeout;
    }

    public void setMaxRetry(int value) {
        maxRetry = value;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    // #endregion

    /**
     * Return an instance of the HTTPClient.
     * 
     * @return
     */
    private static DefaultHttpClient getHttpClient() {

        // Each call builds a new client with its own parameters and pool, so every HTTPConnection
        // owns exactly one client.
        HttpParams params = new BasicHttpParams();

        // The protocol is fixed at HTTP/1.1 and the default content charset at UTF-8. Expect:
        // 100-continue is off, so the body goes out with the headers instead of waiting for an
        // interim reply.
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, UTF8_CHARSET);
        HttpProtocolParams.setUseExpectContinue(params, false);
        // Socket buffer of 65535 bytes for request and response data.
        HttpConnectionParams.setSocketBufferSize(params, 65535);

        // Maps http and https to their default ports, so a URI without an explicit port still
        // resolves. https uses the library's default SSL socket factory.
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));

        // The pool lets successive requests reuse kept-alive connections; dispose shuts it down
        // and closes them all.
        ClientConnectionManager connectionManager = new PoolingClientConnectionManager(schemeRegistry);
        DefaultHttpClient httpClient = new DefaultHttpClient(connectionManager, params);
        httpClient.setKeepAliveStrategy(new DefaultConnectionKeepAliveStrategy());

        // interceptor to handle gzip compression
        httpClient.addRequestInterceptor(new RequestAcceptEncoding());
        // The request interceptor advertises gzip/deflate and the response interceptor
        // decompresses, so callers always read plain bytes.
        httpClient.addResponseInterceptor(new ResponseContentEncoding());

        return httpClient;

    }// getHttpClient

    /**
     * HttpClient is thread safe. It recommend to use a single instance of HttpClient for sending requests throughout the lifetime of an
     * application in most cases. to release connections and free all system resources you must call 'dispose'.
     * 
     * @see @HttpClient SingleClient MultiThreads
     * @param dataSource
     * @throws HTTPException
     */
    public HTTPConnection(URI dataSource) throws HTTPException {
        // With null credentials no target authentication is registered; only the proxy settings
        // apply.
        this(dataSource, null);
    }

    /**
     * HttpClient is thread safe. It recommend to use a single instance of HttpClient for sending requests throughout the lifetime of an
     * application in most cases. to release connections and free all system resources you must call 'dispose'.
     * 
     * @see @HttpClient
     * @param dataSource
     * @param credentials
     * @throws HTTPException
     */
    public HTTPConnection(URI dataSource, Credentials credentials) throws HTTPException {

        String traceXMLA = System.getProperty("OLAPCLIENT.XMLA.debug", "false"); //$NON-NLS-1$ //$NON-NLS-2$

        traceResponse = StringHelper.toBool(traceXMLA, false);

        // Built from the URI's host, port and scheme; it provides the host name for the credential
        // scopes and the log lines.
        this.targetHost = new HttpHost(dataSource.getHost(), dataSource.getPort(), dataSource.getScheme());
        this.uri = dataSource;
        this.httpClient = getHttpClient();

        String proxyHost = System.getProperty("http.proxyHost", ""); //$NON-NLS-1$ //$NON-NLS-2$
        // A non-numeric http.proxyPort makes parseInt throw NumberFormatException out of the
        // constructor.
        int proxyPort = Integer.parseInt(System.getProperty("http.proxyPort", "-1")); //$NON-NLS-1$ //$NON-NLS-2$

        // A proxy is used only when http.proxyHost is non-empty and http.proxyPort is set. With
        // the defaults "" and -1, requests go direct.
        if ((!StringHelper.StringIsNullOrEmpty(proxyHost)) && (proxyPort != -1)) {
            logger.logInfo(String.format("Using Proxy settings: proxyHost=%s proxyPort=%d", proxyHost, proxyPort)); //$NON-NLS-1$

            HttpHost httpProxy = new HttpHost(proxyHost, proxyPort);
            // DEFAULT_PROXY sends every request of this client through the proxy.
            httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, httpProxy);

            // Either value may be null when the property is unset. The pair is registered only when
            // the user is set, scoped to the proxy host and port.
            String proxyUsername = System.getProperty("http.proxyUser"); //$NON-NLS-1$
            String proxyPassword = System.getProperty("http.proxyPassword"); //$NON-NLS-1$

            if (proxyUsername != null) {
                httpClient.getCredentialsProvider().setCredentials(new AuthScope(proxyHost, proxyPort),
                        new UsernamePasswordCredentials(proxyUsername, proxyPassword));
            }

            // Limits proxy authentication to the BASIC scheme.
            List<String> authpref = new ArrayList<String>();
            authpref.add(AuthPolicy.BASIC);
            httpClient.getParams().setParameter(AuthPNames.PROXY_AUTH_PREF, authpref);
        }
        // Credentials of any class other than the two handled below register nothing, just like
        // null.
        if (null != credentials) {
            if (credentials instanceof UsernamePasswordCredentials) {//$NON-NLS-1$
                logger.logInfo(String.format("Using BasicCredentials, Hostname=%s Port=%s Scheme=%s",targetHost.getHostName(),targetHost.getPort(),targetHost.getSchemeName()));

                // The scope matches the target host on any port. The preference list below makes
                // BASIC the only scheme offered to the target.
                httpClient.getCredentialsProvider().setCredentials(new AuthScope(targetHost.getHostName(), AuthScope.ANY_PORT), credentials);

                List<String> authpref = new ArrayList<String>();
                authpref.add(AuthPolicy.BASIC);
                httpClient.getParams().setParameter(AuthPNames.TARGET_AUTH_PREF, authpref);

            } else if (credentials instanceof KerberosCredentials) {//$NON-NLS-1$

                // Logs the JAAS and Kerberos system properties that govern login and ticket
                // lookup, printing an empty value when one is unset.
                logger.logInfo("Using KerberosCredentials"); //$NON-NLS-1$
                logger.logInfo(String.format("java.security.auth.login.config=%s", System.getProperty("java.security.auth.login.config", ""))); //$NON-NLS-1$ //$NON-NLS-2$
                logger.logInfo(String.format("java.security.krb5.conf=%s", System.getProperty("java.security.krb5.conf", ""))); //$NON-NLS-1$ //$NON-NLS-2$
                logger.logInfo(String.format("sun.security.krb5.debug=%s", System.getProperty("sun.security.krb5.debug", ""))); //$NON-NLS-1$ //$NON-NLS-2$
                logger.logInfo(String.format("javax.security.auth.useSubjectCredsOnly=%s", System.getProperty("javax.security.auth.useSubjectCredsOnly", ""))); //$NON-NLS-1$ //$NON-NLS-2$

                // Replaces the built-in SPNEGO factory with GssKerberosSchemeFactory. stripPort
                // true, as in KerberosSchemeFactory, leaves the port out of the service principal
                // name.
                httpClient.getAuthSchemes().register(AuthPolicy.SPNEGO, new GssKerberosSchemeFactory(true));
                List<String> authpref = new ArrayList<String>();
                authpref.add(AuthPolicy.SPNEGO);

                httpClient.getParams().setParameter(AuthPNames.TARGET_AUTH_PREF, authpref);
                // Scoped to the target host on any port and any realm.
                httpClient.getCredentialsProvider().setCredentials(new AuthScope(targetHost.getHostName(), AuthScope.ANY_PORT, AuthScope.ANY_REALM), credentials);
            }
        }
    }// HTTPConnection

    /**
     * Closes the pending response stream, releases the request connection and drops the client.
     */
    public synchronized void dispose() {

        // Resources are freed in order: the response stream, then the request's connection, then
        // the whole connection manager.
        if (null != inputStream) {
            try {
                inputStream.close();
                if (logger.isDebug()) {
                    logger.logDebug("dispose() -> inputStream closed."); //$NON-NLS-1$
                }
            } catch (IOException ioe) {
                // Close failures are only logged, so dispose still goes on to release the request
                // and shut down the client.
                logger.logError(ioe);
            }
            inputStream = null;
        }

        if (httpRequest != null) {
            // Hands the connection back to the pool before the pool itself is shut down below.
            this.httpRequest.releaseConnection();
            httpRequest = null;// free resource
            if (logger.isDebug()) {
                logger.logDebug("dispose() -> httpRequest released."); //$NON-NLS-1$
            }
        }

        // The connection manager is shut down and the reference dropped.
        if (null != httpClient) {
            // Closes every pooled connection. Clearing the field makes any later execute fail on
            // the null client.
            this.httpClient.getConnectionManager().shutdown();
            this.httpClient = null;
        } // end if httpClient

    }// dispose

    /**
     * Executes an HTTP POST method to UTF-8.
     * 
     * @param soapEnvelope
     * @param soapAction
     * @return
     * @throws HTTPException
     */
    public synchronized InputStream execute(String soapEnvelope, String soapAction) throws HTTPException {
        // A null content type makes the overload below send text/xml with charset UTF-8.
        return execute(soapEnvelope, soapAction, null);
    }

    /**
     * Executes an HTTP POST method to UTF-8.
     * 
     * @param soapEnvelope
     * @param contentType
     * @return
     * @throws HTTPException
     */
    public synchronized InputStream execute(String soapEnvelope, String soapAction, String contentType) throws HTTPException {

        // If the connection has not been disposed, then dispose it before reusing it.
        if (null != inputStream) {
            // A close error here is only logged, so the new request still goes out.
            try {
                inputStream.close();
            } catch (IOException ioe) {
                logger.logError(ioe);
            }
            inputStream = null; // free resource
        }
        if (httpRequest != null) {
            this.httpRequest.releaseConnection();
            httpRequest = null;// free resource
        }

        // A new POST per call, so headers and body never carry over from an earlier request.
        this.httpRequest = new HttpPost(this.uri);

        // http 1.1 only
        this.httpRequest.setHeader("Accept", "*/*"); //$NON-NLS-1$ //$NON-NLS-2$
        this.httpRequest.setHeader("Accept-Charset", UTF8_CHARSET); //$NON-NLS-1$
        if (StringHelper.StringIsNullOrEmpty(contentType)) {
            this.httpRequest.setHeader("Content-type", "text/xml; charset=" + UTF8_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            this.httpRequest.setHeader("Content-type", contentType); //$NON-NLS-1$
        }

        this.httpRequest.setHeader("Cache-Control", "no-cache"); //$NON-NLS-1$ //$NON-NLS-2$

        // The SOAPAction header is sent only when a non-empty action is given.
        if (!StringHelper.StringIsNullOrEmpty(soapAction)) {
            this.httpRequest.setHeader("SOAPAction", soapAction); //$NON-NLS-1$
        }
        
        // set post data
        if (!StringHelper.StringIsNullOrEmpty(soapEnvelope)) {
            // The envelope is encoded in UTF-8. A null or empty envelope sends a POST with no
            // body.
            try {
                HttpEntity soapEntity = new StringEntity(soapEnvelope, UTF8_CHARSET);
                this.httpRequest.setEntity(soapEntity);

            } catch (UnsupportedCharsetException e) {
                logger.logError(e);
                throw new HTTPException(e.getMessage(), e);
            }
        }

        // Timeouts are written into the client's shared parameters, so a value set once stays for
        // later calls even if the field is later set back to zero.
        HttpParams params = this.httpClient.getParams();
        
        int connectionTimeout = getConnectionTimeout();
        if(connectionTimeout > 0)
        {
            HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
            logger.logInfo(String.format("HTTPConnection::execute() Connection Timeout is %d(ms).\n", connectionTimeout));
        }
        
        int receiveTimeout = getReceiveTimeout();
        if(receiveTimeout > 0)
        {
            HttpConnectionParams.setSoTimeout(params, receiveTimeout);
            logger.logInfo(String.format("HTTPConnection::execute() Receive Timeout is %d(ms).\n", receiveTimeout));
        }

        // trace request
        if (logger.isDebug() && traceResponse) {
            // The cast holds because getHttpClient builds the client with BasicHttpParams.
            BasicHttpParams httpParams = (BasicHttpParams) this.httpClient.getParams();
            for (String param : httpParams.getNames()) {
                logger.logDebug(">> Request Parameter: " + param + "=" + httpParams.getParameter(param)); //$NON-NLS-1$ //$NON-NLS-2$
            }

            org.apache.http.Header[] headers = httpRequest.getAllHeaders();
            for (org.apache.http.Header header : headers) {
                logger.logDebug(">> Request Header: " + header.getName() + "=" + header.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
            }

            logger.logDebug("SoapEnvelope:\r\n" + soapEnvelope); //$NON-NLS-1$
        }

        HttpResponse response = null;
        // Stays 0 until an attempt gets a response.
        int statusCode = 0;
        String statusText = ""; //$NON-NLS-1$

        // retry 503 StatusCode
        for (int retry = 0; retry < this.getMaxRetry(); retry++) {
            
            if (logger.isDebug() && traceResponse) {
                logger.logDebug("XmlaConnection::SendRequest Retry: " + retry); //$NON-NLS-1$
            }

            try {
                // ClientProtocolException and IllegalStateException abort the request. These
                // exceptions and IOException end the call with HTTPException at once, with no
                // retry.
                response = this.httpClient.execute(this.httpRequest);

                statusCode = response.getStatusLine().getStatusCode();
                statusText = response.getStatusLine().getReasonPhrase();

            } catch (ClientProtocolException e) {
                this.httpRequest.abort();
                logger.logError(e);
                throw new HTTPException(e.getMessage(), e);

            } catch (IOException e) {
                logger.logError(e);
                throw new HTTPException(e.getMessage(), e);
            } catch (IllegalStateException e) {
                this.httpRequest.abort();
                logger.logError(e);
                throw new HTTPException(e.getMessage(), e);
            }

            // Any status other than 503, error statuses included, leaves the loop and is handled
            // after the body is opened.
            if (statusCode != 503) {
                break; // success
            }

            logger.logError("Service is unavailable: " + statusText + " ,Retry=" + retry); //$NON-NLS-1$

            // On the last allowed attempt the request is aborted and the 503 is thrown with its
            // reason phrase. For example, with maxRetry 3 the attempts are retry 0, 1 and 2, with
            // pauses of 100 and 400 ms between them, and the throw comes at retry 2.
            if (retry >= this.getMaxRetry() - 1) {
                this.httpRequest.abort();
                throw new HTTPException(statusCode, statusText);
            }

            // releases this connection for reuse by others.
            this.httpRequest.releaseConnection();

            // pause execution
            pauseExponentially(retry);

        }// end for retry

        // trace response
        if (logger.isDebug() && traceResponse) {

            org.apache.http.Header[] headers = response.getAllHeaders();
            for (org.apache.http.Header header : headers) {
                logger.logDebug("<< Response Header: " + header.getName() + "=" + header.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        // Cleared so the stream can't be left from an earlier call if opening the entity fails.
        this.inputStream = null; // reinit

        // open inputStream if any
        try {

            HttpEntity entity = response.getEntity();
            // The body must exist and be a streaming entity. Otherwise the entity is consumed to
            // free the connection and the call fails with "Empty HTTP Response".
            if (entity != null && entity.isStreaming()) {
                this.inputStream = response.getEntity().getContent();
            } else {
                EntityUtils.consumeQuietly(entity);
                logger.logError("No Entity in HTTP Response."); //$NON-NLS-1$
                throw new HTTPException("Empty HTTP Response"); //$NON-NLS-1$
            }
        } catch (IllegalStateException e) {
            this.httpRequest.abort();
            logger.logError(e);
            throw new HTTPException(e.getMessage(), e);
        } catch (IOException e) {
            logger.logError(e);
            throw new HTTPException(e.getMessage(), e);
        }

        // A 500 carries an XML error body. It is read fully, everything before the "<?xml "
        // declaration is dropped, and a new in-memory stream starting at the declaration is
        // returned. For "junk<?xml version=...>..." the result begins at "<?xml".
        if (statusCode == 500) {
            // skip header, read XML <error></error>
            String memoryBuffer = ""; //$NON-NLS-1$

            try {

                StringWriter writer = new StringWriter();
                BufferedReader reader = new BufferedReader(new InputStreamReader(this.inputStream, "utf-8"));

                String line = ""; //$NON-NLS-1$
                // readLine strips line breaks, so the buffered body becomes one line with its
                // original lines joined together.
                while (null != (line = reader.readLine())) {
                    writer.write(line);
                }

                memoryBuffer = writer.toString();
                writer.close();
                this.inputStream.close(); // close here

                int startXmlIndex = memoryBuffer.indexOf("<?xml "); //$NON-NLS-1$
                // Without an XML declaration the whole body becomes the status text of an
                // HTTPException with status 500.
                if (startXmlIndex < 0) {
                    logger.logError(String.format("HTTP Status:%d Error:%s", statusCode, memoryBuffer));
                    throw new HTTPException(statusCode, memoryBuffer);
                }

                // cut XML header
                return new ByteArrayInputStream(memoryBuffer.substring(startXmlIndex).getBytes("utf-8"));

            } catch (IOException ex) {
                logger.logError(ex);
                throw new HTTPException(ex.getMessage(), ex);
            }
        } else if (statusCode != 200) {

            // Any other non-200 status closes the stream and throws with the code and reason
            // phrase. If closing fails, the close error is thrown instead.
            try {
                this.inputStream.close();
            } catch (IOException ioe) {
                logger.logError(ioe);
                throw new HTTPException(ioe.getMessage(), ioe);

            }

            logger.logError(String.format("HTTP Status: %d - %s", statusCode, statusText)); //$NON-NLS-1$
            throw new HTTPException(statusCode, statusText);
        }

        // For 200 the live connection stream is returned. The caller must finish reading it before
        // the next execute or dispose closes it.
        return this.inputStream;

    }// end execute

    /**
     * Pause Exponentially of given times.
     * 
     * @param retries
     */
    private static void pauseExponentially(int retries) {
        // 100ms * 4^retries, capped at MAX_BACKOFF_IN_MILLISECONDS
        long delay = (long) (Math.pow(4, retries) * 100);
        // Math.pow gives a double, so the cast to long comes before the cap. For example, retry 3
        // gives 4^3 * 100 = 6400 ms, below the cap.
        delay = Math.min(delay, MAX_BACKOFF_IN_MILLISECONDS);

        logger.logDebug("Retriable error detected, will retry in " + delay + "ms, attempt number: " + retries);

        try {
            // An interrupt only ends the pause early, and the retry loop continues.
            Thread.sleep(delay);
        } catch (InterruptedException e) {
        }
    }// pauseExponentially

}
