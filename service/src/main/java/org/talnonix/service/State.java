/*
 * Enumerates lifecycle states: settled ones such as stopped, paused and running, the transitional
 * states between them, and failure states for operations such as start, stop, update, pause,
 * resume, rollback and configure. Each constant carries the camel-case name used for both XML and
 * JSON. toString returns that name instead of the constant name, so logging and string
 * concatenation show the wire form.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "State")
@XmlEnum
public enum State {

    @XmlEnumValue("stopped")
    STOPPED("stopped"),
    @XmlEnumValue("starting")
    STARTING("starting"),
    @XmlEnumValue("paused")
    PAUSED("paused"),
    @XmlEnumValue("resuming")
    RESUMING("resuming"),
    @XmlEnumValue("running")
    RUNNING("running"),
    @XmlEnumValue("pausing")
    PAUSING("pausing"),
    @XmlEnumValue("stopping")
    STOPPING("stopping"),
    @XmlEnumValue("failedOnStopping")
    FAILED_ON_STOPPING("failedOnStopping"),
    @XmlEnumValue("failedOnStarting")
    FAILED_ON_STARTING("failedOnStarting"),
    @XmlEnumValue("updating")
    UPDATING("updating"),
    @XmlEnumValue("failedOnUpdate")
    FAILED_ON_UPDATE("failedOnUpdate"),
    @XmlEnumValue("failedOnPause")
    FAILED_ON_PAUSE("failedOnPause"),
    @XmlEnumValue("failedOnResume")
    FAILED_ON_RESUME("failedOnResume"),
    @XmlEnumValue("failedOnRollback")
    FAILED_ON_ROLLBACK("failedOnRollback"),
    @XmlEnumValue("configuring")
    CONFIGURING("configuring"),
    @XmlEnumValue("failedOnConfigure")
    FAILED_ON_CONFIGURE("failedOnConfigure"),
    @XmlEnumValue("shuttingDown")
    SHUTTING_DOWN("shuttingDown"),
    @XmlEnumValue("suspending")
    SUSPENDING("suspending"),
    @XmlEnumValue("rollingBack")
    ROLLING_BACK("rollingBack");

    private final String value;

    State(String v) {
        value = v;
    }

    @JsonValue
    public String value() {
        return value;
    }

    /**
     * Matches the wire name exactly, so "failedOnStarting" gives FAILED_ON_STARTING, while
     * "FAILED_ON_STARTING" throws IllegalArgumentException. Use this rather than valueOf when
     * parsing serialized input.
     */
    public static State fromValue(String v) {
        for (State c : State.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    @Override
    public String toString() {
        return value;
    }

}
