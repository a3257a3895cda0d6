// Stand-in for the platform SDK (outside library): Qualified, the annotation that gives a request its qualified name.
package com.torvevia.sdk.core.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Qualified {
    String value();
}
