/*
 * Fires bullets in a ring around a target. The constructor precomputes, for each multiple of
 * angleStep from 0 to 360, a point on a radius-50 circle and the same point pushed out to radius.
 * canHit then steps the shared angle, puts each bullet at the target's centre and gives its
 * modifier the pushed-out offset for that angle. onExhausted flips the stepping direction, and
 * reset sizes the burst to one full turn.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.render.RenderHelper;

import java.util.HashMap;

import org.anddev.andengine.d.c_2;

public final class PlasmaSpiralWeapon extends Weapon {

    private int angle;
    public int angleStep;
    private final float baseRadius;
    private float radius;
    public float offsetX;
    public float offsetY;
    public boolean clockwise;

    float[] position;
    float[] currentOffset;
    HashMap<Integer, float[]> positionsByAngle;
    HashMap<Integer, float[]> scaledOffsetsByAngle;

    /**
     * stepAngle must be positive: zero would make the loop below never end and overflow the map
     * capacity.
     */
    public PlasmaSpiralWeapon(final int index, final int kind, final int stepAngle, float stepSize) {

        super(index, kind, new Point2D(0, 0));

        this.angle = 0;
        this.angleStep = 20;
        this.baseRadius = 50;
        this.radius = 350;
        this.offsetX = 0;
        this.offsetY = 0;
        this.clockwise = false;

        this.position = new float[]{0, 0};
        this.currentOffset = new float[]{0, 0};

        // radius starts at 350 and grows by stepSize, so stepSize 0 gives rings of radius 350.
        this.radius += stepSize;
        this.angleStep = stepAngle;

        // The maps have no initializer, so they are always created here. Step 20 gives capacity 18
        // + 2 = 20 for the 19 keys 0, 20, …, 360.
        if (positionsByAngle == null) {
            positionsByAngle = new HashMap<Integer, float[]>((int) (360f / this.angleStep) + 2);
        }

        if (scaledOffsetsByAngle == null) {
            scaledOffsetsByAngle = new HashMap<Integer, float[]>((int) (360f / this.angleStep) + 2);
        }

        this.weaponName = "plasmaspiral";

        this.resetDefaults();
        this.setIndex(index);

        float[] circlePoint;

        for (int deg = 0; deg <= 360; deg += this.angleStep) {

            circlePoint = Geometry.circlePoint(deg);

            positionsByAngle.put(deg, circlePoint);

            // Scale factor between the base radius and the actual radius
            float scaleFactor = baseRadius / radius;

            // Take the origin (0,0) into account and apply the inverse scale factor.
            float correctedOffsetX = ((circlePoint[0] - 0) / scaleFactor);
            float correctedOffsetY = ((circlePoint[1] - 0) / scaleFactor);

            // The stored offset is circlePoint times radius / 50. With radius 350, deg 0 turns
            // (50, 0) into (350, 0), and deg 90 turns about (0, -50) into (0, -350).
            scaledOffsetsByAngle.put(deg, new float[]{correctedOffsetX, correctedOffsetY});
        }
    }

    @Override
    public final void reset() {
        super.reset();

        this.burstSize = 2;
        this.weaponState.enabled = false;
        this.weaponState.solid = false;
        this.weaponState.tracking = false;
        this.weaponState.setLocked(false);
        this.weaponState.width = 16;
        this.weaponState.height = 16;

        // One shot per step of a full turn, times burstSize: step 20 gives (int)(360 / 20) * 2 =
        // 36.
        this.setBurst((int) (360f / this.angleStep) * this.burstSize, this.burstSize);
        this.setInterval(0.05f);
        this.weaponState.ignoreWalls = true;

        this.weaponState.setColor(1, 0.95686275f, 0.12941177f);
    }

    @Override
    public final void setIndex(final int i) {
        super.setIndex(i);

        switch (i) {
            case -1:
                this.weaponState.damage = 30;
                this.weaponState.setSpeed(150);
                break;
            case 0:
                this.weaponState.damage = 50;
                this.weaponState.setSpeed(300);
                break;
            case 1:
                this.weaponState.damage = 70;
                this.weaponState.setSpeed(350);
                break;
            case 2:
                this.weaponState.damage = 90;
                this.weaponState.setSpeed(400);
                break;
        }
    }

    @Override
    public final void onBulletHit(ActionHandler actionHandler, int damage) {

    }

    @Override
    public final void onExhausted() {
        // Each call reverses the direction in which canHit steps the angle.
        this.clockwise = !this.clockwise;
    }

    @Override
    public final void onLoaded(c_2 sprite) {

    }

    @Override
    public final boolean canHit(SeekerBullet spr, Unit target) {

        // The shot sound plays on a call that starts at angle 0. That happens on the first call
        // and after the wrap from 360 down to 0.
        if (angle == 0) {
            if (MyGame.sfxEnabled) {
                if (shooter.visible) {
                    RenderHelper.drawSynced(shotSound);
                }
            }
        }

        // With step 20, clockwise goes from 340 to 360, which wraps to 0; the other way goes from
        // 20 to 0, which wraps to 360.
        if (this.clockwise)
            this.angle += this.angleStep;
        else this.angle -= this.angleStep;
        if (angle >= 360) {
            this.angle = 0;

        } else if (angle <= 0) {
            this.angle = 360;
        }


        // The centre is target.M plus half of target.X, and target.N plus half of target.Y. The
        // bullet is then shifted back by half of spr.g_() and spr.j(), plus offsetX and offsetY.
        this.position[0] = (target.M + (target.X / 2));
        this.position[1] = (target.N + (target.Y / 2));

        spr.a(
                position[0] - (spr.g_() / 2) + offsetX,
                position[1] - (spr.j() / 2) + offsetY);

        // The modifier gets the ring-radius offset for the new angle, not the radius-50 point.
        currentOffset = scaledOffsetsByAngle.get(angle);
        spr.modifier.a(currentOffset[0], currentOffset[1]);
        return true;

    }

}
