/*
 * Adds nothing to ProjectileState; Weapon and Bullet use it as their bullet settings type.
 */
package com.talmevia.xelorians.main.projectile;

public final class BulletSettings
extends ProjectileState {
}
