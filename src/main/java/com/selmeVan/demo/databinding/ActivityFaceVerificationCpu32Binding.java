/*
 * Gives typed access to the views of the activity_face_verification_cpu32 layout. It has the same
 * views as the plain face verification binding plus a silentScore TextView and a startVerify
 * Button. inflate creates the layout detached and hands its root to bind, which resolves eight
 * required children one after another and constructs the holder only when all were found. A
 * missing child ends bind with a NullPointerException carrying that child's resource name. The
 * root ConstraintLayout is exposed both through getRoot and through the public rootView field.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFaceVerificationCpu32Binding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as rootView.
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
  public final TextView silentScore;

  @NonNull
  public final Button startVerify;

  @NonNull
  public final TextView tipsView;

  /**
   * All ten arguments are non-null by construction, since bind never reaches this call when a
   * lookup fails.
   */
  private ActivityFaceVerificationCpu32Binding(@NonNull ConstraintLayout root,
      @NonNull ImageView back, @NonNull ImageView baseFace,
      @NonNull FaceVerifyCoverView faceCover, @NonNull FragmentContainerView fragmentCamerax,
      @NonNull ConstraintLayout rootView, @NonNull TextView secondTipsView,
      @NonNull TextView silentScore, @NonNull Button startVerify, @NonNull TextView tipsView) {
    this.root = root;
    this.back = back;
    this.baseFace = baseFace;
    this.faceCover = faceCover;
    this.fragmentCamerax = fragmentCamerax;
    this.rootView = rootView;
    this.secondTipsView = secondTipsView;
    this.silentScore = silentScore;
    this.startVerify = startVerify;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFaceVerificationCpu32Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerificationCpu32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. Attaching is done separately below, so
    // bind always receives that root and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_verification_cpu32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerificationCpu32Binding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    // Lookups run in field order, so when several views are missing, only the first in this order
    // is named in the exception.
    missingId: {
      id = R.id.back;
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

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      id = R.id.start_verify;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this id of an incompatible type throws ClassCastException instead of reaching the
      // null check.
      Button startVerify = ViewBindings.findChildViewById(rootView, id);
      if (startVerify == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      return new ActivityFaceVerificationCpu32Binding((ConstraintLayout) rootView, back, baseFace,
          faceCover, fragmentCamerax, rootView_, secondTipsView, silentScore, startVerify, tipsView
          );
    }
    // Only reached through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
