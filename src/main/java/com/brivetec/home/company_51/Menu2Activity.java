/*
 * Shows the image menu from the stored Menu2 list, storing the default list on the first start.
 * Tapping an unlocked row wraps its image resource in a HomeModel and adds a Menu2PhotoFragment
 * over the list, recorded on the back stack. Back therefore removes the photo before it would
 * close the screen. A locked row goes through BaseActivity.openTextView to the unlock tips.
 */
package com.brivetec.home.company_51;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_51.adapter.Menu2Adapter;
import com.brivetec.home.company_51.components.BaseActivity;
import com.brivetec.home.company_51.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_51.localData.LocalDataSource;
import com.brivetec.home.company_51.model.HomeModel;
import com.brivetec.home.company_51.model.MenuModel;

import java.util.List;

/**
 * The image menu. An unlocked entry shows its picture over the list until Back, a locked one
 * opens the unlock tips.
 */
public class Menu2Activity extends BaseActivity {

    private Menu2Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setupToolbar, because setupToolbar looks up R.id.toolbar in this
        // layout and would find no toolbar without it.
        setContentView(R.layout.activity_textview_list);
        setupToolbar(getString(R.string.menu2));

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Menu2Adapter(this, (view, position, item) -> {
            if (item.isUnlock()) {
                // The photo is added rather than replacing the list, so the list stays underneath.
                // addToBackStack(null) lets Back pop it while the activity keeps running.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new Menu2PhotoFragment(new HomeModel(item.getImage())))
                        .addToBackStack(null)
                        .commit();
            } else {
                openTextView("unlock_tips");
            }
        });
        rv.setAdapter(adapter);
        List<MenuModel> data = LocalDataSource.getMenu2();
        // A null list means nothing has been stored yet; storing the defaults lets later reads
        // find the same list.
        if (data == null) {
            data = new MenuModel().getMenu2Data();
            LocalDataSource.setMenu2(data);
        }
        adapter.setItems(data);
    }
}
