package org.talnonix.rest.exception;

/**
 * The service refused what it was sent (HTTP 400). The message is the service's reply.
 */
public class ValidationException extends RuntimeException {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = 4583335583704511713L;

    public ValidationException(String message) {
        super(message);
    }
}
