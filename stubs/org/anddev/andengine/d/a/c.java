package org.anddev.andengine.d.a;

/** Stand-in for the engine's delay modifier: changes nothing, and finishes after its duration. */
public class c extends e {
	public c(final float pDuration) {
		super(pDuration);
	}

	protected c(final c pModifier) {
		super(pModifier);
	}

	@Override
	public i a() {
		return new c(this);
	}
}
