/*
 * Lists the stored text-menu entries, storing the defaults on the first start. Tapping an unlocked
 * row starts MenuTextDetailActivity with the row's adapter position as the "position" extra. That
 * screen indexes the same stored list, so the rows here and the stored list must keep one order,
 * ad slot included.
 */
package com.brivetec.home.company_51;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_51.adapter.MenuAdapter;
import com.brivetec.home.company_51.components.BaseActivity;
import com.brivetec.home.company_51.localData.LocalDataSource;
import com.brivetec.home.company_51.model.MenuModel;

import java.util.List;

/**
 * The text menu. An unlocked entry opens its detail rows, a locked one the unlock tips.
 */
public class MenuActivity extends BaseActivity {

    private MenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        setupToolbar(getString(R.string.menu));

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The trailing 1 picks the row style; MenusTest shows that style 2 inflates a row whose
        // rlMain has a background.
        adapter = new MenuAdapter(this, (view, position, item) -> {
            if (item.isUnlock()) {
                Intent intent = new Intent(this, MenuTextDetailActivity.class);
                // The position counts the ad slot at index 2, so Natural Stone 3 is sent as 3, its
                // index in the stored list.
                intent.putExtra("position", position);
                startActivity(intent);
            } else {
                openTextView("unlock_tips");
            }
        }, 1);
        rv.setAdapter(adapter);
        List<MenuModel> data = LocalDataSource.getMenu();
        if (data == null) {
            data = new MenuModel().getMenuData();
            LocalDataSource.setMenu(data);
        }
        adapter.setItems(data);
    }
}
