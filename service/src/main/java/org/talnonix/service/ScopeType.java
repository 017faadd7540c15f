/*
 * Enumerates the two scopes by their wire names, which XML uses through the enum-value annotations
 * and JSON through the value accessor.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "scopeType")
@XmlEnum
public enum ScopeType {

    @XmlEnumValue("userScoped")
    USER_SCOPED("userScoped"),
    @XmlEnumValue("tokenScoped")
    TOKEN_SCOPED("tokenScoped");

    private final String value;

    ScopeType(String v) {
        value = v;
    }

    @JsonValue
    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so an input such as "UserScoped" or null throws
     * IllegalArgumentException.
     */
    public static ScopeType fromValue(String v) {
        for (ScopeType c : ScopeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
