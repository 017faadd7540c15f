/*
 * Holds one object given at construction for subclasses to change; build hands back that same
 * instance.
 */
package org.talnonix.service.builders;

public abstract class AbstractBuilder<T> implements Builder<T> {

    protected T object;

    protected AbstractBuilder(T obj) {
        object = obj;
    }

    @Override
    public T build() {
        return object;
    }

}
