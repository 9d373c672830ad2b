package org.anddev.andengine.d.d.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's background of entries: shapes drawn, in order, behind the scene. */
public class a extends c {
	private final ArrayList<f> mEntries = new ArrayList<f>();

	public a() {
		super((byte) 0);
	}

	/** Adds an entry, drawn over the ones before it. */
	public void a(final f pEntry) {
		mEntries.add(pEntry);
	}

}
