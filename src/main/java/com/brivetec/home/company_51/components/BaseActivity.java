package com.brivetec.home.company_51.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.TextViewListActivity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

/**
 * Base of every screen. Hawk is initialised here, so LocalDataSource can be used by any screen.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hawk.init(this).setEncryption(new NoEncryption()).build();
    }

    /**
     * Sets the layout's toolbar as the action bar with the given title and an up arrow.
     */
    protected Toolbar setupToolbar(CharSequence title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        return toolbar;
    }

    /**
     * Opens the info page with the given id, such as unlock_tips.
     */
    protected void openTextView(String id) {
        Intent intent = new Intent(this, TextViewListActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * The toolbar's up arrow takes the same path as the system Back action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
