/*
 * Binds the country-flag picker layout, inflated straight into a caller's parent: the parent
 * itself becomes the root, and the flag image is found beneath it.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.nfgsdk.R;

public final class CountryFlagPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixImageView flagImage;

  public CountryFlagPickerBinding(@NonNull final View rootView,
      @NonNull final NetflixImageView flagImage) {
    this.rootView = rootView;
    this.flagImage = flagImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryFlagPickerBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Checked explicitly because @NonNull alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the lookup below searches
    // parent's subtree.
    inflater.inflate(R.layout.widget_country_flag_picker, parent);
    int id = R.id.flagImage;
    NetflixImageView flagImage = ViewBindings.findChildViewById(parent, id);
    if (flagImage != null) {
      return new CountryFlagPickerBinding((View) parent, flagImage);
    }
    // Reached only when the flag image is absent; the message gives that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }
}
