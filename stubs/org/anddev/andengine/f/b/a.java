package org.anddev.andengine.f.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for the engine's generic pool: e() hands out a recycled item, or a new one from a()
 * when none is left; c(item) takes it back. b(item) is called on each item handed out and
 * a(item) on each item taken back.
 */
public abstract class a {
	private final ArrayList<Object> mAvailable = new ArrayList<Object>();
	private final Set<Object> mAvailableSet = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
	private int mUnrecycledCount;

	public a() {
	}

	/** Makes a new item. */
	protected abstract Object a();

	/** Called on an item taken back. */
	protected void a(final Object pItem) {
	}

	/** Called on an item handed out. */
	protected void b(final Object pItem) {
	}

	/** Hands out an item: a recycled one if any, else a new one. */
	public synchronized Object e() {
		final Object item;
		if (mAvailable.isEmpty()) {
			item = a();
		} else {
			item = mAvailable.remove(mAvailable.size() - 1);
			mAvailableSet.remove(item);
		}
		b(item);
		mUnrecycledCount++;
		return item;
	}

	/** Takes an item back (null is an error); an item already taken back is left alone. */
	public synchronized void c(final Object pItem) {
		if (pItem == null) {
			throw new IllegalArgumentException("Cannot recycle null item!");
		}
		if (mAvailableSet.contains(pItem)) {
			return;
		}
		a(pItem);
		mAvailableSet.add(pItem);
		mAvailable.add(pItem);
		mUnrecycledCount--;
	}

	/** How many items are out (handed out and not taken back). */
	public synchronized int c() {
		return mUnrecycledCount;
	}

}
