/*
 * Builds a home page from three child fragments, a pager, a classify module in style B and a
 * recommend module in style A, all placed in the home_layout container of the inflated
 * home_fragment layout. onCreate queues the children on the child fragment manager before
 * onCreateView has returned any view. That works because the commit only runs later, once the view
 * that holds home_layout exists. The overrides of bindSearchView and bindQrButton attach click
 * handlers to the search view and the QR button. The QR click starts a scan screen with request
 * code 100, and onActivityResult matches that code and forwards the scan's extras to a message
 * screen.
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
import com.zx.shicaipifapingtai2016122600004.library.home.modules.RecommendFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ViewPagerFragment;

public class HomeEFragment extends MyFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its modules back from the saved state, so they are added only once.
        if (savedInstanceState != null) {
            return;
        }
        // The child manager is used instead of the activity's, so these modules are saved and
        // restored together with this fragment, and their container id is looked up in this
        // fragment's own view.
        FragmentManager fragmentManager= this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // Every module shares one container id, so they are attached in the order of these add
        // calls: pager, then classify, then recommend.
        fragmentTransaction.add(R.id.home_layout, ViewPagerFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.B.toString()));
        fragmentTransaction.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Style.A.toString()));
        // commit only schedules the transaction, and it runs after onCreateView has supplied the
        // view that contains home_layout.
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain a view with id home_layout, or the queued child
        // fragments have nowhere to go.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    protected boolean bindSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The target class is resolved by name on each tap. If it cannot be found, the
                    // stack trace is printed and the tap has no further effect.
                    Intent intent = new Intent(HomeEFragment.this.getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeEFragment.this.getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
                    // The scan is started from the fragment, not from its activity, so the result
                    // comes back to this fragment's onActivityResult. The code 100 must match the
                    // check there.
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
        // Only a successful result for this request passes. For example, RESULT_OK (-1) with code
        // 100 is forwarded, while RESULT_CANCELED (0), or any other request code, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode==100){
            Bundle bundle = data.getExtras();
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreMessageShowActivity"));
                // Every extra set by the scan screen is copied onto the new intent under the same
                // keys.
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
