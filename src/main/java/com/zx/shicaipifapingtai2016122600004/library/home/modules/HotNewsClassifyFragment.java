/*
 * Fetches act "newsClassify"; newInstance stores the style in the arguments, where ModuleFragment
 * reads it to set the column count.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the classes of news. */
public class HotNewsClassifyFragment extends ModuleFragment {
    public enum Style { A }

    public HotNewsClassifyFragment() {
        super("newsClassify", "资讯分类");
    }

    public static HotNewsClassifyFragment newInstance(String style) {
        return withStyle(new HotNewsClassifyFragment(), style);
    }
}
