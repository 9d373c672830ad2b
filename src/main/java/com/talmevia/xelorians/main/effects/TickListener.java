/*
 * Callback that LoopTimer calls, passing itself, each time its interval elapses.
 */
package com.talmevia.xelorians.main.effects;

public interface TickListener {

	void onTick(LoopTimer timer);

}
