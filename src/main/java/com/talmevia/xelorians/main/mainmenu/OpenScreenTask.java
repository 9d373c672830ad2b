package com.talmevia.xelorians.main.mainmenu;

import com.talmevia.xelorians.main.AppRater;

/**
 * Runnable that passes message and menu to AppRater.rateIfNeeded.
 */
final class OpenScreenTask implements Runnable
{
final mainmenu menu;
private final String message;

OpenScreenTask(mainmenu menu, String str)
{
this.menu = menu;
this.message = str;
}

@Override
public final void run()
{
AppRater.rateIfNeeded((String)this.message, menu);
}
}
