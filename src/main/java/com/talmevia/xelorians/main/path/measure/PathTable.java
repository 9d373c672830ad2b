/*
 * Builds, once per instance, a list of 82 PathMeasure definitions whose values are fixed numbers
 * or fractions of MyGame's camera width and height, read at construction, and hands them out by
 * list position through getShape. Each definition is given eight width- and height-based values
 * followed by a ninth number, and addShape stamps it with an id from a class-wide counter before
 * appending it. Callers look entries up by position, so the order of the addShape calls below
 * fixes what each index means.
 */
package com.talmevia.xelorians.main.path.measure;

import com.talmevia.xelorians.main.MyGame;

import java.util.ArrayList;

/**
 * Builds the list of Bezier path definitions used by the levels. Each entry
 * gets its position in the list as id.
 */
public final class PathTable {

	/**
	 * Raw list, so getShape casts each entry back to PathMeasure.
	 */
	private ArrayList shapes;
	/**
	 * Static and never reset here, so ids keep counting across PathTable instances and match list
	 * positions only while this counter started at zero for the instance.
	 */
	private static int nextId = 0;

	public PathTable() {
		final float width = MyGame.cameraWidth;
		final float height = MyGame.cameraHeight;
		// Row heights for the settling entries, at 1%, 10% and 20% of the height; with height 800
		// they are 8, 80 and 160.
		final float sp = height*0.01f;
		final float md = height*0.1f;
		final float lg = height*0.2f;

		// Inserting or removing an addShape call shifts the position of every later entry.
		shapes = new ArrayList();

		// 0 - Empty table
		addShape(new PathMeasure(0, 0, 0, 0, 0, 0, 0, 0, 1f));

		// Linear Paths
		addShape(new PathMeasure(width/5f*1f, -90, width/5f*1f, height/2f, width/5f*1f, height/2f, width/5f*1f, height+90f, 0.100f));
		// Ids 1 to 4 keep all four width-based values on one column, at 1/5 to 4/5 of the width,
		// while the height-based values run from -90 through height/2 twice to height+90, so each
		// path is a straight vertical line starting and ending 90 beyond the range 0 to height.
		addShape(new PathMeasure(width/5f*2f, -90, width/5f*2f, height/2f, width/5f*2f, height/2f, width/5f*2f, height+90f, 0.100f));
		addShape(new PathMeasure(width*3f/5f, -90, width*3f/5f, height/2f, width*3f/5f, height/2f, width*3f/5f, height+90f, 0.100f));
		addShape(new PathMeasure(width/5f*4f, -90, width/5f*4f, height/2f, width/5f*4f, height/2f, width/5f*4f, height+90f, 0.100f));
		// 5
		addShape(new PathMeasure(90f, -90, 90f, height*1f/5f, width/2f, height*1f/6f, width*1f/5f, height*1f/5f, 0.0100f));
		// Ids 5 to 8 come in pairs whose width-based values mirror each other (90 against
		// width-90, width/5 against 4/5 of the width), with the middle value at width/2 in both.
		addShape(new PathMeasure(width-90f, -90, width-90f, height*1f/5f, width/2f, height*1f/6f, width*4f/5f, height*1f/5f, 0.0100f));
		addShape(new PathMeasure(90f, -90, 90f, height*2f/5f, width/2f, height*2f/6f, width*1f/5f, height*2f/5f, 0.0100f));
		addShape(new PathMeasure(width-90f, -90, width-90f, height*2f/5f, width/2f, height*2f/6f, width*4f/5f, height*2f/5f, 0.0100f));
		// Ids 9 and 10 repeat one point for their last three pairs and use 1 as the ninth number
		// instead of 0.01.
		addShape(new PathMeasure(90f, -90, 90f, height*1f/4f, 90f, height*1f/4f, 90f, height*1f/4f, 1f));
		// 10
		addShape(new PathMeasure(90f, -90, 90f, height*1f/2f, 90f, height*1f/2f, 90f, height*1f/2f, 1f));
		// Ids 11 to 14 are all-zero like id 0 and occupy those indices, so the next entry is id
		// 15.
		addShape(new PathMeasure(0, 0, 0, 0, 0, 0, 0, 0, 1));
		addShape(new PathMeasure(0, 0, 0, 0, 0, 0, 0, 0, 1));
		addShape(new PathMeasure(0, 0, 0, 0, 0, 0, 0, 0, 1));
		addShape(new PathMeasure(0, 0, 0, 0, 0, 0, 0, 0, 1));
		// 15
		addShape(new PathMeasure(90f, -90, 90f, height/2f, width-90f, height/2f, width-90f, -90f, 0.0100f));
		addShape(new PathMeasure(width-90f, -90, width-90f, height/2f, 90f, height/2f, 90f, -90f, 0.0100f));
		// Ids 17 and 18 use the fixed values 200 and 400 rather than fractions of the height, so
		// their shape does not follow the camera height.
		addShape(new PathMeasure(width/2f, -90, 0, 200, width, 400, width/2f, height, 0.0100f));
		addShape(new PathMeasure(width/2f, -90, width, 400, 0, 200, width/2f, height, 0.0100f));
		addShape(new PathMeasure(90f, -90, 0, height, width, height, width+90f, height, 0.0100f));
		// 20
		addShape(new PathMeasure(width-90f, -90, width, height, 0, height, -90f, height, 0.0100f));
		addShape(new PathMeasure(90f, -90, 0, height/2, width, height/2, width+90f, height/2, 0.0100f));
		addShape(new PathMeasure(width-90f, -90, width, height/2, 0, height/2, -90f, height/2, 0.0100f));
		addShape(new PathMeasure(-90f, height/2, width, height/2, width, height/2, width-90f, -90, 0.0100f));
		addShape(new PathMeasure(width+90f, height/2, 0, height/2, 0, height/2, 90f, -90, 0.0100f));
		// 25
		addShape(new PathMeasure(-90f, height/8f, width, height, width, height/2f, width-90f, -90, 0.0100f));
		addShape(new PathMeasure(width+90f, height/8f, 0, height, 0, height/2f, 90f, -90, 0.0100f));
		addShape(new PathMeasure(90f, -90, 0, height, width, 0, width-90f, height, 0.0100f));
		addShape(new PathMeasure(width-90f, -90, width, height, 0, 0, 90f, height, 0.0100f));
		addShape(new PathMeasure(width/2f, -90, width/2f, height-190f, width/2f, height-190f, width+90f, height-190f, 0.0100f));
		// 30
		addShape(new PathMeasure(width/2f, -90, width/2f, height-190f, width/2f, height-190f, -90f, height-190f, 0.0100f));
		addShape(new PathMeasure(-90, 90f, width, height*0.25f, 0, height*0.75f, width+90f, height-90f, 0.0100f));
		addShape(new PathMeasure(width+90f, 90f, 0, height*0.25f, width, height*0.75f, -90f, height-90f, 0.0100f));
		addShape(new PathMeasure(-90f, height/2f, 0, 0, width, 0, width+90f, height/2f, 0.0100f));
		addShape(new PathMeasure(width+90f, height/2f, width, 0, 0, 0, -90f, height/2f, 0.0100f));
		// 35
		addShape(new PathMeasure(-90, height/2f, width/2f, height/2f, width/2f, height/2f, width/2f, -90, 0.0100f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width/2f, -90, 0.0100f));
		addShape(new PathMeasure(width/2f, -90, width/2f, height/2f, width/2f, height/2f, -90f, height/2f, 0.0100f));
		addShape(new PathMeasure(width/2f, -90, width/2f, height/2f, width/2f, height/2f, width+90f, height/2f, 0.0100f));
		// Ids 39 and 40 place control values at 2 times and -1 times the width; for id 39 at t =
		// 0.5 the x is 0.125*0.25w + 0.375*2w - 0.375w + 0.125*0.75w = 0.5w, so the curve still
		// crosses the middle.
		addShape(new PathMeasure(width*0.25f, -90, width*2f, height/2f, -width, height/2f, width*0.75f, height+90f, 0.0100f));
		// 40
		addShape(new PathMeasure(width*0.75f, -90, -width, height/2f, width*2f, height/2f, width*0.25f, height+90f, 0.0100f));
		addShape(new PathMeasure(-90, height/2f, width/2f, 0, width/2f, height, width+90f, height/2f, 0.0100f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, 0, width/2f, height, -90f, height/2f, 0.0100f));
		addShape(new PathMeasure(width+90f, height/3f, width/2f, height/2f, width/2f, 0, -90, height/3f, 0.0100f));
		addShape(new PathMeasure(-90f, height/3f, width/2f, height/2f, width/2f, 0, width+90f, height/3f, 0.0100f));
		// 45
		addShape(new PathMeasure(width/4f, -90, width/4f, height/4f, width*0.75f, height/4f, width+90f, height/4f, 0.0100f));
		addShape(new PathMeasure(width*0.75f, -90, width*0.75f, height/4f, width*0.25f, height/4f, -90f, height/4f, 0.0100f));
		// Ids 47 and 48 start and end at the same pair, width/2 and -90.
		addShape(new PathMeasure(width/2f, -90, -width/2f, height, width*1.5f, height, width/2f, -90f, 0.0100f));
		addShape(new PathMeasure(width/2f, -90, width/2f, height, -width*1.5f, height, width/2f, -90f, 0.0100f));

		// Enter from the side and settle at fixed positions -- 0.05f
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.1f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.2f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.3f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.4f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.5f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.6f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.7f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.8f, sp, 0.05f));
		addShape(new PathMeasure(-90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.9f, sp, 0.05f));
		// Ids 58 to 66 start from width+90 and end on row md at 0.1 to 0.9 of the width.
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.1f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.2f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.3f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.4f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.5f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.6f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.7f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.8f, md, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.9f, md, 0.05f));
		// Ids 67 to 75 repeat that pattern on row lg.
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.1f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.2f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.3f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.4f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.5f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.6f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.7f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.8f, lg, 0.05f));
		addShape(new PathMeasure(width+90f, height/2f, width/2f, height/2f, width/2f, height/2f, width*0.9f, lg, 0.05f));

		// 4 way straight corners walk -- Small quarter curves
		addShape(new PathMeasure(-90f, height/4f, width, height/4f, width, height/4f, width-90f, -90f, 0.01f));
		addShape(new PathMeasure(width+90f, height/4f, 0, height/4f, 0, height/4f, 90f, -90f, 0.01f));
		addShape(new PathMeasure(90f, -90f, 0, height/3f, width, height/3f, width+90f, height/3f, 0.01f));
		addShape(new PathMeasure(width-90f, -90f, width, height/3f, 0, height/3f, -90f, height/3f, 0.01f));
		addShape(new PathMeasure(90f, -90f, 90f, height/3f, width-90f, height/3f, width-90f, -90f, 0.01f));
		addShape(new PathMeasure(width-90f, -90f, width-90f, height/3f, 90f, height/3f, 90f, -90f, 0.01f));

		// Only a request; the virtual machine may run a collection or ignore it.
		System.gc();
	}

	private int addShape(PathMeasure shape) {
		// The id is written into baseScale before the entry is appended, so the first entry built
		// with a fresh counter gets 0.
		shape.baseScale = nextId;
		shapes.add(shape);
		nextId++;

		// Returns the counter after the increment, one more than the id just assigned.
		return nextId;
	}

	public PathMeasure getShape(int id) {
		// An id outside 0 to 81 makes ArrayList.get throw IndexOutOfBoundsException.
		return (PathMeasure) shapes.get(id);
	}
}
