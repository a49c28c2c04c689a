/*
 * Binds the social notification layout, inflated into a caller's parent, and exposes an avatar
 * image, a body and a title, with the parent as root.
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

public final class SocialNotificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixTextView body;

  @NonNull
  public final NetflixTextView title;

  public SocialNotificationBinding(@NonNull final View rootView,
      @NonNull final NetflixImageView avatar, @NonNull final NetflixTextView body,
      @NonNull final NetflixTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNotificationBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The explicit check throws before inflating, so a null parent never reaches inflater.inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.social_notification, parent);
    int id = R.id.avatar;
    // Lookups run in the order avatar, body, title and stop at the first one that is absent.
    NetflixImageView avatar = ViewBindings.findChildViewById(parent, id);
    if (avatar != null) {
      id = R.id.body;
      NetflixTextView body = ViewBindings.findChildViewById(parent, id);
      if (body != null) {
        id = R.id.title;
        NetflixTextView title = ViewBindings.findChildViewById(parent, id);
        if (title != null) {
          // Every field is non-null here because each lookup was checked.
          return new SocialNotificationBinding((View) parent, avatar, body, title);
        }
      }
    }
    // For example, with avatar and body present but title absent, the message gives the resource
    // name of R.id.title.
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }
}
