package com.talmevia.xelorians.main;

/** Contains a constant resource id. */
public final class ResourceIdsPrimary {
  /**
   * A compile-time constant, so callers get the value inlined.
   */
  public static final int primaryId = 2131099648;
}
