/*
 * Blueprint for a layer: the stack fields it inherits plus an author, a license and a catalog
 * scope, each written as an attribute of a layerBlueprint element.
 */
package org.talnonix.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The layer counterpart of StackBlueprint; a stack blueprint holds it as a nested stack resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "layerBlueprint")
public class LayerBlueprint extends StackBase {

    private static final long serialVersionUID = 1352000389432400466L;

    /**
     * Free text, written as an attribute; nothing here checks or fills it.
     */
    @XmlAttribute
    private String author;

    @XmlAttribute
    private String license;

    /**
     * Kept as a CatalogScopeType constant, so only that enum's wire values appear in the XML.
     */
    @XmlAttribute
    private CatalogScopeType catalogScope;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public CatalogScopeType getCatalogScope() {
        return catalogScope;
    }

    public void setCatalogScope(CatalogScopeType catalogScope) {
        this.catalogScope = catalogScope;
    }

    @Override
    protected String getResourcePrefix() {
        // Unlike the prefix Layer returns, this one starts with a slash.
        return "/layer-blueprints";
    }
}
