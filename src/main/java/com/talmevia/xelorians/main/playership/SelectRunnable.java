/*
 * Queued by WeaponSelectCallback once a timed weapon has stopped. When run, it passes the timer
 * event that ended the firing to MyGame.instance.menuScene.b.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.c.b.c.b;

final class SelectRunnable implements Runnable {
    final WeaponSelectCallback callback;
    private final b event;

    /**
     * @param selectCallback
     * @param pTimerCallbackEvent
     */
    SelectRunnable(WeaponSelectCallback selectCallback, b pTimerCallbackEvent) {
        callback = selectCallback;
        event = pTimerCallbackEvent;
    }

    @Override
    public final void run() {
        MyGame.instance.menuScene.b(event);
    }
}
