package org.anddev.andengine.d;

/**
 * Stand-in for the engine's entity contract: position, rotation, scale, colour and alpha,
 * visibility, children, the update flags and the per-frame update.
 */
public interface c_2 {
	float x();

	float y();

	/** Sets the position. */
	void a(float pX, float pY);

	/** Sets x only. */
	void h(float pX);

	/** Sets y only. */
	void i(float pY);

	/** Sets whether the entity is drawn. */
	void a(boolean pVisible);

	/** Sets the rotation in degrees. */
	void b(float pRotation);

	/** The rotation in degrees. */
	float B();

	/** Sets the scale on both axes. */
	void f(float pScale);

	/** Sets the scale on each axis. */
	void c(float pScaleX, float pScaleY);

	/** The scale along x. */
	float C();

	/** Sets the colour. */
	void b(float pRed, float pGreen, float pBlue);

	/** Sets the alpha. */
	void g(float pAlpha);

	/** The alpha. */
	float D();

	/** Attaches a child. */
	void b(c_2 pChild);

	/** Sets whether the children are drawn. */
	void c(boolean pChildrenVisible);

	/** Sets whether updates skip this entity. */
	void d(boolean pIgnoreUpdate);

	/** Sets whether updates skip the children. */
	void e(boolean pChildrenIgnoreUpdate);

	/** Sorts the children by z-index. */
	void F();

	/** Unregisters every update handler. */
	void G();

	/** Unregisters every entity modifier. */
	void H();

	/** The per-frame update, unless updates skip this entity. */
	void a_(float pSecondsElapsed);
}
