package org.anddev.andengine.d.a;

/** Stand-in for the engine's entity modifier listener: told when a modifier starts and finishes on an entity. */
public interface j extends org.anddev.andengine.f.a.j {
}
