/*
 * Hosts one fragment in home_intent_container, chosen by the class name in the starting intent, so
 * any screen can be opened through this activity by putting its fragment's class name in
 * "className".
 */
package com.zx.shicaipifapingtai2016122600004.base.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zx.shicaipifapingtai2016122600004.R;
import com.zx.shicaipifapingtai2016122600004.library.more.MoreFragment;

/**
 * The title bar over the fragment named by the "className" extra. Started without one, as the
 * launcher, it shows the more screen.
 */
public class HomeIntentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_intent_activity);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            String className = getIntent().getStringExtra("className");
            Fragment fragment = Fragment.instantiate(this,
                    className != null ? className : MoreFragment.class.getName());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_intent_container, fragment).commit();
        }
    }
}
