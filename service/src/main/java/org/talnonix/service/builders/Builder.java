/*
 * Common contract for the fluent builders in this package: build yields the assembled object.
 */
package org.talnonix.service.builders;

public interface Builder<T> {

    public T build();
    
}
