/*
 * Holds direct references to the achievements screen's views, so callers reach them without
 * lookups. getRoot hands the NestedScrollView to whatever attaches the layout. There are three
 * separate EpoxyRecyclerView fields, and the two list titles are nested bindings of their own. The
 * constructor stores its arguments exactly as given and does no checks, so any view passed as null
 * stays null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The views of the achievements fragment layout; the optional ones may be null. */
public final class Binding implements ViewBinding {
    public final NestedScrollView rootView;
    public final NetflixTextView achievementCount;
    public final EpoxyRecyclerView allAchievementsRecyclerView;
    public final NetflixImageView backButton;
    /**
     * A nested ListTitleBinding, so its text is reached as listTitleLocked.textView, not as a view
     * of this layout.
     */
    public final ListTitleBinding listTitleLocked;
    public final ListTitleBinding listTitleUnlocked;
    public final EpoxyRecyclerView lockedAchievementsRecyclerView;
    public final LinearLayout offlineGroup;
    public final FrameLayout sublistTitlesContainer;
    public final EpoxyRecyclerView unlockedAchievementsRecyclerView;

    /**
     * Parameter order matches field order, so callers must pass the three recycler views in the
     * all, locked, unlocked positions.
     */
    public Binding(NestedScrollView rootView, NetflixTextView achievementCount, EpoxyRecyclerView allAchievementsRecyclerView,
            NetflixImageView backButton, ListTitleBinding listTitleLocked, ListTitleBinding listTitleUnlocked,
            EpoxyRecyclerView lockedAchievementsRecyclerView, LinearLayout offlineGroup, FrameLayout sublistTitlesContainer,
            EpoxyRecyclerView unlockedAchievementsRecyclerView) {
        this.rootView = rootView;
        this.achievementCount = achievementCount;
        this.allAchievementsRecyclerView = allAchievementsRecyclerView;
        this.backButton = backButton;
        this.listTitleLocked = listTitleLocked;
        this.listTitleUnlocked = listTitleUnlocked;
        this.lockedAchievementsRecyclerView = lockedAchievementsRecyclerView;
        this.offlineGroup = offlineGroup;
        this.sublistTitlesContainer = sublistTitlesContainer;
        this.unlockedAchievementsRecyclerView = unlockedAchievementsRecyclerView;
    }

    /**
     * Returns the root the constructor was given.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
