package org.anddev.andengine.a;

/**
 * Stand-in for the engine's audio entity, the base of sounds and music tracks: it keeps its left
 * and right volume and whether it was released; nothing is heard.
 */
public abstract class a_2 {
	protected float mLeftVolume = 1, mRightVolume = 1;
	protected boolean mReleased;

	/** Sets the left and right volume. */
	public void a(final float pLeftVolume, final float pRightVolume) {
		this.mLeftVolume = pLeftVolume;
		this.mRightVolume = pRightVolume;
	}

	/** The volume: the mean of left and right. */
	public float c() {
		return (mLeftVolume + mRightVolume) / 2;
	}

}
