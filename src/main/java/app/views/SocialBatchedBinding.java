/*
 * Binds the batched social notification layout, inflated into a caller's parent, keeping the
 * parent as root and exposing only the body text.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class SocialBatchedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixTextView body;

  public SocialBatchedBinding(@NonNull final View rootView, @NonNull final NetflixTextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialBatchedBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.social_notification_batched, parent);
    // The avatar must exist for inflate to succeed, yet only body is passed to the binding.
    int id = R.id.avatar;
    NetflixImageView avatar = ViewBindings.findChildViewById(parent, id);
    if (avatar != null) {
      id = R.id.body;
      NetflixTextView body = ViewBindings.findChildViewById(parent, id);
      if (body != null) {
        return new SocialBatchedBinding((View) parent, body);
      }
    }
    // id names the lookup that failed, so a missing avatar reports R.id.avatar before body is ever
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }
}
