/*
 * Fluent builder that creates an empty Account up front, sets its name, and returns that same
 * Account from build.
 */
package org.talnonix.service.builders;

import org.talnonix.service.Account;

public class AccountBuilder implements Builder<Account> {

	private Account account;

	private AccountBuilder() {
		account = new Account();
	}

	public static AccountBuilder newInstance() {
		return new AccountBuilder();
	}

	public AccountBuilder name(String name) {
		account.setName(name);
		return this;
	}

	@Override
	public Account build() {
		return account;
	}
}
