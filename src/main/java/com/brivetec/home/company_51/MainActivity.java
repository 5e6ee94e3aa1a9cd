package com.brivetec.home.company_51;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_51.adapter.HomeAdapter;
import com.brivetec.home.company_51.components.BaseActivity;
import com.brivetec.home.company_51.fragment.PhotoFragment;
import com.brivetec.home.company_51.localData.LocalDataSource;
import com.brivetec.home.company_51.model.HomeModel;

import java.util.List;

/**
 * The launcher: the home list of stones. An unlocked stone opens full size over the list, a
 * locked one opens the unlock tips.
 */
public class MainActivity extends BaseActivity implements PhotoDelegate {

    public Toolbar toolbar;
    private HomeAdapter adapter;
    private PhotoFragment photoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the photo shown before is back, and Close must remove it.
        photoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        setContentView(R.layout.activity_textview_list);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new HomeAdapter(this, (view, position, item) -> {
            if (item.isUnlock()) {
                photoFragment = new PhotoFragment(item, this);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment).commit();
            } else {
                openTextView("unlock_tips");
            }
        });
        rv.setAdapter(adapter);
        // The stored list is shown; on the first start the default list is built and stored.
        List<HomeModel> data = LocalDataSource.getHome();
        if (data == null) {
            data = new HomeModel().getHomeData();
            LocalDataSource.setHome(data);
        }
        adapter.setItems(data);
    }

    @Override
    public void onClickClose() {
        getSupportFragmentManager().beginTransaction().remove(photoFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Menu and Menu 2 open their screens. Every other item opens the info page whose id is the
     * item's id name, such as privacy_policy.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu) {
            startActivity(new Intent(this, MenuActivity.class));
        } else if (item.getItemId() == R.id.menu2) {
            startActivity(new Intent(this, Menu2Activity.class));
        } else {
            openTextView(getResources().getResourceEntryName(item.getItemId()));
        }
        return true;
    }
}
