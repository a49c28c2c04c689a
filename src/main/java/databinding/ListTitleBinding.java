package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** A list title of the achievements fragment: a single text view. */
public final class ListTitleBinding implements ViewBinding {
    public final NetflixTextView rootView;
    public final NetflixTextView textView;

    public ListTitleBinding(NetflixTextView rootView, NetflixTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
