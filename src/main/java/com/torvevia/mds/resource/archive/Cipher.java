package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Protects the content stream of a metadata archive. {@link #write} puts the key header in front of
 * the content and {@link #wrap(OutputStream)} then encodes the content; {@link #read} consumes the
 * header and {@link #unwrap(InputStream)} decodes the content.
 */
public interface Cipher {

    void read(InputStream inputStream) throws IOException;

    void write(OutputStream outputStream) throws IOException;

    /**
     * Returns the stream the content is written to; closing it finishes the content but leaves the
     * given stream open.
     */
    OutputStream wrap(OutputStream outputStream) throws IOException;

    /**
     * Returns the stream the content is read from, after {@link #read} consumed the header.
     */
    InputStream unwrap(InputStream inputStream) throws IOException;

    KeyProvider getKeyProvider();

    void dispose();
}
