/*
 * Lease record, written as one lease element with every field as an attribute: a string id, a
 * name, the project id, start and end dates, a LeaseStatus and a duration. Each setter stores its
 * argument as given, and no method derives one field from another.
 */
package org.talnonix.service;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "lease")
public class Lease implements Serializable {

    private static final long serialVersionUID = -857651182068736187L;

    /**
     * A String here, unlike the Long ids of the other records.
     */
    @XmlAttribute
    private String id;

    @XmlAttribute
    private String name;

    @XmlAttribute
    private Long projectId;

    /**
     * JAXB writes java.util.Date attributes as xsd:dateTime text.
     */
    @XmlAttribute
    private Date startDate;

    @XmlAttribute
    private Date endDate;

    @XmlAttribute
    private LeaseStatus status;

    /**
     * Stored apart from the two dates; nothing in this class checks that it matches the gap
     * between them.
     */
    @XmlAttribute
    private Long duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Keeps the caller's Date object itself, so changing that object later also changes this
     * lease; the same holds for setEndDate.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public LeaseStatus getStatus() {
        return status;
    }

    public void setStatus(LeaseStatus status) {
        this.status = status;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }
}
