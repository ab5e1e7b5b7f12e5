/*
 * Replaces the grid of ModuleFragment with a ViewPager of fixed height, one centred text page for
 * each banner title fetched with act "banner".
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Home module: the platform's banners, a page each. */
public class ViewPagerFragment extends ModuleFragment {

    public ViewPagerFragment() {
        super("banner", "最新活动");
    }

    public static ViewPagerFragment newInstance() {
        return new ViewPagerFragment();
    }

    @Override
    protected View itemsView(final List<String> titles) {
        ViewPager pager = new ViewPager(getActivity());
        // A fixed height of 150 dp is set because the ViewPager takes no height from its pages.
        pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(150)));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so comparing identity
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setBackgroundColor(0xffc8e6c9);
                page.setText(titles.get(position));
                // The adapter adds each page to the container itself, and destroyItem removes the
                // same view, which keeps the pager's children in step with the pages it holds.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }
}
