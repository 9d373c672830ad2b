/*
 * Runnable that passes a fixed crystal-collecting tip to the menu's welcomeText through its a
 * method.
 */
package com.talmevia.xelorians.main.mainmenu;

final class ShowTipTask implements Runnable
{
final mainmenu menu;

ShowTipTask(mainmenu menu)
{
this.menu = menu;
}

@Override
public final void run()
{
menu.welcomeText.a("Remember to collect yellow crystals!");
}
}
