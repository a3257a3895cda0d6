package com.torvevia.mds.repository.cmsbrowser;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class BiVariantFileImplTest {

    /**
     * Builds a dynamic proxy of the given interface. Every method call returns value, except when
     * value is a RuntimeException, in which case every call throws it; the method and its
     * arguments are ignored.
     */
    private static <T> T proxy(Class<T> type, Object value) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (value instanceof RuntimeException) {
                throw (RuntimeException) value;
            }
            return value;
        }));
    }

    /** Content that cannot be stored makes setData fail instead of returning as if it were stored. */
    @Test
    void setDataFailsWhenTheContentCannotBeWritten() {
        // The variant answers every call with the SDKException, returning it or throwing it
        // depending on whether it is a RuntimeException.
        IInfoObject variant = proxy(IInfoObject.class, new SDKException("no file store"));
        // The first argument is null; the info objects proxy returns the failing variant for every
        // call.
        BiVariantFileImpl file = new BiVariantFileImpl(null, proxy(IInfoObjects.class, variant));

        assertThrows(RepositoryException.class, () -> file.setData("<answers/>"));
    }
}
