/*
 * Builds the NavDirections objects that the navigation controller needs for the graph's global
 * actions. Four actions carry only their action id. The detail action is a small builder that
 * gathers its arguments in a map and turns them into a Bundle when navigation reads them.
 * Instances come only from the static factories.
 */
package com.pelbevik.android.hisnulmuslim;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The global actions of the navigation graph; only the detail action takes an argument.
 */
public class NavMainDirections {
  private NavMainDirections() {
  }

  @NonNull
  public static NavDirections mainAction() {
    return new ActionOnlyNavDirections(R.id.main_action);
  }

  @NonNull
  public static DetailAction detailAction() {
    // A fresh builder on each call, so a page set for one navigation never carries over to the
    // next.
    return new DetailAction();
  }

  @NonNull
  public static NavDirections favoriteAction() {
    return new ActionOnlyNavDirections(R.id.favorite_action);
  }

  @NonNull
  public static NavDirections settingsAction() {
    return new ActionOnlyNavDirections(R.id.settings_action);
  }

  @NonNull
  public static NavDirections aboutAction() {
    return new ActionOnlyNavDirections(R.id.about_action);
  }

  public static class DetailAction implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    private DetailAction() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DetailAction setPage(int page) {
      // The int is boxed into the raw map, and getArguments unboxes it again under the same key.
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Without setPage the page falls back to 0, the graph's default.
      if (arguments.containsKey("page")) {
        // The cast unboxes the stored Integer; for example, after setPage(3) the Bundle holds 3
        // under "page".
        result.putInt("page", (int) arguments.get("page"));
      } else {
        result.putInt("page", 0);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.detail_action;
    }
  }
}
