package org.talnonix.service;

/**
 * A model object that can be made from its blueprint.
 */
public interface ClonableFromBlueprint<B, T> {

    /**
     * B is the blueprint type, and T is the type built from it.
     */
    T fromBlueprint(B blueprint);
}
