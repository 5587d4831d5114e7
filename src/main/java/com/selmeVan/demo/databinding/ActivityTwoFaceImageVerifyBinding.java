/*
 * Gives typed access to the views of the activity_two_face_image_verify layout: one ImageView and
 * four TextViews under a ConstraintLayout root. inflate inflates detached, attaches if asked and
 * calls bind. bind finds the five children in order and throws a NullPointerException naming the
 * first one missing. The root is held once, privately, and exposed through getRoot.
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

public final class ActivityTwoFaceImageVerifyBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goVerify;

  @NonNull
  public final TextView imageLeft;

  @NonNull
  public final TextView imageRight;

  @NonNull
  public final TextView tips;

  private ActivityTwoFaceImageVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView goVerify, @NonNull TextView imageLeft,
      @NonNull TextView imageRight, @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.goVerify = goVerify;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFaceImageVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFaceImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives bind the layout root. A true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_two_face_image_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFaceImageVerifyBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.go_verify;
      // goVerify, imageLeft and imageRight are typed TextView, so the views with these ids must be
      // TextViews or subclasses, or the assignment throws ClassCastException.
      TextView goVerify = ViewBindings.findChildViewById(rootView, id);
      if (goVerify == null) {
        break missingId;
      }

      id = R.id.image_left;
      TextView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      TextView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityTwoFaceImageVerifyBinding((ConstraintLayout) rootView, back, goVerify,
          imageLeft, imageRight, tips);
    }
    // For example, a missing tips view gives a message ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
