package org.talnonix.service.sdk.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the argument that fills {value} in the paths of @CacheClear and
 * @CacheClearOnObjectNotFound.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PathParam {
    /**
     * Compared exactly with the text in braces. A name no argument carries fills in "null".
     */
    String value();
}
