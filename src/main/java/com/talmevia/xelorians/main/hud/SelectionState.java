/*
 * Holds one global mutable index, which is -1 until something sets it.
 */
package com.talmevia.xelorians.main.hud;

public final class SelectionState {
	public static int selectedIndex = -1;
}
