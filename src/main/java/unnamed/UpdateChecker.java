package unnamed;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.zx.shicaipifapingtai2016122600004.application.App;
import com.zx.shicaipifapingtai2016122600004.base.core.ServerApi;
import com.zx.shicaipifapingtai2016122600004.entity.VersionInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the platform for its newest version and compares it with the installed one. */
public class UpdateChecker {

    private final UpdateCallback callback;
    private VersionInfo versionInfo;

    public UpdateChecker(UpdateCallback callback) {
        this.callback = callback;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void check() {
        ServerApi.get("version", new ServerApi.Callback() {
            @Override
            public void onResult(String text) throws JSONException {
                JSONObject json = new JSONObject(text);
                VersionInfo newest = new VersionInfo();
                newest.versionCode = json.getInt("versionCode");
                newest.versionName = json.getString("versionName");
                newest.url = json.getString("url");
                newest.description = json.getString("description");
                if (newest.versionCode > installedVersionCode()) {
                    versionInfo = newest;
                    callback.onVersionCheck(0);
                } else {
                    callback.showToast("已是最新版本", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Exception e) {
                LogUtils.log("version check failed: " + e);
                callback.showToast("检查更新失败，请检查网络", Toast.LENGTH_SHORT);
            }
        });
    }

    private static int installedVersionCode() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
