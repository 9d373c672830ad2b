/*
 * Dialog button listener that reads the text field: an empty entry only dismisses the dialog, and
 * any other text is stored through settings.setPlayerName.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.DialogInterface;
import android.widget.EditText;

final class NameInputListener implements DialogInterface.OnClickListener
{
final mainmenu menu;
private final EditText nameField;

NameInputListener(mainmenu menu, EditText input)
{
this.menu = menu;
this.nameField = input;
}

@Override
public final void onClick(DialogInterface dialog, int which)
{
String str = nameField.getText().toString();
if(str.length() == 0)
{
dialog.dismiss();
} else {
menu.settings.setPlayerName(str);
}
}
}
