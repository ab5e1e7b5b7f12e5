/*
 * Each module is built from an act and a heading. onCreateView shows the heading at once and adds
 * the items below it when the server answers, and itemsView decides how they are laid out, so a
 * subclass such as ViewPagerFragment changes only that step.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.shicaipifapingtai2016122600004.base.core.ServerApi;

import org.json.JSONException;

import java.util.List;

/**
 * A module of a home page: a heading over the server's items for it, in as many columns as its
 * style says (A 1, B 2, C 3, D 4). A module made with no style has one column.
 */
public class ModuleFragment extends Fragment {

    private final String act;
    private final String heading;

    protected ModuleFragment(String act, String heading) {
        this.act = act;
        this.heading = heading;
    }

    /**
     * Generic so that a subclass's newInstance gets its own type back without a cast.
     */
    protected static <T extends ModuleFragment> T withStyle(T module, String style) {
        Bundle arguments = new Bundle();
        arguments.putString("style", style);
        module.setArguments(arguments);
        return module;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.VERTICAL);
        TextView headingView = new TextView(getActivity());
        headingView.setText(heading);
        headingView.setTextSize(18);
        headingView.setPadding(dp(8), dp(12), dp(8), dp(4));
        view.addView(headingView);
        ServerApi.get(act, new ServerApi.Callback() {
            @Override
            public void onResult(String text) throws JSONException {
                // The reply can arrive after the fragment has been detached; by then its view is
                // no longer shown and getActivity may be null, so the items are dropped.
                if (isAdded()) {
                    view.addView(itemsView(ServerApi.titles(text)));
                }
            }
        });
        return view;
    }

    /** The items, in a grid of the style's columns. */
    protected View itemsView(List<String> titles) {
        String style = getArguments() == null ? "A" : getArguments().getString("style");
        GridLayout grid = new GridLayout(getActivity());
        // The column count comes from the style's first letter: "A" gives 1, and "C" gives 'C' -
        // 'A' + 1 = 3.
        grid.setColumnCount(style.charAt(0) - 'A' + 1);
        for (String title : titles) {
            TextView item = new TextView(getActivity());
            item.setText(title);
            item.setPadding(dp(8), dp(8), dp(8), dp(8));
            grid.addView(item);
        }
        return grid;
    }

    protected int dp(int dp) {
        // Converts dp to pixels; at density 2.0, 8 dp gives 16 px, truncated toward zero.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
