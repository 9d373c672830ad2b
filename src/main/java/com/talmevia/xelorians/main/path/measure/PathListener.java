package com.talmevia.xelorians.main.path.measure;

/**
 * Listener for events of a {@link PathModifier}; does nothing by default
 */
public class PathListener {

	/**
	 * Subclasses override this to react when a point is reached; the base version ignores it.
	 */
	public void onPointReached(PathModifier pathModifier) {}
}
