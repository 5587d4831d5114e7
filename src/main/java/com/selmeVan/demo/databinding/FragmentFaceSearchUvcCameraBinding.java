/*
 * Binds the fragment_face_search_uvc_camera layout, whose ConstraintLayout root holds seven
 * required children: a close ImageView, a GraphicOverlay, two AspectRatioSurfaceView instances and
 * three TextViews. Construction goes through inflate, which builds the tree, then bind, which
 * resolves the seven ids one by one and stops at the first absent view. The private constructor
 * runs only when all seven are found, so every public field of a returned binding is non-null and
 * belongs to the same view tree. Holding the binding keeps that whole tree reachable through its
 * fields.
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

import com.ai.face.faceSearch.search.GraphicOverlay;
import com.selmeVan.demo.R;
import com.serenegiant.widget.AspectRatioSurfaceView;

public final class FragmentFaceSearchUvcCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * irCameraView and rgbCameraView share the AspectRatioSurfaceView type, so only their ids,
   * ir_camera_view and rgb_camera_view, tell them apart; ids swapped in the layout would not be
   * caught here.
   */
  @NonNull
  public final AspectRatioSurfaceView irCameraView;

  @NonNull
  public final TextView logText;

  @NonNull
  public final AspectRatioSurfaceView rgbCameraView;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final TextView secondSearchTips;

  private FragmentFaceSearchUvcCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull GraphicOverlay graphicOverlay,
      @NonNull AspectRatioSurfaceView irCameraView, @NonNull TextView logText,
      @NonNull AspectRatioSurfaceView rgbCameraView, @NonNull TextView searchTips,
      @NonNull TextView secondSearchTips) {
    this.rootView = rootView;
    this.close = close;
    this.graphicOverlay = graphicOverlay;
    this.irCameraView = irCameraView;
    this.logText = logText;
    this.rgbCameraView = rgbCameraView;
    this.searchTips = searchTips;
    this.secondSearchTips = secondSearchTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceSearchUvcCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceSearchUvcCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_search_uvc_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceSearchUvcCameraBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // but a class other than GraphicOverlay fails with ClassCastException here rather than with
      // the NullPointerException below.
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.ir_camera_view;
      AspectRatioSurfaceView irCameraView = ViewBindings.findChildViewById(rootView, id);
      if (irCameraView == null) {
        break missingId;
      }

      id = R.id.log_text;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.rgb_camera_view;
      AspectRatioSurfaceView rgbCameraView = ViewBindings.findChildViewById(rootView, id);
      if (rgbCameraView == null) {
        break missingId;
      }

      id = R.id.search_tips;
      TextView searchTips = ViewBindings.findChildViewById(rootView, id);
      if (searchTips == null) {
        break missingId;
      }

      // Example: if the layout lacks second_search_tips, the six earlier lookups succeed, id is
      // left at R.id.second_search_tips, and the break jumps to the exception with that name in
      // its message.
      id = R.id.second_search_tips;
      TextView secondSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (secondSearchTips == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; the two AspectRatioSurfaceView and three
      // TextView parameters share types, so a swap would compile but bind the wrong views.
      return new FragmentFaceSearchUvcCameraBinding((ConstraintLayout) rootView, close,
          graphicOverlay, irCameraView, logText, rgbCameraView, searchTips, secondSearchTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
