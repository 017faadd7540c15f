/*
 * Runs around the methods Guice matches by @CacheClear or @CacheClearOnObjectNotFound, sharing one
 * ResponseCache with the client filter. It lets the call proceed, then turns each annotated path
 * into a regex, filling {name} from the argument marked @PathParam(name), and asks the cache to
 * drop every key that matches. A normal return clears the @CacheClear paths; an
 * ObjectNotFoundException clears the @CacheClearOnObjectNotFound paths and is rethrown; any other
 * exception passes through with nothing cleared.
 */
package org.talnonix.service.sdk.cache;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.service.sdk.config.PathParam;

/**
 * Drops the kept replies that @CacheClear names after the method runs, and those that
 * @CacheClearOnObjectNotFound names when the method throws ObjectNotFoundException.
 */
public class CacheClearInterceptor implements MethodInterceptor {

    /**
     * Group 1 holds the name inside braces; for -*- and * it is null, which is how toPattern tells
     * a named argument from a wildcard.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]+)\\}|-\\*-|\\*");

    private final ResponseCache cache;

    public CacheClearInterceptor(ResponseCache cache) {
        this.cache = cache;
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Method method = invocation.getMethod();
        Object result;
        try {
            result = invocation.proceed();
        } catch (ObjectNotFoundException e) {
            // The clear happens before the rethrow, so the kept replies are already gone when the
            // caller sees the exception.
            CacheClearOnObjectNotFound onNotFound = method.getAnnotation(CacheClearOnObjectNotFound.class);
            if (onNotFound != null) {
                clear(onNotFound.path(), invocation);
            }
            throw e;
        }
        // Only reached on a normal return, so a @CacheClear method that throws leaves every kept
        // reply in place.
        CacheClear cacheClear = method.getAnnotation(CacheClear.class);
        if (cacheClear != null) {
            clear(cacheClear.path(), invocation);
        }
        return result;
    }

    private void clear(String[] paths, MethodInvocation invocation) {
        // Maps each @PathParam name to the argument at the same index; an argument without the
        // annotation cannot fill a placeholder, and a name given twice keeps the later argument.
        Map<String, Object> params = new HashMap<String, Object>();
        Annotation[][] annotations = invocation.getMethod().getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof PathParam) {
                    params.put(((PathParam) annotation).value(), invocation.getArguments()[i]);
                }
            }
        }
        for (String path : paths) {
            // ResponseCache keys always begin with /, so a path written without it gets one;
            // "projects/-*-/users" and "/projects/-*-/users" clear the same keys.
            cache.clear(toPattern(path.startsWith("/") ? path : "/" + path, params));
        }
    }

    /**
     * {x} is the named argument, -*- any one path segment, * anything; the rest is literal.
     */
    private Pattern toPattern(String path, Map<String, Object> params) {
        // Quotes the literal text between placeholders and splices in regex for each. Example:
        // "/projects/{projectId}/users" with projectId 12 becomes the quoted "/projects/", the
        // quoted "12" and the quoted "/users"; -*- becomes [^/?]+, one segment with no slash or
        // query, and * becomes .*, so a trailing * also takes any query string.
        StringBuilder regex = new StringBuilder();
        Matcher matcher = PLACEHOLDER.matcher(path);
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(path.substring(last, matcher.start())));
            if (matcher.group(1) != null) {
                // The argument goes in through String.valueOf and is quoted, so its characters
                // match literally; a name with no matching argument becomes the text null.
                regex.append(Pattern.quote(String.valueOf(params.get(matcher.group(1)))));
            } else {
                regex.append(matcher.group().equals("*") ? ".*" : "[^/?]+");
            }
            last = matcher.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        // ResponseCache.clear uses matches(), so the pattern must cover the whole key, query
        // included.
        return Pattern.compile(regex.toString());
    }
}
