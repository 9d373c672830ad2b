package com.talmevia.xelorians.main.mainmenu;

import com.talmevia.xelorians.main.AppRater;

/**
 * Runnable that passes the package name and menu to AppRater.rateIfNeeded.
 */
final class OpenScreenTask implements Runnable
{
final mainmenu menu;
private final String packageName;

OpenScreenTask(mainmenu menu, String packageName)
{
this.menu = menu;
this.packageName = packageName;
}

@Override
public final void run()
{
AppRater.rateIfNeeded(this.packageName, menu);
}
}
