package org.anddev.andengine.d.a;

/**
 * Stand-in for one of the engine's instant modifiers (the twin of h): it lasts no time, so on its first
 * update its listener hears that it started and at once that it finished.
 */
public class g extends e {
	private final j mListener;

	public g(final j pModifierListener) {
		super(0, pModifierListener);
		this.mListener = pModifierListener;
	}

	@Override
	public i a() {
		return new g(mListener);
	}
}
