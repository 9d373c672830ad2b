/*
 * Exposes a current index and a finished flag.
 */
package com.talmevia.xelorians.main.interfaces;

public interface Navigable {
	int getCurrentIndex();

	boolean isFinished();
}
