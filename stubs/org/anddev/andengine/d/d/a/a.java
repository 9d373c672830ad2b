package org.anddev.andengine.d.d.a;

/** Stand-in for the engine's background of entries: shapes drawn, in order, behind the scene. */
public class a extends c {
	public a() {
		super((byte) 0);
	}

	/** Adds an entry, drawn over the ones before it; nothing is drawn, so it is not kept. */
	public void a(final f pEntry) {
	}

}
