package org.talnonix.rest.exception;

/**
 * The service already has such an object (HTTP 409). The message is the service's reply.
 */
public class DuplicatedEntityException extends RuntimeException {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = 2790719044350143284L;

    public DuplicatedEntityException(String message) {
        super(message);
    }
}
