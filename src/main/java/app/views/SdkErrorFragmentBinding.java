/*
 * Finds the four child views of the error screen under a given root and wraps them together with
 * that root. bind looks them up in a fixed order: title, message, primary button, then secondary
 * button. It builds the binding only when all four are found, while the constructor takes views
 * that were already found.
 */
package app.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/** The views of the error screen (sdk_error_fragment): title, message and up to two actions. */
public final class SdkErrorFragmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixTextView titleTextView;

  @NonNull
  public final NetflixTextView messageTextView;

  @NonNull
  public final NetflixTextButton primaryActionButton;

  @NonNull
  public final NetflixTextButton secondaryActionButton;

  public SdkErrorFragmentBinding(@NonNull final View rootView, @NonNull final NetflixTextView titleTextView,
      @NonNull final NetflixTextView messageTextView, @NonNull final NetflixTextButton primaryActionButton,
      @NonNull final NetflixTextButton secondaryActionButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkErrorFragmentBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the id that
    // failed and the exception names that view. For example, a missing message view makes the
    // error name message_text_view even though the title was found.
    int id = R.id.title_text_view;
    NetflixTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleTextView != null) {
      id = R.id.message_text_view;
      NetflixTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView != null) {
        id = R.id.primary_action_button;
        NetflixTextButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryActionButton != null) {
          id = R.id.secondary_action_button;
          NetflixTextButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
          if (secondaryActionButton != null) {
            return new SdkErrorFragmentBinding(rootView, titleTextView, messageTextView, primaryActionButton,
                secondaryActionButton);
          }
        }
      }
    }
    // Reached whenever any lookup returns null; getResourceName turns the numeric id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
