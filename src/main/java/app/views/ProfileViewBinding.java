/*
 * Inflates the profile view layout on its own and binds its six children under a ConstraintLayout
 * root: avatar, pin-lock image, handle icon, handle text, handle container and name. inflate
 * checks each view in turn and throws on the first one missing, so a returned binding has every
 * field set.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixImageView avatarPinLock;

  @NonNull
  public final NetflixImageView iconHandle;

  @NonNull
  public final NetflixTextView profileHandle;

  @NonNull
  public final LinearLayout profileHandleContainer;

  @NonNull
  public final NetflixTextView profileName;

  public ProfileViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final NetflixImageView avatar, @NonNull final NetflixImageView avatarPinLock,
      @NonNull final NetflixImageView iconHandle, @NonNull final NetflixTextView profileHandle,
      @NonNull final LinearLayout profileHandleContainer,
      @NonNull final NetflixTextView profileName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarPinLock = avatarPinLock;
    this.iconHandle = iconHandle;
    this.profileHandle = profileHandle;
    this.profileHandleContainer = profileHandleContainer;
    this.profileName = profileName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, typed as ConstraintLayout for callers that need its
    // layout methods.
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root stays detached, and its XML layout
    // attributes are not applied as LayoutParams until a caller adds it to a parent.
    View root = inflater.inflate(R.layout.profile_view, null, false);
    // id tracks the lookup in progress; for example, if avatar and avatarPinLock are found but
    // icon_handle is not, the exception names R.id.icon_handle.
    int id = R.id.avatar;
    NetflixImageView avatar = ViewBindings.findChildViewById(root, id);
    if (avatar != null) {
      id = R.id.avatar_pin_lock;
      NetflixImageView avatarPinLock = ViewBindings.findChildViewById(root, id);
      if (avatarPinLock != null) {
        id = R.id.icon_handle;
        NetflixImageView iconHandle = ViewBindings.findChildViewById(root, id);
        if (iconHandle != null) {
          id = R.id.profile_handle;
          NetflixTextView profileHandle = ViewBindings.findChildViewById(root, id);
          if (profileHandle != null) {
            id = R.id.profile_handle_container;
            LinearLayout profileHandleContainer = ViewBindings.findChildViewById(root, id);
            if (profileHandleContainer != null) {
              id = R.id.profile_name;
              NetflixTextView profileName = ViewBindings.findChildViewById(root, id);
              if (profileName != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ProfileViewBinding((ConstraintLayout) root, avatar, avatarPinLock,
                    iconHandle, profileHandle, profileHandleContainer, profileName);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
