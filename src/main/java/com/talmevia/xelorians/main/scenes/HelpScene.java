/*
 * ToggleScene with no members of its own, so it starts with ToggleScene's setActive(false).
 */
package com.talmevia.xelorians.main.scenes;

public final class HelpScene extends ToggleScene {
}
