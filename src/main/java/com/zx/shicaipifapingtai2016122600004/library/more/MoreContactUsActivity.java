/*
 * Same web page activity; getUrl builds the address for the alias CONTACT_US, so no "url" extra is
 * needed.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import com.zx.shicaipifapingtai2016122600004.base.common.ProgressWebViewActivity;

/** The platform's "contact us" page. */
public class MoreContactUsActivity extends ProgressWebViewActivity {
    @Override
    protected String getUrl() {
        return sysConfigUrl("CONTACT_US");
    }
}
