/*
 * Wraps an already inflated view tree instead of inflating one: bind looks up the label and text
 * views under rootView and throws as soon as either is missing.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.nfgsdk.R;

public final class CurrentLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentLocationLabel;

  @NonNull
  public final TextView text;

  public CurrentLocationBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView currentLocationLabel, @NonNull final TextView text) {
    this.rootView = rootView;
    this.currentLocationLabel = currentLocationLabel;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationBinding bind(@NonNull final View rootView) {
    int id = R.id.currentLocationLabel;
    TextView currentLocationLabel = ViewBindings.findChildViewById(rootView, id);
    if (currentLocationLabel != null) {
      // id is reassigned before each lookup, so the exception below names the view that was not
      // found, for example R.id.text when only the label exists.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text != null) {
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new CurrentLocationBinding((LinearLayout) rootView, currentLocationLabel, text);
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
