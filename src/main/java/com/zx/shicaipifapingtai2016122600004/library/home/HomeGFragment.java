/*
 * Builds a home page from three child fragments, a pager, a classify module in style D and an
 * enterprise-list module in style A, stacked in the home_layout container of the inflated
 * home_fragment layout. onCreate queues them on the child fragment manager. The commit runs later,
 * after onCreateView has returned the layout that holds the container. Click handlers are attached
 * to the search view and the QR button in the bindSearchView and bindQrButton overrides. The QR
 * click launches a scan screen with request code 100, and onActivityResult recognises that code
 * and sends the returned extras to a message screen.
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
import com.zx.shicaipifapingtai2016122600004.library.home.modules.EnterpriseListFragment;
import com.zx.shicaipifapingtai2016122600004.library.home.modules.ViewPagerFragment;

public class HomeGFragment extends MyFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its modules back from the saved state, so they are added only once.
        if (savedInstanceState != null) {
            return;
        }
        // Using the child manager keeps these modules tied to this fragment's lifecycle and saved
        // state, and it makes the container id resolve inside this fragment's view.
        FragmentManager fragmentManager= this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // All three modules target one container and are attached in call order: pager, classify,
        // then enterprise list.
        fragmentTransaction.add(R.id.home_layout, ViewPagerFragment.newInstance());
        fragmentTransaction.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.D.toString()));
        fragmentTransaction.add(R.id.home_layout, EnterpriseListFragment.newInstance(EnterpriseListFragment.Style.A.toString()));
        // The commit is asynchronous, so the transaction runs only once onCreateView has created
        // home_layout.
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout has to include a view with id home_layout for the modules added in onCreate
        // to be shown.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    protected boolean bindSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The search screen's class is loaded by name on every tap. If loading fails,
                    // the trace is printed and the tap is ignored.
                    Intent intent = new Intent(HomeGFragment.this.getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeGFragment.this.getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
                    // Launching through the fragment makes the result arrive at this fragment's
                    // onActivityResult, where 100 is the code being checked.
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
        // Both conditions must hold. A result of RESULT_OK (-1) with request 100 is forwarded, and
        // anything else, such as a cancelled scan (0), is dropped.
        if (resultCode == Activity.RESULT_OK && requestCode==100){
            Bundle bundle = data.getExtras();
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.zx.shicaipifapingtai2016122600004.library.more.MoreMessageShowActivity"));
                // All of the scan result's extras are carried over unchanged to the message
                // screen.
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
