/*
 * Builds a home page from two child fragments, a pager followed by a hot-products module in style
 * B, inside the home_layout container of the inflated home_fragment layout. The children are
 * queued in onCreate on the child fragment manager, and the commit runs after onCreateView has
 * produced the container. The search view and the QR button get click handlers through the
 * bindSearchView and bindQrButton overrides. The QR click opens a scan screen for result with
 * request code 100, and onActivityResult passes the scan's extras on to a message screen when that
 * code returns successfully.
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
import com.zx.shicaipifapingtai2016122600004.library.home.modules.HotProductsFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ViewPagerFragment;

public class HomeFFragment extends MyFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its modules back from the saved state, so they are added only once.
        if (savedInstanceState != null) {
            return;
        }
        // The fragments go through this fragment's child manager, so the container id is resolved
        // in this fragment's layout, and the children are restored with it.
        FragmentManager fragmentManager= this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // Both modules use the same container, and their order on screen follows the order of the
        // add calls, with the pager first.
        fragmentTransaction.add(R.id.home_layout, ViewPagerFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Style.B.toString()));
        // The transaction is only scheduled here, and it executes once the layout from
        // onCreateView exists.
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // home_fragment must provide the home_layout view that the child transaction in onCreate
        // targets.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    protected boolean bindSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The search screen is looked up by class name when tapped. A
                    // ClassNotFoundException is printed and nothing opens.
                    Intent intent = new Intent(HomeFFragment.this.getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeFFragment.this.getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
                    // Starting from the fragment routes the result to this class's
                    // onActivityResult. The value 100 has to stay equal to the code checked there.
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
        // A scan that was cancelled (resultCode 0) or a result for another request code falls
        // through without action. Only RESULT_OK together with 100 is forwarded.
        if (resultCode == Activity.RESULT_OK && requestCode==100){
            Bundle bundle = data.getExtras();
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreMessageShowActivity"));
                // The message screen receives the scan result's extras under their original keys.
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
