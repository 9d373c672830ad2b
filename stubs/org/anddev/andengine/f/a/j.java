package org.anddev.andengine.f.a;

/** Stand-in for the engine's modifier listener: told when a modifier starts and when it finishes. */
public interface j {
	/** The modifier started on pItem. */
	void a(Object pItem);

	/** pModifier finished on pItem. */
	void a(g pModifier, Object pItem);
}
