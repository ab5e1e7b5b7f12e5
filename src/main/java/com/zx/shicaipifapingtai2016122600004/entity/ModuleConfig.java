/*
 * Answers, for each optional module, whether the configuration switches it on. The class keeps no
 * state of its own: every call looks its key up again, through isEnabled, in the Properties given
 * to the constructor. Each getter is tied to its key only by the string it passes, so renaming a
 * getter leaves its key unchanged.
 */
package com.zx.shicaipifapingtai2016122600004.entity;

import java.util.Properties;

/** The module flags: each getter is true when its key module_<name> is set to true. */
public class ModuleConfig {

    /**
     * The same object that was passed in, kept by reference; nothing here changes it.
     */
    private final Properties config;

    public ModuleConfig(Properties config) {
        this.config = config;
    }

    /**
     * parseBoolean ignores case and returns false for null, so module_shop=TRUE turns shop on,
     * while module_shop=yes, module_shop=1 or a missing key leaves it off.
     */
    private boolean isEnabled(String module) {
        return Boolean.parseBoolean(config.getProperty("module_" + module));
    }

    /**
     * Each getter adds the prefix module_ to its string, so this one reads module_contact_us; a
     * getter and its key must change together.
     */
    public boolean isModule_contact_us() {
        return isEnabled("contact_us");
    }

    public boolean isModule_agent_join() {
        return isEnabled("agent_join");
    }

    public boolean isModule_help() {
        return isEnabled("help");
    }

    public boolean isModule_shop() {
        return isEnabled("shop");
    }

    public boolean isModule_enterprise() {
        return isEnabled("enterprise");
    }

    public boolean isModule_deal() {
        return isEnabled("deal");
    }

    public boolean isModule_user() {
        return isEnabled("user");
    }

    public boolean isModule_news() {
        return isEnabled("news");
    }

    /**
     * Keys are case-sensitive: shopB, shopC and shopD read module_shopB, module_shopC and
     * module_shopD, and module_shopc would not match.
     */
    public boolean isModule_shopC() {
        return isEnabled("shopC");
    }

    public boolean isModule_shopD() {
        return isEnabled("shopD");
    }

    public boolean isModule_enterprise_yellowpage() {
        return isEnabled("enterprise_yellowpage");
    }

    public boolean isModule_product() {
        return isEnabled("product");
    }

    public boolean isModule_department() {
        return isEnabled("department");
    }

    public boolean isModule_imagecollection() {
        return isEnabled("imagecollection");
    }

    public boolean isModule_imgtextcollection() {
        return isEnabled("imgtextcollection");
    }

    /**
     * deal_supply and deal_buy are read separately from deal; turning deal on does not turn them
     * on here.
     */
    public boolean isModule_deal_supply() {
        return isEnabled("deal_supply");
    }

    public boolean isModule_deal_buy() {
        return isEnabled("deal_buy");
    }

    public boolean isModule_my_position() {
        return isEnabled("my_position");
    }

    public boolean isModule_join_us() {
        return isEnabled("join_us");
    }

    public boolean isModule_enterprise_culture() {
        return isEnabled("enterprise_culture");
    }

    /**
     * The key is read exactly as module_offcial_website, so the properties file must use that
     * spelling for this flag to be true.
     */
    public boolean isModule_offcial_website() {
        return isEnabled("offcial_website");
    }

    /**
     * Likewise read as module_onekey_dail, in exactly this spelling.
     */
    public boolean isModule_onekey_dail() {
        return isEnabled("onekey_dail");
    }

    public boolean isModule_weather() {
        return isEnabled("weather");
    }

    public boolean isModule_shopB() {
        return isEnabled("shopB");
    }

    public boolean isModule_video() {
        return isEnabled("video");
    }

    public boolean isModule_cart() {
        return isEnabled("cart");
    }

    public boolean isModule_vote() {
        return isEnabled("vote");
    }

    public boolean isModule_bbs() {
        return isEnabled("bbs");
    }

    public boolean isModule_category() {
        return isEnabled("category");
    }

    public boolean isModule_aptitudes() {
        return isEnabled("aptitudes");
    }

    /**
     * homeA through homeN are independent keys; nothing here stops several of them from being true
     * at once.
     */
    public boolean isModule_homeA() {
        return isEnabled("homeA");
    }

    public boolean isModule_homeB() {
        return isEnabled("homeB");
    }

    public boolean isModule_homeC() {
        return isEnabled("homeC");
    }

    public boolean isModule_homeD() {
        return isEnabled("homeD");
    }

    public boolean isModule_homeE() {
        return isEnabled("homeE");
    }

    public boolean isModule_homeF() {
        return isEnabled("homeF");
    }

    public boolean isModule_homeG() {
        return isEnabled("homeG");
    }

    public boolean isModule_homeH() {
        return isEnabled("homeH");
    }

    public boolean isModule_homeI() {
        return isEnabled("homeI");
    }

    public boolean isModule_homeJ() {
        return isEnabled("homeJ");
    }

    public boolean isModule_homeK() {
        return isEnabled("homeK");
    }

    public boolean isModule_homeL() {
        return isEnabled("homeL");
    }

    public boolean isModule_homeM() {
        return isEnabled("homeM");
    }

    public boolean isModule_homeN() {
        return isEnabled("homeN");
    }

    public boolean isModule_group() {
        return isEnabled("group");
    }

    public boolean isModule_chat() {
        return isEnabled("chat");
    }

    public boolean isModule_album() {
        return isEnabled("album");
    }

    public boolean isModule_logistics() {
        return isEnabled("logistics");
    }
}
