/*
 * Fetches act "hotNews" with no style, so the titles appear in a single column.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the latest news. */
public class HotNewsFragment extends ModuleFragment {
    public HotNewsFragment() {
        super("hotNews", "热点资讯");
    }

    public static HotNewsFragment newInstance() {
        return new HotNewsFragment();
    }
}
