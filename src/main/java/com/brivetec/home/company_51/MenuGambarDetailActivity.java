/*
 * Shows one image full screen: the "image" extra becomes a HomeModel, and a FragmentSlideShow at
 * position 0 with translation off replaces the window content.
 */
package com.brivetec.home.company_51;

import android.os.Bundle;

import com.brivetec.home.company_51.components.BaseActivity;
import com.brivetec.home.company_51.fragment.FragmentSlideShow;
import com.brivetec.home.company_51.model.HomeModel;

/**
 * Shows the asset image named by the "image" extra, full screen. Back closes it.
 */
public class MenuGambarDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the existing fragment, so none is
        // created again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FragmentSlideShow(new HomeModel(getIntent().getStringExtra("image")), 0, false))
                    .commit();
        }
    }
}
