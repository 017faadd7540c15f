/*
 * Project record: id, name, account id, an external project id string and a status as attributes,
 * and one nested ProjectEnvironment element, which in turn holds the network configuration.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "projectEnvironment" })
@XmlRootElement(name = "project")
public class Project implements Serializable {

    private static final long serialVersionUID = -3277712907228312623L;

    @XmlAttribute
    private Long id;

    @XmlAttribute
    private String name;

    @XmlAttribute
    private Long accountId;

    // A string, unlike the Long id above; nothing here ties the two together.
    @XmlAttribute
    private String osProjectId;

    // Limited to the ProjectStatus constants and their wire values.
    @XmlAttribute
    private ProjectStatus status;

    // Unannotated, so under FIELD access it is written as a projectEnvironment child element; if
    // it is null, JAXB writes no such element.
    private ProjectEnvironment projectEnvironment;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getOsProjectId() {
        return osProjectId;
    }

    public void setOsProjectId(String osProjectId) {
        this.osProjectId = osProjectId;
    }

    public ProjectStatus getStatus() {
        return status;
    }

    public void setStatus(ProjectStatus status) {
        this.status = status;
    }

    public ProjectEnvironment getProjectEnvironment() {
        return projectEnvironment;
    }

    public void setProjectEnvironment(ProjectEnvironment projectEnvironment) {
        this.projectEnvironment = projectEnvironment;
    }
}
