/*
 * Static factories for the navigation actions offered from the main screen, each forwarding to the
 * same-named factory in NavMainDirections, so these destinations come from one shared set of
 * actions. The private constructor prevents instances.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelbevik.android.hisnulmuslim.NavMainDirections;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections mainAction() {
    return NavMainDirections.mainAction();
  }

  /**
   * The only factory here that returns a DetailAction, whose page is set with setPage before
   * navigating.
   */
  @NonNull
  public static NavMainDirections.DetailAction detailAction() {
    return NavMainDirections.detailAction();
  }

  @NonNull
  public static NavDirections favoriteAction() {
    return NavMainDirections.favoriteAction();
  }

  @NonNull
  public static NavDirections settingsAction() {
    return NavMainDirections.settingsAction();
  }

  @NonNull
  public static NavDirections aboutAction() {
    return NavMainDirections.aboutAction();
  }
}
