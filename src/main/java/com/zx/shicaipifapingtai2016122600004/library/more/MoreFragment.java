/*
 * Builds a "more" screen with fixed entries (scan, shake, nearby, search, update check, version
 * label) beside a block of label slots that is filled at view creation with one entry per module
 * switched on in App.getInstance().moduleConfig. For each enabled module, onCreateView picks a
 * label, an icon and a target class, and addNavItem writes them into the next free slot. The
 * handler it installs opens an activity target directly and sends any other target by class name
 * through HomeIntentActivity. The counter navIndex is shared by these two methods and must be
 * reset before the slots are refilled. Taps on the fixed entries go through one shared listener;
 * scan and shake results return through onActivityResult, and update checks report back through
 * the UpdateCallback methods onVersionCheck and showToast, which act only while the fragment is
 * resumed.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.shicaipifapingtai2016122600004.R;
import com.zx.shicaipifapingtai2016122600004.application.App;
import com.zx.shicaipifapingtai2016122600004.base.common.HomeIntentActivity;
import com.zx.shicaipifapingtai2016122600004.base.common.ProgressWebViewActivity;
import com.zx.shicaipifapingtai2016122600004.base.core.MyFragment;
import com.zx.shicaipifapingtai2016122600004.base.support.update.VersionUpdater;
import com.zx.shicaipifapingtai2016122600004.entity.VersionInfo;

import unnamed.UpdateCallback;
import unnamed.AnimUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.NavUtils;
import unnamed.UpdateChecker;
import unnamed.ShareUtils;

/**
 * Implements UpdateCallback so the UpdateChecker created on an update tap can pass its outcome
 * back to this fragment through onVersionCheck and showToast.
 */
public class MoreFragment extends MyFragment implements UpdateCallback {
	
    private RelativeLayout scanLayout;//二维码扫码
    private RelativeLayout shakeLayout;//摇一摇
    /**
     * Opens MoreNearbyActivity through itemClickListener; like the other three layouts above it,
     * it is not part of the slot block, so its listener is never replaced.
     */
    private RelativeLayout nearbyLayout;
    /**
     * Opens MoreSearchActivity through itemClickListener.
     */
    private RelativeLayout searchLayout;
    /**
     * Bound to textView_1 and kept out of navItems, so no module entry can overwrite its label or
     * its update-check listener.
     */
    private TextView checkUpdateView;//检查更新
    /**
     * These three views also serve as nav slots 0, 2 and 1 (contact, FAQ, agent), so any module
     * entry placed in one of those slots replaces both its text and its click listener.
     */
    private TextView faqView, contactUsView, agentJoinView;//问题答案

    /**
     * Each navLabel field is looked up once in onCreateView and then copied into navItems slots 3
     * to 48; nothing else in the class reads these fields.
     */
    private TextView navLabel5, navLabel6, navLabel7, navLabel8, navLabel9;
    private TextView navLabel10, navLabel11, navLabel12, navLabel13, navLabel14;
    private TextView navLabel15, navLabel16, navLabel17, navLabel18, navLabel19;
    private TextView navLabel20, navLabel21, navLabel22, navLabel23, navLabel24;
    private TextView navLabel25, navLabel26, navLabel27, navLabel28, navLabel29;
    private TextView navLabel30, navLabel31, navLabel32, navLabel33, navLabel34;
    private TextView navLabel35, navLabel36, navLabel37, navLabel38, navLabel39;
    private TextView navLabel40, navLabel41, navLabel42, navLabel43, navLabel44;
    private TextView navLabel45, navLabel46, navLabel47, navLabel48, navLabel49;
    private TextView navLabel50;


    /**
     * Shows a fixed "current version" prefix followed by a value set once in onCreateView; it has
     * no click handling.
     */
    private TextView versionView;
    /**
     * Slots 0 to 48 in the order they are filled: slots 0 to 2 are the contact, agent and FAQ
     * views, and slots 3 to 48 are textView_5 to textView_50. There are 48 guarded addNavItem
     * calls, so even with every module on, the highest slot used is 47.
     */
    private TextView[] navItems = new TextView[49];

    /**
     * Index of the last slot filled; -1 means none. addNavItem increments it before writing, so it
     * is both the counter and the write position.
     */
    private int navIndex = -1;

    /**
     * Holds the checker from the most recent update tap; it stays null until the first tap, and
     * onVersionCheck reads its version info from here.
     */
    private UpdateChecker updateChecker;//软件版本更新

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Inflates the layout, binds every view, attaches the shared listener to the fixed entries,
	 * and then walks the module flags in a fixed order, filling one slot per enabled module. The
	 * order of the if blocks below is the on-screen order of the entries.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment can create its view again after the old one is destroyed. Without this
		// reset, the counter would continue from the previous pass, so the new view's first slots
		// would stay empty and later writes would move past the end of navItems.
		navIndex = -1;

		// Passing false leaves attaching the inflated tree to the container, which the fragment
		// machinery does once this method returns it.
		View view = inflater.inflate(R.layout.more_fragment, container, false);

        scanLayout = view.findViewById(R.id.more_scan_relativelayout);
        shakeLayout = view.findViewById(R.id.more_shake_relativelayout);
        nearbyLayout = view.findViewById(R.id.more_nearby_relativelayout);
        searchLayout = view.findViewById(R.id.more_search_relativelayout);
        checkUpdateView = view.findViewById(R.id.textView_1);
        contactUsView = view.findViewById(R.id.textView_2);
        agentJoinView = view.findViewById(R.id.textView_3);
        faqView = view.findViewById(R.id.textView_4);
        versionView = view.findViewById(R.id.more_version);

        navLabel5 = view.findViewById(R.id.textView_5);
        navLabel6 = view.findViewById(R.id.textView_6);
        navLabel7 = view.findViewById(R.id.textView_7);
        navLabel8 = view.findViewById(R.id.textView_8);
        navLabel9 = view.findViewById(R.id.textView_9);
        navLabel10 = view.findViewById(R.id.textView_10);
        navLabel11 = view.findViewById(R.id.textView_11);
        navLabel12 = view.findViewById(R.id.textView_12);
        navLabel13 = view.findViewById(R.id.textView_13);
        navLabel14 = view.findViewById(R.id.textView_14);
        navLabel15 = view.findViewById(R.id.textView_15);
        navLabel16 = view.findViewById(R.id.textView_16);
        navLabel17 = view.findViewById(R.id.textView_17);
        navLabel18 = view.findViewById(R.id.textView_18);
        navLabel19 = view.findViewById(R.id.textView_19);
        navLabel20 = view.findViewById(R.id.textView_20);
        navLabel21 = view.findViewById(R.id.textView_21);
        navLabel22 = view.findViewById(R.id.textView_22);
        navLabel23 = view.findViewById(R.id.textView_23);
        navLabel24 = view.findViewById(R.id.textView_24);
        navLabel25 = view.findViewById(R.id.textView_25);
        navLabel26 = view.findViewById(R.id.textView_26);
        navLabel27 = view.findViewById(R.id.textView_27);
        navLabel28 = view.findViewById(R.id.textView_28);
        navLabel29 = view.findViewById(R.id.textView_29);
        navLabel30 = view.findViewById(R.id.textView_30);
        navLabel31 = view.findViewById(R.id.textView_31);
        navLabel32 = view.findViewById(R.id.textView_32);
        navLabel33 = view.findViewById(R.id.textView_33);
        navLabel34 = view.findViewById(R.id.textView_34);
        navLabel35 = view.findViewById(R.id.textView_35);
        navLabel36 = view.findViewById(R.id.textView_36);
        navLabel37 = view.findViewById(R.id.textView_37);
        navLabel38 = view.findViewById(R.id.textView_38);
        navLabel39 = view.findViewById(R.id.textView_39);
        navLabel40 = view.findViewById(R.id.textView_40);
        navLabel41 = view.findViewById(R.id.textView_41);
        navLabel42 = view.findViewById(R.id.textView_42);
        navLabel43 = view.findViewById(R.id.textView_43);
        navLabel44 = view.findViewById(R.id.textView_44);
        navLabel45 = view.findViewById(R.id.textView_45);
        navLabel46 = view.findViewById(R.id.textView_46);
        navLabel47 = view.findViewById(R.id.textView_47);
        navLabel48 = view.findViewById(R.id.textView_48);
        navLabel49 = view.findViewById(R.id.textView_49);
        navLabel50 = view.findViewById(R.id.textView_50);


        versionView.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

        // These listeners are set before the slots are filled; because a view keeps only its last
        // click listener, any nav slot that addNavItem fills later drops itemClickListener.
        scanLayout.setOnClickListener(itemClickListener);
        shakeLayout.setOnClickListener(itemClickListener);
        nearbyLayout.setOnClickListener(itemClickListener);
        searchLayout.setOnClickListener(itemClickListener);
        checkUpdateView.setOnClickListener(itemClickListener);

        agentJoinView.setOnClickListener(itemClickListener);
        faqView.setOnClickListener(itemClickListener);
        contactUsView.setOnClickListener(itemClickListener);


        // Slots are given by position, not by feature. For example, if contact-us is off and
        // agent-join is on, the agent entry goes to slot 0, which is contactUsView, and gets that
        // view's text, icon and a new listener.
        navItems[0] = contactUsView;
        navItems[1] = agentJoinView;
        navItems[2] = faqView;

        navItems[3] = navLabel5;
        navItems[4] = navLabel6;
        navItems[5] = navLabel7;
        navItems[6] = navLabel8;
        navItems[7] = navLabel9;
        navItems[8] = navLabel10;
        navItems[9] = navLabel11;
        navItems[10] = navLabel12;
        navItems[11] = navLabel13;
        navItems[12] = navLabel14;
        navItems[13] = navLabel15;
        navItems[14] = navLabel16;
        navItems[15] = navLabel17;
        navItems[16] = navLabel18;
        navItems[17] = navLabel19;
        navItems[18] = navLabel20;
        navItems[19] = navLabel21;
        navItems[20] = navLabel22;
        navItems[21] = navLabel23;
        navItems[22] = navLabel24;
        navItems[23] = navLabel25;
        navItems[24] = navLabel26;
        navItems[25] = navLabel27;
        navItems[26] = navLabel28;
        navItems[27] = navLabel29;
        navItems[28] = navLabel30;
        navItems[29] = navLabel31;
        navItems[30] = navLabel32;
        navItems[31] = navLabel33;
        navItems[32] = navLabel34;
        navItems[33] = navLabel35;
        navItems[34] = navLabel36;
        navItems[35] = navLabel37;
        navItems[36] = navLabel38;
        navItems[37] = navLabel39;
        navItems[38] = navLabel40;
        navItems[39] = navLabel41;
        navItems[40] = navLabel42;
        navItems[41] = navLabel43;
        navItems[42] = navLabel44;
        navItems[43] = navLabel45;
        navItems[44] = navLabel46;
        navItems[45] = navLabel47;
        navItems[46] = navLabel48;
        navItems[47] = navLabel49;
        navItems[48] = navLabel50;



        // From here, each enabled flag uses up exactly one slot in turn. If only the help and news
        // flags are on, help goes to slot 0 (contactUsView) and news to slot 1 (agentJoinView),
        // and the remaining slots are left as the layout defines them.
        if (App.getInstance().moduleConfig.isModule_contact_us())
            addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class,
                    R.drawable.more_icon_aa);

        // Agent join is registered here with MoreAgentActivity; it also has a direct branch in
        // itemClickListener, which applies only while agentJoinView has not been taken over as a
        // slot.
        if (App.getInstance().moduleConfig.isModule_agent_join())
            addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class,
                    R.drawable.more_icon_p);

        // MoreHelpFragment is not an Activity, so addNavItem sends it through HomeIntentActivity
        // by class name rather than starting it directly.
        if (App.getInstance().moduleConfig.isModule_help())
            addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class,
                    R.drawable.more_icon_o);

        // From here on, targets are looked up by fully qualified name at runtime instead of by
        // class literal, so this class has no compile-time reference to them. If a class is
        // absent, the exception is printed and addNavItem is skipped, so no slot is used and the
        // next enabled module takes that position.
        if (App.getInstance().moduleConfig.isModule_shop()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.shop.IndexShopFragment");
                addNavItem(getString(R.string.nav_indexA), demo,
                        R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_enterprise()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.enterprise.EnterpriseFragment");
                addNavItem(getString(R.string.nav_indexB), demo,
                        R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_deal()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.deal.DealFragment");
                addNavItem(getString(R.string.nav_indexC), demo,
                        R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_user()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.user.IndexUserFragment");
                addNavItem(getString(R.string.nav_indexD), demo,
                        R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_news()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.news.IndexNewsFragment");
                addNavItem(getString(R.string.nav_indexF), demo,
                        R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The shop-style variants here, below, and the one further down reuse the same icon as the
        // first shop entry and differ only by label and target class.
        if (App.getInstance().moduleConfig.isModule_shopC()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.shopviewpagerstyle.IndexShopCFragment");
                addNavItem(getString(R.string.nav_indexG), demo,
                        R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_shopD()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.unnomalliststyle.IndexShopDFragment");
                addNavItem(getString(R.string.nav_indexH), demo,
                        R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig
                .isModule_enterprise_yellowpage()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.enterprise.EnterpriseCompanyFragment");
                addNavItem(getString(R.string.nav_indexI), demo,
                        R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The product flag and the deal-supply flag further down both point to DealSupplyFragment,
        // so with both on, two slots open the same target under different labels.
        if (App.getInstance().moduleConfig.isModule_product()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.deal.DealSupplyFragment");
                addNavItem(getString(R.string.nav_indexJ), demo,
                        R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_department()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.department.DepartmentFragment");
                addNavItem(getString(R.string.nav_indexQ), demo,
                        R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_imagecollection()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.imagecollection.ImageCollectionFragment");
                addNavItem(getString(R.string.nav_indexR), demo,
                        R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_imgtextcollection()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.imgtextcollection.ImgTextCollectionFragment");
                addNavItem(getString(R.string.nav_indexS), demo,
                        R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_deal_supply()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.deal.DealSupplyFragment");
                addNavItem(getString(R.string.nav_indexT), demo,
                        R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_deal_buy()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.deal.DealBuyFragment");
                addNavItem(getString(R.string.nav_indexU), demo,
                        R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_my_position()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.myposition.MyPositionFragment");
                addNavItem(getString(R.string.nav_indexV), demo,
                        R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_join_us()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.joinus.JoinUsFragment");
                addNavItem(getString(R.string.nav_indexW), demo,
                        R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_enterprise_culture()) {
            try {
                Class<?> demo = Class.forName("com.zx.shicaipifapingtai2016122600004.base.model.enterpriseculture.EnterpriseCultureFragment");
                addNavItem(getString(R.string.nav_indexX), demo,
                        R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_offcial_website()) {
            try {
                Class<?> demo = Class.forName("com.zx.shicaipifapingtai2016122600004.base.model.officalwebsite.OfficalWebsiteFragment");
                addNavItem(getString(R.string.nav_indexY), demo,
                        R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_onekey_dail()) {
            try {
                Class<?> demo = Class.forName("com.zx.shicaipifapingtai2016122600004.base.model.dail.DailFragment");
                addNavItem(getString(R.string.nav_indexZ), demo,
                        R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_weather()) {
            try {
                Class<?> demo = Class.forName("com.zx.shicaipifapingtai2016122600004.base.model.weather.WeatherFragment");
                addNavItem(getString(R.string.nav_indexAB), demo,
                        R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_shopB()) {
            try {
                Class<?> demo = Class.forName("com.zx.shicaipifapingtai2016122600004.library.shopmodulecstyle.IndexShopBFragment");
                addNavItem(getString(R.string.nav_indexAC), demo,
                        R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_video()) {
            try {
                Class<?> demo = Class.forName("com.zx.shicaipifapingtai2016122600004.library.video.VideoFragment");
                addNavItem(getString(R.string.nav_indexAD), demo, R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The target is CartFragment2; a different cart class name would fail the lookup and
        // silently leave this entry out.
        if (App.getInstance().moduleConfig.isModule_cart()) {

            try {
                Class<?> demo = Class.forName("com.zx.shicaipifapingtai2016122600004.library.cart.CartFragment2");
                addNavItem(getString(R.string.nav_indexAE), demo,
                        R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_vote()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.vote.VoteFragment");
                addNavItem(getString(R.string.nav_indexAG), demo,
                        R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The lookup name sits directly under the library package and not in a sub-package, so it
        // must match the class's real location or the entry is dropped.
        if (App.getInstance().moduleConfig.isModule_bbs()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.BBSHomeFragment");
                addNavItem(getString(R.string.nav_indexAH), demo,
                        R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_category()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.classify.ModuleClassifyFragment");
                addNavItem(getString(R.string.nav_indexAI), demo,
                        R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_aptitudes()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.AptitudesFragment");
                addNavItem(getString(R.string.nav_indexAJ), demo,
                        R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // The fourteen home-layout flags, A to N, each add one entry in letter order, each with
        // its own label and icon resource.
        if (App.getInstance().moduleConfig.isModule_homeA()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeAFragment");
                addNavItem(getString(R.string.nav_indexBA), demo, R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeB()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeBFragment");
                addNavItem(getString(R.string.nav_indexBB), demo, R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeC()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeCFragment");
                addNavItem(getString(R.string.nav_indexBC), demo, R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeD()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeDFragment");
                addNavItem(getString(R.string.nav_indexBD), demo, R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeE()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeEFragment");
                addNavItem(getString(R.string.nav_indexBE), demo, R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        if (App.getInstance().moduleConfig.isModule_homeF()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeFFragment");
                addNavItem(getString(R.string.nav_indexBF), demo, R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeG()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeGFragment");
                addNavItem(getString(R.string.nav_indexBG), demo, R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeH()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeHFragment");
                addNavItem(getString(R.string.nav_indexBH), demo, R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeI()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeIFragment");
                addNavItem(getString(R.string.nav_indexBI), demo, R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeJ()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeJFragment");
                addNavItem(getString(R.string.nav_indexBJ), demo, R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeK()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeKFragment");
                addNavItem(getString(R.string.nav_indexBK), demo, R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeL()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeLFragment");
                addNavItem(getString(R.string.nav_indexBL), demo, R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeM()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeMFragment");

                addNavItem(getString(R.string.nav_indexBM), demo, R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_homeN()) {

            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.home.HomeNFragment");
                addNavItem(getString(R.string.nav_indexBN), demo, R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (App.getInstance().moduleConfig.isModule_group()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.library.groupbuy.GroupBuyFragment");
                addNavItem(getString(R.string.nav_indexAK), demo,
                        R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_chat()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.chat.RongChatListFragment");
                addNavItem(getString(R.string.nav_indexAL), demo,
                        R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_album()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.album.AlbumFragment");
                addNavItem(getString(R.string.nav_indexAM), demo,
                        R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (App.getInstance().moduleConfig.isModule_logistics()) {
            try {
                Class<?> demo = Class
                        .forName("com.zx.shicaipifapingtai2016122600004.base.model.kuaidi.KuaidiFragment");
                addNavItem(getString(R.string.nav_indexAN), demo,
                        R.drawable.more_icon_an);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
		// At most 48 entries are added here, which fits within the 49 slots; a new guarded block
		// would need a spare slot in both navItems and the layout.
		return view;
	}
	
    // Fills the next free nav slot; activities open directly, fragments through HomeIntentActivity
    private void addNavItem(String label, final Class clazz, int drawable) {

    	// Increment first: starting from -1, the first call writes slot 0, and after k calls
    	// navIndex is k-1.
    	navIndex++;
    	navItems[navIndex].setText(label);
    	// Replaces any listener the view already had, including itemClickListener on slots 0 to 2.
    	// clazz is captured as a final parameter, so each slot keeps its own target.
    	navItems[navIndex].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Picks the route by type: a subclass of Activity, such as MoreContactUsActivity,
				// is the intent's component itself, and anything else, such as a fragment class,
				// is routed through HomeIntentActivity.
				if(Activity.class.isAssignableFrom(clazz)) {

                    Intent intent = new Intent(MoreFragment.this.getActivity(), clazz);
                    startActivity(intent);
                    AnimUtils.transitionOut(getActivity());
				}else {
                    Intent intent = new Intent(MoreFragment.this.getActivity(), HomeIntentActivity.class);
                    // Only the fully qualified name travels, under the "className" key, so the
                    // target class must be resolvable by that name in the receiving activity.
                    intent.putExtra("className", clazz.getName());
                    startActivity(intent);
                    AnimUtils.transitionOut(getActivity());
				}
			}
		});
        // Only filled slots are made visible here; unfilled slots keep whatever visibility the
        // layout gives them.
        navItems[navIndex].setVisibility(View.VISIBLE);
        //根据图片大小设定
        navItems[navIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawable), null, null);
    }

	/**
	 * Both the scan request (code 100) and the shake request (code 0) return here. requestCode is
	 * not checked, so any RESULT_OK result has all of its extras forwarded unchanged to
	 * MoreMessageShowActivity; other result codes are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.log("");
		if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), MoreMessageShowActivity.class);
            // Copies the whole result bundle, so the message screen sees whatever keys the scan or
            // shake activity put into its result.
            intent.putExtras(data.getExtras());
            startActivity(intent);
		}
	}
	
	/**
	 * The toolbar title comes from the nav_indexE string resource, read through the fragment's
	 * resources, so it requires the fragment to be attached.
	 */
	@Override
    protected String getTitle() {
		return super.getResources().getString(R.string.nav_indexE);
    }
	
	/**
	 * Called by the UpdateChecker started from the update tap. It returns early when the fragment
	 * is not resumed, so a result that arrives after the user has left the screen opens no dialog.
	 */
	@Override
	public void onVersionCheck(int action) {
		if(!isResumed()) {
			return;
		}
		switch (action) {
		// 0 shows the update dialog
		case 0:
			// updateChecker stays null until the first update tap, so action 0 arriving before any
			// check does nothing. After a tap, it shows the version info from the most recent
			// checker.
			if(updateChecker != null) {
				VersionInfo versionInfo=updateChecker.getVersionInfo();
				VersionUpdater.show(getActivity(), getFragmentManager(), versionInfo,true);
			}
			break;

		// Every action except 0 is ignored here.
		default:
			break;
		}
	}
	
	/**
	 * The duration argument is not passed on; the text is shown only while the fragment is resumed
	 * and is dropped otherwise.
	 */
	@Override
	public void showToast(String text, int duration) {
		if(isResumed()) {
			ToastUtils.show(getActivity(), text);
		}
	}
	
	/**
	 * The button is wired to the host activity's back handling only when NavUtils reports a back
	 * stack; the return value tells the caller whether it was wired.
	 */
	@Override
	protected boolean setupBackButton(ImageButton backButton) {
		if (NavUtils.hasBackStack()) {
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();
				}
			});
			return true;
		}
		return false;
	}
	
	/**
	 * Always sets the share icon and returns true, so the share button is always set up on this
	 * screen.
	 */
	@Override
	protected boolean setupShareButton(ImageButton shareButton) {
		shareButton.setImageResource(R.drawable.ic_more_share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Shares the app name as the title and, as the body, the app name, a "download
                // address" label and App.getInstance().downloadUrl; both are read when the button
                // is tapped, not when it is set up.
                ShareUtils.share(getActivity(),
                        getActivity().getResources().getString(R.string.app_name),
                        getActivity().getResources().getString(R.string.app_name) + "下载地址：" + App.getInstance().downloadUrl);
			}
		});
		return true;
	}

    /**
     * Created when the fragment object is constructed, before onCreateView, so it exists by the
     * time it is attached. It compares the tapped view by reference with the bound fields. The
     * views are distinct, so at most one branch runs per tap even though the branches are plain
     * ifs rather than else-ifs.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == scanLayout) {
                // 打开扫描界面扫描条形码或二维码
                Intent openCameraIntent = new Intent(getActivity(),
                        CaptureActivity.class);
                // Request code 100 marks the scan; the result comes back through onActivityResult,
                // which treats it like any other request.
                startActivityForResult(openCameraIntent, 100);
            }

            if (v == shakeLayout) {
                Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
                // Request code 0 marks the shake screen; its RESULT_OK extras take the same path
                // as a scan result.
                startActivityForResult(intent, 0);
            }

            // This branch runs only while agentJoinView is not a filled nav slot, that is, when
            // fewer than two module entries were added. Once a module fills slot 1, the listener
            // from addNavItem is used instead.
            if (v == agentJoinView) {
                Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
                startActivity(intent);
                AnimUtils.transitionOut(getActivity());
            }

            if (v == searchLayout) {
                Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
                startActivity(intent);
            }

            if (v == checkUpdateView) {
                // Each tap creates a new checker with this fragment as its callback and replaces
                // the previous reference, so onVersionCheck always reads the latest checker.
                updateChecker = new UpdateChecker(MoreFragment.this);
                updateChecker.check();
            }

            if (v == nearbyLayout) {
                Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
                startActivity(intent);

            }

            // Runs only while faqView (slot 2) is unfilled, that is, when fewer than three module
            // entries were added.
            if (v == faqView) {
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                // The FAQ page address is a fixed query with the subsite code added as the last
                // parameter; the subsite code is read from App when tapped and is not URL-encoded.
                intent.putExtra("url",
                        "http://app.appvendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&" +
                                "subsiteCode=" + App.getInstance().subsiteCode
                );
                startActivity(intent);
            }

            // Runs only when no module entry was added at all, since any first entry takes slot 0,
            // which is contactUsView.
            if (v == contactUsView) {
                Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
                startActivity(intent);
            }

        }
    };
}
