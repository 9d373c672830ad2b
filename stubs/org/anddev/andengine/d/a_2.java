package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's entity: a node with a position, visibility, a parent, children and
 * update handlers. Nothing is drawn; an update runs the handlers, then the children.
 */
public class a_2 implements c_2 {
	protected float mX, mY;
	/** Visible. */
	public boolean B = true;
	protected c_2 mParent;
	protected final ArrayList<c_2> mChildren = new ArrayList<c_2>();
	private final ArrayList<org.anddev.andengine.c.b.b_2> mUpdateHandlers = new ArrayList<org.anddev.andengine.c.b.b_2>();

	public a_2() {
	}

	public a_2(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float x() {
		return mX;
	}

	@Override
	public float y() {
		return mY;
	}

	@Override
	public void a(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public void a(final boolean pVisible) {
		this.B = pVisible;
	}

	/** Whether the entity has a parent. */
	public boolean u() {
		return mParent != null;
	}

	public c_2 v() {
		return mParent;
	}

	@Override
	public void b(final c_2 pChild) {
		mChildren.add(pChild);
		if (pChild instanceof a_2) {
			((a_2) pChild).mParent = this;
		}
	}

	public void c(final c_2 pChild) {
		if (mChildren.remove(pChild) && pChild instanceof a_2) {
			((a_2) pChild).mParent = null;
		}
	}

	/** The children, in drawing order. */
	public List<c_2> getChildren() {
		return mChildren;
	}

	public void a(final org.anddev.andengine.c.b.b_2 pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void b(final org.anddev.andengine.c.b.b_2 pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	/** Whether the scene point (pX, pY) lies on this entity; shapes answer from their bounds. */
	public boolean contains(final float pX, final float pY) {
		return false;
	}

	/** What the start's scene listing prints for this entity. */
	@Override
	public String toString() {
		return getClass().getName() + " (" + x() + ", " + y() + ")";
	}

	@Override
	public void a_(final float pSecondsElapsed) {
		a(pSecondsElapsed);
	}

	/** The managed update: the update handlers, then the children. */
	protected void a(final float pSecondsElapsed) {
		for (final org.anddev.andengine.c.b.b_2 h : new ArrayList<org.anddev.andengine.c.b.b_2>(mUpdateHandlers)) {
			h.a_(pSecondsElapsed);
		}
		for (final c_2 child : new ArrayList<c_2>(mChildren)) {
			child.a_(pSecondsElapsed);
		}
	}
}
