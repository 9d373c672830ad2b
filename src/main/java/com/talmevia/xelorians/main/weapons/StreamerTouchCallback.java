/*
 * Callback given to the beamPulse modifier that runs on the cursor sprite. When called with a
 * modifier it calls c() on that modifier; its one-argument form does nothing.
 */
package com.talmevia.xelorians.main.weapons;

final class StreamerTouchCallback
  implements org.anddev.andengine.d.a.j
{
  final StreamerWeapon weapon;

  StreamerTouchCallback(StreamerWeapon streamerWeapon)
  {
    weapon = streamerWeapon;
  } 
  
  @Override
  public void a(Object obj) {
	  
  }
  
  @Override
  public void a(org.anddev.andengine.f.a.g modifier, Object obj) {
    modifier.c();
  }
}
