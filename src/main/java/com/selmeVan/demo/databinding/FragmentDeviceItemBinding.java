/*
 * Holds typed references to the fragment_device_item layout: a RelativeLayout root with a
 * RadioButton and two TextViews. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and only then calls the private constructor, so a returned binding never
 * carries a missing view. A layout without one of the three ids, or with a root other than
 * RelativeLayout, fails inside bind instead of later when a field is read.
 */
package com.selmeVan.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeVan.demo.R;

public final class FragmentDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbDeviceSelected;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvProductName;

  private FragmentDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbDeviceSelected, @NonNull TextView tvDeviceName,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.rbDeviceSelected = rbDeviceSelected;
    this.tvDeviceName = tvDeviceName;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against; the three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so parent only supplies layout params and attachment
    // happens in the next step; a true flag with a null parent makes the addView call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.rbDeviceSelected;
      RadioButton rbDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbDeviceSelected == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new FragmentDeviceItemBinding((RelativeLayout) rootView, rbDeviceSelected,
          tvDeviceName, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
