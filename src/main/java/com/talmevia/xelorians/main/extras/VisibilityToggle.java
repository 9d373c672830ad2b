/*
 * Drives four inherited flags from one boolean: state goes to a and c, its negation to d and e,
 * starting from false.
 */
package com.talmevia.xelorians.main.extras;

import org.anddev.andengine.d.a_2;

public final class VisibilityToggle extends a_2 {

	public VisibilityToggle() {
		super();
		this.setState(false);
	}

	public final void setState(boolean state) {
		this.a(state);
		this.d(!state);
		this.c(state);
		this.e(!state);
	}
}
