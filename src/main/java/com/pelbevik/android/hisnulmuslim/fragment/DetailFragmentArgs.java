/*
 * Typed holder for the detail screen's single int argument, page, kept in a raw HashMap under the
 * key page. fromBundle and toBundle convert to and from a Bundle, and both use 0 when the key is
 * absent. Builder assembles or copies an instance by hand.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private DetailFragmentArgs() {
  }

  private DetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailFragmentArgs result = new DetailFragmentArgs();
    // Points the bundle at this class's loader before any value is read.
    bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("page")) {
      int page;
      page = bundle.getInt("page");
      result.arguments.put("page", page);
    } else {
      result.arguments.put("page", 0);
    }
    return result;
  }

  public int getPage() {
    // Unboxes the stored Integer; instances made by fromBundle always hold one.
    return (int) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    if (arguments.containsKey("page")) {
      int page = (int) arguments.get("page");
      result.putInt("page", page);
    } else {
      result.putInt("page", 0);
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailFragmentArgs that = (DetailFragmentArgs) object;
    // Two instances are equal when both hold or both lack page and their pages match.
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != that.getPage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: page 5 gives 31 * 1 + 5 = 36, so equal instances hash equally.
    result = 31 * result + getPage();
    return result;
  }

  @Override
  public String toString() {
    return "DetailFragmentArgs{"
        + "page=" + getPage()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source map, so later setPage calls leave the original unchanged.
     */
    public Builder(DetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public DetailFragmentArgs build() {
      DetailFragmentArgs result = new DetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPage(int page) {
      arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPage() {
      // Call only after setPage or on a builder copied from an instance that holds a page, since
      // an empty builder has nothing to unbox.
      return (int) arguments.get("page");
    }
  }
}
