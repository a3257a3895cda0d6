package com.torvevia.dsl.framework.session;

import java.io.File;

/**
 * Session manager of the scheme "mdsfs": the resources are files under local root folders given
 * as the session parameters {@value #AUTHORING_ROOT_PATH} and {@value #PUBLISHING_ROOT_PATH}.
 * When only one is given it serves as both; when none is given the working folder does. The
 * actual root paths are also kept as session properties of the same names.
 */
public class FileSystemSessionManager extends LocalSessionManager {

    private static final long serialVersionUID = 1L;

    public static final String SCHEME = "mdsfs"; //$NON-NLS-1$

    public static final String AUTHORING_ROOT_PATH = "authoringRootPath"; //$NON-NLS-1$

    public static final String PUBLISHING_ROOT_PATH = "publishingRootPath"; //$NON-NLS-1$

    public FileSystemSessionManager() {
        super(SCHEME);
    }

    public SessionParameters getSessionParameters() {
        return new DefaultSessionParameters(
                new DefaultSessionParameter(AUTHORING_ROOT_PATH, "Authoring root path", null, false), //$NON-NLS-1$
                new DefaultSessionParameter(PUBLISHING_ROOT_PATH, "Publishing root path", null, false)); //$NON-NLS-1$
    }

    @Override
    protected void initSession(LocalManagedSession session, SessionParameters sessionParameters)
            throws SessionException {
        String authoringRootPath = sessionParameters.getParameterValueByName(AUTHORING_ROOT_PATH);
        String publishingRootPath = sessionParameters.getParameterValueByName(PUBLISHING_ROOT_PATH);
        if (authoringRootPath == null) {
            authoringRootPath = publishingRootPath;
        }
        if (publishingRootPath == null) {
            publishingRootPath = authoringRootPath;
        }
        if (authoringRootPath == null) {
            authoringRootPath = new File("").getAbsolutePath(); //$NON-NLS-1$
            publishingRootPath = authoringRootPath;
        }
        session.getSessionProperties().putSessionProperty(AUTHORING_ROOT_PATH, authoringRootPath);
        session.getSessionProperties().putSessionProperty(PUBLISHING_ROOT_PATH, publishingRootPath);
    }

    /**
     * @return the authoring root folder of an mdsfs session
     */
    public static String getAuthoringRootPath(ManagedSession session) {
        return (String) session.getSessionProperties().getSessionProperty(AUTHORING_ROOT_PATH);
    }

    /**
     * @return the publishing root folder of an mdsfs session
     */
    public static String getPublishingRootPath(ManagedSession session) {
        return (String) session.getSessionProperties().getSessionProperty(PUBLISHING_ROOT_PATH);
    }
}
