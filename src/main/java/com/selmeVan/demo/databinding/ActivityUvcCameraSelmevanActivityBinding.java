/*
 * Gives typed access to the activity_uvc_camera_selmevan_activity layout, whose root
 * ConstraintLayout holds one required FragmentContainerView. inflate inflates detached and calls
 * bind. bind finds that container or throws a NullPointerException naming its id, then wraps the
 * root.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;

/**
 * Holds activity_uvc_camera_selmevan_activity, whose only required child is a fragment container.
 */
public final class ActivityUvcCameraSelmevanActivityBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout main;

  private ActivityUvcCameraSelmevanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUvcCameraSelmevanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUvcCameraSelmevanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached hands bind the layout root even when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_uvc_camera_selmevan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUvcCameraSelmevanActivityBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: the id is checked and reported
    // directly.
    int id = R.id.fragment_container;
    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root serves both as main and as the getRoot value, so it is passed twice below. A root
    // that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityUvcCameraSelmevanActivityBinding(main, fragmentContainer, main);
  }
}
