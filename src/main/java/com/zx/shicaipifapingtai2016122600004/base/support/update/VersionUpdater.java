/*
 * Shows the update prompt as a DialogFragment so it survives rotation. show packs the version and
 * the postponable flag into the arguments, and onCreateDialog rebuilds the dialog from them every
 * time. The positive button hands the download address to whichever app handles ACTION_VIEW for
 * it.
 */
package com.zx.shicaipifapingtai2016122600004.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.shicaipifapingtai2016122600004.entity.VersionInfo;

/** Offers a newer version: its name and notes, and a button that opens its download address. */
public class VersionUpdater extends DialogFragment {

    /** postponable: whether the user may put the update off. */
    public static void show(Activity activity, FragmentManager fragmentManager, VersionInfo versionInfo,
                            boolean postponable) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("versionInfo", versionInfo);
        arguments.putBoolean("postponable", postponable);
        VersionUpdater updater = new VersionUpdater();
        updater.setArguments(arguments);
        // When the update can't be put off, back presses and taps outside don't dismiss the dialog
        // and no negative button is added, so the update button is the only way out.
        updater.setCancelable(postponable);
        updater.show(fragmentManager, "version_updater");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final VersionInfo versionInfo = (VersionInfo) getArguments().getSerializable("versionInfo");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本 " + versionInfo.versionName)
                .setMessage(versionInfo.description)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.url)));
                    }
                });
        if (getArguments().getBoolean("postponable")) {
            // A null listener still dismisses the dialog when the button is tapped.
            builder.setNegativeButton("以后再说", null);
        }
        return builder.create();
    }
}
