/*
 * Gives the favorites destination the navigation actions the main graph offers from every screen;
 * each method just returns the matching NavMainDirections action, so targets and arguments are
 * defined there.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelbevik.android.hisnulmuslim.NavMainDirections;

public class FavoriteFragmentDirections {
  private FavoriteFragmentDirections() {
  }

  @NonNull
  public static NavDirections mainAction() {
    return NavMainDirections.mainAction();
  }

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
