/*
 * Fetches act "classify" like ClassifyFragment but sets no style, so ModuleFragment lays out the
 * items in one column.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the platform's product classes in one column. */
public class ClassifyBFragment extends ModuleFragment {
    public ClassifyBFragment() {
        super("classify", "商品分类");
    }

    public static ClassifyBFragment newInstance() {
        return new ClassifyBFragment();
    }
}
