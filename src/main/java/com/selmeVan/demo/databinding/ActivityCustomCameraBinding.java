/*
 * Binds the custom camera layout, whose required children are a back ImageView, a
 * FaceVerifyCoverView and a fragment container. As in the other bindings, both inflate overloads
 * lead into bind, which fails with a NullPointerException naming the first absent child. The root
 * needs no lookup because it is the view passed to bind, so only three ids can be reported
 * missing.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;
import com.selmeVan.demo.base.view.FaceVerifyCoverView;

/**
 * Binding for the custom camera layout. The root is exposed twice: privately as rootLayout for
 * getRoot, and publicly as rootView.
 */
@SuppressWarnings("unused")
public final class ActivityCustomCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FaceVerifyCoverView faceCover;

  @NonNull
  public final FragmentContainerView fragmentCamerax;

  /**
   * Same object as rootLayout; both fields come from the single view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityCustomCameraBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView back,
      @NonNull FaceVerifyCoverView faceCover, @NonNull FragmentContainerView fragmentCamerax,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.faceCover = faceCover;
    this.fragmentCamerax = fragmentCamerax;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out of the labeled block leaves the missing
    // id for the error message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.face_cover;
      FaceVerifyCoverView faceCover = ViewBindings.findChildViewById(rootView, id);
      if (faceCover == null) {
        break missingId;
      }

      id = R.id.fragment_camerax;
      FragmentContainerView fragmentCamerax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCamerax == null) {
        break missingId;
      }

      // The root view is reused rather than looked up; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ActivityCustomCameraBinding((ConstraintLayout) rootView, back, faceCover,
          fragmentCamerax, rootView_);
    }
    // getResourceName gives the readable name of the failed id, for example one ending in
    // id/face_cover when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
