/*
 * Fetches act "hotProducts"; style "B" gives two columns and "A" gives one, since ModuleFragment
 * counts columns from the letter.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the best-selling products. */
public class HotProductsFragment extends ModuleFragment {
    public enum Style { A, B }

    public HotProductsFragment() {
        super("hotProducts", "热销产品");
    }

    public static HotProductsFragment newInstance(String style) {
        return withStyle(new HotProductsFragment(), style);
    }
}
