/*
 * Maps the two catalog scopes to the lower-case strings used for them in XML and in JSON. The
 * annotations handle binding in both formats, and fromValue turns a wire string back into a
 * constant.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CatalogScopeType")
@XmlEnum
public enum CatalogScopeType {

    @XmlEnumValue("public")
    PUBLIC("public"),
    @XmlEnumValue("private")
    PRIVATE("private");

    private final String value;

    CatalogScopeType(String v) {
        value = v;
    }

    /**
     * Jackson writes the constant as this string, for example "public", rather than the enum name
     * PUBLIC.
     */
    @JsonValue
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire value; anything else throws
     * IllegalArgumentException.
     */
    public static CatalogScopeType fromValue(String v) {
        for (CatalogScopeType c : CatalogScopeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // A null argument also ends up here, because equals(null) is false for every constant.
        throw new IllegalArgumentException(v);
    }

}
