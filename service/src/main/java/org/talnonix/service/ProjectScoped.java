package org.talnonix.service;

/**
 * Something that belongs to one project.
 */
public interface ProjectScoped {

    /**
     * Declared as a Long, so callers must allow for null.
     */
    Long getProjectId();
}
