/*
 * Builds a ChefFile by adding one ChefCookbook entry, made from a name and a git value, for each
 * addCookbook call.
 */
package org.talnonix.service.builders;

import org.talnonix.service.ChefCookbook;
import org.talnonix.service.ChefFile;

public class ChefFileBuilder implements Builder<ChefFile> {
	private ChefFile cheffile;

	private ChefFileBuilder() {
		cheffile = new ChefFile();
	}

	public static ChefFileBuilder newInstance() {
		return new ChefFileBuilder();
	}

	/**
	 * Adds without checking for a cookbook of the same name, so repeated calls give duplicate
	 * entries in call order.
	 */
	public ChefFileBuilder addCookbook(String cookbookName, String git) {
		ChefCookbook cookbook = new ChefCookbook();
		cookbook.setCookbook(cookbookName);
		cookbook.setGit(git);
		cheffile.getCookbooks().add(cookbook);
		return this;
	}

	@Override
	public ChefFile build() {
		return cheffile;
	}
}
