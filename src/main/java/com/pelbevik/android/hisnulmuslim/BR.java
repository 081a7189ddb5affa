package com.pelbevik.android.hisnulmuslim;

/**
 * Ids of the data-binding variables; _all stands for every variable at once.
 */
public class BR {
  /**
   * These ids are fixed and must match the names returned by convertBrIdToString.
   */
  public static final int _all = 0;

  public static final int datum = 1;
}
