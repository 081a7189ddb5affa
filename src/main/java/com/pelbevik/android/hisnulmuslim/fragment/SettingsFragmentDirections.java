/*
 * Navigation actions offered from the settings screen, each returning the shared action from
 * NavMainDirections of the same name. The class holds only static methods, and its private
 * constructor prevents instances.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelbevik.android.hisnulmuslim.NavMainDirections;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections mainAction() {
    return NavMainDirections.mainAction();
  }

  /**
   * Returns a DetailAction rather than plain NavDirections, so a page can be attached before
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
