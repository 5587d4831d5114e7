/*
 * Gives typed, non-null access to the activity_face_ai_settings layout under a ConstraintLayout
 * root: a back ImageView, four TextViews, a NestedScrollView and twelve LinearLayouts. The two
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * directly on a root that is already inflated. bind looks the children up in a fixed order and
 * returns a binding only when all are found; the first missing ID ends the search with a
 * NullPointerException naming it. The binding holds no state beyond these final view references,
 * so each instance refers to the single root it was bound from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;

/**
 * Binds the views of activity_face_ai_settings to typed fields. Every field is final and non-null
 * because the private constructor is reached only from bind, after all eighteen views have been
 * found.
 */
public final class ActivitySelmeVanSettingsBinding implements ViewBinding {
/**
 * Returned by getRoot; the only field that is not public, typed to the ConstraintLayout the layout
 * declares as its root.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView back;

@NonNull
public final TextView cameraDegreeText;

@NonNull
public final TextView faceMangerTips;

@NonNull
public final LinearLayout faceSearchNavi;

@NonNull
public final TextView faceSearchTips;

@NonNull
public final LinearLayout irUvcCameraHorizontal;

@NonNull
public final LinearLayout irUvcCameraResolution;

@NonNull
public final LinearLayout irUvcCameraSelect;

@NonNull
public final LinearLayout irUvcCameraSwitch;

/**
 * The lookup in bind searches at any depth below rootView, so views placed inside this scroll view
 * are found the same way as direct children of the root.
 */
@NonNull
public final NestedScrollView nestedScrollView;

@NonNull
public final LinearLayout rgbUvcCameraHorizontal;

@NonNull
public final LinearLayout rgbUvcCameraResolution;

@NonNull
public final LinearLayout rgbUvcCameraSelect;

@NonNull
public final LinearLayout rgbUvcCameraSwitch;

@NonNull
public final LinearLayout switchCamera;

@NonNull
public final LinearLayout switchCameraDegree;

@NonNull
public final TextView tips;

@NonNull
public final LinearLayout uvcUsbCameraSearchNavi;

private ActivitySelmeVanSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
    @NonNull TextView cameraDegreeText, @NonNull TextView faceMangerTips,
    @NonNull LinearLayout faceSearchNavi, @NonNull TextView faceSearchTips,
    @NonNull LinearLayout irUvcCameraHorizontal, @NonNull LinearLayout irUvcCameraResolution,
    @NonNull LinearLayout irUvcCameraSelect, @NonNull LinearLayout irUvcCameraSwitch,
    @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout rgbUvcCameraHorizontal,
    @NonNull LinearLayout rgbUvcCameraResolution, @NonNull LinearLayout rgbUvcCameraSelect,
    @NonNull LinearLayout rgbUvcCameraSwitch, @NonNull LinearLayout switchCamera,
    @NonNull LinearLayout switchCameraDegree, @NonNull TextView tips,
    @NonNull LinearLayout uvcUsbCameraSearchNavi) {
  this.rootView = rootView;
  this.back = back;
  this.cameraDegreeText = cameraDegreeText;
  this.faceMangerTips = faceMangerTips;
  this.faceSearchNavi = faceSearchNavi;
  this.faceSearchTips = faceSearchTips;
  this.irUvcCameraHorizontal = irUvcCameraHorizontal;
  this.irUvcCameraResolution = irUvcCameraResolution;
  this.irUvcCameraSelect = irUvcCameraSelect;
  this.irUvcCameraSwitch = irUvcCameraSwitch;
  this.nestedScrollView = nestedScrollView;
  this.rgbUvcCameraHorizontal = rgbUvcCameraHorizontal;
  this.rgbUvcCameraResolution = rgbUvcCameraResolution;
  this.rgbUvcCameraSelect = rgbUvcCameraSelect;
  this.rgbUvcCameraSwitch = rgbUvcCameraSwitch;
  this.switchCamera = switchCamera;
  this.switchCameraDegree = switchCameraDegree;
  this.tips = tips;
  this.uvcUsbCameraSearchNavi = uvcUsbCameraSearchNavi;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySelmeVanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as passing a null parent and false: nothing is attached, and the caller must add
  // getRoot() where it is needed.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySelmeVanSettingsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches, even when a parent is given, so bind always receives the layout's
  // own root rather than the parent the inflater would otherwise return. Attaching is done by hand
  // below and needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_face_ai_settings, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySelmeVanSettingsBinding bind(@NonNull View rootView) {
  int id;
  // Each step stores the next ID in id before searching, so a break carries out the ID of the
  // first view not found. For example, with back through face_search_tips present but
  // ir_uvc_camera_horizontal absent, the first five lookups succeed, the message names
  // ir_uvc_camera_horizontal, and the remaining twelve IDs are never looked up.
  missingId: {
    id = R.id.back;
    ImageView back = ViewBindings.findChildViewById(rootView, id);
    if (back == null) {
      break missingId;
    }

    id = R.id.camera_degree_text;
    TextView cameraDegreeText = ViewBindings.findChildViewById(rootView, id);
    if (cameraDegreeText == null) {
      break missingId;
    }

    id = R.id.face_manger_tips;
    TextView faceMangerTips = ViewBindings.findChildViewById(rootView, id);
    if (faceMangerTips == null) {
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

    id = R.id.ir_uvc_camera_horizontal;
    LinearLayout irUvcCameraHorizontal = ViewBindings.findChildViewById(rootView, id);
    if (irUvcCameraHorizontal == null) {
      break missingId;
    }

    id = R.id.ir_uvc_camera_resolution;
    LinearLayout irUvcCameraResolution = ViewBindings.findChildViewById(rootView, id);
    if (irUvcCameraResolution == null) {
      break missingId;
    }

    id = R.id.ir_uvc_camera_select;
    LinearLayout irUvcCameraSelect = ViewBindings.findChildViewById(rootView, id);
    if (irUvcCameraSelect == null) {
      break missingId;
    }

    id = R.id.ir_uvc_camera_switch;
    LinearLayout irUvcCameraSwitch = ViewBindings.findChildViewById(rootView, id);
    if (irUvcCameraSwitch == null) {
      break missingId;
    }

    id = R.id.nestedScrollView;
    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
    if (nestedScrollView == null) {
      break missingId;
    }

    id = R.id.rgb_uvc_camera_horizontal;
    LinearLayout rgbUvcCameraHorizontal = ViewBindings.findChildViewById(rootView, id);
    if (rgbUvcCameraHorizontal == null) {
      break missingId;
    }

    id = R.id.rgb_uvc_camera_resolution;
    LinearLayout rgbUvcCameraResolution = ViewBindings.findChildViewById(rootView, id);
    if (rgbUvcCameraResolution == null) {
      break missingId;
    }

    id = R.id.rgb_uvc_camera_select;
    LinearLayout rgbUvcCameraSelect = ViewBindings.findChildViewById(rootView, id);
    if (rgbUvcCameraSelect == null) {
      break missingId;
    }

    id = R.id.rgb_uvc_camera_switch;
    LinearLayout rgbUvcCameraSwitch = ViewBindings.findChildViewById(rootView, id);
    if (rgbUvcCameraSwitch == null) {
      break missingId;
    }

    id = R.id.switch_camera;
    LinearLayout switchCamera = ViewBindings.findChildViewById(rootView, id);
    if (switchCamera == null) {
      break missingId;
    }

    id = R.id.switch_camera_degree;
    LinearLayout switchCameraDegree = ViewBindings.findChildViewById(rootView, id);
    if (switchCameraDegree == null) {
      break missingId;
    }

    id = R.id.tips;
    TextView tips = ViewBindings.findChildViewById(rootView, id);
    if (tips == null) {
      break missingId;
    }

    id = R.id.uvc_usb_camera_search_navi;
    LinearLayout uvcUsbCameraSearchNavi = ViewBindings.findChildViewById(rootView, id);
    if (uvcUsbCameraSearchNavi == null) {
      break missingId;
    }

    // Reached only after every lookup has returned non-null. The cast requires
    // activity_face_ai_settings to have a ConstraintLayout root; otherwise it throws
    // ClassCastException.
    return new ActivitySelmeVanSettingsBinding((ConstraintLayout) rootView, back, cameraDegreeText,
        faceMangerTips, faceSearchNavi, faceSearchTips, irUvcCameraHorizontal,
        irUvcCameraResolution, irUvcCameraSelect, irUvcCameraSwitch, nestedScrollView,
        rgbUvcCameraHorizontal, rgbUvcCameraResolution, rgbUvcCameraSelect, rgbUvcCameraSwitch,
        switchCamera, switchCameraDegree, tips, uvcUsbCameraSearchNavi);
  }
  // Reached only through a break. getResourceName turns the failing int ID into its
  // package:type/entry name for the message, so a layout missing any required ID surfaces to
  // callers of bind as this NullPointerException.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
