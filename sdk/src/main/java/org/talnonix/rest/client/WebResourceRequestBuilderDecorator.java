/*
 * Gives subclass clients one helper per HTTP method. Each helper builds a Jersey request on the
 * given WebResource and runs it through call, which turns error replies into exceptions. The
 * overloads differ only in whether a body is sent and whether a typed reply is read. The
 * five-argument post and put let a call choose the body's and the reply's media types itself.
 */
package org.talnonix.rest.client;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;

import java.util.function.Supplier;

import javax.ws.rs.core.MediaType;

import org.talnonix.rest.exception.DuplicatedEntityException;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.rest.exception.ValidationException;

/**
 * The requests the clients make. Bodies and replies are XML unless a call names the types; a 404,
 * 409 or 400 reply becomes ObjectNotFoundException, DuplicatedEntityException or
 * ValidationException with the reply's text, any other error stays Jersey's own exception.
 */
public abstract class WebResourceRequestBuilderDecorator {

    /**
     * Used as both Content-Type and Accept when a call does not pass its own types.
     */
    private static final String XML = MediaType.APPLICATION_XML;

    protected <T> T get(Class<T> type, WebResource resource) {
        return call(() -> resource.accept(XML).get(type));
    }

    protected <T> T post(Class<T> type, Object body, WebResource resource) {
        return post(type, body, resource, XML, XML);
    }

    /**
     * Sends no body, only the Accept header, and reads the reply as the given type.
     */
    protected <T> T post(Class<T> type, WebResource resource) {
        return call(() -> resource.accept(XML).post(type));
    }

    protected <T> T post(Class<T> type, Object body, WebResource resource, String typeIn, String typeOut) {
        return call(() -> resource.type(typeIn).accept(typeOut).post(type, body));
    }

    protected void put(WebResource resource) {
        // Void requests return null from the lambda so they can share call, which needs a Supplier
        // result.
        call(() -> {
            resource.accept(XML).put();
            return null;
        });
    }

    protected void put(Object body, WebResource resource) {
        call(() -> {
            resource.type(XML).accept(XML).put(body);
            return null;
        });
    }

    protected <T> T put(Class<T> type, Object body, WebResource resource) {
        return put(type, body, resource, XML, XML);
    }

    protected <T> T put(Class<T> type, Object body, WebResource resource, String typeIn, String typeOut) {
        return call(() -> resource.type(typeIn).accept(typeOut).put(type, body));
    }

    protected <T> T delete(Class<T> type, WebResource resource) {
        return call(() -> resource.accept(XML).delete(type));
    }

    protected void delete(WebResource resource) {
        call(() -> {
            resource.accept(XML).delete();
            return null;
        });
    }

    // Jersey throws UniformInterfaceException for any reply of 300 or more, typed or void.
    private <T> T call(Supplier<T> request) {
        try {
            return request.get();
        } catch (UniformInterfaceException e) {
            // The reply body is read as text into the new exception's message. When translate
            // returns null, the original exception is rethrown so its response stays available to
            // the caller.
            RuntimeException translated = translate(e.getResponse());
            throw translated != null ? translated : e;
        }
    }

    private RuntimeException translate(ClientResponse response) {
        // For example, a 409 reply with body text becomes a DuplicatedEntityException holding that
        // text, while a 500 reply reaches default and returns null.
        switch (response.getStatus()) {
        case 404:
            return new ObjectNotFoundException(response.getEntity(String.class));
        case 409:
            return new DuplicatedEntityException(response.getEntity(String.class));
        case 400:
            return new ValidationException(response.getEntity(String.class));
        default:
            return null;
        }
    }
}
