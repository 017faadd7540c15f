package org.talnonix.rest.exception;

/**
 * The service has no such object (HTTP 404). The message is the service's reply.
 */
public class ObjectNotFoundException extends RuntimeException {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = -2274152222156121380L;

    public ObjectNotFoundException(String message) {
        super(message);
    }
}
