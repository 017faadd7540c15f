/*
 * Reading walks the resources object key by key. Each value is wrapped and passed to
 * resourceFromJSON, which insists on a type, wraps the properties in the unrecognized-properties
 * decorator and lets readProperties fill the matching model class. Only after that are the
 * leftovers collected and the shared attributes set. Writing runs the other way: resourceToJSON
 * has writeProperties fill a fresh properties object, adds the leftovers and wraps the result with
 * the type and shared attributes. In both directions a JSONException raised inside a resource is
 * rethrown with that resource's name in front of its message.
 */
package org.talnonix.service.heat.parsers.resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.parsers.JSONParser;
import org.talnonix.service.heat.parsers.commons.HeatTemplateValueParser;
import org.talnonix.service.heat.parsers.utils.JsonObjectWrapper;
import org.talnonix.service.heat.parsers.utils.JsonObjectWrapperImpl;
import org.talnonix.service.heat.parsers.utils.UnrecognizedPropertiesDecorator;
import org.talnonix.service.heat.parsers.utils.iterable.JsonPair;
import org.talnonix.service.heat.template.fields.EipAssociationResourceFields;
import org.talnonix.service.heat.template.fields.EipResourceFields;
import org.talnonix.service.heat.template.fields.InstanceResourceFields;
import org.talnonix.service.heat.template.fields.JsonKey;
import org.talnonix.service.heat.template.fields.ResourceFields;
import org.talnonix.service.heat.template.fields.ResourceType;
import org.talnonix.service.heat.template.fields.ScalingGroupFields;
import org.talnonix.service.heat.template.fields.SecurityGroupFields;
import org.talnonix.service.heat.template.fields.StackResourceFields;
import org.talnonix.service.heat.template.quantum.fields.NetworkFields;
import org.talnonix.service.heat.template.quantum.fields.RouterFields;
import org.talnonix.service.heat.template.quantum.fields.SubnetFields;
import org.talnonix.service.heat.template.resources.AutoScalingEBSBlockDevice;
import org.talnonix.service.heat.template.resources.AutoScalingGroup;
import org.talnonix.service.heat.template.resources.BlockDeviceMapping;
import org.talnonix.service.heat.template.resources.Eip;
import org.talnonix.service.heat.template.resources.EipAssociation;
import org.talnonix.service.heat.template.resources.Instance;
import org.talnonix.service.heat.template.resources.InstanceGroup;
import org.talnonix.service.heat.template.resources.KeyValuePair;
import org.talnonix.service.heat.template.resources.LaunchBase;
import org.talnonix.service.heat.template.resources.LaunchConfiguration;
import org.talnonix.service.heat.template.resources.ResourceBase;
import org.talnonix.service.heat.template.resources.Resources;
import org.talnonix.service.heat.template.resources.ScalingGroupBase;
import org.talnonix.service.heat.template.resources.SecurityGroup;
import org.talnonix.service.heat.template.resources.SecurityGroupRule;
import org.talnonix.service.heat.template.resources.StackResource;
import org.talnonix.service.heat.template.resources.UnsupportedResource;
import org.talnonix.service.heat.template.resources.WaitCondition;
import org.talnonix.service.heat.template.resources.WaitConditionHandle;
import org.talnonix.service.heat.template.resources.metadata.Metadata;
import org.talnonix.service.heat.template.resources.properties.StackResourceParameter;
import org.talnonix.service.heat.template.resources.quantum.Network;
import org.talnonix.service.heat.template.resources.quantum.Router;
import org.talnonix.service.heat.template.resources.quantum.Subnet;

/**
 * Converts the resources section, where each key is a resource name and each value is that
 * resource's object. "Type" picks the class; the properties no member reads are kept as the
 * resource's unrecognized properties and written back as they came.
 */
public class ResourcesParser implements JSONParser<Resources> {

	/**
	 * HeatTemplateValueParser has no fields, so this one instance serves every stack parameter
	 * read or written by this parser.
	 */
	private HeatTemplateValueParser valueParser = new HeatTemplateValueParser();

	/**
	 * Resources are added in the order the JSON object's key iterator gives them, so list order
	 * follows that iteration and not necessarily the text of the template.
	 */
	@Override
	public Resources fromJSON(JSONObject json) throws JSONException {
		Resources resources = new Resources();
		Iterator<String> keysIterator = json.keys();
		while (keysIterator.hasNext()) {
			String resourceName = keysIterator.next();
			// Blank covers empty and whitespace-only names. Such a name fails the whole section
			// before any resource under it is parsed.
			if (StringUtils.isBlank(resourceName)) {
				throw new JSONException("Resource name cannot be empty");
			}

			try {
				// getJSONObject throws when the value is not an object, for example a string. The
				// catch below then reports that failure under this resource's name.
				ResourceBase resource = resourceFromJSON(JsonObjectWrapperImpl.newInstance(json.getJSONObject(resourceName)));
				// The name lives only in the outer key and never inside the resource object, so it
				// is set here after parsing.
				resource.setName(resourceName);
				resources.getResource().add(resource);
			}
			catch (JSONException e) {
				// Only the message is carried over. A missing type on resource Web, for example,
				// ends as "Error while parsing resource 'Web': Resource property 'Type' is
				// missing".
				throw new JSONException("Error while parsing resource '" + resourceName + "': " + e.getMessage());
			}
		}

		return resources;
	}

	/**
	 * Every resource needs a non-blank name. Two resources with the same name are both put under
	 * one key, and since JSONObject.put replaces, only the later one survives.
	 */
	@Override
	public JSONObject fromPojo(Resources pojo) throws JSONException {
		// Null or empty resources give null, which makes TemplateParser omit the "Resources" key.
		if (pojo == null || pojo.getResource().isEmpty()) {
			return null;
		}

		JSONObject jsonObject = new JSONObject();
		for (ResourceBase resource : pojo.getResource()) {
			if (StringUtils.isBlank(resource.getName())) {
				throw new JSONException("Resource name cannot be empty");
			}

			try {
				jsonObject.put(resource.getName(), resourceToJSON(resource));
			}
			catch (JSONException e) {
				throw new JSONException("Error while converting resource '" + resource.getName() + "': " + e.getMessage());
			}
		}

		return jsonObject;
	}

	private ResourceBase resourceFromJSON(JsonObjectWrapper json) throws JSONException {
		// The type is the only required key of a resource object; without it no model class can be
		// chosen.
		if (json.hasNot(ResourceFields.TYPE)) {
			throw new JSONException("Resource property '" + ResourceFields.TYPE.jsonKey() + "' is missing");
		}

		// A missing properties object is treated as an empty one, so every type still passes
		// through readProperties and its members stay unset.
		JsonObjectWrapper propertiesJson = JsonObjectWrapperImpl.newInstance(json.has(ResourceFields.PROPERTIES)
				? json.get(ResourceFields.PROPERTIES) : new JSONObject());
		UnrecognizedPropertiesDecorator properties = UnrecognizedPropertiesDecorator.decorate(propertiesJson);

		// readProperties must run before getUnrecognizedProperties is called, because the
		// leftovers are whatever the switch did not read.
		ResourceBase resource = readProperties(json.getString(ResourceFields.TYPE), properties);
		resource.setUnrecognizedProperties(properties.getUnrecognizedProperties());
		resource.setDependsOn(json.optStringNull(ResourceFields.DEPENDS_ON));
		resource.setDeletionPolicy(json.optStringNull(ResourceFields.DELETION_POLICY));
		resource.setUpdatePolicy(json.optStringNull(ResourceFields.UPDATE_POLICY));
		// Metadata is set only when present, leaving it null otherwise, so resourceToJSON writes
		// no metadata key for a resource that had none.
		if (json.has(ResourceFields.METADATA)) {
			resource.setMetadata(new Metadata(json.get(ResourceFields.METADATA)));
		}
		return resource;
	}

	private JSONObject resourceToJSON(ResourceBase resource) throws JSONException {
		JsonObjectWrapper properties = JsonObjectWrapperImpl.newInstance();
		// Known members are written first and the leftovers are added after them with put, so if a
		// leftover shares a key with a written member, the leftover's value replaces it.
		writeProperties(resource, properties);
		for (JsonPair pair : resource.getUnrecognizedProperties()) {
			properties.toJsonObject().put(pair.getKey(), pair.getValue());
		}

		JsonObjectWrapper json = JsonObjectWrapperImpl.newInstance();
		json.put(ResourceFields.TYPE, resource.getType());
		// The properties key is dropped when nothing was written. A wait condition with no
		// leftovers therefore writes back without an empty properties object, which reads again
		// the same way because an absent object counts as empty.
		if (properties.toJsonObject().length() > 0) {
			json.put(ResourceFields.PROPERTIES, properties);
		}
		if (resource.getMetadata() != null) {
			json.putOpt(ResourceFields.METADATA, resource.getMetadata().getJson());
		}
		json.putValue(ResourceFields.DEPENDS_ON, resource.getDependsOn());
		json.putValue(ResourceFields.DELETION_POLICY, resource.getDeletionPolicy());
		json.putValue(ResourceFields.UPDATE_POLICY, resource.getUpdatePolicy());
		return json.toJsonObject();
	}

	private ResourceBase readProperties(String type, JsonObjectWrapper properties) throws JSONException {
		// Each listed type has its own branch. Any other value of the enum falls to the default
		// branch and yields an UnsupportedResource.
		switch (ResourceType.forValue(type)) {
		case INSTANCE:
			// Instance and LaunchConfiguration share readLaunch. Its generic parameter hands back
			// the concrete class that was passed in.
			return readLaunch(new Instance(), properties);
		case LAUNCH_CONFIGURATION:
			return readLaunch(new LaunchConfiguration(), properties);
		case AUTO_SCALING_GROUP:
			// The members common to scaling groups are read first, then the ones only an auto
			// scaling group has. The grace period is read as a long, all the others as strings.
			AutoScalingGroup group = readScalingGroup(new AutoScalingGroup(), properties);
			group.setVpcZoneIdentifier(properties.optStringNull(ScalingGroupFields.VPC_ZONE_IDENTIFIER));
			group.setCooldown(properties.optStringNull(ScalingGroupFields.COOLDOWN));
			group.setDesiredCapacity(properties.optStringNull(ScalingGroupFields.DESIRED_CAPACITY));
			group.setHealthCheckGracePeriod(properties.optLongNull(ScalingGroupFields.HEALTH_CHECK_GRACE_PERIOD));
			group.setHealthCheckType(properties.optStringNull(ScalingGroupFields.HEALTH_CHECK_TYPE));
			group.setMaxSize(properties.optStringNull(ScalingGroupFields.MAX_SIZE));
			group.setMinSize(properties.optStringNull(ScalingGroupFields.MIN_SIZE));
			group.setNotificationConfiguration(properties.optStringNull(ScalingGroupFields.NOTIFICATION_CONFIGURATION));
			return group;
		case INSTANCE_GROUP:
			// An instance group adds only a size to the common scaling group members.
			InstanceGroup instanceGroup = readScalingGroup(new InstanceGroup(), properties);
			instanceGroup.setSize(properties.optStringNull(ScalingGroupFields.SIZE));
			return instanceGroup;
		case EIP:
			Eip eip = new Eip();
			eip.setInstanceId(properties.optStringNull(EipResourceFields.INSTANCE_ID));
			return eip;
		case EIP_ASSOCIATION:
			EipAssociation association = new EipAssociation();
			association.setInstanceId(properties.optStringNull(EipAssociationResourceFields.INSTANCE_ID));
			association.setEip(properties.optStringNull(EipAssociationResourceFields.EIP));
			return association;
		case STACK:
			StackResource stack = new StackResource();
			stack.setTemplateUrl(properties.optStringNull(StackResourceFields.TEMPLATE_URL));
			// Each key of the parameters object becomes a named parameter whose value goes through
			// HeatTemplateValueParser. A value of 8080, for example, is a Number and becomes a
			// StringHeatTemplateValue holding "8080". A JSON null value is neither text nor an
			// object, so the parameter's value is null.
			if (properties.has(StackResourceFields.PARAMETERS)) {
				for (JsonPair pair : properties.getWrapper(StackResourceFields.PARAMETERS)) {
					StackResourceParameter parameter = new StackResourceParameter();
					parameter.setName(pair.getKey());
					parameter.setValue(valueParser.fromJSON(pair.getValue()));
					stack.getParameters().add(parameter);
				}
			}
			return stack;
		case SECURITY_GROUP:
			SecurityGroup securityGroup = new SecurityGroup();
			securityGroup.setGroupDescription(properties.optStringNull(SecurityGroupFields.GROUP_DESCRIPTION));
			securityGroup.setVpcId(properties.optStringNull(SecurityGroupFields.VPC_ID));
			// Ingress and egress rules are kept as raw objects. readObjects gives an empty list
			// when the key is absent, so both loops may run zero times.
			for (JSONObject rule : readObjects(properties, SecurityGroupFields.SECURITY_GROUP_INGRESS)) {
				securityGroup.getSecurityGroupIngress().add(new SecurityGroupRule(rule));
			}
			for (JSONObject rule : readObjects(properties, SecurityGroupFields.SECURITY_GROUP_EGRESS)) {
				securityGroup.getSecurityGroupEgress().add(new SecurityGroupRule(rule));
			}
			return securityGroup;
		case WAIT_CONDITION:
			// Wait conditions read no properties at all, so everything under their properties
			// object ends up among the leftovers.
			return new WaitCondition();
		case WAIT_CONDITION_HANDLE:
			return new WaitConditionHandle();
		case NETWORK:
			Network network = new Network();
			network.setAdminStateUp(properties.optBooleanNull(NetworkFields.ADMIN_STATE_UP));
			network.setNetworkName(properties.optStringNull(NetworkFields.NAME));
			network.setValueSpecs(properties.optStringNull(NetworkFields.VALUE_SPECS));
			return network;
		case ROUTER:
			Router router = new Router();
			router.setAdminStateUp(properties.optBooleanNull(RouterFields.ADMIN_STATE_UP));
			router.setRouterName(properties.optStringNull(RouterFields.NAME));
			router.setValueSpecs(properties.optStringNull(RouterFields.VALUE_SPECS));
			return router;
		case SUBNET:
			Subnet subnet = new Subnet();
			subnet.setAllocationPools(properties.optStringNull(SubnetFields.ALLOCATION_POOLS));
			subnet.setCidr(properties.optStringNull(SubnetFields.CIDR));
			// DNS name servers are read as an array. The admin state and DHCP flag are read as
			// booleans and the IP version as a long; the rest are read as strings.
			subnet.setDnsNameServers(properties.optArrayNull(SubnetFields.DNS_NAMESERVERS));
			subnet.setEnableDhcp(properties.optBooleanNull(SubnetFields.ENABLE_DHCP));
			subnet.setGatewayIp(properties.optStringNull(SubnetFields.GATEWAY_IP));
			subnet.setIpVersion(properties.optLongNull(SubnetFields.IP_VERSION));
			subnet.setSubnetName(properties.optStringNull(SubnetFields.NAME));
			subnet.setNetworkId(properties.optStringNull(SubnetFields.NETWORK_ID));
			subnet.setValueSpecs(properties.optStringNull(SubnetFields.VALUE_SPECS));
			return subnet;
		default:
			// The type text is kept as read so the resource can be written back under the same
			// type.
			UnsupportedResource unsupported = new UnsupportedResource();
			unsupported.setType(type);
			return unsupported;
		}
	}

	private void writeProperties(ResourceBase resource, JsonObjectWrapper properties) throws JSONException {
		// Each branch casts to the class that readProperties builds for that type, so a resource
		// must report the type that matches its class or the cast throws ClassCastException.
		switch (resource.getResourceType()) {
		case INSTANCE:
		case LAUNCH_CONFIGURATION:
			writeLaunch((LaunchBase) resource, properties);
			break;
		case AUTO_SCALING_GROUP:
			AutoScalingGroup group = (AutoScalingGroup) resource;
			writeScalingGroup(group, properties);
			properties.putValue(ScalingGroupFields.VPC_ZONE_IDENTIFIER, group.getVpcZoneIdentifier());
			properties.putValue(ScalingGroupFields.COOLDOWN, group.getCooldown());
			properties.putValue(ScalingGroupFields.DESIRED_CAPACITY, group.getDesiredCapacity());
			properties.put(ScalingGroupFields.HEALTH_CHECK_GRACE_PERIOD, group.getHealthCheckGracePeriod());
			properties.putValue(ScalingGroupFields.HEALTH_CHECK_TYPE, group.getHealthCheckType());
			properties.putValue(ScalingGroupFields.MAX_SIZE, group.getMaxSize());
			properties.putValue(ScalingGroupFields.MIN_SIZE, group.getMinSize());
			properties.putValue(ScalingGroupFields.NOTIFICATION_CONFIGURATION, group.getNotificationConfiguration());
			break;
		case INSTANCE_GROUP:
			writeScalingGroup((InstanceGroup) resource, properties);
			properties.putValue(ScalingGroupFields.SIZE, ((InstanceGroup) resource).getSize());
			break;
		case EIP:
			properties.putValue(EipResourceFields.INSTANCE_ID, ((Eip) resource).getInstanceId());
			break;
		case EIP_ASSOCIATION:
			EipAssociation association = (EipAssociation) resource;
			properties.putValue(EipAssociationResourceFields.INSTANCE_ID, association.getInstanceId());
			properties.putValue(EipAssociationResourceFields.EIP, association.getEip());
			break;
		case STACK:
			StackResource stack = (StackResource) resource;
			properties.putValue(StackResourceFields.TEMPLATE_URL, stack.getTemplateUrl());
			// The parameters key is written only when there is at least one parameter, so an empty
			// list and an absent key both read back as no parameters.
			if (!stack.getParameters().isEmpty()) {
				JsonObjectWrapper parameters = JsonObjectWrapperImpl.newInstance();
				for (StackResourceParameter parameter : stack.getParameters()) {
					// putOpt on JSONObject skips a null name or null value. A parameter read from
					// JSON null therefore disappears on write, because fromPojo returns null for
					// it.
					parameters.toJsonObject().putOpt(parameter.getName(), valueParser.fromPojo(parameter.getValue()));
				}
				properties.put(StackResourceFields.PARAMETERS, parameters);
			}
			break;
		case SECURITY_GROUP:
			SecurityGroup securityGroup = (SecurityGroup) resource;
			properties.putValue(SecurityGroupFields.GROUP_DESCRIPTION, securityGroup.getGroupDescription());
			properties.putValue(SecurityGroupFields.VPC_ID, securityGroup.getVpcId());
			// writeRules writes nothing for an empty list, which mirrors readObjects returning an
			// empty list for an absent key.
			writeRules(properties, SecurityGroupFields.SECURITY_GROUP_INGRESS, securityGroup.getSecurityGroupIngress());
			writeRules(properties, SecurityGroupFields.SECURITY_GROUP_EGRESS, securityGroup.getSecurityGroupEgress());
			break;
		case NETWORK:
			Network network = (Network) resource;
			properties.putOpt(NetworkFields.ADMIN_STATE_UP, network.getAdminStateUp());
			properties.putValue(NetworkFields.NAME, network.getNetworkName());
			properties.putValue(NetworkFields.VALUE_SPECS, network.getValueSpecs());
			break;
		case ROUTER:
			Router router = (Router) resource;
			properties.putOpt(RouterFields.ADMIN_STATE_UP, router.getAdminStateUp());
			properties.putValue(RouterFields.NAME, router.getRouterName());
			properties.putValue(RouterFields.VALUE_SPECS, router.getValueSpecs());
			break;
		case SUBNET:
			Subnet subnet = (Subnet) resource;
			properties.putValue(SubnetFields.ALLOCATION_POOLS, subnet.getAllocationPools());
			properties.putValue(SubnetFields.CIDR, subnet.getCidr());
			properties.putValue(SubnetFields.DNS_NAMESERVERS, subnet.getDnsNameServers());
			properties.putOpt(SubnetFields.ENABLE_DHCP, subnet.getEnableDhcp());
			properties.putValue(SubnetFields.GATEWAY_IP, subnet.getGatewayIp());
			properties.put(SubnetFields.IP_VERSION, subnet.getIpVersion());
			properties.putValue(SubnetFields.NAME, subnet.getSubnetName());
			properties.putValue(SubnetFields.NETWORK_ID, subnet.getNetworkId());
			properties.putValue(SubnetFields.VALUE_SPECS, subnet.getValueSpecs());
			break;
		default:
			// Wait conditions and unsupported resources have only unrecognized properties.
			break;
		}
	}

	private <T extends LaunchBase> T readLaunch(T launch, JsonObjectWrapper properties) throws JSONException {
		// These four members are read as HeatTemplateValue rather than plain strings, so they can
		// hold a function object as well as text.
		launch.setImageId(properties.optHeatTemplateValueNull(InstanceResourceFields.IMAGE_ID));
		launch.setInstanceType(properties.optHeatTemplateValueNull(InstanceResourceFields.INSTANCE_TYPE));
		launch.setKeyName(properties.optHeatTemplateValueNull(InstanceResourceFields.KEY_NAME));
		launch.setUserData(properties.optHeatTemplateValueNull(InstanceResourceFields.USER_DATA));
		launch.setSecurityGroups(properties.optArrayNull(InstanceResourceFields.SECURITY_GROUPS));

		// The list is created only when the key is present. A missing key leaves it null while an
		// empty array gives an empty list, and writeLaunch keeps that difference by checking for
		// null.
		if (properties.has(InstanceResourceFields.BLOCK_DEVICE_MAPPINGS)) {
			List<BlockDeviceMapping> mappings = new ArrayList<BlockDeviceMapping>();
			for (JSONObject mappingJson : readObjects(properties, InstanceResourceFields.BLOCK_DEVICE_MAPPINGS)) {
				JsonObjectWrapper json = JsonObjectWrapperImpl.newInstance(mappingJson);
				BlockDeviceMapping mapping = new BlockDeviceMapping();
				mapping.setDeviceName(json.optStringNull(BlockDeviceMapping.Fields.DEVICE_NAME));
				mapping.setVirtualName(json.optStringNull(BlockDeviceMapping.Fields.VIRTUAL_NAME));
				if (json.has(BlockDeviceMapping.Fields.EBS)) {
					// The EBS object is handed over whole to AutoScalingEBSBlockDevice, whose
					// getJson supplies it again on write.
					mapping.setEbs(new AutoScalingEBSBlockDevice(json.get(BlockDeviceMapping.Fields.EBS)));
				}
				mappings.add(mapping);
			}
			launch.setBlockDeviceMappings(mappings);
		}

		// The same null-versus-empty rule as for block device mappings applies to scheduler hints.
		// Each hint's value is read as a HeatTemplateValue.
		if (properties.has(InstanceResourceFields.NOVA_SHEDULER_HINTS)) {
			List<KeyValuePair> hints = new ArrayList<KeyValuePair>();
			for (JSONObject hintJson : readObjects(properties, InstanceResourceFields.NOVA_SHEDULER_HINTS)) {
				JsonObjectWrapper json = JsonObjectWrapperImpl.newInstance(hintJson);
				KeyValuePair hint = new KeyValuePair();
				hint.setKey(json.optStringNull(KeyValuePair.KeyValuePairFields.KEY));
				hint.setValue(json.optHeatTemplateValueNull(KeyValuePair.KeyValuePairFields.VALUE));
				hints.add(hint);
			}
			launch.setNovaSchedulerHints(hints);
		}
		return launch;
	}

	private void writeLaunch(LaunchBase launch, JsonObjectWrapper properties) throws JSONException {
		// This mirrors readLaunch member by member, so anything readLaunch leaves null is simply
		// left out here.
		properties.putOptHeatTemplateValue(InstanceResourceFields.IMAGE_ID, launch.getImageId());
		properties.putOptHeatTemplateValue(InstanceResourceFields.INSTANCE_TYPE, launch.getInstanceType());
		properties.putOptHeatTemplateValue(InstanceResourceFields.KEY_NAME, launch.getKeyName());
		properties.putOptHeatTemplateValue(InstanceResourceFields.USER_DATA, launch.getUserData());
		properties.putValue(InstanceResourceFields.SECURITY_GROUPS, launch.getSecurityGroups());

		// Because only null is skipped, an empty list is written as an empty array and reads back
		// as an empty list.
		if (launch.getBlockDeviceMappings() != null) {
			JSONArray mappings = new JSONArray();
			for (BlockDeviceMapping mapping : launch.getBlockDeviceMappings()) {
				JsonObjectWrapper json = JsonObjectWrapperImpl.newInstance();
				json.putOpt(BlockDeviceMapping.Fields.DEVICE_NAME, mapping.getDeviceName());
				json.putOpt(BlockDeviceMapping.Fields.VIRTUAL_NAME, mapping.getVirtualName());
				if (mapping.getEbs() != null) {
					json.putOpt(BlockDeviceMapping.Fields.EBS, mapping.getEbs().getJson());
				}
				mappings.put(json.toJsonObject());
			}
			properties.put(InstanceResourceFields.BLOCK_DEVICE_MAPPINGS, mappings);
		}

		if (launch.getNovaSchedulerHints() != null) {
			JSONArray hints = new JSONArray();
			for (KeyValuePair hint : launch.getNovaSchedulerHints()) {
				JsonObjectWrapper json = JsonObjectWrapperImpl.newInstance();
				json.putOpt(KeyValuePair.KeyValuePairFields.KEY, hint.getKey());
				json.putOptHeatTemplateValue(KeyValuePair.KeyValuePairFields.VALUE, hint.getValue());
				hints.put(json.toJsonObject());
			}
			properties.put(InstanceResourceFields.NOVA_SHEDULER_HINTS, hints);
		}
	}

	/**
	 * The string members keep an object or array value as its JSON text; writeScalingGroup turns
	 * that text back into JSON.
	 */
	private <T extends ScalingGroupBase> T readScalingGroup(T group, JsonObjectWrapper properties) {
		group.setAvailabilityZones(properties.optStringNull(ScalingGroupFields.AVAILABILITY_ZONES));
		group.setLaunchConfigurationName(properties.optStringNull(ScalingGroupFields.LAUNCH_CONFIGURATION_NAME));
		group.setLoadBalancerNames(properties.optStringNull(ScalingGroupFields.LOAD_BALANCER_NAMES));
		group.setTags(properties.optStringNull(ScalingGroupFields.TAGS));
		return group;
	}

	private void writeScalingGroup(ScalingGroupBase group, JsonObjectWrapper properties) throws JSONException {
		properties.putValue(ScalingGroupFields.AVAILABILITY_ZONES, group.getAvailabilityZones());
		properties.putValue(ScalingGroupFields.LAUNCH_CONFIGURATION_NAME, group.getLaunchConfigurationName());
		properties.putValue(ScalingGroupFields.LOAD_BALANCER_NAMES, group.getLoadBalancerNames());
		properties.putValue(ScalingGroupFields.TAGS, group.getTags());
	}

	/**
	 * The objects of an array property, none when it is absent.
	 */
	private List<JSONObject> readObjects(JsonObjectWrapper properties, JsonKey key) throws JSONException {
		// Each array element must be an object. A string element makes getJSONObject throw, and
		// fromJSON reports that under the resource's name.
		List<JSONObject> objects = new ArrayList<JSONObject>();
		if (properties.has(key)) {
			JSONArray array = properties.getArray(key);
			for (int i = 0; i < array.length(); i++) {
				objects.add(array.getJSONObject(i));
			}
		}
		return objects;
	}

	private void writeRules(JsonObjectWrapper properties, JsonKey key, List<SecurityGroupRule> rules) throws JSONException {
		// An empty list writes no key at all. Each rule is added as the JSON that getJson returns.
		if (!rules.isEmpty()) {
			JSONArray array = new JSONArray();
			for (SecurityGroupRule rule : rules) {
				array.put(rule.getJson());
			}
			properties.put(key, array);
		}
	}
}
