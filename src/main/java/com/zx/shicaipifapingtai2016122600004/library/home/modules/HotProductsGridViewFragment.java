/*
 * Fetches the same act "hotProducts" under the same heading as HotProductsFragment; only the style
 * passed to newInstance sets its column count.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the best-selling products, as a grid. */
public class HotProductsGridViewFragment extends ModuleFragment {
    public enum Style { A, B }

    public HotProductsGridViewFragment() {
        super("hotProducts", "热销产品");
    }

    public static HotProductsGridViewFragment newInstance(String style) {
        return withStyle(new HotProductsGridViewFragment(), style);
    }
}
