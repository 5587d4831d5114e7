/*
 * Gives typed access to the views of the activity_uvc_camera_add_face layout, which holds two
 * AspectRatioSurfaceView instances, an ImageView and three TextViews under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind resolves the six children in field order and
 * creates the holder only when all were found; otherwise it throws a NullPointerException naming
 * the first missing id. The root is stored once and returned by getRoot.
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

public final class ActivityUvcCameraAddFaceBinding implements ViewBinding {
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

  /**
   * Called only by bind, after every lookup has returned a non-null view.
   */
  private ActivityUvcCameraAddFaceBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUvcCameraAddFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUvcCameraAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root, then adds it to parent when asked.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_uvc_camera_add_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUvcCameraAddFaceBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ir_camera_view;
      // Both surface views share one type and differ only by id, so the ids alone decide which
      // view lands in irCameraView and which in rgbCameraView.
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

      // The root cast comes last, so an unexpected root type surfaces as ClassCastException only
      // when every child is present.
      return new ActivityUvcCameraAddFaceBinding((ConstraintLayout) rootView, back, irCameraView,
          rgbCameraView, secondTipsView, silentScore, tipsView);
    }
    // For example, a missing rgb camera view gives a message ending in id/rgb_camera_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
