/*
 * Builds a home page from three child fragments, a pager, a recommend module in style B and a
 * second-variant classify module created without a style argument, all inside the home_layout
 * container of the inflated home_fragment layout. onCreate queues them on the child fragment
 * manager, and they are attached once onCreateView has returned the layout. The search view and
 * the QR button get click handlers in the bindSearchView and bindQrButton overrides. The scan
 * screen is started for result with request code 100, and onActivityResult uses that code to send
 * the scan's extras to a message screen.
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
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ClassifyBFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.RecommendFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ViewPagerFragment;

public class HomeJFragment extends MyFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its modules back from the saved state, so they are added only once.
        if (savedInstanceState != null) {
            return;
        }
        // Going through the child manager means home_layout is looked up in this fragment's view,
        // and the modules are saved and restored along with it.
        FragmentManager fragmentManager= this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // Here the recommend module is added before the classify module, so on this page it is
        // placed above classify, directly under the pager.
        fragmentTransaction.add(R.id.home_layout, ViewPagerFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Style.B.toString()));
        fragmentTransaction.add(R.id.home_layout, ClassifyBFragment.newInstance());
        // The transaction is only scheduled, and it runs after onCreateView has created the
        // container.
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned layout must include home_layout, which is the target of each add in
        // onCreate.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    protected boolean bindSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The class is loaded by name on every tap. If it is not found, the error is
                    // printed and the tap does nothing.
                    Intent intent = new Intent(HomeJFragment.this.getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeJFragment.this.getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
                    // Issuing the request from the fragment returns the result here rather than
                    // only to the activity. The code 100 pairs with onActivityResult.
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
        // Results are forwarded only for RESULT_OK (-1) on request 100. A cancel (0), or a
        // different request code, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode==100){
            Bundle bundle = data.getExtras();
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreMessageShowActivity"));
                // Every extra in the returned bundle is copied onto the message screen's intent.
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
