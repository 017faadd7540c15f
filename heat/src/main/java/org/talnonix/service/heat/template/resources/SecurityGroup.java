/*
 * Models a security group resource with a description, a VPC id and two lists of SecurityGroupRule
 * entries for incoming and outgoing traffic. The description and VPC id are XML attributes, while
 * the rule lists become child elements written ingress first, then egress, as the property order
 * demands. Both list getters create an empty LinkedList on first call and keep it, so they never
 * return null and callers may add rules to the result directly.
 */
package org.talnonix.service.heat.template.resources;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.talnonix.service.heat.template.fields.ResourceType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "securityGroupIngress",
        "securityGroupEgress"

})
@XmlRootElement(name = "securityGroup")
public class SecurityGroup extends ResourceBase {

    private static final long serialVersionUID = 6044921058426227225L;

    @XmlAttribute
    private String groupDescription;

    @XmlAttribute
    private String vpcId;


    private List<SecurityGroupRule> securityGroupIngress;


    private List<SecurityGroupRule> securityGroupEgress;
    @Override
    public ResourceType getResourceType() {
        return ResourceType.SECURITY_GROUP;
    }
    // Reports the string form of SECURITY_GROUP, matching getResourceType so lookups by enum and
    // by string agree.
    @Override
    public String getType() {
        return  ResourceType.SECURITY_GROUP.value();
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public String getVpcId() {
        return vpcId;
    }

    public void setVpcId(String vpcId) {
        this.vpcId = vpcId;
    }

    public List<SecurityGroupRule> getSecurityGroupIngress() {
        if (securityGroupIngress == null) {
            securityGroupIngress = new LinkedList<SecurityGroupRule>();
        }
        return securityGroupIngress;
    }

    public void setSecurityGroupIngress(List<SecurityGroupRule> securityGroupIngress) {
        this.securityGroupIngress = securityGroupIngress;
    }

    public List<SecurityGroupRule> getSecurityGroupEgress() {
        if (securityGroupEgress == null) {
            securityGroupEgress = new LinkedList<SecurityGroupRule>();
        }
        return securityGroupEgress;
    }

    // Stores the given list as is; passing null brings back lazy creation on the next get.
    public void setSecurityGroupEgress(List<SecurityGroupRule> securityGroupEgress) {
        this.securityGroupEgress = securityGroupEgress;
    }
}
