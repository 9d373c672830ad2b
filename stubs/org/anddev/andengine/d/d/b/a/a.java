package org.anddev.andengine.d.d.b.a;

import java.util.List;

/**
 * Stand-in for the engine's menu animator: lays the menu items out in a column centred in the
 * camera, one below the other, each centred horizontally.
 */
public class a {
	/** The space between two items. */
	private static final float SPACING = 1;

	/** The argument is not used. */
	public a(final byte pUnused) {
	}

	/** Places the items in a column centred in a camera of the given size. */
	public void a(final List<org.anddev.andengine.d.d.b.b.a_2> pMenuItems, final float pCameraWidth, final float pCameraHeight) {
		float height = 0;
		for (final org.anddev.andengine.d.d.b.b.a_2 item : pMenuItems) {
			height += item.j();
		}
		height += SPACING * Math.max(0, pMenuItems.size() - 1);
		float y = (pCameraHeight - height) / 2;
		for (final org.anddev.andengine.d.d.b.b.a_2 item : pMenuItems) {
			item.a((pCameraWidth - item.g_()) / 2, y);
			y += item.j() + SPACING;
		}
	}
}
