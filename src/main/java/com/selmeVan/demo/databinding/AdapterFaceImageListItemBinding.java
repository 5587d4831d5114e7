/*
 * Gives typed access to the views of the adapter_face_image_list_item layout: an ImageView and a
 * TextView under a ConstraintLayout root. inflate creates the item detached and passes it to bind.
 * bind finds both children or throws a NullPointerException naming the first missing id. The root
 * is stored privately and returned by getRoot.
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

public final class AdapterFaceImageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView faceName;

  private AdapterFaceImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faceImage, @NonNull TextView faceName) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceName = faceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaceImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaceImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the item layout params from parent without adding it, the
    // form a list adapter needs for a row it hands back itself.
    View root = inflater.inflate(R.layout.adapter_face_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaceImageListItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.face_image;
      // Looked up first, so if both children are missing, the message names face_image.
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.face_name;
      TextView faceName = ViewBindings.findChildViewById(rootView, id);
      if (faceName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new AdapterFaceImageListItemBinding((ConstraintLayout) rootView, faceImage, faceName);
    }
    // For example, a missing name view gives a message ending in id/face_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
