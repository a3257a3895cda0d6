/*
 * Cipher version 2 keeps the version 1 header and deflates the content at best compression. Both
 * stream wrappers end their native zlib objects on close.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Cipher version 2: the key header as in version 1, then the content deflated.
 */
public class MDCipherFactory2 implements CipherFactory {

    public int getVersion() {
        return 2;
    }

    public Cipher createCipher(KeyProvider keyProvider) {
        return new MDCipher2(keyProvider);
    }

    static class MDCipher2 extends MDCipherFactory.MDCipher {
        MDCipher2(KeyProvider keyProvider) {
            super(keyProvider);
        }

        @Override
        public OutputStream wrap(OutputStream outputStream) throws IOException {
            // The deflater writes into the version 1 filter, so the final out.close() reaches that
            // filter's close, which only flushes and keeps the archive stream open.
            return new DeflaterOutputStream(super.wrap(outputStream), new Deflater(Deflater.BEST_COMPRESSION)) {
                @Override
                public void close() throws IOException {
                    finish();
                    // DeflaterOutputStream does not end a Deflater passed in by the caller, so
                    // end() frees it here, after finish() has written the last compressed bytes.
                    def.end();
                    out.close();
                }
            };
        }

        @Override
        public InputStream unwrap(InputStream inputStream) throws IOException {
            return new InflaterInputStream(inputStream, new Inflater()) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        // Likewise the supplied Inflater is ended here, in finally so that it is
                        // freed even when closing the input fails.
                        inf.end();
                    }
                }
            };
        }
    }
}
