/*
 * Fetches act "enterprise" and lays out the titles in as many columns as the style string passed
 * to newInstance sets.
 */
package com.zx.shicaipifapingtai2016122600004.library.home.modules;

/** Home module: the platform's enterprises. */
public class EnterpriseListFragment extends ModuleFragment {
    public enum Style { A }

    public EnterpriseListFragment() {
        super("enterprise", "推荐企业");
    }

    public static EnterpriseListFragment newInstance(String style) {
        return withStyle(new EnterpriseListFragment(), style);
    }
}
