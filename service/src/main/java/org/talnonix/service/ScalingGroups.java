/*
 * Wraps a list of scaling group resources in the scalingGroups root XML element, with list context
 * inherited from ListContext. The backing list is created on first access, so the wrapper never
 * hands out null.
 */
package org.talnonix.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.resources.ScalingGroupBase;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "scalingGroup" })
@XmlRootElement(name = "scalingGroups")
public class ScalingGroups extends ListContext implements Serializable {

    private static final long serialVersionUID = 162315174128717142L;

    @XmlElement(type = ScalingGroupBase.class)
    protected List<ScalingGroupBase> scalingGroup;

    // Returns the live list, not a copy, so callers add groups in place; when unmarshalling finds
    // no elements, this still yields an empty list.
    public List<ScalingGroupBase> getScalingGroup() {
        if (scalingGroup == null) {
            scalingGroup = new ArrayList<ScalingGroupBase>();
        }
        return scalingGroup;
    }

    @Override
    public String toString() {
        return getScalingGroup().toString();
    }

}
