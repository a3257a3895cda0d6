/*
 * Cipher version 1 leaves the content unchanged: write follows the inherited header with an empty
 * size for name-only authorities, wrap passes content through a filter that never closes the
 * archive stream, and unwrap returns its input. MDCipherFactory2 extends MDCipher and layers
 * compression over this wrap.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.io.XIOutputStream;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cipher version 1: the key header names the key authority and the key id only; the content
 * follows unchanged.
 */
public class MDCipherFactory implements CipherFactory {

    public int getVersion() {
        return 1;
    }

    public Cipher createCipher(KeyProvider keyProvider) {
        return new MDCipher(keyProvider);
    }

    static class MDCipher extends AbstractCipher {
        private final KeyProvider keyProvider;

        MDCipher(KeyProvider keyProvider) {
            this.keyProvider = keyProvider;
        }

        public KeyProvider getKeyProvider() {
            return keyProvider;
        }

        /**
         * Writes the header; a version 1 authority gets the empty size that ends the header for
         * the reader.
         */
        @Override
        public void write(OutputStream outputStream) throws IOException {
            KeyProvider p = getKeyProvider();
            // Only an active key whose authority has version 2 or higher counts as versioned. A
            // null provider, a null active key or a name-only authority (version 1, from
            // KeyAuthorityFactory.create(name)) leaves it false.
            boolean versioned = p != null && p.getActiveKey() != null && p.getActiveKey().getAuthority().getVersion().intValue() > 1;
            super.write(outputStream);
            if (!versioned) {
                // writeSize(0) puts four zero bytes after the header.
                XIOutputStream.writeSize(outputStream, 0);
            }
        }

        public OutputStream wrap(OutputStream outputStream) throws IOException {
            return new FilterOutputStream(outputStream) {
                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    // Forwards the whole block in one call; FilterOutputStream would otherwise
                    // write it one byte at a time.
                    out.write(b, off, len);
                }

                @Override
                public void close() throws IOException {
                    // Flushes only, so closing the content stream leaves the archive stream open,
                    // as Cipher.wrap requires.
                    flush();
                }
            };
        }

        public InputStream unwrap(InputStream inputStream) throws IOException {
            return inputStream;
        }
    }
}
