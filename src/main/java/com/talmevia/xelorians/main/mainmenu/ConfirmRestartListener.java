/*
 * Dialog click listener whose only action, for any button index, is asking the menu to open its
 * purchase page.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.DialogInterface;

final class ConfirmRestartListener implements DialogInterface.OnClickListener
{
final mainmenu menu;

ConfirmRestartListener(mainmenu menu)
{
this.menu = menu;
}

@Override
public final void onClick(DialogInterface dialog, int which)
{
menu.openPurchasePage();
}
}
