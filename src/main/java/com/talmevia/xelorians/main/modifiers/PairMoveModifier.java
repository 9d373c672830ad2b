package com.talmevia.xelorians.main.modifiers;

import com.talmevia.xelorians.main.level.Level;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.c_2;

/**
 * Moves one or two targets through the same interpolated X, Y and third value. The first target is
 * required; the second may be null.
 */
public final class PairMoveModifier extends org.anddev.andengine.d.a.b {
	// ===========================================================
	// Fields
	// ===========================================================
	final a_2 second, first;

	// ===========================================================
	// Constructors
	// ===========================================================

	public PairMoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final float pFromZ, final float pToZ, final a_2 pFirst, final a_2 pSecond) {
		super(pDuration, pFromX, pToX, pFromY, pToY, pFromZ, pToZ);
		first = pFirst;
		second = pSecond;

		// Seeds the three Level statics with the start values, in the same mapping as the update,
		// so they hold a value before the first update.
		Level.tintRed = pFromX;
		Level.tintBlue = pFromZ;
		Level.tintGreen = pFromY;

		pFirst.b(pFromX, pFromY, pFromZ);
		if(pSecond != null) {
			pSecond.b(pFromX, pFromY, pFromZ);
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected final void a(final c_2 pShape, final float pValueX, final float pValueY, final float pPercentageDone) {
		// X goes to tintRed, the third value to tintBlue and Y to tintGreen. The value named
		// pPercentageDone is used as the third coordinate.
		Level.tintRed = pValueX;
		Level.tintBlue = pPercentageDone;
		Level.tintGreen = pValueY;

		first.b(pValueX, pValueY, pPercentageDone);
		if(second != null) {
			second.b(pValueX, pValueY, pPercentageDone);
		}
	}

	@Override
	protected final void b(final c_2 pShape, final float pValueX, final float pValueY, final float pPercentageDone) {
		// Same as the other update path, so the statics and targets stay in step whichever path
		// runs.
		Level.tintRed = pValueX;
		Level.tintBlue = pPercentageDone;
		Level.tintGreen = pValueY;

		first.b(pValueX, pValueY, pPercentageDone);
		if(second != null) {
			second.b(pValueX, pValueY, pPercentageDone);
		}
	}

}
