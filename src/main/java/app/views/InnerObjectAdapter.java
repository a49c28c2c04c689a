/*
 * Keeps the views of the achievement count card as final fields set once by the constructor;
 * getRoot returns the card itself.
 */
package app.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** Binding of the achievement count card (achievement_count_group) of menu_fragment. */
public final class InnerObjectAdapter implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final NetflixTextView text;

  /**
   * A second card reference, passed separately from rootView. The constructor does not check
   * whether the two are the same view.
   */
  @NonNull
  public final MaterialCardView container;

  public InnerObjectAdapter(@NonNull final MaterialCardView rootView,
      @NonNull final NetflixTextView text, @NonNull final MaterialCardView container) {
    this.rootView = rootView;
    this.text = text;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
