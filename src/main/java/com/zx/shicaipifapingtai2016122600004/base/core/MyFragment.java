/*
 * Lets each page set up the shared title bar of its host activity once that activity exists.
 * onActivityCreated finds the bar's views by id, passes each one to a hook that a subclass may
 * override, and shows or hides it by the hook's answer. The hooks run in a fixed order: back,
 * share, QR, search.
 */
package com.zx.shicaipifapingtai2016122600004.base.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.shicaipifapingtai2016122600004.R;

/**
 * A page under the title bar of its activity. The page sets the title, and each hook that returns
 * true shows its view in the bar; one that returns false hides it.
 */
public class MyFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView titleView = getActivity().findViewById(R.id.title_text);
        // A host layout without a title bar skips every hook; whenever title_text is present, the
        // other four bar views are expected to be present too.
        if (titleView == null) {
            return;
        }
        titleView.setText(getTitle());
        show(R.id.title_back, setupBackButton(getActivity().findViewById(R.id.title_back)));
        show(R.id.title_share, setupShareButton(getActivity().findViewById(R.id.title_share)));
        show(R.id.title_qr, bindQrButton(getActivity().findViewById(R.id.title_qr)));
        show(R.id.title_search, bindSearchView(getActivity().findViewById(R.id.title_search)));
    }

    private void show(int id, boolean shown) {
        getActivity().findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    protected String getTitle() {
        // A null title leaves the title text empty.
        return null;
    }

    protected boolean setupBackButton(ImageButton backButton) {
        return false;
    }

    protected boolean setupShareButton(ImageButton shareButton) {
        return false;
    }

    protected boolean bindQrButton(ImageButton qrButton) {
        return false;
    }

    protected boolean bindSearchView(TextView searchView) {
        return false;
    }
}
