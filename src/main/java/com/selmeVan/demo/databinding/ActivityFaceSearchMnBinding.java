/*
 * Gives typed, non-null access to the activity_face_search_mn layout: a ConstraintLayout root with
 * a FragmentContainerView, a GraphicOverlay and two TextViews. Both inflate overloads end in bind.
 * bind resolves those four children in order and constructs the binding only once all of them
 * exist; otherwise it throws with the name of the first missing ID.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.face.faceSearch.search.GraphicOverlay;
import com.selmeVan.demo.R;

public final class ActivityFaceSearchMnBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FragmentContainerView fragmentCamerax;

@NonNull
public final GraphicOverlay graphicOverlay;

@NonNull
public final TextView searchTips;

@NonNull
public final TextView tips;

private ActivityFaceSearchMnBinding(@NonNull ConstraintLayout rootView,
    @NonNull FragmentContainerView fragmentCamerax, @NonNull GraphicOverlay graphicOverlay,
    @NonNull TextView searchTips, @NonNull TextView tips) {
  this.rootView = rootView;
  this.fragmentCamerax = fragmentCamerax;
  this.graphicOverlay = graphicOverlay;
  this.searchTips = searchTips;
  this.tips = tips;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFaceSearchMnBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFaceSearchMnBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is passed as false regardless of the flag. Because the addView that follows is done by
  // hand, a null parent with attachToParent set to true throws.
  View root = inflater.inflate(R.layout.activity_face_search_mn, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFaceSearchMnBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block is left by break on the first null lookup, with id still set to that view's
  // ID. For example, if fragment_camerax and graphicOverlay are found but searchTips is not, the
  // message names searchTips. Only falling through to the return avoids the throw below.
  missingId: {
    id = R.id.fragment_camerax;
    FragmentContainerView fragmentCamerax = ViewBindings.findChildViewById(rootView, id);
    if (fragmentCamerax == null) {
      break missingId;
    }

    id = R.id.graphicOverlay;
    GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
    if (graphicOverlay == null) {
      break missingId;
    }

    id = R.id.searchTips;
    TextView searchTips = ViewBindings.findChildViewById(rootView, id);
    if (searchTips == null) {
      break missingId;
    }

    id = R.id.tips;
    TextView tips = ViewBindings.findChildViewById(rootView, id);
    if (tips == null) {
      break missingId;
    }

    // The cast assumes the layout's root element is a ConstraintLayout; a different root type
    // throws ClassCastException.
    return new ActivityFaceSearchMnBinding((ConstraintLayout) rootView, fragmentCamerax,
        graphicOverlay, searchTips, tips);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
