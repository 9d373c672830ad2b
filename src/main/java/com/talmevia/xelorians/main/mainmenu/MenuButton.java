/*
 * Level-select button for one world (column) and stage (row). The constructor registers a timer
 * handler built with 0.05 and a MenuButtonTapListener, whose callback runs refreshState to
 * recompute unlocked from the level resources and the demo and review flags. The touch handler
 * reads that flag on event code 1: an unlocked button hands its column and row to the menu's
 * DifficultySelectScene and its four difficulty items before switching to it, while a locked one
 * shows the buy dialog or a toast.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.widget.Toast;

import com.talmevia.xelorians.main.StringIds;

import org.anddev.andengine.e.a.a_2;

final class MenuButton extends org.anddev.andengine.d.c.c
{
	   /**
	    * Only ever set to true in this class, so once a refresh unlocks a button it stays unlocked
	    * for this instance.
	    */
	   public boolean unlocked = false;
	   private mainmenu menu;
	   public int row;
	   public int column;
	   private org.anddev.andengine.d.f.d lockOverlay;
	   public org.anddev.andengine.d.g.b descriptionText;
	   public org.anddev.andengine.d.g.b titleText;
	   	   
	   public MenuButton(final float pX, final float pY, int column, int row, mainmenu menu)
	   {
		   super(0F, pX, pY, 0F);
	       this.menu = menu;
	       this.column = column;
	       this.row = row;
 	       this.lockOverlay = new org.anddev.andengine.d.f.d(40F, 8F, menu.lockRegion.q());
 	       this.b(lockOverlay);
 	       // Re-checks the lock state periodically
 	       this.a(new org.anddev.andengine.c.b.c.b(0.05f, new MenuButtonTapListener(this)));
	   }
	   
	   @Override 
	   public final boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	   {
	   	   // Event code 1 acts on the lock state; code 2 only calls b with a different triple.
	   	   switch ( pSceneTouchEvent.e() )
	   	   {
	   	       case 1 : 
	   	    	   b( 0, 0, 0 );
	   	        	if ( unlocked )
	   	        	{
	   	        		menu.menuSelectSound.g();
	   	        		DifficultySelectScene scene = menu.profileScene;
	   	        		// The difficulty scene's selection and all four items are set before the
	   	        		// scene switch below, so they carry this button's column and row.
	   	        		scene.selectedWorld = column;
	   	        		scene.selectedStage = row;
	   	        		scene.easyItem.setLevel(column, row);
	   	        		scene.normalItem.setLevel(column, row);
	   	        		scene.hardItem.setLevel(column, row);
	   	        		scene.veryHardItem.setLevel(column, row);
	   		        	menu.currentScene.a(menu.profileScene, false, false, true);   	        		
		        	} else {
 		        			// Locked in the demo build offers the purchase dialog; locked in the
 		        			// full build only shows a toast.
 		        			if ( mainmenu.isDemo )
 		        			{
	   		        			 mainmenu.instance.showBuyDialog();
	   		        		} else {
	                     	// (short)7000/(short)7000 evaluates to 1, the value of
	                     	// Toast.LENGTH_LONG; gravity 17 is Gravity.CENTER.
	                     	Toast toast = Toast.makeText(mainmenu.instance, mainmenu.instance.getResources().getString(StringIds.levelLocked), (short)7000/(short)7000);
                            toast.setGravity(17, 0, 0);
                            toast.show(); 		
		        			}
	   		        }

	   	            break;
	   	        case 2 : 
	   	        	b( 0.49019608F, 0.08235294F, 0 );
	   	            break;
	   	      default:
	   	     	    break;
	   	    	}
	   	    
	   	    return true;
	   	  }
	   
	   @Override
	   public final boolean a_(final float pX, final float pY)
	   {
	        	     
	       // When the superclass check returns false, b(0, 0, 0) is called, the same triple used
	       // on event code 1.
	       if ( !super.a_( pX, pY ) )
	       {
	            this.b( 0, 0, 0 );
	            return false;
	        }
	        	    
	     return true;
	    }
	   
// Decides whether this level can be opened and tints the button accordingly
public final void refreshState()
{
// initLevelEntry(column, row, 0) runs on every refresh before any score is read.
mainmenu.instance.levelManager.resources.initLevelEntry(column, row, 0);
      
// Rules, each only able to set unlocked: (0,0) always; (1,0) in any build; in the full build any
// row 0, (0,1), or a positive total score on the previous row of the same column. For example
// (2,3) unlocks in the full build once getTotalScore(2, 2) > 0, while the demo unlocks only (0,0)
// and (1,0).
if ( column == 0 && row == 0)
{
unlocked = true;
} else {
if (!mainmenu.isDemo)
{
             if ( mainmenu.instance.levelManager.resources.getTotalScore(column, row - 1) > 0L )
             {
	  unlocked = true;
}
}

if ( column == 1 && row == 0)
{
unlocked = true;
}
}

           if (!mainmenu.isDemo)
           {
if ( column == 0 && row == 1)
{
unlocked = true;
}

if ( row == 0 )
{
unlocked = true;
}
}

        // isReviewBuild unlocks every button whatever the rules above decided.
        if ( mainmenu.instance.isReviewBuild )
           {
        	   unlocked = true;
           }

    // Locked buttons pass 0.6 triples to both texts and unlocked ones pass 1 and 0.90196079; each
    // text is touched only if set, since both start null.
    if ( unlocked )
    {
    	lockOverlay.a( false );
        if ( descriptionText != null ) descriptionText.b( 1, 1, 1 );
    	if ( titleText != null ) titleText.b( 0.90196079F, 0.90196079F, 0.90196079F);
    } 
    else
    {
    	lockOverlay.a( true );
    	if ( descriptionText != null ) descriptionText.b( 0.6F, 0.6F, 0.6F );
    	if ( titleText != null ) titleText.b( 0.6F, 0.6F, 0.6F );
    }
  }
}
