package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the engine's entity: a node with a position, rotation and scale (each about its own
 * centre), colour and alpha, visibility, a parent, children sorted by z-index, update handlers and
 * entity modifiers. Nothing is drawn. An update runs the update handlers, then the modifiers
 * (dropping finished ones), then the children.
 */
public class a_2 implements c_2 {
	/** Whether the entity is drawn. */
	public boolean B = true;
	/** The position (top left corner). */
	public float M, N;
	/** The rotation in degrees, clockwise. */
	public float O;
	/** The rotation centre, relative to the entity. */
	public float P, Q;
	/** The colour: red, green, blue (0..1). */
	public float I = 1, J = 1, K = 1;
	/** The parent, or null. */
	public c_2 G;

	protected float mScaleX = 1, mScaleY = 1;
	/** The scale centre, relative to the entity. */
	protected float mScaleCenterX, mScaleCenterY;
	private float mAlpha = 1;
	private final float mInitialX, mInitialY;
	private boolean mIgnoreUpdate;
	private boolean mChildrenIgnoreUpdate;
	private int mZIndex;
	private final ArrayList<c_2> mChildren = new ArrayList<c_2>();
	private final ArrayList<org.anddev.andengine.c.b.b_2> mUpdateHandlers = new ArrayList<org.anddev.andengine.c.b.b_2>();
	private final ModifierList mModifiers = new ModifierList();

	public a_2() {
		this(0, 0);
	}

	public a_2(final float pX, final float pY) {
		this.M = pX;
		this.N = pY;
		this.mInitialX = pX;
		this.mInitialY = pY;
	}

	// Position

	@Override
	public float x() {
		return M;
	}

	@Override
	public float y() {
		return N;
	}

	@Override
	public void a(final float pX, final float pY) {
		this.M = pX;
		this.N = pY;
	}

	@Override
	public void h(final float pX) {
		this.M = pX;
	}

	@Override
	public void i(final float pY) {
		this.N = pY;
	}

	/** The x the entity was built at. */
	public float z() {
		return mInitialX;
	}

	/** The y the entity was built at. */
	public float A() {
		return mInitialY;
	}

	// Rotation and scale

	@Override
	public void b(final float pRotation) {
		this.O = pRotation;
	}

	@Override
	public float B() {
		return O;
	}

	@Override
	public void f(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	@Override
	public void c(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	/** Sets the scale centre, relative to the entity. */
	public void f(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	@Override
	public float C() {
		return mScaleX;
	}

	/** The scale along y. */
	public float getScaleY() {
		return mScaleY;
	}

	// Colour and alpha

	@Override
	public void b(final float pRed, final float pGreen, final float pBlue) {
		this.I = pRed;
		this.J = pGreen;
		this.K = pBlue;
	}

	/** Sets the colour and the alpha. */
	public void b(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		b(pRed, pGreen, pBlue);
		this.mAlpha = pAlpha;
	}

	@Override
	public void g(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	@Override
	public float D() {
		return mAlpha;
	}

	// Flags

	@Override
	public void a(final boolean pVisible) {
		this.B = pVisible;
	}

	/** Whether the entity is drawn. */
	public boolean t() {
		return B;
	}

	/** Sets whether the children are drawn; nothing is drawn, so nothing is kept. */
	@Override
	public void c(final boolean pChildrenVisible) {
	}

	@Override
	public void d(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public void e(final boolean pChildrenIgnoreUpdate) {
		this.mChildrenIgnoreUpdate = pChildrenIgnoreUpdate;
	}

	/**
	 * Switches the entity's own effect on or off: a particle system's spawning, a scene's background
	 * (not drawn here). A plain entity has none.
	 */
	public void b(final boolean pEnabled) {
	}

	// Children

	/** Whether the entity has a parent. */
	public boolean u() {
		return G != null;
	}

	/** The parent, or null. */
	public c_2 v() {
		return G;
	}

	/** Attaches a child at the end of the children; a child that has a parent is moved here. */
	@Override
	public void b(final c_2 pChild) {
		if (pChild instanceof a_2) {
			final a_2 child = (a_2) pChild;
			if (child.G instanceof a_2) {
				((a_2) child.G).c(pChild);
			}
			mChildren.add(pChild);
			child.G = this;
			child.j_();
		} else {
			mChildren.add(pChild);
		}
	}

	/** Detaches a child; whether it was one. */
	public boolean c(final c_2 pChild) {
		if (!mChildren.remove(pChild)) {
			return false;
		}
		if (pChild instanceof a_2) {
			((a_2) pChild).G = null;
		}
		return true;
	}

	/** Detaches this entity from its parent; whether it had one. */
	public boolean c_() {
		if (G instanceof a_2) {
			return ((a_2) G).c(this);
		}
		return false;
	}

	/** Detaches every child. */
	public void E() {
		for (final c_2 child : new ArrayList<c_2>(mChildren)) {
			c(child);
		}
	}

	/** Called once the entity has been attached to a parent. */
	public void j_() {
	}

	/** The children, in drawing order. */
	public List<c_2> getChildren() {
		return mChildren;
	}

	/** Sets the z-index that F() sorts the children by. */
	public void c(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	/** The z-index. */
	public int w() {
		return mZIndex;
	}

	/** Sorts the children by z-index, lowest first; children of the same z-index keep their order. */
	@Override
	public void F() {
		Collections.sort(mChildren, Z_INDEX_ORDER);
	}

	private static final Comparator<c_2> Z_INDEX_ORDER = new Comparator<c_2>() {
		@Override
		public int compare(final c_2 pA, final c_2 pB) {
			return Integer.compare(zIndexOf(pA), zIndexOf(pB));
		}

		private int zIndexOf(final c_2 pEntity) {
			return pEntity instanceof a_2 ? ((a_2) pEntity).mZIndex : 0;
		}
	};

	// Update handlers and modifiers

	public void a(final org.anddev.andengine.c.b.b_2 pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void b(final org.anddev.andengine.c.b.b_2 pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	/** Unregisters every update handler. */
	@Override
	public void G() {
		mUpdateHandlers.clear();
	}

	/** The update handlers, in the order they run. */
	public List<org.anddev.andengine.c.b.b_2> getUpdateHandlers() {
		return mUpdateHandlers;
	}

	/** Registers an entity modifier; it runs on each update until it finishes. */
	public void a(final org.anddev.andengine.d.a.i pModifier) {
		mModifiers.mList.add(pModifier);
	}

	public void b(final org.anddev.andengine.d.a.i pModifier) {
		mModifiers.mList.remove(pModifier);
	}

	/** Unregisters every entity modifier. */
	@Override
	public void H() {
		mModifiers.f();
	}

	/** The entity modifiers. */
	public ModifierList N() {
		return mModifiers;
	}

	/** The entity modifiers of an entity. */
	public static final class ModifierList {
		private final ArrayList<org.anddev.andengine.d.a.i> mList = new ArrayList<org.anddev.andengine.d.a.i>();

		/** Unregisters every modifier. */
		public void f() {
			mList.clear();
		}

	}

	// Reset

	/**
	 * Resets the entity: shown and updated, back at the position it was built at, no rotation,
	 * scale 1, white and opaque; its modifiers restart and its children are reset too.
	 */
	public void b() {
		B = true;
		mIgnoreUpdate = false;
		mChildrenIgnoreUpdate = false;
		M = mInitialX;
		N = mInitialY;
		O = 0;
		mScaleX = 1;
		mScaleY = 1;
		I = 1;
		J = 1;
		K = 1;
		mAlpha = 1;
		for (final org.anddev.andengine.d.a.i modifier : new ArrayList<org.anddev.andengine.d.a.i>(mModifiers.mList)) {
			modifier.c();
		}
		for (final c_2 child : new ArrayList<c_2>(mChildren)) {
			if (child instanceof a_2) {
				((a_2) child).b();
			}
		}
	}

	// Coordinates

	/** Converts a point from this entity's coordinates to its scene's (through every parent) into pOut. */
	public float[] localToScene(final float pX, final float pY, final float[] pOut) {
		pOut[0] = pX;
		pOut[1] = pY;
		for (a_2 entity = this; entity != null; entity = entity.G instanceof a_2 ? (a_2) entity.G : null) {
			entity.toParent(pOut);
		}
		return pOut;
	}

	/** Converts a point from the scene's coordinates to this entity's into pOut. */
	public float[] sceneToLocal(final float pX, final float pY, final float[] pOut) {
		final ArrayList<a_2> chain = new ArrayList<a_2>();
		for (a_2 entity = this; entity != null; entity = entity.G instanceof a_2 ? (a_2) entity.G : null) {
			chain.add(entity);
		}
		pOut[0] = pX;
		pOut[1] = pY;
		for (int n = chain.size() - 1; n >= 0; n--) {
			chain.get(n).fromParent(pOut);
		}
		return pOut;
	}

	/** Scale about the scale centre, rotation about the rotation centre, then the position. */
	private void toParent(final float[] pPoint) {
		float x = pPoint[0];
		float y = pPoint[1];
		if (mScaleX != 1 || mScaleY != 1) {
			x = mScaleCenterX + (x - mScaleCenterX) * mScaleX;
			y = mScaleCenterY + (y - mScaleCenterY) * mScaleY;
		}
		if (O != 0) {
			final double radians = Math.toRadians(O);
			final float cos = (float) Math.cos(radians);
			final float sin = (float) Math.sin(radians);
			final float dx = x - P;
			final float dy = y - Q;
			x = P + dx * cos - dy * sin;
			y = Q + dx * sin + dy * cos;
		}
		pPoint[0] = x + M;
		pPoint[1] = y + N;
	}

	private void fromParent(final float[] pPoint) {
		float x = pPoint[0] - M;
		float y = pPoint[1] - N;
		if (O != 0) {
			final double radians = Math.toRadians(-O);
			final float cos = (float) Math.cos(radians);
			final float sin = (float) Math.sin(radians);
			final float dx = x - P;
			final float dy = y - Q;
			x = P + dx * cos - dy * sin;
			y = Q + dx * sin + dy * cos;
		}
		if (mScaleX != 1 || mScaleY != 1) {
			x = mScaleCenterX + (x - mScaleCenterX) / mScaleX;
			y = mScaleCenterY + (y - mScaleCenterY) / mScaleY;
		}
		pPoint[0] = x;
		pPoint[1] = y;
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

	// Update

	@Override
	public void a_(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			a(pSecondsElapsed);
		}
	}

	/** The managed update: the update handlers, then the modifiers, then the children. */
	protected void a(final float pSecondsElapsed) {
		if (!mUpdateHandlers.isEmpty()) {
			for (final org.anddev.andengine.c.b.b_2 handler : new ArrayList<org.anddev.andengine.c.b.b_2>(mUpdateHandlers)) {
				if (mUpdateHandlers.contains(handler)) {
					handler.a_(pSecondsElapsed);
				}
			}
		}
		final ArrayList<org.anddev.andengine.d.a.i> modifiers = mModifiers.mList;
		if (!modifiers.isEmpty()) {
			for (final org.anddev.andengine.d.a.i modifier : new ArrayList<org.anddev.andengine.d.a.i>(modifiers)) {
				if (!modifiers.contains(modifier)) {
					continue;
				}
				modifier.a(pSecondsElapsed, this);
				if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
					modifiers.remove(modifier);
				}
			}
		}
		if (!mChildrenIgnoreUpdate && !mChildren.isEmpty()) {
			for (final c_2 child : new ArrayList<c_2>(mChildren)) {
				if (!(child instanceof a_2) || ((a_2) child).G == this) {
					child.a_(pSecondsElapsed);
				}
			}
		}
	}
}
