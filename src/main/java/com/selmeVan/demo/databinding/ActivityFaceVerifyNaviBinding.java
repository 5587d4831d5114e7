/*
 * Gives typed access to the views of the activity_face_verify_navi layout, whose root is a
 * LinearLayout. inflate creates the layout detached, optionally adds it to a parent, then calls
 * bind. bind finds five required children in order and builds the holder, or throws a
 * NullPointerException naming the first missing id. Unlike the ConstraintLayout bindings, the root
 * is stored once, in the private rootView field, and reached only through getRoot.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;

public final class ActivityFaceVerifyNaviBinding implements ViewBinding {
  /**
   * Private, so callers reach the root LinearLayout only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFaceFromCamera;

  @NonNull
  public final LinearLayout addFaceFromPhoto;

  @NonNull
  public final TextView cameraMode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFaceVerifyNaviBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFaceFromCamera, @NonNull LinearLayout addFaceFromPhoto,
      @NonNull TextView cameraMode, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addFaceFromCamera = addFaceFromCamera;
    this.addFaceFromPhoto = addFaceFromPhoto;
    this.cameraMode = cameraMode;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifyNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerifyNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than parent, which
    // is what bind must receive. parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_face_verify_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifyNaviBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.add_face_from_camera;
      LinearLayout addFaceFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (addFaceFromCamera == null) {
        break missingId;
      }

      id = R.id.add_face_from_photo;
      LinearLayout addFaceFromPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addFaceFromPhoto == null) {
        break missingId;
      }

      id = R.id.camera_mode;
      TextView cameraMode = ViewBindings.findChildViewById(rootView, id);
      if (cameraMode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the result to RecyclerView, so a view of another type under this id
      // throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityFaceVerifyNaviBinding((LinearLayout) rootView, addFaceFromCamera,
          addFaceFromPhoto, cameraMode, recyclerView, toolbar);
    }
    // Reports the failed id by resource name, for example a name ending in id/toolbar when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
