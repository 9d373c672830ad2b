package org.anddev.andengine.f.a;

import java.util.ArrayList;

/**
 * Stand-in for the engine's base modifier: the finished flag m, whether the entity drops the
 * modifier once finished, and the listeners, told through c(item) when the modifier starts and
 * b(item) when it finishes.
 */
public abstract class c implements g {
	/** Whether the modifier has finished. */
	protected boolean m;

	private boolean mRemoveWhenFinished = true;
	private final ArrayList<j> mModifierListeners = new ArrayList<j>(2);

	public c() {
	}

	public c(final j pModifierListener) {
		a(pModifierListener);
	}

	@Override
	public void a(final boolean pRemoveWhenFinished) {
		this.mRemoveWhenFinished = pRemoveWhenFinished;
	}

	@Override
	public boolean isRemoveWhenFinished() {
		return mRemoveWhenFinished;
	}

	@Override
	public boolean isFinished() {
		return m;
	}

	@Override
	public void a(final j pModifierListener) {
		if (pModifierListener != null) {
			mModifierListeners.add(pModifierListener);
		}
	}

	/** Tells the listeners that the modifier started on pItem. */
	protected void c(final Object pItem) {
		for (final j listener : new ArrayList<j>(mModifierListeners)) {
			listener.a(pItem);
		}
	}

	/** Tells the listeners that the modifier finished on pItem. */
	protected void b(final Object pItem) {
		for (final j listener : new ArrayList<j>(mModifierListeners)) {
			listener.a(this, pItem);
		}
	}
}
