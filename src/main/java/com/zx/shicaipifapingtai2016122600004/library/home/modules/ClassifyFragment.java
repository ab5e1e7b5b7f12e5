/*
 * Fetches act "classify"; the style string given to newInstance picks the column count, so "D"
 * gives four columns.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the platform's product classes. */
public class ClassifyFragment extends ModuleFragment {
    public enum Style { A, B, D }

    public ClassifyFragment() {
        super("classify", "商品分类");
    }

    public static ClassifyFragment newInstance(String style) {
        return withStyle(new ClassifyFragment(), style);
    }
}
