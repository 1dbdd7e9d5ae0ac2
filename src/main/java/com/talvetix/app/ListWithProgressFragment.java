/*
 * An abstract list fragment that inflates a layout chosen by the subclass and switches between a
 * progress container and a list container, with or without fade animations. onCreateView looks up
 * the two containers and the optional empty-text view and keeps them in fields. setListShown and
 * setListShownNoAnimation both pass to one private method, which uses those fields without null
 * checks, so onCreateView must have run before either is called with a changed value.
 */
package com.talvetix.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.talvetix.utilslibrary.R;

public abstract class ListWithProgressFragment extends ListFragment {
    /**
     * Starts true, so a first request to show the list returns early and leaves the views as
     * inflated; only a request to hide it changes anything at first.
     */
    private boolean _listShown = true;
    private View _progressContainer;
    private View _listContainer;
    private TextView _emptyText;
    private final int _layoutResourceId;

    /**
     * The layout must contain views with the ids listProgressContainer and listContainer from the
     * utils library's R; a view with android.R.id.empty is optional.
     */
    public ListWithProgressFragment(int layoutResourceId) {
        _layoutResourceId = layoutResourceId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(_layoutResourceId, container, false);
        _progressContainer = root.findViewById(R.id.listProgressContainer);
        _listContainer = root.findViewById(R.id.listContainer);
        _emptyText = root.findViewById(android.R.id.empty);
        return root;
    }

    /**
     * Does nothing when the layout has no android.R.id.empty view.
     */
    @Override public void setEmptyText(CharSequence text) {
        if (_emptyText != null) {
            _emptyText.setText(text);
        }
    }

    @Override public void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    @Override public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }

    private void setListShown(boolean shown, boolean animate) {
        // Repeated requests for the current state do nothing, so fades are not restarted; for
        // example, setListShown(false) called twice animates only once.
        if (_listShown == shown) {
            return;
        }

        _listShown = shown;
        if (shown) {
            if (animate) {
                _progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                _listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            }
            _progressContainer.setVisibility(View.GONE);
            _listContainer.setVisibility(View.VISIBLE);
        }
        else {
            if (animate) {
                _progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                _listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            }
            _progressContainer.setVisibility(View.VISIBLE);
            // The hidden list uses INVISIBLE, so it keeps its space in the layout, while the
            // hidden progress container uses GONE.
            _listContainer.setVisibility(View.INVISIBLE);
        }
    }
}
