/*
 * Dialog click listener that, for any button index, asks the menu to open its purchase page.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.DialogInterface;

final class ConfirmExitListener implements DialogInterface.OnClickListener
{
final mainmenu menu;

ConfirmExitListener(mainmenu menu)
{
this.menu = menu;
}

@Override
public final void onClick(DialogInterface dialog, int which)
{
menu.openPurchasePage();
}
}
