/*
 * Wraps a list of AccessToken entries as the accessTokens element and extends ListContext. Each
 * entry is written as its own accessToken child element, in list order.
 */
package org.talnonix.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "accessToken" })
@XmlRootElement(name = "accessTokens")
public class AccessTokens extends ListContext {

    private static final long serialVersionUID = 3658706440106002109L;

    @XmlElement(type = AccessToken.class)
    protected List<AccessToken> accessToken;

    // Creates the list on first use; callers add items straight into this list.
    public List<AccessToken> getAccessToken() {
        // The getter swaps a null list for an empty one, so it never returns null. Anything a
        // caller adds is marshalled with this object.
        if (accessToken == null) {
            accessToken = new ArrayList<AccessToken>();
        }
        return this.accessToken;
    }

}
