/*
 * Lists the four HTTP methods that an Entitlement can grant, with upper-case wire strings used in
 * both XML and JSON. The fromValue method maps a string back to its constant.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HttpAction")
@XmlEnum
public enum HttpAction {

    @XmlEnumValue("GET")
    GET("GET"),
    @XmlEnumValue("POST")
    POST("POST"),
    @XmlEnumValue("PUT")
    PUT("PUT"),
    @XmlEnumValue("DELETE")
    DELETE("DELETE");

    private final String value;

    HttpAction(String v) {
        value = v;
    }

    /**
     * Jackson writes this string, which here is the same as the constant's name.
     */
    @JsonValue
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire value; anything else throws
     * IllegalArgumentException.
     */
    public static HttpAction fromValue(String v) {
        for (HttpAction c : HttpAction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Lower-case input such as "get" and null both end here, since only exact equals matches
        // count.
        throw new IllegalArgumentException(v);
    }

}
