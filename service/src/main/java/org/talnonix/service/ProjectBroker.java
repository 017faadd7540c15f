/*
 * Plain Java-serializable holder for a broker's host, port, user name and password, with no XML
 * annotations.
 */
package org.talnonix.service;

import java.io.Serializable;

/**
 * The message broker of a project, whose address and credentials a stack's template may ask for.
 */
public class ProjectBroker implements Serializable {

    private static final long serialVersionUID = -4417062335890176425L;

    private String ip;

    /**
     * Boxed, so an unset port stays null rather than zero.
     */
    private Integer port;

    private String userName;

    private String userPassword;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    /**
     * Stored as given; this class does nothing else with it.
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
