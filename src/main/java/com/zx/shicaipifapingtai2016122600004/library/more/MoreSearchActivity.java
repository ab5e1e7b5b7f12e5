/*
 * Sends the trimmed keyword as act "search" each time the search button is pressed, and replaces
 * the list's adapter with the titles in the reply. An empty reply becomes a single line saying
 * that nothing was found.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zx.shicaipifapingtai2016122600004.R;
import com.zx.shicaipifapingtai2016122600004.base.core.ServerApi;

import org.json.JSONException;

import java.util.List;

import unnamed.ToastUtils;

/** Lists the platform's products that match a keyword. */
public class MoreSearchActivity extends Activity {

    private EditText keywordView;
    private ListView resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_search_activity);
        keywordView = findViewById(R.id.more_search_keyword);
        resultList = findViewById(R.id.more_search_list);
        findViewById(R.id.more_search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that a keyword made only of spaces counts as empty.
                search(keywordView.getText().toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // Stops here with a toast, before any request is sent.
        if (keyword.isEmpty()) {
            ToastUtils.show(this, "请输入关键字");
            return;
        }
        ServerApi.get("search", new ServerApi.Callback() {
            @Override
            public void onResult(String text) throws JSONException {
                List<String> titles = ServerApi.titles(text);
                if (titles.isEmpty()) {
                    // titles is the modifiable ArrayList built by ServerApi.titles, so the
                    // placeholder can be added in place and then listed like a result.
                    titles.add("没有找到相关产品");
                }
                resultList.setAdapter(new ArrayAdapter<String>(MoreSearchActivity.this,
                        android.R.layout.simple_list_item_1, titles));
            }
        }, "keyword", keyword);
    }
}
