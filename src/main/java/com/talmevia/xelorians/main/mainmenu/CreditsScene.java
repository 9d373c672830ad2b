/*
 * Builds a fixed list of credit sections, then lays each heading and line out as stacked text
 * entities in layoutSections. The constructor must fill sections before calling layoutSections,
 * because layout reads the list once and stores the total stacked height in contentHeight. The
 * per-frame update compares field N plus that height against a margin and restores N to startY, so
 * the list repeats.
 */
package com.talmevia.xelorians.main.mainmenu;

import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.d.a_2;

public final class CreditsScene extends a_2
{
final ArrayList sections = new ArrayList();
public int contentHeight = 0;
/**
 * Added to posY after each section's last line, on top of the 50 added per line.
 */
private int sectionGap = 360;
public float startY;
public float screenWidth;

public CreditsScene(float posY, float screenWidth_)
{
startY = posY;
screenWidth = screenWidth_;
CreditSection design = new CreditSection("Design & Development");
design.addLine("Piotr Przyklad");
sections.add(design);

CreditSection music = new CreditSection("Music & Sfx");
music.addLine("Karol Dzwiekowski");
music.addLine("Marek MK Nutowski");
music.addLine("Tom-T (songs.example)");
music.addLine("FreeSound (freesound.org)");
sections.add(music);

CreditSection gfx = new CreditSection("Gfx");
gfx.addLine("Piotr Przyklad");
gfx.addLine("Artie (www.tiles.example)");
gfx.addLine("Ivo");
sections.add(gfx);

CreditSection backgrounds = new CreditSection("Backgrounds");
backgrounds.addLine("www.textures.example");
sections.add(backgrounds);

CreditSection thanks = new CreditSection("Thanks to");
thanks.addLine("Ewa Testowa");
thanks.addLine("Adam Probny");
thanks.addLine("Igor Wzorek");
thanks.addLine("Olek Makieta");
thanks.addLine("Kuba Szkic");
thanks.addLine("Leon Brudnopis");
thanks.addLine("and");
thanks.addLine("Members from andengine.org");
sections.add(thanks);

CreditSection powered = new CreditSection("Powered by");
powered.addLine("andengine.org");
sections.add(powered);

// Sections added after this call would not be placed, since layout walks the list only once.
layoutSections();
}

private void layoutSections()
{
int posY = 0;

Iterator section1 = sections.iterator();
CreditSection section;

while(true)
{
do
{
// The loop ends only when the iterator runs out; null sections are skipped by the do-while without
// moving posY.
if(!section1.hasNext())
{
// For the six sections here (1, 4, 3, 1, 8 and 1 lines) this totals 18 × 50 + 6 × 360 = 3060.
this.contentHeight = posY;
org.anddev.andengine.c.b.a.a scroller = new org.anddev.andengine.c.b.a.a(this);
this.a(scroller);
scroller.d = -120.0F;
// N starts 80 less than startY, while the wrap in the update restores it to startY itself.
this.N = startY - 80.0F;
return;
}

section = (CreditSection)section1.next();
} while(section == null);

org.anddev.andengine.d.g.a pText = new org.anddev.andengine.d.g.a(60.0F, (float)posY, mainmenu.smallFont, section.title);
pText.f(0.0F, 0.0F);
pText.f(0.9F);
this.b(pText);
pText.M = this.screenWidth / 2.0F - pText.i_() / 2.0F;
pText.b(1F, 1F, 0.50588235F);
Iterator lineIterator = section.lines.iterator();

while(lineIterator.hasNext())
{
String text = (String)lineIterator.next();
// Null lines are skipped before the 50 step, so they leave no gap.
if(text != null)
{
// posY grows before a line is placed, so a section's first line sits 50 past its heading; headings
// use smallFont and lines largeFont.
posY += 50;
pText = new org.anddev.andengine.d.g.a(60.0F, (float)posY, mainmenu.largeFont, text);
pText.f(0.0F, 0.0F);
pText.f(0.6F);
pText.M = this.screenWidth / 2.0F - pText.i_() / 2.0F;
this.b(pText);
}
}

posY += this.sectionGap;
}
}

@Override
protected final void a(float secondsElapsed)
{
super.a(secondsElapsed);
// Restart from the top once all credits have scrolled out of view
if(this.N + (float)this.contentHeight - 30.0F < 0.0F)
{
this.N = this.startY;
}

}
}
