package org.talnonix.service.sdk.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * After the method runs, the kept replies whose paths match one of these are dropped. In a path, {x} is the argument annotated @PathParam("x"), -*- any one path segment and *
 * anything; the leading / may be left out.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CacheClear {
    /**
     * Each entry is one pattern, and it must match the whole kept path, query included. An empty
     * array drops nothing.
     */
    String[] path();
}
