/*
 * Gives typed, non-null access to the views of the activity_face_data_manger layout: a
 * LinearLayout root holding a RecyclerView, a TextView and a Toolbar. Both inflate overloads end
 * in bind. bind looks the three children up by ID and builds the binding only when all of them are
 * present.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;

public final class ActivityFaceDataMangerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView tips;

@NonNull
public final Toolbar toolbar;

private ActivityFaceDataMangerBinding(@NonNull LinearLayout rootView,
    @NonNull RecyclerView recyclerView, @NonNull TextView tips, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.recyclerView = recyclerView;
  this.tips = tips;
  this.toolbar = toolbar;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFaceDataMangerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFaceDataMangerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is told not to attach even when a parent is given, so the parent supplies layout
  // parameters while the add happens below. This means attachToParent set to true with a null
  // parent fails at addView.
  View root = inflater.inflate(R.layout.activity_face_data_manger, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFaceDataMangerBinding bind(@NonNull View rootView) {
  int id;
  // id always holds the last ID looked up, so a break leaves it naming the first missing child.
  // Lookups run in field order: for example, with recyclerView present but tips absent, the
  // message names tips and toolbar is never searched.
  missingId: {
    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.tips;
    TextView tips = ViewBindings.findChildViewById(rootView, id);
    if (tips == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // The cast assumes the layout's root element is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ActivityFaceDataMangerBinding((LinearLayout) rootView, recyclerView, tips, toolbar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
