/*
 * Adds nothing to PointF; it is a package-private PointF under another name.
 */
package com.talmevia.xelorians.main.extras;

import android.graphics.PointF;

class PointBMS extends PointF {
}
