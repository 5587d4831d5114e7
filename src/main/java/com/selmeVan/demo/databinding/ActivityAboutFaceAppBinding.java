/*
 * Holds typed references to the views of the about screen layout, resolved once from an inflated
 * tree. Callers either inflate the layout with one of the two inflate methods or pass an existing
 * tree to bind. Both paths end in bind, which looks up each required child by id in a fixed order
 * and only then builds the holder. If any child is absent, no instance is built and a
 * NullPointerException names the first missing id.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;

/**
 * All fields are final and set only by the private constructor, so an instance exists only after
 * every lookup in bind has succeeded.
 */
@SuppressWarnings("unused")
public final class ActivityAboutFaceAppBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView copyTips;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView moreAboutMe;

  @NonNull
  public final TextView newAppCheck;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView systemInfo;

  @NonNull
  public final TextView wechat;

  private ActivityAboutFaceAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView copyTips, @NonNull TextView email, @NonNull TextView moreAboutMe,
      @NonNull TextView newAppCheck, @NonNull LinearLayout shareLayout,
      @NonNull TextView systemInfo, @NonNull TextView wechat) {
    this.rootView = rootView;
    this.back = back;
    this.copyTips = copyTips;
    this.email = email;
    this.moreAboutMe = moreAboutMe;
    this.newAppCheck = newAppCheck;
    this.shareLayout = shareLayout;
    this.systemInfo = systemInfo;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutFaceAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutFaceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is created detached, while passing
    // parent still lets it build the root's layout params from that parent. Attaching happens
    // below only on request, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_face_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutFaceAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. When a lookup returns null and breaks out of
    // this labeled block, id still holds the id that failed. Lookups run in field order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.copy_tips;
      TextView copyTips = ViewBindings.findChildViewById(rootView, id);
      if (copyTips == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.more_about_me;
      TextView moreAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutMe == null) {
        break missingId;
      }

      id = R.id.new_app_check;
      TextView newAppCheck = ViewBindings.findChildViewById(rootView, id);
      if (newAppCheck == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.system_info;
      TextView systemInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemInfo == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityAboutFaceAppBinding((ConstraintLayout) rootView, back, copyTips, email,
          moreAboutMe, newAppCheck, shareLayout, systemInfo, wechat);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if back
    // exists but copy_tips does not, the message ends in id/copy_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
