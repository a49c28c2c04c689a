package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixTextView body;

  @NonNull
  public final NetflixTextView title;

  public NotificationBinding(@NonNull final View rootView, @NonNull final NetflixTextView body,
      @NonNull final NetflixTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.achievement_notification, parent);
    int id = R.id.body;
    NetflixTextView body = ViewBindings.findChildViewById(parent, id);
    if (body != null) {
      id = R.id.title;
      NetflixTextView title = ViewBindings.findChildViewById(parent, id);
      if (title != null) {
        return new NotificationBinding((View) parent, body, title);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }
}
