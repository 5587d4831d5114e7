/*
 * Gives typed, non-null access to the fourteen child views of the activity_face_search_navi layout
 * under a ConstraintLayout root: an ImageView, five TextViews and eight LinearLayouts. Callers
 * either inflate the layout through one of the two inflate overloads or bind a root that is
 * already inflated. Both routes end in bind, which looks every child up by ID in a fixed order and
 * builds the binding only when none is missing. A missing child aborts with a NullPointerException
 * that names its resource, so a layout edit that drops or renames one of these IDs fails at bind
 * time.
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

public final class ActivityFaceSearchNaviBinding implements ViewBinding {
/**
 * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView back;

@NonNull
public final TextView cameraMode;

@NonNull
public final TextView cameraTips;

@NonNull
public final TextView copyFaceImages;

@NonNull
public final TextView faceMangerTips;

@NonNull
public final LinearLayout faceSearch1n;

@NonNull
public final LinearLayout faceSearchAddFace;

@NonNull
public final LinearLayout faceSearchNavi;

@NonNull
public final TextView faceSearchTips;

@NonNull
public final LinearLayout faceSearchWithLive;

@NonNull
public final LinearLayout insertFaceFeatures;

@NonNull
public final LinearLayout mangerFaceWithImage;

@NonNull
public final LinearLayout systemCameraSearchMn;

@NonNull
public final LinearLayout uvcUsbCameraSearch;

/**
 * Private, so the only way to obtain an instance is bind, which passes the root and fourteen views
 * already checked non-null.
 */
private ActivityFaceSearchNaviBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
    @NonNull TextView cameraMode, @NonNull TextView cameraTips, @NonNull TextView copyFaceImages,
    @NonNull TextView faceMangerTips, @NonNull LinearLayout faceSearch1n,
    @NonNull LinearLayout faceSearchAddFace, @NonNull LinearLayout faceSearchNavi,
    @NonNull TextView faceSearchTips, @NonNull LinearLayout faceSearchWithLive,
    @NonNull LinearLayout insertFaceFeatures, @NonNull LinearLayout mangerFaceWithImage,
    @NonNull LinearLayout systemCameraSearchMn, @NonNull LinearLayout uvcUsbCameraSearch) {
  this.rootView = rootView;
  this.back = back;
  this.cameraMode = cameraMode;
  this.cameraTips = cameraTips;
  this.copyFaceImages = copyFaceImages;
  this.faceMangerTips = faceMangerTips;
  this.faceSearch1n = faceSearch1n;
  this.faceSearchAddFace = faceSearchAddFace;
  this.faceSearchNavi = faceSearchNavi;
  this.faceSearchTips = faceSearchTips;
  this.faceSearchWithLive = faceSearchWithLive;
  this.insertFaceFeatures = insertFaceFeatures;
  this.mangerFaceWithImage = mangerFaceWithImage;
  this.systemCameraSearchMn = systemCameraSearchMn;
  this.uvcUsbCameraSearch = uvcUsbCameraSearch;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFaceSearchNaviBinding inflate(@NonNull LayoutInflater inflater) {
  // Equivalent to inflating with no parent and no attach. The returned root has no container
  // layout parameters and must be added by the caller.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFaceSearchNaviBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater itself never attaches the layout. When attachToParent is true the root is added
  // with addView below, which requires parent to be non-null.
  View root = inflater.inflate(R.layout.activity_face_search_navi, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFaceSearchNaviBinding bind(@NonNull View rootView) {
  int id;
  // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
  // exactly that view. Lookups follow the field order and stop at the first gap: for example, with
  // back, camera_mode and camera_tips found but copyFaceImages absent, the message names
  // copyFaceImages and the remaining ten IDs are not searched.
  missingId: {
    id = R.id.back;
    ImageView back = ViewBindings.findChildViewById(rootView, id);
    if (back == null) {
      break missingId;
    }

    id = R.id.camera_mode;
    TextView cameraMode = ViewBindings.findChildViewById(rootView, id);
    if (cameraMode == null) {
      break missingId;
    }

    id = R.id.camera_tips;
    TextView cameraTips = ViewBindings.findChildViewById(rootView, id);
    if (cameraTips == null) {
      break missingId;
    }

    id = R.id.copyFaceImages;
    TextView copyFaceImages = ViewBindings.findChildViewById(rootView, id);
    if (copyFaceImages == null) {
      break missingId;
    }

    id = R.id.face_manger_tips;
    TextView faceMangerTips = ViewBindings.findChildViewById(rootView, id);
    if (faceMangerTips == null) {
      break missingId;
    }

    id = R.id.face_search_1n;
    LinearLayout faceSearch1n = ViewBindings.findChildViewById(rootView, id);
    if (faceSearch1n == null) {
      break missingId;
    }

    id = R.id.face_search_add_face;
    LinearLayout faceSearchAddFace = ViewBindings.findChildViewById(rootView, id);
    if (faceSearchAddFace == null) {
      break missingId;
    }

    id = R.id.face_search_navi;
    LinearLayout faceSearchNavi = ViewBindings.findChildViewById(rootView, id);
    if (faceSearchNavi == null) {
      break missingId;
    }

    id = R.id.face_search_tips;
    TextView faceSearchTips = ViewBindings.findChildViewById(rootView, id);
    if (faceSearchTips == null) {
      break missingId;
    }

    id = R.id.face_search_with_live;
    LinearLayout faceSearchWithLive = ViewBindings.findChildViewById(rootView, id);
    if (faceSearchWithLive == null) {
      break missingId;
    }

    id = R.id.insert_face_features;
    LinearLayout insertFaceFeatures = ViewBindings.findChildViewById(rootView, id);
    if (insertFaceFeatures == null) {
      break missingId;
    }

    id = R.id.manger_face_with_image;
    LinearLayout mangerFaceWithImage = ViewBindings.findChildViewById(rootView, id);
    if (mangerFaceWithImage == null) {
      break missingId;
    }

    id = R.id.system_camera_search_mn;
    LinearLayout systemCameraSearchMn = ViewBindings.findChildViewById(rootView, id);
    if (systemCameraSearchMn == null) {
      break missingId;
    }

    id = R.id.uvc_usb_camera_search;
    LinearLayout uvcUsbCameraSearch = ViewBindings.findChildViewById(rootView, id);
    if (uvcUsbCameraSearch == null) {
      break missingId;
    }

    // Reached only when all fourteen lookups have succeeded. The cast requires the layout's root
    // element to be a ConstraintLayout; otherwise a ClassCastException is thrown.
    return new ActivityFaceSearchNaviBinding((ConstraintLayout) rootView, back, cameraMode,
        cameraTips, copyFaceImages, faceMangerTips, faceSearch1n, faceSearchAddFace, faceSearchNavi,
        faceSearchTips, faceSearchWithLive, insertFaceFeatures, mangerFaceWithImage,
        systemCameraSearchMn, uvcUsbCameraSearch);
  }
  // Reached only via break. getResourceName renders the int ID in its package:type/entry form, so
  // the exception text identifies which layout ID is missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
