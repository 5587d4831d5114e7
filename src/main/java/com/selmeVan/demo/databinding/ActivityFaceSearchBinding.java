/*
 * Gives typed, non-null access to the activity_face_search layout: a ConstraintLayout root with a
 * close ImageView, a FaceVerifyCoverView, a FragmentContainerView, a GraphicOverlay and three
 * TextViews. The one-argument inflate delegates to the three-argument overload, which inflates the
 * layout and hands the root to bind. bind resolves all seven children and either returns the
 * binding or throws, naming the first child that is absent. The fields are final, so a binding
 * always refers to the views of the one root it was built from.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.face.faceSearch.search.GraphicOverlay;
import com.selmeVan.demo.R;
import com.selmeVan.demo.base.view.FaceVerifyCoverView;

public final class ActivityFaceSearchBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView close;

@NonNull
public final FaceVerifyCoverView faceCover;

@NonNull
public final FragmentContainerView fragmentCamerax;

@NonNull
public final GraphicOverlay graphicOverlay;

@NonNull
public final TextView searchTips;

@NonNull
public final TextView secondSearchTips;

@NonNull
public final TextView tips;

private ActivityFaceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
    @NonNull FaceVerifyCoverView faceCover, @NonNull FragmentContainerView fragmentCamerax,
    @NonNull GraphicOverlay graphicOverlay, @NonNull TextView searchTips,
    @NonNull TextView secondSearchTips, @NonNull TextView tips) {
  this.rootView = rootView;
  this.close = close;
  this.faceCover = faceCover;
  this.fragmentCamerax = fragmentCamerax;
  this.graphicOverlay = graphicOverlay;
  this.searchTips = searchTips;
  this.secondSearchTips = secondSearchTips;
  this.tips = tips;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root gets no layout parameters from a container and stays detached, so the
  // caller must attach getRoot() itself.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach false lets the inflater size the root for that container without
  // adding it. Adding is done separately below, so attachToParent set to true needs a non-null
  // parent or addView throws.
  View root = inflater.inflate(R.layout.activity_face_search, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFaceSearchBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup overwrites id before searching, so on break it names the view that was missing.
  // The search stops at the first gap: for example, if close and faceCover exist but
  // fragment_camerax does not, the message names fragment_camerax and the later four IDs are never
  // searched.
  missingId: {
    id = R.id.close;
    ImageView close = ViewBindings.findChildViewById(rootView, id);
    if (close == null) {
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

    id = R.id.secondSearchTips;
    TextView secondSearchTips = ViewBindings.findChildViewById(rootView, id);
    if (secondSearchTips == null) {
      break missingId;
    }

    id = R.id.tips;
    TextView tips = ViewBindings.findChildViewById(rootView, id);
    if (tips == null) {
      break missingId;
    }

    return new ActivityFaceSearchBinding((ConstraintLayout) rootView, close, faceCover,
        fragmentCamerax, graphicOverlay, searchTips, secondSearchTips, tips);
  }
  // getResourceName turns the int ID back into its package:type/entry name for the exception
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
