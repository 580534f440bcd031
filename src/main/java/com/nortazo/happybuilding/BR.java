package com.nortazo.happybuilding;

/**
 * Ids of the bindable properties used by data binding.
 */
public class BR {
  /**
   * Ids must match the keys in DataBinderMapperImpl's InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int user = 2;
}
