/*
 * Builds a home page from three child fragments, a pager, a classify module in style A and a
 * hot-products module in style A, placed in the home_layout container of the inflated
 * home_fragment layout. The children are queued in onCreate on the child fragment manager and are
 * attached after onCreateView supplies the container. The overrides of bindSearchView and
 * bindQrButton wire the search view to a search screen and the QR button to a scan screen, which
 * is started for result with request code 100. When that request returns successfully,
 * onActivityResult forwards the scan's extras to a message screen.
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
import com.zx.shicaipifapingtai2016122600004.library.home.modules.HotProductsFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ViewPagerFragment;

public class HomeHFragment extends MyFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its modules back from the saved state, so they are added only once.
        if (savedInstanceState != null) {
            return;
        }
        // The child manager scopes the modules to this fragment, so the container id is searched
        // for in this fragment's layout, and the modules come back with it after restore.
        FragmentManager fragmentManager= this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // Each add targets the same container, so the modules appear in this order: pager,
        // classify, hot products.
        fragmentTransaction.add(R.id.home_layout, ViewPagerFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.A.toString()));
        fragmentTransaction.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Style.A.toString()));
        // The commit does not run immediately. It executes after the view with home_layout has
        // been created by onCreateView.
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout is where home_layout must exist, because the children queued in onCreate are
        // placed into it.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    protected boolean bindSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The class name is resolved when the view is tapped. If it is missing, the
                    // exception is printed and no screen opens.
                    Intent intent = new Intent(HomeHFragment.this.getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeHFragment.this.getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
                    // The request is sent from the fragment so the answer reaches this fragment's
                    // onActivityResult. Keep 100 in step with the check there.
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
        // For example, RESULT_OK (-1) with request 100 leads to the message screen, while
        // RESULT_CANCELED (0) or another request code does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode==100){
            Bundle bundle = data.getExtras();
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreMessageShowActivity"));
                // The new intent gets a copy of every extra the scan screen returned.
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
