/*
 * Builds a home page from five child fragments stacked in the home_layout container of the
 * inflated home_fragment layout: a pager, a classify module in style D, a hot-news module, a
 * recommend module in style C and a hot-products grid in style A. onCreate queues all five in one
 * child transaction, which runs after onCreateView has returned the container. The bindSearchView
 * and bindQrButton overrides attach click handlers that open a search screen or start a scan
 * screen for result with request code 100. onActivityResult handles that code by passing the
 * scan's extras to a message screen.
 */
package com.zx.shicaipifapingtai2016122600004.library.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.shicaipifapingtai2016122600004.R;
import com.zx.shicaipifapingtai2016122600004.base.core.MyFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ClassifyFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.HotNewsFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.HotProductsGridViewFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.RecommendFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ViewPagerFragment;

public class HomeIFragment extends MyFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its modules back from the saved state, so they are added only once.
        if (savedInstanceState != null) {
            return;
        }
        // With the child manager, the five modules belong to this fragment, are restored with it,
        // and find home_layout in this fragment's view.
        FragmentManager fragmentManager= this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // The five adds share one container and are attached in this sequence, so moving a call
        // moves that module's position on the page.
        fragmentTransaction.add(R.id.home_layout, ViewPagerFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.D.toString()));
        fragmentTransaction.add(R.id.home_layout, HotNewsFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Style.C.toString()));
        fragmentTransaction.add(R.id.home_layout, HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Style.A.toString()));
        // A single commit queues all five additions together. It runs only after onCreateView has
        // produced home_layout.
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // home_fragment must contain the home_layout view, because every module added in onCreate
        // is placed there.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    protected boolean bindSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The search screen is found by class name on each tap. If it cannot be
                    // loaded, the stack trace is printed and nothing else happens.
                    Intent intent = new Intent(HomeIFragment.this.getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity"));
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    protected boolean bindQrButton(ImageButton qrButton) {
        qrButton.setImageResource(R.drawable.action_bar_qr);
        qrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(HomeIFragment.this.getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
                    // Because the fragment starts the scan, the result is delivered to this
                    // fragment's onActivityResult, which only reacts to 100.
                    startActivityForResult(intent, 100);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan for request 100 continues. For example, resultCode -1 with 100 is
        // forwarded, while resultCode 0 from a cancelled scan is skipped.
        if (resultCode == Activity.RESULT_OK && requestCode==100){
            Bundle bundle = data.getExtras();
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreMessageShowActivity"));
                // The extras of the scan result are copied with their keys intact into the intent
                // for the message screen.
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
