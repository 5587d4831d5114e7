/*
 * Gives typed access to the views of the activity_face_verification layout. Either inflate
 * overload inflates the layout detached and passes its root to bind. bind looks up six required
 * children in a fixed order, casts the root to ConstraintLayout and builds a holder whose fields
 * are all final. The first child that cannot be found stops bind with a NullPointerException
 * naming that id, so a partly filled holder is never returned. The root view is kept twice, as
 * root and as rootView.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;
import com.selmeVan.demo.base.view.FaceVerifyCoverView;

public final class ActivityFaceVerificationBinding implements ViewBinding {
  /**
   * Same instance as the public rootView field, because bind passes the cast root for both
   * constructor parameters.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView baseFace;

  @NonNull
  public final FaceVerifyCoverView faceCover;

  @NonNull
  public final FragmentContainerView fragmentCamerax;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView secondTipsView;

  @NonNull
  public final TextView tipsView;

  /**
   * Private, so every instance comes from bind, which only calls it once all six views have been
   * found.
   */
  private ActivityFaceVerificationBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView back, @NonNull ImageView baseFace,
      @NonNull FaceVerifyCoverView faceCover, @NonNull FragmentContainerView fragmentCamerax,
      @NonNull ConstraintLayout rootView, @NonNull TextView secondTipsView,
      @NonNull TextView tipsView) {
    this.root = root;
    this.back = back;
    this.baseFace = baseFace;
    this.faceCover = faceCover;
    this.fragmentCamerax = fragmentCamerax;
    this.rootView = rootView;
    this.secondTipsView = secondTipsView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the value returned is the
    // layout root that bind needs rather than the parent, while passing parent still lets its
    // layout params apply. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_face_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerificationBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant carries the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.base_face;
      ImageView baseFace = ViewBindings.findChildViewById(rootView, id);
      if (baseFace == null) {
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

      // The root is the ConstraintLayout exposed as rootView, so it is cast rather than looked up.
      // A root of another type throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.second_tips_view;
      TextView secondTipsView = ViewBindings.findChildViewById(rootView, id);
      if (secondTipsView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      return new ActivityFaceVerificationBinding((ConstraintLayout) rootView, back, baseFace,
          faceCover, fragmentCamerax, rootView_, secondTipsView, tipsView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing back view is
    // reported with a name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
