/*
 * Holds a nested scroll view root and its single text view; the class has no inflate or bind
 * method, so a caller supplies both views already found.
 */
package app.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

public final class ScrollLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView textView;

  public ScrollLayoutBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NetflixTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
