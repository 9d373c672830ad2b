package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;

import java.util.ArrayList;

/**
 * Debris of a ship: one Spark per tile of the ship's tiled texture, laid out as the ship looks.
 * explodeAt places the grid over a unit and flings every spark away from the centre; the grid
 * hides again once the last spark has expired.
 */
public final class UnitGrid extends org.anddev.andengine.d.a_2
{
	private final ArrayList<Spark>	sparks	= new ArrayList<Spark>();
	private float[]					startX;
	private float[]					startY;
	private int						activeSparks	= 0;

	public UnitGrid( org.anddev.andengine.opengl.c.c.c textureRegion )
	{
		super();

		final int columns = textureRegion.b() / textureRegion.t();
		final int rows = textureRegion.c() / textureRegion.u();

		startX = new float[ columns * rows ];
		startY = new float[ columns * rows ];

		for ( int row = 0; row < rows; ++row )
		{
			for ( int column = 0; column < columns; ++column )
			{
				final int i = row * columns + column;

				startX[ i ] = column * textureRegion.t();
				startY[ i ] = row * textureRegion.u();

				Spark spark = new Spark( this, startX[ i ], startY[ i ], textureRegion.v() );
				spark.d( true );
				spark.a( false );
				b( spark );
				sparks.add( spark );
			}
		}

		a( false );
	}

	/**
	 * Puts the grid on the unit's position and launches every spark that is not already flying.
	 */
	public final void explodeAt( Unit unit )
	{
		a( unit.M, unit.N );
		a( true );

		for ( int i = 0, count = sparks.size(); i < count; ++i )
		{
			Spark spark = sparks.get( i );

			if ( !spark.active )
			{
				spark.a( startX[ i ], startY[ i ] );
				spark.a( true );
				spark.d( false );
				spark.c( true );
				spark.e( false );
				spark.launch();
				++activeSparks;
			}
		}
	}

	final void onSparkExpired()
	{
		if ( --activeSparks <= 0 )
		{
			activeSparks = 0;
			a( false );
		}
	}

	public final void release()
	{
		for ( int i = 0, count = sparks.size(); i < count; ++i )
		{
			sparks.get( i ).dispose();
		}

		sparks.clear();
		startX = null;
		startY = null;
		MyGame.instance.menuScene.c( this );
	}
}
