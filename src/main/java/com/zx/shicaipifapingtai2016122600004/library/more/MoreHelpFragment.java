/*
 * Shows the help page inside a fragment rather than in its own activity. It inflates the same
 * progress_webview layout and loads the page through ProgressWebViewActivity.load, and the title
 * bar shows the nav_indexO string as its title.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.shicaipifapingtai2016122600004.R;
import com.zx.shicaipifapingtai2016122600004.base.common.ProgressWebViewActivity;
import com.zx.shicaipifapingtai2016122600004.base.core.MyFragment;

/** The platform's help page, under the title bar. */
public class MoreHelpFragment extends MyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.progress_webview, container, false);
        ProgressWebViewActivity.load(view, ProgressWebViewActivity.sysConfigUrl("HELP"));
        return view;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.nav_indexO);
    }
}
