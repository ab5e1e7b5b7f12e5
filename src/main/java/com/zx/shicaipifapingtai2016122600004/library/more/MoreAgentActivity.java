/*
 * Uses the web page activity but takes its address from sysConfigUrl("AGENT_JOIN") instead of a
 * "url" extra.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import com.zx.shicaipifapingtai2016122600004.base.common.ProgressWebViewActivity;

/** The platform's "agent join" page. */
public class MoreAgentActivity extends ProgressWebViewActivity {
    @Override
    protected String getUrl() {
        return sysConfigUrl("AGENT_JOIN");
    }
}
