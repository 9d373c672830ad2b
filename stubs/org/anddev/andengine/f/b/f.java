package org.anddev.andengine.f.b;

/** Stand-in for the engine's poolable runnable: a task that a pool (f.b.a) hands out and takes back. */
public abstract class f implements Runnable {
	public f() {
	}

}
