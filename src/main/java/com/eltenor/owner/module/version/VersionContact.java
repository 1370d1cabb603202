/*
 * Pairs a version-check trigger with a callback receiving the parsed result.
 */
package com.eltenor.owner.module.version;

import com.eltenor.owner.bean.VerInfoBean;

public interface VersionContact {

	interface View {
		void onVersionLoaded(VerInfoBean verInfoBean);
	}

	interface Presenter {
		void checkVersion();
	}
}
