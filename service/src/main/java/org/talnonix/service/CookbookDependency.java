/*
 * Declares an XML root element with no fields, so it marshals to an empty cookbookDependency
 * element and unmarshals from one.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A dependency of a cookbook.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "cookbookDependency")
public class CookbookDependency implements Serializable {

    private static final long serialVersionUID = 288112154686313954L;
}
