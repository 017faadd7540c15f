/*
 * Declares the calls on stack blueprints: list them, read, update or remove one by id, and
 * promote, which takes a stack id with a blueprint and returns the blueprint with its new id, as
 * the shown tests use it.
 */
package org.talnonix.service.api;

import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.rest.exception.ValidationException;
import org.talnonix.service.StackBlueprint;
import org.talnonix.service.StackBlueprints;

/**
 * The calls of the service's stack blueprints API.
 */
public interface StackBlueprintsApi {

    StackBlueprints list() throws ObjectNotFoundException;

    StackBlueprint getStackBlueprint(Long id) throws ObjectNotFoundException;

    void remove(Long id);

    StackBlueprint promote(Long stackId, StackBlueprint blueprint);

    StackBlueprint update(Long id, StackBlueprint definition) throws ObjectNotFoundException, ValidationException;
}
