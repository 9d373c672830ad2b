/*
 * Dialog click listener that cancels the dialog for any button id; its menu reference goes unused.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.DialogInterface;

final class DialogCancelOnClickListener implements DialogInterface.OnClickListener
{
final mainmenu menu;

DialogCancelOnClickListener(mainmenu menu)
{
this.menu = menu;
}

@Override
public final void onClick(DialogInterface dialog, int id)
{
dialog.cancel();
}
}
