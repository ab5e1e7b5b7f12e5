package com.zx.shicaipifapingtai2016122600004;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.shicaipifapingtai2016122600004.base.common.HomeIntentActivity;
import com.zx.shicaipifapingtai2016122600004.library.more.MoreHelpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.zx.shicaipifapingtai2016122600004.Screens.click;
import static com.zx.shicaipifapingtai2016122600004.Screens.enableOnly;
import static com.zx.shicaipifapingtai2016122600004.Screens.launch;
import static com.zx.shicaipifapingtai2016122600004.Screens.nextStarted;
import static com.zx.shicaipifapingtai2016122600004.Screens.open;
import static com.zx.shicaipifapingtai2016122600004.Screens.shown;
import static com.zx.shicaipifapingtai2016122600004.Screens.slot;
import static com.zx.shicaipifapingtai2016122600004.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {

    private static final String PAGE = "http://app.appvendor.example/mobile.do?act=sysConfigView&content=content&alias=";

    @Test
    public void theLauncherShowsTheMoreScreenWithTheShippedModules() {
        Activity more = launch();
        assertEquals(more.getString(R.string.nav_indexE), text(more, R.id.title_text));
        assertTrue(shown(more, R.id.title_share));
        assertFalse(shown(more, R.id.title_back));
        assertEquals("当前版本：1.0", text(more, R.id.more_version));
        int[] labels = {R.string.nav_indexAA, R.string.nav_indexP, R.string.nav_indexO, R.string.nav_indexBE,
                R.string.nav_indexBF, R.string.nav_indexBG, R.string.nav_indexBH, R.string.nav_indexBI,
                R.string.nav_indexBJ, R.string.nav_indexBK};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(more.getString(labels[i]), slot(more, i + 2).getText().toString());
            assertTrue(slot(more, i + 2).isShown());
        }
        assertFalse(slot(more, 12).isShown());
    }

    @Test
    public void aSlotOpensItsFragmentAndAnAbsentModuleTakesNoSlot() throws Exception {
        enableOnly("shop", "help");
        Activity more = launch();
        assertEquals("代理加盟", slot(more, 3).getText().toString());
        slot(more, 2).performClick();
        Intent started = nextStarted();
        assertEquals(MoreHelpFragment.class.getName(), started.getStringExtra("className"));
        HomeIntentActivity help = open(started);
        assertTrue(help.getSupportFragmentManager().findFragmentById(R.id.home_intent_container)
                instanceof MoreHelpFragment);
        assertEquals(help.getString(R.string.nav_indexO), text(help, R.id.title_text));
    }

    @Test
    public void aScannedCodeReachesTheMessageScreenAndACancelOpensNothing() throws Exception {
        Activity more = launch();
        click(more, R.id.more_scan_relativelayout);
        Intent scan = nextStarted();
        CaptureActivity scanner = open(scan);
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("6901234567892");
        form.getChildAt(1).performClick();
        ShadowActivity scanned = shadowOf(scanner);
        shadowOf(more).receiveResult(scan, scanned.getResultCode(), scanned.getResultIntent());
        Activity message = open(nextStarted());
        assertEquals("6901234567892",
                ((TextView) ((ViewGroup) message.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        shadowOf(more).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertNull(nextStarted());
    }

    @Test
    public void theFaqEntryOpensTheFaqPageOfThisSubsite() throws Exception {
        enableOnly("contact_us", "agent_join");
        Activity more = launch();
        click(more, R.id.textView_4);
        Activity faq = open(nextStarted());
        assertEquals(PAGE + "FAQ&subsiteCode=2016122600004", loadedUrl(faq));
    }

    @Test
    public void contactUsAgentJoinAndHelpLoadTheirPages() throws Exception {
        Activity more = launch();
        String[] aliases = {"CONTACT_US", "AGENT_JOIN", "HELP"};
        for (int i = 0; i < aliases.length; i++) {
            slot(more, i + 2).performClick();
            Activity page = open(nextStarted());
            assertEquals(PAGE + aliases[i] + "&subsiteCode=2016122600004", loadedUrl(page));
        }
    }

    @Test
    public void theShareButtonSendsTheDownloadAddressThroughTheChooser() {
        Activity more = launch();
        click(more, R.id.title_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("食材批发平台下载地址：http://app.appvendor.example/download.do?subsiteCode=2016122600004",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theBackButtonShowsAndGoesBackOnlyOverAnotherActivity() {
        Activity root = launch();
        assertFalse(shown(root, R.id.title_back));
        Activity over = launch();
        assertTrue(shown(over, R.id.title_back));
        click(over, R.id.title_back);
        assertTrue(over.isFinishing());
    }

    private static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
