/*
 * Holds one credits heading and its text lines in insertion order, for CreditsScene to lay out.
 */
package com.talmevia.xelorians.main.mainmenu;

import java.util.ArrayList;

final class CreditSection
{
public String title = "";
public ArrayList lines = new ArrayList();

public CreditSection(String str)
{
title = str;
}

public final void addLine(String newLine)
{
lines.add(newLine);
}
}
