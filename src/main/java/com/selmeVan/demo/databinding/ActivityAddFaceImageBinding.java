/*
 * Resolves and holds the views of the add-face-image layout: a back image, a FaceVerifyCoverView,
 * a fragment container and three text views. The inflate overloads create the tree and pass it to
 * bind, which can also be called on a tree inflated elsewhere. bind checks the six children in
 * order and builds the holder only when all are present; otherwise it throws for the first id it
 * could not find.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;
import com.selmeVan.demo.base.view.FaceVerifyCoverView;

@SuppressWarnings("unused")
public final class ActivityAddFaceImageBinding implements ViewBinding {
  /**
   * Root RelativeLayout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FaceVerifyCoverView faceCover;

  @NonNull
  public final FragmentContainerView fragmentCamerax;

  @NonNull
  public final TextView secondTipsView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ActivityAddFaceImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FaceVerifyCoverView faceCover,
      @NonNull FragmentContainerView fragmentCamerax, @NonNull TextView secondTipsView,
      @NonNull TextView tipsView, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.faceCover = faceCover;
    this.fragmentCamerax = fragmentCamerax;
    this.secondTipsView = secondTipsView;
    this.tipsView = tipsView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent true only with a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; parent is passed only so the root's
    // layout params come from it.
    View root = inflater.inflate(R.layout.activity_add_face_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFaceImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view just searched for, and
    // the code after the block reports it.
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
      // The container is only looked up here; this class adds no fragment to it.
      FragmentContainerView fragmentCamerax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCamerax == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityAddFaceImageBinding((RelativeLayout) rootView, back, faceCover,
          fragmentCamerax, secondTipsView, tipsView, title);
    }
    // For example, if back and face_cover exist but fragment_camerax does not, id is
    // R.id.fragment_camerax and the message ends with id/fragment_camerax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
