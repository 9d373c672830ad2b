/*
 * Shows an integer as a fixed row of digits by keeping ten prebuilt text sprites per position and
 * switching which one is shown. The constructor builds the sprites and the per-position powers of
 * ten. showValue splits the value into digits and touches only the positions whose digit changed,
 * and setValue simply forwards to it.
 */
package com.talmevia.xelorians.main.effects;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a_2;

public final class DigitCounter extends a_2 {
    /**
     * With -1 here, the first showValue call does work for any other value, and because
     * shownDigits also start at -1, every position is updated then.
     */
    private int lastValue = -1;
    private final int digitCount;
    private final int[] powers;
    private final int[] lowerPowers;
    private final int[] digits;
    private final int[] shownDigits;
    private final List digitSprites;

    public DigitCounter(int digitCount, final org.anddev.andengine.opengl.b.a font, float x, float y,
            final float spacing) {
        super(x, y);

        font.a("0123456789".toCharArray());

        this.digitCount = digitCount;
        this.powers = new int[this.digitCount];
        this.lowerPowers = new int[this.digitCount];
        this.digits = new int[this.digitCount];
        this.shownDigits = new int[this.digitCount];
        this.digitSprites = new ArrayList(this.digitCount);

        for (int i = 0; i < this.digitCount; i++) {
            this.shownDigits[i] = -1;
            // powers[i] is 10^(digitCount-i) and lowerPowers[i] is 10^(digitCount-i-1); both must
            // fit in an int, so digitCount stays at most 9.
            this.powers[i] = (int) Math.pow(10, this.digitCount - i);
            this.lowerPowers[i] = (int) Math.pow(10, this.digitCount - i - 1);

            final org.anddev.andengine.d.g.b[] sprites = new org.anddev.andengine.d.g.b[10];
            for (int d = 0; d < 10; d++) {
                final org.anddev.andengine.d.g.b sprite = new org.anddev.andengine.d.g.b((font.b("0")
                        + spacing) * i, 0f, font, String.valueOf(d));
                this.b(sprite);
                sprite.a(false);
                sprite.d(true);
                sprites[d] = sprite;
            }

            this.digitSprites.add(sprites);
        }
    }

    public final void showValue(final int value) {
        if (value != this.lastValue) {
            for (int i = 0; i < this.digitCount; i++) {
                // Example with 3 digits and value 457: 457%1000/100 = 4, 457%100/10 = 5, 457%10/1
                // = 7; a longer value keeps only its last digitCount digits, so 1457 shows 457.
                this.digits[i] = (value % this.powers[i]) / this.lowerPowers[i];
                final int digit = this.digits[i];

                if (this.shownDigits[i] != digit) {
                    for (int d = 0; d < 10; d++) {
                        org.anddev.andengine.d.g.b sprite = ((org.anddev.andengine.d.g.b[]) this.digitSprites
                                .get(i))[d];
                        // Only the sprite of the current digit stays shown at this position.
                        if (d != digit) {
                            // B records which sprite is shown, so d is called only when that state
                            // changes.
                            if (sprite.B) {
                                sprite.d(true);
                                sprite.B = false;
                            }
                        } else {
                            if (!sprite.B) {
                                sprite.B = true;
                                sprite.d(false);
                            }
                        }
                    }

                    this.shownDigits[i] = digit;
                }
            }

            this.lastValue = value;
        }
    }

    @Override
    public final void a(boolean pVisible) {
        super.a(pVisible);
        if (pVisible) {
            d(false);
            e(false);
            c(true);
        } else {
            d(true);
            e(true);
            c(false);
        }
    }

    public final void setValue(int value) {
        showValue(value);
    }

}
