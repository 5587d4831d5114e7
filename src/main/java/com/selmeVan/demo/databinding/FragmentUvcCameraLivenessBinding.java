/*
 * Binds the fragment_uvc_camera_liveness layout into a ConstraintLayout root plus six required
 * children: back, two AspectRatioSurfaceView fields, and the TextViews secondTipsView, silentScore
 * and tipsView. The field set and lookup order match FragmentUvcCameraBinding; only the layout
 * resource passed to the inflater differs. Callers get an instance from inflate or bind, and both
 * reach the private constructor only after every view has been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;
import com.serenegiant.widget.AspectRatioSurfaceView;

public final class FragmentUvcCameraLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AspectRatioSurfaceView irCameraView;

  @NonNull
  public final AspectRatioSurfaceView rgbCameraView;

  @NonNull
  public final TextView secondTipsView;

  @NonNull
  public final TextView silentScore;

  @NonNull
  public final TextView tipsView;

  private FragmentUvcCameraLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AspectRatioSurfaceView irCameraView,
      @NonNull AspectRatioSurfaceView rgbCameraView, @NonNull TextView secondTipsView,
      @NonNull TextView silentScore, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.back = back;
    this.irCameraView = irCameraView;
    this.rgbCameraView = rgbCameraView;
    this.secondTipsView = secondTipsView;
    this.silentScore = silentScore;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUvcCameraLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUvcCameraLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks only the ids and the root type, so any layout with a ConstraintLayout root and
    // these six ids would satisfy it.
    View root = inflater.inflate(R.layout.fragment_uvc_camera_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is back, ir_camera_view, rgb_camera_view, second_tips_view, silent_Score,
   * tips_view; when several are absent, only the earliest appears in the exception.
   */
  @NonNull
  public static FragmentUvcCameraLivenessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ir_camera_view;
      AspectRatioSurfaceView irCameraView = ViewBindings.findChildViewById(rootView, id);
      if (irCameraView == null) {
        break missingId;
      }

      id = R.id.rgb_camera_view;
      AspectRatioSurfaceView rgbCameraView = ViewBindings.findChildViewById(rootView, id);
      if (rgbCameraView == null) {
        break missingId;
      }

      id = R.id.second_tips_view;
      TextView secondTipsView = ViewBindings.findChildViewById(rootView, id);
      if (secondTipsView == null) {
        break missingId;
      }

      id = R.id.silent_Score;
      TextView silentScore = ViewBindings.findChildViewById(rootView, id);
      if (silentScore == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups, so a root of another type
      // raises ClassCastException only in a layout that already has every child.
      return new FragmentUvcCameraLivenessBinding((ConstraintLayout) rootView, back, irCameraView,
          rgbCameraView, secondTipsView, silentScore, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
