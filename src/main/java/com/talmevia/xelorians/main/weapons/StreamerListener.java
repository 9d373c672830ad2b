/*
 * Listener passed with StreamerTouchCallback to the beamPulse modifier; both of its methods are
 * empty.
 */
package com.talmevia.xelorians.main.weapons;

final class StreamerListener
  implements org.anddev.andengine.d.a.l
{
  final StreamerWeapon weapon;

  StreamerListener(StreamerWeapon streamerWeapon)
  {
    weapon = streamerWeapon;
  } 
  
  @Override
  public void a() {
  }
  
  @Override
  public void b() {
  }
}
