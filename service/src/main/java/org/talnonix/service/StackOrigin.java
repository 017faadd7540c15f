/*
 * Records how a stack came about: straight from a blueprint, customized from one, or built
 * freehand. Each origin is serialized under a readable name for both XML and JSON.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StackOrigin")
@XmlEnum
public enum StackOrigin {

    @XmlEnumValue("from blueprint")
    FROM_BLUEPRINT("from blueprint"),
    @XmlEnumValue("customized from blueprint")
    CUSTOMIZED_FROM_BLUEPRINT("customized from blueprint"),
    @XmlEnumValue("custom")
    FREEHAND("custom");

    private final String value;

    StackOrigin(String v) {
        value = v;
    }

    @JsonValue
    public String value() {
        return value;
    }

    /**
     * Requires an exact, case-sensitive match on the serialized name. FREEHAND is reached through
     * "custom", and any other input, including null, throws IllegalArgumentException.
     */
    public static StackOrigin fromValue(String v) {
        for (StackOrigin c : StackOrigin.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
