/*
 * Builds a home page from four child fragments in the home_layout container of the inflated
 * home_fragment layout: a pager, a hot-news module created without arguments, a news-classify
 * module in style A and a hot-products grid in style B. The modules are queued in onCreate on the
 * child fragment manager, and the commit runs after onCreateView has returned the layout. The
 * bindSearchView and bindQrButton overrides wire the search view to a search screen and the QR
 * button to a scan screen started for result with code 100. onActivityResult recognises that code
 * and hands the scan's extras to a message screen.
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
import com.zx.shicaipifapingtai2016122600004.library.home.modules.HotNewsClassifyFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.HotNewsFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.HotProductsGridViewFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ViewPagerFragment;

public class HomeKFragment extends MyFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its modules back from the saved state, so they are added only once.
        if (savedInstanceState != null) {
            return;
        }
        // The child manager ties these four modules to this fragment, so they are restored with it
        // and placed using the home_layout found in its own view.
        FragmentManager fragmentManager= this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // The four modules are attached in call order within one container: pager, hot news, news
        // classify, then the product grid.
        fragmentTransaction.add(R.id.home_layout, ViewPagerFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, HotNewsFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, HotNewsClassifyFragment.newInstance(HotNewsClassifyFragment.Style.A.toString()));
        fragmentTransaction.add(R.id.home_layout, HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Style.B.toString()));
        // commit schedules all four additions at once, and they execute after onCreateView has
        // supplied home_layout.
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // home_layout must be present in this layout, or the modules queued in onCreate cannot be
        // placed.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    protected boolean bindSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The search screen is resolved by name on each tap. A missing class is
                    // reported only as a printed stack trace.
                    Intent intent = new Intent(HomeKFragment.this.getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeKFragment.this.getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
                    // The fragment, not its activity, starts the scan, so the result comes back to
                    // this class. The value 100 is the one checked in onActivityResult.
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
        // For instance, a scan returning RESULT_OK (-1) for request 100 opens the message screen,
        // while a cancelled scan (0) or an unrelated request does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode==100){
            Bundle bundle = data.getExtras();
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreMessageShowActivity"));
                // The message screen receives the scan's extras unchanged, under the keys the scan
                // screen used.
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
