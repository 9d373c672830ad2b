/*
 * Dialog click listener that cancels its dialog for any button; the stored menu is not used.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener
{
final mainmenu menu;

DialogCancelListener(mainmenu menu)
{
this.menu = menu;
}

@Override
public final void onClick(DialogInterface dialog, int which)
{
dialog.cancel();
}
}
