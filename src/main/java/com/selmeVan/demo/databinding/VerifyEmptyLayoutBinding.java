/*
 * Binds the verify_empty_layout view tree, whose RelativeLayout root is also exposed as the
 * emptyView field, and requires one child TextView with id text. inflate builds the tree and bind
 * checks for that TextView before creating the instance.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;

public final class VerifyEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView text;

  private VerifyEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull TextView text) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmptyLayoutBinding bind(@NonNull View rootView) {
    // The root view itself serves as emptyView.
    RelativeLayout emptyView = (RelativeLayout) rootView;

    // Unlike the other bindings in this package, the root is cast before any lookup, so a root
    // that is not a RelativeLayout fails with ClassCastException even when text is present.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and emptyView are the same object, so both fields point at one RelativeLayout and
      // a change made through either is seen through the other.
      return new VerifyEmptyLayoutBinding((RelativeLayout) rootView, emptyView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
