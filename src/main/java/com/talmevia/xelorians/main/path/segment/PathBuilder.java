/*
 * Builds a fixed table of 27 PathSegment objects from the camera size when constructed and hands
 * them out by list position through getSegment. Every segment but index 0 starts or ends 90 units
 * beyond a camera edge. Ids come from a static counter shared by every PathBuilder, so ids match
 * list positions only in the first instance created.
 */
package com.talmevia.xelorians.main.path.segment;

import com.talmevia.xelorians.main.MyGame;

import java.util.ArrayList;

public final class PathBuilder
{
	private static int segmentCount = 0;
	private ArrayList segments;
	public PathBuilder()
	{
		super();
		float width = MyGame.cameraWidth;
		float height = MyGame.cameraHeight;
		
		segments = new ArrayList();	
		// Index 0 runs from (0,0) to (0,0) with duration 1, so the first segment that moves is at
		// index 1.
		addSegment(new PathSegment(0, 0, 0, 0, 1));
		
		// Columns sit at 10, 30, 50, 70 and 90 percent of the width; with a width of 480, index 3
		// runs down x = 240 from y = -90 to height + 90.
		addSegment(new PathSegment(width * 0.1f, -90, width * 0.1f, height + 90, 1));//top-down
		addSegment(new PathSegment(width * 0.3f, -90, width * 0.3f, height + 90, 1));//top-down
		addSegment(new PathSegment(width * 0.5f, -90, width * 0.5f, height + 90, 1));//top-down
		addSegment(new PathSegment(width * 0.7f, -90, width * 0.7f, height + 90, 1));//top-down
		addSegment(new PathSegment(width * 0.9f, -90, width * 0.9f, height + 90, 1));//top-down
		
		// The two diagonals are the only entries with duration 3; every other segment uses 1.
		addSegment(new PathSegment(-90, -90, width, height + 90, 3));//diagonal 1
		addSegment(new PathSegment(width, -90, -90, height + 90, 3));//diagonal 2
		
		addSegment(new PathSegment(-90, height / 2, width + 90, -90, 1));//left-right
		addSegment(new PathSegment(width + 90, height/2, -90, -90, 1));//right-left
		
		addSegment(new PathSegment(width * 0.1f, -90, width * 0.1f, height / 4, 1));//quarter top-down
		addSegment(new PathSegment(width * 0.3f, -90, width * 0.3f, height / 4, 1));//quarter top-down
		addSegment(new PathSegment(width * 0.5f, -90, width * 0.5f, height / 4, 1));//quarter top-down
		addSegment(new PathSegment(width * 0.7f, -90, width * 0.7f, height / 4, 1));//quarter top-down
		addSegment(new PathSegment(width * 0.9f, -90, width * 0.9f, height / 4, 1));//quarter top-down
		
		addSegment(new PathSegment(-90, height * 0.1f, width + 90, height * 0.1f, 1));//left-right
		addSegment(new PathSegment(-90, height * 0.2f, width + 90, height * 0.2f, 1));//left-right
		addSegment(new PathSegment(-90, height * 0.3f, width + 90, height * 0.3f, 1));//left-right
		addSegment(new PathSegment(-90, height * 0.4f, width + 90, height * 0.4f, 1));//left-right
		addSegment(new PathSegment(-90, height * 0.5f, width + 90, height * 0.5f, 1));//left-right
		addSegment(new PathSegment(-90, height * 0.6f, width + 90, height * 0.6f, 1));//left-right
		
		addSegment(new PathSegment(width + 90, height * 0.1f, -90, height * 0.1f, 1));//right-left
		addSegment(new PathSegment(width + 90, height * 0.2f, -90, height * 0.2f, 1));//right-left
		addSegment(new PathSegment(width + 90, height * 0.3f, -90, height * 0.3f, 1));//right-left
		addSegment(new PathSegment(width + 90, height * 0.4f, -90, height * 0.4f, 1));//right-left
		addSegment(new PathSegment(width + 90, height * 0.5f, -90, height * 0.5f, 1));//right-left
		addSegment(new PathSegment(width + 90, height * 0.6f, -90, height * 0.6f, 1));//right-left
	}
	private final int addSegment(PathSegment segment)
	{
		// The id is read before the increment, so the first segment gets 0, and the returned value
		// is the count after adding.
		segment.id = segmentCount;
		segments.add(segment);
		return ++segmentCount;
	}
	public final PathSegment getSegment(int id)
	{
		// Looks up by list position, not by id; a position outside 0 to 26 makes ArrayList throw
		// IndexOutOfBoundsException.
		return (PathSegment)(segments.get(id));
	}
}
