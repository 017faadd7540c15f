/*
 * Repository record written as one repository element whose fields are all attributes: ids, a
 * catalog scope, a status, a type and a URI. The three enum fields restrict their attributes to
 * the wire strings those enums define.
 */
package org.talnonix.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "repository")
public class Repository implements Serializable {

    private static final long serialVersionUID = 79056637695353949L;

    /**
     * Boxed ids stay null until set, and JAXB then omits the attribute.
     */
    @XmlAttribute
    private Long id;

    @XmlAttribute
    private Long accountId;

    @XmlAttribute
    private CatalogScopeType catalogScope;

    /**
     * Only synchronized or failed can appear, as RepositoryStatus defines no other values.
     */
    @XmlAttribute
    private RepositoryStatus status;

    @XmlAttribute
    private RepositoryType type;

    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
    @XmlAttribute
    private String uri;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public CatalogScopeType getCatalogScope() {
        return catalogScope;
    }

    public void setCatalogScope(CatalogScopeType catalogScope) {
        this.catalogScope = catalogScope;
    }

    public RepositoryStatus getStatus() {
        return status;
    }

    public void setStatus(RepositoryStatus status) {
        this.status = status;
    }

    public RepositoryType getType() {
        return type;
    }

    public void setType(RepositoryType type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
