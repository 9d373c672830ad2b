package com.talmevia.xelorians.main.effects;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.Unit;

import org.anddev.andengine.d.c_2;

/**
 * Moves a shape along cubic Bezier curves. The control points and the end point of each new curve are picked at
 * random inside the area (originX, originY, width, height); a new curve starts each time the previous one ends.
 * 
 * <p>
 * The curve is calculated with the following parametric formula:
 * </p>
 * 
 * <blockquote><i> Q = (1 - t)&sup3; &#183; P0 + 3(1 - t)&sup2; &#183; t &#183; P1 + 3(1 - t) &#183; t&sup2; &#183; P2 + t&sup3; &#183; P3 </i></blockquote>
 */
public final class BezierMover extends org.anddev.andengine.d.a.e
{
    private Unit unit;
    private float 
        unitX,unitY,originX, originY, width, height;
	private float startX, startY, controlAX, controlAY, controlBX, controlBY, endX, endY;
    private final org.anddev.andengine.f.a.a.f interpolator;

    /**
     * The first curve starts and ends at the unit's position and bends toward the area's two
     * opposite corners. Later curves take their points from f.d.b over the area's bounds.
     */
    public BezierMover(final Unit pUnit, final float pathDuration, final float pathX, final float pathY, final float pathMaxX, final float pathMaxY, final org.anddev.andengine.f.a.a.f interpolator)
    {
        super(pathDuration);
        unit = pUnit;
        unitX = pUnit.M;
        unitY = pUnit.N;
        this.originX = pathX;
        this.originY = pathY;
        this.width = pathMaxX;
        this.height = pathMaxY;
        startX = pUnit.M;
        startY = pUnit.N;
        
        
        controlAX = pathX;
        controlAY = pathY;
        controlBX = controlAX + pathMaxX;
        controlBY = controlAY + pathMaxY;
        endX = unitX;
        endY = unitY;

        this.interpolator = interpolator;
    }



    /**
     * A copy starts again from the unit's current position, with the same area and interpolator.
     * The current curve is not carried over.
     */
    private BezierMover copy()
    {
        return new BezierMover(unit, l, originX, originY, width, height, interpolator);
    }

    @Override
    public final org.anddev.andengine.d.a.i a()
    {
        return this.copy();
    }

    @Override
    protected final void a(Object item) {
    }

    @Override
    protected final void b(final float pSecondsElapsed, final Object item)
    {
        // The item must be both a c_2 and an org.anddev.andengine.d.e.b, or the casts throw.
        final c_2 shape = (c_2)item;

        // 1. Get the calculated intensity from the interpolator
        float intensity = this.interpolator.a(g(), l);

        // 2. Calculate and set the Bezier positions for x and y
        final float intensity_two = intensity * intensity;
        final float intensity_three = intensity_two * intensity;
        final float inverse_intensity = 1 - intensity;
        final float inverse_intensity_two = inverse_intensity * inverse_intensity;
        final float inverse_intensity_three = inverse_intensity_two * inverse_intensity;

        final float positionX = inverse_intensity_three * this.startX + 3 * inverse_intensity_two * intensity * this.controlAX + 3 * inverse_intensity * intensity_two * this.controlBX + intensity_three * this.endX;
        final float positionY = inverse_intensity_three * this.startY + 3 * inverse_intensity_two * intensity * this.controlAY + 3 * inverse_intensity * intensity_two * this.controlBY + intensity_three * this.endY;
        // Only an exact 1 starts a new curve. It begins at the old end point so the motion does
        // not jump, and super.c() restarts the timing.
        if (intensity == 1) {
        	super.c();
        	startX = endX;
        	startY = endY;
            controlAX = org.anddev.andengine.f.d.b(originX,originX+width);
            controlBX = org.anddev.andengine.f.d.b(originX,originX+width);
            endX = org.anddev.andengine.f.d.b(originX,originX+width);

            controlAY = org.anddev.andengine.f.d.b(originY,originY+height);
            controlBY = org.anddev.andengine.f.d.b(originY,originY+height);
            endY = org.anddev.andengine.f.d.b(originY,originY+height);
        }
        // The curve point is treated as the center, so half the size is subtracted.
        float leftX = positionX - ((org.anddev.andengine.d.e.b)shape).g_() / 2;
        float leftY = positionY - ((org.anddev.andengine.d.e.b)shape).j() / 2;
        // X changes only while the point stays inside the scene's h() to i() range by half of g_().
        // Otherwise the shape keeps its last X.
        if((positionX + ((org.anddev.andengine.d.e.b)shape).g_()/2 < MyGame.instance.scene.i() && positionX - ((org.anddev.andengine.d.e.b)shape).g_()/2 > MyGame.instance.scene.h()))
        	shape.h(leftX);
        // Y changes only while leftY exceeds scene.j().
        if(leftY > MyGame.instance.scene.j())
        	shape.i(leftY);
        
    }

    @Override
    public final org.anddev.andengine.f.a.g d()
    {
        return this.copy();
    }
}
