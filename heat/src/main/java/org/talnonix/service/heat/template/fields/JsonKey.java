/*
 * Contract for constants that know their JSON key name.
 */
package org.talnonix.service.heat.template.fields;

public interface JsonKey {
    String jsonKey();
}
