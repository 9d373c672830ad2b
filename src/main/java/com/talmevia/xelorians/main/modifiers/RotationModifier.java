/*
 * Spins a Unit with an r modifier built with 0.8 seconds and the values 0 and 360. Each step
 * recomputes l from the unit's rotation and move speed before calling b on the unit. setDirection
 * and the branch at pRotation 1.0 switch the fields e_3 and f_3 between the pairs 0, 360 and 360,
 * -360, depending on the unit's direction. Every copy keeps the stored duration.
 */
package com.talmevia.xelorians.main.modifiers;

import com.talmevia.xelorians.main.entity.Unit;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.r;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.g;

public final class RotationModifier extends r {
    private final float duration;

    public RotationModifier() {
        super(0.8f, 0, 360);

        duration = 0.8f;
        a(false);
    }

    private RotationModifier(final RotationModifier pEntityModifier, float pDuration) {
        super(pEntityModifier);

        duration = pDuration;
    }

    private void updateSpeed(Unit unit) {
        // Example: duration 0.8 with a rotation of 2 and a zero second term gives l = 0.4.
        l = duration / (unit.data.rotation + org.anddev.andengine.f.d.b(0, unit.data.getMoveSpeed()));
    }

    @Override
    public final i a() {
        return copy();
    }

    public final void setDirection(Unit unit) {
        if (unit.direction == 6) {
            if (org.anddev.andengine.f.d.a() == 1) {
                e_3 = 0;
                f_3 = 360;
            } else {
                e_3 = 360;
                f_3 = -360;
            }
        }
    }

    @Override
    protected final void a(final c_2 pItem, final float pSecondsElapsed) {
        updateSpeed((Unit) pItem);
        pItem.b(pSecondsElapsed);
    }

    @Override
    protected final void a(final c_2 pItem, final float pRotation, final float pPercentageDone) {
        pItem.b(((Unit) pItem).jitter + pPercentageDone);
        // Only when pRotation is exactly 1.0 does the base c() run. Then e_3 and f_3 are reset for
        // directions 3 and 5, l is recomputed and m is cleared.
        if (pRotation == 1.0f) {
            Unit unit = (Unit) pItem;

            super.c();

            if (unit.direction == 3) {
                e_3 = 0;
                f_3 = 360;
            } else if (unit.direction == 5) {
                e_3 = 360;
                f_3 = -360;
            }

            updateSpeed(unit);

            m = false;
        }
    }

    @Override
    public final g d() {
        return copy();
    }

    public final RotationModifier copy() {
        return new RotationModifier(this, duration);
    }

    @Override
    public final r f() {
        return copy();
    }
}
