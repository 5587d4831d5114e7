/*
 * Binds the navigation layout, inflated from R.layout.activity_face_ai_navi, to thirteen typed
 * child references plus the root. bind is the only place instances are made: it looks up text
 * views, linear layouts and one image view by id. Both inflate overloads inflate first and then
 * call bind. Lookups stop at the first missing id, which is turned into a resource name and thrown
 * as a NullPointerException, so no partly bound object is ever returned.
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

@SuppressWarnings("unused")
public final class ActivitySelmeVanNaviBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFace;

  @NonNull
  public final TextView cameraTypeSelect;

  @NonNull
  public final TextView changeBaseImg;

  @NonNull
  public final TextView customCamera;

  /**
   * faceSdkNavi, faceSearch, faceVerify, livenessDetection and shareLayout are LinearLayout
   * containers, so callers get the container and not any view inside it.
   */
  @NonNull
  public final LinearLayout faceSdkNavi;

  @NonNull
  public final LinearLayout faceSearch;

  @NonNull
  public final LinearLayout faceVerify;

  @NonNull
  public final LinearLayout livenessDetection;

  @NonNull
  public final TextView moreAboutMe;

  @NonNull
  public final TextView paramsSetting;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * systemInfo is an ImageView in this layout, unlike the TextView of the same name in
   * ActivityAboutFaceAppBinding; each binding types its fields by its own layout.
   */
  @NonNull
  public final ImageView systemInfo;

  @NonNull
  public final TextView twoFaceVerify;

  /**
   * Only bind calls this constructor, after each of the thirteen lookups has returned a view, so
   * no field is ever null.
   */
  private ActivitySelmeVanNaviBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFace,
      @NonNull TextView cameraTypeSelect, @NonNull TextView changeBaseImg,
      @NonNull TextView customCamera, @NonNull LinearLayout faceSdkNavi,
      @NonNull LinearLayout faceSearch, @NonNull LinearLayout faceVerify,
      @NonNull LinearLayout livenessDetection, @NonNull TextView moreAboutMe,
      @NonNull TextView paramsSetting, @NonNull LinearLayout shareLayout,
      @NonNull ImageView systemInfo, @NonNull TextView twoFaceVerify) {
    this.rootView = rootView;
    this.addFace = addFace;
    this.cameraTypeSelect = cameraTypeSelect;
    this.changeBaseImg = changeBaseImg;
    this.customCamera = customCamera;
    this.faceSdkNavi = faceSdkNavi;
    this.faceSearch = faceSearch;
    this.faceVerify = faceVerify;
    this.livenessDetection = livenessDetection;
    this.moreAboutMe = moreAboutMe;
    this.paramsSetting = paramsSetting;
    this.shareLayout = shareLayout;
    this.systemInfo = systemInfo;
    this.twoFaceVerify = twoFaceVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelmeVanNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params, which must be supplied
    // when it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelmeVanNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only for layout params. Attaching happens
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_ai_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelmeVanNaviBinding bind(@NonNull View rootView) {
    int id;
    // Each step first records the id it is about to search, so a break out of this label leaves
    // the failing id in place for the message after the block.
    missingId: {
      id = R.id.add_face;
      // findChildViewById is generic in its return type. If the view with this id has another
      // class, the assignment throws ClassCastException instead of giving null.
      TextView addFace = ViewBindings.findChildViewById(rootView, id);
      if (addFace == null) {
        break missingId;
      }

      id = R.id.camera_type_select;
      TextView cameraTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (cameraTypeSelect == null) {
        break missingId;
      }

      id = R.id.change_base_img;
      TextView changeBaseImg = ViewBindings.findChildViewById(rootView, id);
      if (changeBaseImg == null) {
        break missingId;
      }

      id = R.id.custom_camera;
      TextView customCamera = ViewBindings.findChildViewById(rootView, id);
      if (customCamera == null) {
        break missingId;
      }

      id = R.id.face_sdk_navi;
      LinearLayout faceSdkNavi = ViewBindings.findChildViewById(rootView, id);
      if (faceSdkNavi == null) {
        break missingId;
      }

      id = R.id.face_search;
      LinearLayout faceSearch = ViewBindings.findChildViewById(rootView, id);
      if (faceSearch == null) {
        break missingId;
      }

      id = R.id.face_verify;
      LinearLayout faceVerify = ViewBindings.findChildViewById(rootView, id);
      if (faceVerify == null) {
        break missingId;
      }

      id = R.id.liveness_detection;
      LinearLayout livenessDetection = ViewBindings.findChildViewById(rootView, id);
      if (livenessDetection == null) {
        break missingId;
      }

      id = R.id.more_about_me;
      TextView moreAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutMe == null) {
        break missingId;
      }

      id = R.id.params_setting;
      TextView paramsSetting = ViewBindings.findChildViewById(rootView, id);
      if (paramsSetting == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.system_info;
      // Looked up as an ImageView; if system_info is declared as another view type, the cast fails
      // here.
      ImageView systemInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemInfo == null) {
        break missingId;
      }

      id = R.id.two_face_verify;
      TextView twoFaceVerify = ViewBindings.findChildViewById(rootView, id);
      if (twoFaceVerify == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout.
      return new ActivitySelmeVanNaviBinding((ConstraintLayout) rootView, addFace, cameraTypeSelect,
          changeBaseImg, customCamera, faceSdkNavi, faceSearch, faceVerify, livenessDetection,
          moreAboutMe, paramsSetting, shareLayout, systemInfo, twoFaceVerify);
    }
    // For example, if every view up to params_setting is present and share_layout is missing, id
    // is R.id.share_layout and the message ends with id/share_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
