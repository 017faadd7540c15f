/*
 * Fluent builder for a Project; setters write fields on one instance created in the private
 * constructor, and build returns it.
 */
package org.talnonix.service.builders;

import org.talnonix.service.Account;
import org.talnonix.service.NetworkConfiguration;
import org.talnonix.service.Project;
import org.talnonix.service.ProjectEnvironment;
import org.talnonix.service.ProjectStatus;

public class ProjectBuilder implements Builder<Project> {

	private Project project;

	private ProjectBuilder() {
		project = new Project();
	}

	public static ProjectBuilder newInstance() {
		return new ProjectBuilder();
	}

	public ProjectBuilder name(String name) {
		project.setName(name);
		return this;
	}

	/**
	 * Copies only the account's id; this method and accountId write the same field, so whichever
	 * is called last wins.
	 */
	public ProjectBuilder account(Account account) {
		project.setAccountId(account.getId());
		return this;
	}

	public ProjectBuilder accountId(Long accountId) {
        project.setAccountId(accountId);
        return this;
    }

	/**
	 * Creates the ProjectEnvironment on first use so the network configuration has a place to go.
	 * If an environment already exists it is kept, and only its network configuration is replaced.
	 */
	public ProjectBuilder networkConfiguration(NetworkConfiguration networkConfig) {
		if (project.getProjectEnvironment() == null) {
			project.setProjectEnvironment(new ProjectEnvironment());
		}
		project.getProjectEnvironment().setNetworkConfiguration(networkConfig);
		return this;
	}

	public ProjectBuilder osProjectId(String osProjectId) {
		project.setOsProjectId(osProjectId);
		return this;
	}

	public ProjectBuilder id(Long id) {
		project.setId(id);
		return this;
	}

	public ProjectBuilder status(ProjectStatus status) {
	  project.setStatus(status);
	  return this;
	}

	@Override
    public Project build() {
		return project;
	}

}
