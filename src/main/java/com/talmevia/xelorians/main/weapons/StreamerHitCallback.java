/*
 * Callback given to the FadeModifier inside beamMover. When called with a modifier, it restarts
 * that FadeModifier from beam.Y minus a third of aimSprite.j(), the same expression the
 * constructor first passes in.
 */
package com.talmevia.xelorians.main.weapons;

final class StreamerHitCallback
  implements org.anddev.andengine.d.a.j
{
  final StreamerWeapon weapon;

  StreamerHitCallback(StreamerWeapon streamerWeapon)
  {
    weapon = streamerWeapon;
  } 
  
  @Override
  public void a(Object obj) {
	  
  }
  
  @Override
  public void a(org.anddev.andengine.f.a.g modifier, Object obj) {
	  ((FadeModifier)modifier).restart(weapon.beam.Y - weapon.aimSprite.j()/3);
  }
}
