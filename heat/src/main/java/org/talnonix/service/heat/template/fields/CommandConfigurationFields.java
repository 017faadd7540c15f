/*
 * JSON key names for one command entry in an init configuration, such as the command itself, its
 * environment, working directory and error handling.
 */
package org.talnonix.service.heat.template.fields;

public enum CommandConfigurationFields implements JsonKey {
    COMMAND("command"),
    ENVIRONMENT("env"),
    CURRENT_WORKING_DIRECTORY("cwd"),
    TEST("test"),
    IGNORE_ERRORS("ignoreErrors"),
    WAIT_AFTER_COMPLETION("waitAfterCompletion");

    private String jsonKey;

    private CommandConfigurationFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }

}
