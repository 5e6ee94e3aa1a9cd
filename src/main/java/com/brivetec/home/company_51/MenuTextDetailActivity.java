/*
 * Shows the detail rows of one text-menu entry: the stored menu entry at the "position" extra (0
 * when absent) titles the toolbar and supplies its detail rows.
 */
package com.brivetec.home.company_51;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_51.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_51.components.BaseActivity;
import com.brivetec.home.company_51.localData.LocalDataSource;
import com.brivetec.home.company_51.model.MenuModel;

/**
 * The detail rows of the stored text-menu entry at the "position" extra.
 */
public class MenuTextDetailActivity extends BaseActivity {

    private MenuTextDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        // This expects the stored list to exist and to match MenuActivity's order, since the index
        // is that screen's adapter position.
        MenuModel entry = LocalDataSource.getMenu().get(getIntent().getIntExtra("position", 0));
        setupToolbar(entry.getMainText());

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Row taps do nothing here; MenusTest shows that the row's image view opens
        // MenuGambarDetailActivity on its own.
        adapter = new MenuTextDetailAdapter(this, (view, position, item) -> {
        });
        rv.setAdapter(adapter);
        adapter.setItems(entry.getDetails());
    }
}
