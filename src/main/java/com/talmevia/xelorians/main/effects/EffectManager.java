/*
 * Drives the game update at a scalable speed: a(float) passes each frame's delta to this.i
 * multiplied by the static timeScale and by speedFactor, and FadeModifier writes its animated
 * value into timeScale. applyScale and playSquash each remove the current fadeEffect and
 * scaleEffect from this.f.r() before registering a new one, so the new effect replaces the
 * previous one. playBurst queues nine delayed actions that each call applyScale, and totalTime
 * sums the elapsed seconds.
 */
package com.talmevia.xelorians.main.effects;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;

import org.anddev.andengine.c.c.a_2;

public final class EffectManager extends org.anddev.andengine.c.d {

    /**
     * Static so that FadeModifier can write it; the constructor resets it to 1.
     */
    public static float timeScale = 1.0f;
    public static float totalTime = 0;
    public org.anddev.andengine.d.a.t fadeEffect;
    public FadeModifier scaleEffect;
    public float speedFactor = 1f;

    public EffectManager(a_2 pEngine) {
        super(pEngine);
        timeScale = 1f;
    }

    @Override
    public final void a() {
        super.a();
        this.f = null;
        this.g = null;
    }

    @Override
    protected final void a(final float deltaTime) {
        if (this.i != null) {

            // Example: timeScale 0.5, speedFactor 1 and a 0.016 s delta give 0.008 s.
            this.i.a_(timeScale * deltaTime * speedFactor);
        }
    }

    public final void applyScale(float duration, float fromPercentage, float toPercentage) {
        if (this.fadeEffect != null)
            this.f.r().b(fadeEffect);
        if (this.scaleEffect != null)
            this.f.r().b(scaleEffect);
        scaleEffect = new FadeModifier(duration, fromPercentage, toPercentage);
        scaleEffect.a(true);
        this.f.r().a(scaleEffect);
    }

    @Override
    protected final void a(final long pNanosecondsElapsed) throws InterruptedException {
        super.a(pNanosecondsElapsed);
        // Converts nanoseconds to seconds: 16,000,000 ns adds 0.016.
        totalTime = pNanosecondsElapsed / 1E09F + totalTime;
    }

    public final void playBurst() {
        MyGame.instance.gameHud.hideTip();
        // The nine delays add up to 9.02 seconds.
        org.anddev.andengine.d.a.k m = new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
                new DelayedActionModifier(1.0f, new PulseAction(this)),
                new DelayedActionModifier(1.0f, new StretchAction(this)),
                new DelayedActionModifier(1.0f, new SquashAction(this)),

                new DelayedActionModifier(1.0f, new WobbleAction(this)),

                new DelayedActionModifier(1.0f, new ShakeAction(this)),

                new DelayedActionModifier(.02f, new JitterAction(this)),
                new DelayedActionModifier(1.0f, new ThrobAction(this)),

                new DelayedActionModifier(1.0f, new ExpandAction(this)),

                new DelayedActionModifier(2.0f, new ShimmerAction(this))), 1);
        m.a(true);
        this.f.r().a(m);

    }

    public final void playSquash(float downDuration, float upDuration, float squashPercentage) {
        if (this.fadeEffect != null)
            this.f.r().b(fadeEffect);
        if (this.scaleEffect != null)
            this.f.r().b(scaleEffect);
        // The rate goes from 1 to squashPercentage over downDuration and back to 1 over
        // upDuration, and EffectListener toggles the HUD danger warning.
        fadeEffect = new org.anddev.andengine.d.a.t(new FadeModifier(downDuration, 1,
                squashPercentage), new FadeModifier(upDuration, squashPercentage, 1));
        fadeEffect.a(new EffectListener(this));
        fadeEffect.a(true);
        this.f.r().a(fadeEffect);
    }
}
