/*
 * Runnable that BonusStage.onUpdate posts to the UI thread. When mainmenu.isDemo is set it calls
 * showBuyDialog; otherwise it shows a centred long Toast saying the bonus stage is locked.
 */
package com.talmevia.xelorians.main.stage;

import android.view.Gravity;
import android.widget.Toast;

import com.talmevia.xelorians.main.mainmenu.mainmenu;

final class BonusLaunchTask implements Runnable
{
	final BonusStage owner;

	BonusLaunchTask(final BonusStage owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		if (mainmenu.isDemo)
		{
			mainmenu.instance.showBuyDialog();
		}
		else
		{
			final Toast toast = Toast.makeText(mainmenu.instance, "Bonus stage is LOCKED", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}		
	}
}
