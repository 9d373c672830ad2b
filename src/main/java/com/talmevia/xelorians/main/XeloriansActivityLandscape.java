/*
 * Empty abstract activity base that adds nothing to BaseGameActivity.
 */
package com.talmevia.xelorians.main;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class XeloriansActivityLandscape extends BaseGameActivity
{
}
