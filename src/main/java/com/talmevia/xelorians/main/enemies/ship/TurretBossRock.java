/*
 * Builds a large turret boss on layer 0 with one spawn point and level length 0. When an entity is
 * scored, its status bar draws a curve to another active entity. Each time positionEntity runs, it
 * emits a jittered particle burst and a shockwave at the entity.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.projectile.Shockwave;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

import org.anddev.andengine.f.d;


public class TurretBossRock extends SwarmShip {
    public TurretBossRock() {
        // The layer is fixed at 0 here; there is no layer parameter.
        super(0, new Blaster(0));
        this.spriteSize = new Point(128,128);
        SpawnPoint sp = new SpawnPoint(37, 37, 0, 140);
        sp.mode = 2;
        addWeapon(sp);
        particleConfig.size = 0.3f;
        particleConfig.setMotion(1,3,1,3);
        this.initLevel("turretbossrock", true);
        if (this.attachment != null) {
            this.attachment.reset();
        }
        this.startLevel(0);
    }

    @Override
    public void reset() {
        super.reset();
        this.firstFrame = false;
        this.frameCount = 3;
        // The scale field is assigned directly, and setUniformScale(1.5f) is then called a few
        // lines below.
        this.scale = 3.4f;
        setShotCount(2);
        this.visible2 = true;
        this.setUniformScale(1.5f);
        this.maxRange = 180.0f;
        // Health is 5300 + 3000 = 8300 and shield 1300 + 7000 = 8300, so the two start equal.
        this.setMaxHealth(5300.0f + 3000f);
        this.setMaxShield(1300f + 7000f);
        this.applyDifficulty();
    }

    @Override
    protected void onEntityPlaced(Unit entity, float spawnX, float spawnY) {
        super.onEntityPlaced(entity, spawnX, spawnY);
    }

    @Override
    public final void onEntityScored(float delta, Unit subject) {
        super.onEntityScored(delta, subject);
        if (subject.statusBar != null) {
            // The container is hidden first and shown again only if a curve is drawn. When
            // subject.state is not 0, or no other entity is active, it stays hidden.
            subject.statusBar.container.a(false);
            boolean set = false;
            // Draws a curve from the subject to the first other active entity
            for (Unit entity : this.activeEntities) {
                // With activeEntities [subject, A, B], the curve goes to A; B is skipped because
                // set is already true.
                if (subject != entity && !set && subject.state == 0) {
                    // Each endpoint is M plus half of X, and N plus half of Y, of the respective
                    // unit.
                    subject.statusBar.updateCurve(subject.M + subject.X / 2, subject.N + subject.Y / 2, entity.M + entity.X / 2, entity.N + entity.Y / 2);
                    set = true;
                }
            }
            if (set) {
                subject.statusBar.container.a(true);
            }
        }
    }

    @Override
    public void positionEntity(Unit entity) {
        super.positionEntity(entity);
        // The same base point is used for both the particle burst and the shockwave.
        float[] particlePos = {entity.M + entity.g_() / 2, entity.N + entity.j() / 2};
        // A single d.a value is added to each axis, so the burst is only pushed in the positive
        // direction.
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] + d.a(10, 30), particlePos[1] + d.a(10, 30));
        // Unlike the particle burst, the shockwave has no random offset and starts at the exact
        // base point.
        Shockwave.explode(particlePos[0], particlePos[1], 3000f, 250, 50, false, true);
    }
}
