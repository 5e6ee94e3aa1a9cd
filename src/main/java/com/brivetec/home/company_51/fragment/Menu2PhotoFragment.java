/*
 * Displays the single image of a HomeModel in the photoView of its layout. The image comes from a
 * drawable resource when the url is empty, or from the asset at that path otherwise. The model
 * travels in the argument bundle, so onCreate restores it whichever constructor created the
 * fragment.
 */
package com.brivetec.home.company_51.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class Menu2PhotoFragment extends Fragment {
    private HomeModel model;
    /** Used by the framework when it recreates the fragment; the model comes from the arguments. */
    public Menu2PhotoFragment() {}

    /**
     * The bundle entry, not the field, is what onCreate relies on. After recreation only the
     * arguments remain.
     */
    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the fragment was created without arguments.
        model = (HomeModel) requireArguments().getSerializable("model");
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView mImageView = view.findViewById(R.id.photoView);

        // An empty url means the image is a packaged drawable id. Any other value is treated as a
        // path inside the app's assets.
        if(model.getUrl().equals("")){
            mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }else{
            // get input stream
            InputStream ims = null;
            try {
                ims = getContext().getAssets().open(model.getUrl());

                // load image as Drawable
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                mImageView.setImageDrawable(d);
                ims.close();
            } catch(IOException ex) {
                // On an IOException the stack trace is printed and the view stays blank. The
                // fragment itself keeps running.
                ex.printStackTrace();

            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }


}
