package org.anddev.andengine.d.d.b;

/** Stand-in for the engine's menu item click listener: told when a menu item was tapped; whether it acted. */
public interface b_2 {
	boolean a(org.anddev.andengine.d.d.b.b.a_2 pMenuItem);
}
