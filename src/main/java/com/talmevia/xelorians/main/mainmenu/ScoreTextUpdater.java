/*
 * Timer callback for one LevelItem. It reads the saved score for the item's world, stage and
 * difficulty and shows it formatted when positive, or "Not completed" otherwise. It then calls b
 * on the timer and lays the texts out again for the new text.
 */
package com.talmevia.xelorians.main.mainmenu;

// ====================================
// Score updater
// ====================================
final class ScoreTextUpdater implements org.anddev.andengine.c.b.c.a {
	final LevelItem owner;
	private final mainmenu menu;
	ScoreTextUpdater(LevelItem owner, mainmenu pMenu) { this.owner = owner; menu = pMenu; }

	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		long stageScore;
		
		stageScore = menu.levelManager.resources.getScore(owner.world, owner.stage, owner.difficulty);

		if(stageScore > 0) {
			owner.scoreText.a(owner.scoreFormat.format(stageScore));
		} else owner.scoreText.a("Not completed");

		pTimerHandler.b();
		owner.layoutTexts();
	}
}
