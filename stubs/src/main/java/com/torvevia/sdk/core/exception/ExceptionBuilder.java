// Stand-in for the platform SDK (outside library): ExceptionBuilder, which makes an exception of a given class around a cause.
package com.torvevia.sdk.core.exception;

public final class ExceptionBuilder {
    private ExceptionBuilder() { }

    public static RuntimeException make(Class<? extends RuntimeException> type, Throwable cause) {
        try {
            return type.getConstructor(String.class, Throwable.class).newInstance(cause == null ? null : cause.getMessage(), cause);
        } catch (ReflectiveOperationException e) {
            RuntimeException fallback = new RuntimeException(cause);
            fallback.addSuppressed(e);
            return fallback;
        }
    }
}
