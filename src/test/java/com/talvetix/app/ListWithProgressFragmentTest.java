/*
 * Checks ListWithProgressFragment's visibility switching and its empty text on a subclass. The
 * subclass's inflater builds, in code, a layout carrying the ids the test reads: a progress view,
 * and a list container holding a ListView and an empty TextView. setListShown(false) must show the
 * progress and make the list invisible, and setListShown(true) must do the reverse. setEmptyText
 * must fill the empty view.
 */
package com.talvetix.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvetix.utilslibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListWithProgressFragmentTest {

    /**
     * A subclass as the README shows it. The build has no test-only resources, so its inflater
     * builds the README's layout in code; the layout id it is given stands for that layout.
     */
    public static class NewsListFragment extends ListWithProgressFragment {
        public NewsListFragment() {
            // The inflater below ignores whatever resource id it is given, so 0 does not have to
            // name a real layout.
            super(0);
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            return new LayoutInflater(super.onGetLayoutInflater(savedInstanceState), requireContext()) {
                @Override
                public LayoutInflater cloneInContext(Context context) {
                    // Returning this keeps the overriding inflate in use when the inflater is
                    // cloned for another context; a clone would lack the override below.
                    return this;
                }

                @Override
                public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                    Context c = getContext();
                    ProgressBar progress = new ProgressBar(c);
                    progress.setId(R.id.listProgressContainer);
                    // The progress view starts GONE, so the first check sees it switch from hidden
                    // to visible.
                    progress.setVisibility(View.GONE);
                    FrameLayout list = new FrameLayout(c);
                    list.setId(R.id.listContainer);
                    list.addView(new ListView(c));
                    // The ListView and TextView take android.R.id.list and android.R.id.empty; the
                    // test later reads the empty text back through the second id.
                    list.getChildAt(0).setId(android.R.id.list);
                    list.addView(new TextView(c));
                    list.getChildAt(1).setId(android.R.id.empty);
                    FrameLayout layout = new FrameLayout(c);
                    layout.addView(progress);
                    layout.addView(list);
                    return layout;
                }
            };
        }
    }

    @Test
    public void hidingTheListShowsProgressShowingItDoesTheReverseAndEmptyTextFillsTheEmptyView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListFragment fragment = new NewsListFragment();
        // commitNow runs the fragment's view creation at once, so requireView already works on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View progress = fragment.requireView().findViewById(R.id.listProgressContainer);
        View list = fragment.requireView().findViewById(R.id.listContainer);

        fragment.setListShown(false);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The list is hidden as INVISIBLE, not GONE, while progress shows; after the list is shown
        // again, progress turns GONE rather than INVISIBLE.
        assertEquals(View.INVISIBLE, list.getVisibility());

        fragment.setListShown(true);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        fragment.setEmptyText("No news");
        assertEquals("No news", ((TextView) fragment.requireView().findViewById(android.R.id.empty)).getText().toString());
    }
}
