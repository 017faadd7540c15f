/*
 * Kinds of file content, each with two textual forms. JAXB reads and writes the XmlEnumValue names
 * such as "remote-content", while Jackson writes getValue().
 */
package org.talnonix.service.heat.template.fields;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FileContentType")
@XmlEnum
public enum FileContentType {

    @XmlEnumValue("remote-content")
    REMOTE("Remote content"),
    @XmlEnumValue("provided-content")
    PROVIDED("Provided content");

    private String value;

    private FileContentType(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }
}
