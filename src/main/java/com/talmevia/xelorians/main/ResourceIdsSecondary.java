package com.talmevia.xelorians.main;

/** Contains a constant resource id. */
public final class ResourceIdsSecondary {
  /**
   * A compile-time constant, so callers get the value inlined.
   */
  public static final int secondaryId = 2130903041;
}
