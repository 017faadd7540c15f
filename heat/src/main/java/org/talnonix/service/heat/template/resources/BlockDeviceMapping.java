/*
 * Holds one block device entry of a launch resource: a device name, a virtual name and an EBS
 * volume description, each set and read through plain accessors with no validation.
 */
package org.talnonix.service.heat.template.resources;

import java.io.Serializable;

import org.talnonix.service.heat.template.fields.JsonKey;

public class BlockDeviceMapping implements Serializable{

    private static final long serialVersionUID = 3595105370280651882L;
    /**
     * Names the JSON keys for the three properties in their capitalised form, DeviceName, Ebs and
     * VirtualName, and jsonKey() returns the string given to each constant.
     */
    public enum Fields implements JsonKey {
        DEVICE_NAME("DeviceName"),
        EBS("Ebs"),
        VIRTUAL_NAME("VirtualName");

        private String jsonKey;

        Fields(String key) {
            this.jsonKey = key;
        }

        public String jsonKey() {
            return jsonKey;
        }
    }

    private String deviceName;

    private String virtualName;

    private AutoScalingEBSBlockDevice ebs;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getVirtualName() {
        return virtualName;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }

    public AutoScalingEBSBlockDevice getEbs() {
        return ebs;
    }

    public void setEbs(AutoScalingEBSBlockDevice ebs) {
        this.ebs = ebs;
    }
}
