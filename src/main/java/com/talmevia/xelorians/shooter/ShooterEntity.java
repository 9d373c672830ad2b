/*
 * Empty ToggleScene subclass; Launcher's layer, to whose b each Volley passes itself.
 */
package com.talmevia.xelorians.shooter;

import com.talmevia.xelorians.main.scenes.ToggleScene;

public final class ShooterEntity extends ToggleScene {

}
