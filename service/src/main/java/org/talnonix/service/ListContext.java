package org.talnonix.service;

import java.io.Serializable;

/**
 * Base of the list wrappers.
 */
public abstract class ListContext implements Serializable {

    /**
     * Declares no state; each subclass keeps its own list and serialVersionUID.
     */
    private static final long serialVersionUID = -2693021917540186370L;
}
