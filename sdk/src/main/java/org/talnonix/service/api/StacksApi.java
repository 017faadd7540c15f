/*
 * Declares the calls on one stack, keyed by its id: reading and removing it, its session,
 * parameter values, heat template, layers and events, plus listing all stacks. Only remove and
 * updateSessionStatus declare ObjectNotFoundException, though the shown tests also get it from get
 * on a removed stack.
 */
package org.talnonix.service.api;

import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.service.Layer;
import org.talnonix.service.ParametersValues;
import org.talnonix.service.Session;
import org.talnonix.service.Stack;
import org.talnonix.service.Stacks;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.model.stack.Events;

/**
 * The calls of the service's stacks API.
 */
public interface StacksApi {

    Stacks list();

    Stack get(Long stackId);

    void remove(Long stackId) throws ObjectNotFoundException;

    Session createSession(Long stackId);

    void removeSession(Long stackId);

    Session getSession(Long stackId);

    ParametersValues getParametersValues(Long stackId);

    ParametersValues updateParametersValues(Long stackId, ParametersValues parametersValues);

    Template updateStackTemplate(Long stackId, Template template);

    Layer createStackLayer(Long stackId, Long blueprintId, Layer layer);

    Layer createStackLayer(Long stackId, Layer layer);

    /**
     * Takes the session before the stack id, unlike every other call here; the session sent
     * carries the new state, and the returned one shows it.
     */
    Session updateSessionStatus(Session session, Long stackId) throws ObjectNotFoundException;

    Events listEvents(Long stackId);
}
