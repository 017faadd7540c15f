/*
 * File encodings with matching JAXB and Jackson forms, plus a lookup that turns a stored string
 * back into a constant.
 */
package org.talnonix.service.heat.template.fields;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FileEncoding")
@XmlEnum
public enum FileEncoding {

    @XmlEnumValue("plain")
    PLAIN("plain"),
    @XmlEnumValue("base64")
    BASE64("base64");

    private String value;

    private FileEncoding(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    /**
     * Matches the string exactly and case-sensitively against each value. For example, "base64"
     * returns BASE64, while "Base64" or any unknown text returns null. The argument must not be
     * null, because equals is called on it.
     */
    public static FileEncoding fromString(String value) {
        for (FileEncoding val : values()) {
            if (value.equals(val.getValue())) {
                return val;
            }
        }
        return null;
    }

}
