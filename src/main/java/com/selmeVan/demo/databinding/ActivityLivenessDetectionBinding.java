/*
 * Gives typed access to the views of the activity_liveness_detection layout: an ImageView, a
 * FaceVerifyCoverView, a FragmentContainerView and two TextViews, with the root ConstraintLayout
 * exposed twice. Both inflate overloads funnel into bind. bind looks each required child up in
 * turn and constructs the holder only when every lookup has returned a view. A failed lookup jumps
 * out of the labeled block to a NullPointerException that names the missing id.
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

public final class ActivityLivenessDetectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same ConstraintLayout as rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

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

  private ActivityLivenessDetectionBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull FaceVerifyCoverView faceCover, @NonNull FragmentContainerView fragmentCamerax,
      @NonNull ConstraintLayout rootView, @NonNull TextView secondTipsView,
      @NonNull TextView tipsView) {
    this.root = root;
    this.back = back;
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
  public static ActivityLivenessDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivenessDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so the value handed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_liveness_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivenessDetectionBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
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

      // Cast after the first three lookups succeed. The same object is passed again as the first
      // constructor argument, so root and rootView always match.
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

      // Only reached when all five lookups have produced views.
      return new ActivityLivenessDetectionBinding((ConstraintLayout) rootView, back, faceCover,
          fragmentCamerax, rootView_, secondTipsView, tipsView);
    }
    // getResourceName reports the symbolic name, so a missing face cover gives a message ending in
    // id/face_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
