/*
 * Groups the resources of a Heat template into Instances entries. fromResources walks the resource
 * list once, turning each launch configuration into a scalable instance and each plain instance
 * into a non-scalable one. Each parse method then rescans the full list to attach related
 * resources. Links between resources are resolved by parseReference, which reads the Ref field of
 * a JSON-encoded property. The single Instances object receives every entry and is what build
 * returns.
 */
package org.talnonix.service.builders;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.InstanceType;
import org.talnonix.service.Instances;
import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.resources.Eip;
import org.talnonix.service.heat.template.resources.EipAssociation;
import org.talnonix.service.heat.template.resources.Instance;
import org.talnonix.service.heat.template.resources.LaunchConfiguration;
import org.talnonix.service.heat.template.resources.ResourceBase;
import org.talnonix.service.heat.template.resources.Resources;
import org.talnonix.service.heat.template.resources.ScalingGroupBase;

public class InstanceBuilder {

    /**
     * Accumulating result that is never replaced, so repeated fromResources calls add further
     * entries, including duplicates for the same resources.
     */
    private Instances object;

    protected InstanceBuilder(Instances obj) {
        object = obj;
    }

    public static InstanceBuilder newInstance() {
        return new InstanceBuilder(new Instances());
    }

    /**
     * Resources of any other type get no entry of their own; they appear only when a parse method
     * attaches them to an instance.
     */
    public InstanceBuilder fromResources(Resources resources) {
        for (ResourceBase resource : resources.getResource()) {
            if (ResourceType.LAUNCH_CONFIGURATION.equals(resource.getResourceType())) { // scalable instance
                object.getInstance().add(parseScalableInstance((LaunchConfiguration) resource, resources));
            } else if (ResourceType.INSTANCE.equals(resource.getResourceType())) { // non scalable
                object.getInstance().add(parseNonScalableInstance((Instance) resource, resources));
            }
        }
        return this;
    }

    /**
     * Wraps the launch configuration in a SCALABLE instance named after it, then attaches every
     * auto scaling or instance group whose launch configuration name points at it, either directly
     * or through a Ref.
     */
    private org.talnonix.service.Instance parseScalableInstance(LaunchConfiguration launchConfigResource,
            Resources resources) {

        org.talnonix.service.Instance instance = new org.talnonix.service.Instance();
        instance.setName(launchConfigResource.getName());
        instance.setInstanceType(InstanceType.SCALABLE);
        instance.getResources().getResource().add(launchConfigResource);

        // check if referenced by any auto scaling resource
        for (ResourceBase resource : resources.getResource()) {
            if (resource.getResourceType().equals(ResourceType.AUTO_SCALING_GROUP)
                    || resource.getResourceType().equals(ResourceType.INSTANCE_GROUP)) {

                ScalingGroupBase scalingGroup = (ScalingGroupBase) resource;
                if (referencesLaunchConfiguration(scalingGroup.getLaunchConfigurationName(), launchConfigResource)) {
                    instance.getScalingGroups().getScalingGroup().add(scalingGroup);
                }
            }
        }
        return instance;
    }

    /**
     * Builds a NON_SCALABLE instance and attaches elastic IP associations and elastic IPs in three
     * passes; the order matters because each pass uses names collected by the one before.
     */
    private org.talnonix.service.Instance parseNonScalableInstance(Instance templateInstance, Resources resources) {

        org.talnonix.service.Instance instance = new org.talnonix.service.Instance();
        instance.setName(templateInstance.getName());
        instance.setInstanceType(InstanceType.NON_SCALABLE);
        instance.getResources().getResource().add(templateInstance);

        // First pass collects the names of all EIP resources before any association is examined,
        // so an association can match an EIP listed after it.
        List<String> eipNames = new ArrayList<String>();
        for (ResourceBase resource : resources.getResource()) {
            if (resource.getResourceType().equals(ResourceType.EIP)) {
                eipNames.add(resource.getName());
            }
        }

        // Example: for instance Web, an association with InstanceId {"Ref": "Web"} and Eip {"Ref":
        // "WebIp"} is kept when an EIP named WebIp exists, and WebIp is recorded for the third
        // pass.
        List<String> referencedEipNames = new ArrayList<String>();
        for (ResourceBase resource : resources.getResource()) {
            if (resource.getResourceType().equals(ResourceType.EIP_ASSOCIATION)) {
                EipAssociation eipAssociation = (EipAssociation) resource;
                // A non-JSON InstanceId parses to null and a blank one to an empty string, so
                // neither matches a named instance.
                if (instance.getName().equals(parseReference(eipAssociation.getInstanceId()))
                        && eipNames.contains(parseReference(eipAssociation.getEip()))) {
                    instance.getEipAssociations().getEipAssociation().add(eipAssociation);
                    referencedEipNames.add(parseReference(eipAssociation.getEip()));
                }
            }

        }
        // Third pass: an EIP is attached once when either a kept association named it or its own
        // InstanceId refers to this instance.
        for (ResourceBase resource : resources.getResource()) {
            if (resource.getResourceType().equals(ResourceType.EIP)) {
                Eip eip = (Eip) resource;
                if (referencedEipNames.contains(eip.getName())
                        || instance.getName().equals(parseReference(eip.getInstanceId()))) {
                    instance.getEips().getEip().add(eip);
                }
            }
        }

        return instance;

    }

    public Instances build() {
        return object;
    }
    
    /**
     * True when the reference equals the name as plain text or holds a JSON Ref to it; both
     * WebConfig and {"Ref": "WebConfig"} match a launch configuration named WebConfig.
     */
    private boolean referencesLaunchConfiguration(String reference, LaunchConfiguration launchConfigResource) {
        return StringUtils.equals(reference, launchConfigResource.getName())
                || StringUtils.equals(parseReference(reference), launchConfigResource.getName());
    }

    /**
     * Returns the Ref value of a JSON object string. Null or blank input gives an empty string,
     * and text that is not a JSON object or lacks a Ref key gives null.
     */
    private String parseReference(String reference) {
        if (StringUtils.isBlank(reference)) {
            return "";
        }
        try {
            JSONObject referenceAsJsonObject = new JSONObject(reference);
            return referenceAsJsonObject.getString("Ref");
        } catch (JSONException e) {
            return null;
        }
    }
}
