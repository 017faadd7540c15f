/*
 * Fluent builder for a Group holding a name and the id of an Account.
 */
package org.talnonix.service.builders;

import org.talnonix.service.Account;
import org.talnonix.service.Group;

public class GroupBuilder implements Builder<Group> {
	private Group group;

	private GroupBuilder() {
		group = new Group();
	}

	public static GroupBuilder newInstance() {
		return new GroupBuilder();
	}

	public GroupBuilder name(String name) {
		group.setName(name);
		return this;
	}

	/**
	 * Stores only the account's id, not the Account object; a null account throws
	 * NullPointerException here.
	 */
	public GroupBuilder account(Account account) {
		group.setAccountId(account.getId());
		return this;
	}

	@Override
	public Group build() {
		return group;
	}

}
