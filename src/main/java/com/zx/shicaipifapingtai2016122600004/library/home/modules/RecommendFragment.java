/*
 * Fetches act "recommend"; the style passed to newInstance through withStyle sets the columns, so
 * "C" gives three.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the products that the platform recommends. */
public class RecommendFragment extends ModuleFragment {
    public enum Style { A, B, C }

    public RecommendFragment() {
        super("recommend", "推荐商品");
    }

    public static RecommendFragment newInstance(String style) {
        return withStyle(new RecommendFragment(), style);
    }
}
