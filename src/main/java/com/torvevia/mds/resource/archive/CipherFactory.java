package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the {@link Cipher} of one archive cipher version. Factories are registered in
 * {@link Registry#INSTANCE}; archives name the cipher version they were written with.
 */
public interface CipherFactory {

    /**
     * The cipher version this factory handles; written to the archive manifest.
     */
    int getVersion();

    Cipher createCipher(KeyProvider keyProvider);

    final class Registry {
        public static final Registry INSTANCE = new Registry();

        private final List<CipherFactory> factories = new ArrayList<CipherFactory>();

        private Registry() {
        }

        /**
         * Registers a factory; a factory of the same version already registered is replaced.
         */
        public synchronized void registerCipherFactory(CipherFactory factory) {
            for (int i = 0; i < factories.size(); i++) {
                if (factories.get(i).getVersion() == factory.getVersion()) {
                    factories.set(i, factory);
                    return;
                }
            }
            factories.add(factory);
        }

        /**
         * Returns the factory of the given version, or null.
         */
        public synchronized CipherFactory getCipherFactory(int version) {
            for (CipherFactory f : factories) {
                if (f.getVersion() == version) {
                    return f;
                }
            }
            return null;
        }

        /**
         * Returns the factory of the highest registered version, which new archives use, or null.
         */
        public synchronized CipherFactory getCurrentCipherFactory() {
            CipherFactory current = null;
            for (CipherFactory f : factories) {
                if (current == null || f.getVersion() > current.getVersion()) {
                    current = f;
                }
            }
            return current;
        }
    }
}
