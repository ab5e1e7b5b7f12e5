package com.zx.shicaipifapingtai2016122600004;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zx.shicaipifapingtai2016122600004.application.App;
import com.zx.shicaipifapingtai2016122600004.base.common.HomeIntentActivity;
import com.zx.shicaipifapingtai2016122600004.library.more.MoreNearbyActivity;
import com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import platformserver.PlatformServer;

import static com.zx.shicaipifapingtai2016122600004.Screens.click;
import static com.zx.shicaipifapingtai2016122600004.Screens.launch;
import static com.zx.shicaipifapingtai2016122600004.Screens.nextStarted;
import static com.zx.shicaipifapingtai2016122600004.Screens.open;
import static com.zx.shicaipifapingtai2016122600004.Screens.slot;
import static com.zx.shicaipifapingtai2016122600004.Screens.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that ask the platform's server, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlatformServerTest {

    private List<String> data;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        data = Files.readAllLines(Paths.get("stubs/server/platform-data.txt"), StandardCharsets.UTF_8);
        serve(data);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void serve(List<String> lines) throws Exception {
        server = PlatformServer.start(0, lines);
        App.getInstance().serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWhoseButtonOpensTheDownload() throws Exception {
        Activity more = launch();
        click(more, R.id.textView_1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题，优化搜索体验", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.appvendor.example/download.do?version=1.1", download.getDataString());
    }

    @Test
    public void noNewerVersionOrNoServerGivesAToast() throws Exception {
        server.stop(0);
        List<String> sameVersion = new ArrayList<>();
        for (String line : data) {
            sameVersion.add(line.startsWith("version|") ? "version|1|1.0|http://x/|无" : line);
        }
        serve(sameVersion);
        Activity more = launch();
        click(more, R.id.textView_1);
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        server.stop(0);
        click(more, R.id.textView_1);
        waitFor(() -> "检查更新失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void homeEStacksItsModulesOnceEvenWhenRecreatedAndItsSearchBoxOpensSearch() throws Exception {
        Activity more = launch();
        slot(more, 5).performClick();
        ActivityController<HomeIntentActivity> page = Robolectric.buildActivity(HomeIntentActivity.class, nextStarted()).setup();
        Activity home = page.recreate().get();
        ViewGroup modules = home.findViewById(R.id.home_layout);
        waitFor(() -> loaded(modules, 0) && loaded(modules, 1) && loaded(modules, 2));
        assertEquals(3, modules.getChildCount());
        ViewPager banners = (ViewPager) items(modules, 0);
        assertEquals(3, banners.getAdapter().getCount());
        GridLayout classify = (GridLayout) items(modules, 1);
        assertEquals(2, classify.getColumnCount());
        assertEquals("新鲜蔬菜", ((TextView) classify.getChildAt(0)).getText().toString());
        GridLayout recommend = (GridLayout) items(modules, 2);
        assertEquals(1, recommend.getColumnCount());
        assertEquals("山东大白菜", ((TextView) recommend.getChildAt(0)).getText().toString());

        click(home, R.id.title_search);
        assertEquals(MoreSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static boolean loaded(ViewGroup modules, int index) {
        return ((ViewGroup) modules.getChildAt(index)).getChildCount() == 2;
    }

    private static Object items(ViewGroup modules, int index) {
        return ((ViewGroup) modules.getChildAt(index)).getChildAt(1);
    }

    @Test
    public void aShakeBringsAServerMessageToTheMessageScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity more = launch();
        click(more, R.id.more_shake_relativelayout);
        Intent shakeIntent = nextStarted();
        Activity shake = open(shakeIntent);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{30, 5, 9.8f}).build());
        waitFor(shake::isFinishing);
        Intent result = shadowOf(shake).getResultIntent();
        assertTrue(data.contains("shake|" + result.getStringExtra("result")));
        shadowOf(more).receiveResult(shakeIntent, shadowOf(shake).getResultCode(), result);
        assertEquals(result.getStringExtra("result"), nextStarted().getStringExtra("result"));
    }

    @Test
    public void nearbyListsTheNearestEnterpriseFirstWithItsDistance() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9985);
        here.setLongitude(116.4745);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity more = launch();
        click(more, R.id.more_nearby_relativelayout);
        MoreNearbyActivity nearby = open(nextStarted());
        waitFor(() -> nearby.getListAdapter() != null);
        assertEquals(3, nearby.getListAdapter().getCount());
        assertEquals("海丰水产  70m", nearby.getListAdapter().getItem(0));
        assertTrue(((String) nearby.getListAdapter().getItem(1)).matches("绿源蔬菜批发  \\d+\\.\\dkm"));
    }

    @Test
    public void searchListsOnlyMatchingProductsAndRefusesAnEmptyKeyword() throws Exception {
        Activity more = launch();
        click(more, R.id.more_search_relativelayout);
        Activity search = open(nextStarted());
        ListView results = search.findViewById(R.id.more_search_list);
        click(search, R.id.more_search_button);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(results.getAdapter());

        ((EditText) search.findViewById(R.id.more_search_keyword)).setText("大");
        click(search, R.id.more_search_button);
        waitFor(() -> results.getAdapter() != null);
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("山东大白菜", results.getAdapter().getItem(0));
        assertEquals("东北五常大米", results.getAdapter().getItem(1));
    }
}
