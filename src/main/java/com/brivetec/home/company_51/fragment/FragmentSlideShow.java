/*
 * Shows one slideshow page image, taken from a drawable resource id when the model's url is empty
 * and otherwise decoded from the asset file at that path. The model, the page position and a
 * translation flag are written into the argument bundle by the three-argument constructor, and
 * onCreate reads them back. That covers both direct construction and the framework rebuilding the
 * fragment through the empty constructor. onCreateView inflates the page layout. onViewCreated
 * then picks the image source and, if the flag is set, shifts the page sideways.
 */
package com.brivetec.home.company_51.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

public class FragmentSlideShow extends Fragment {
    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /** Used by the framework when it recreates the fragment; the values come from the arguments. */
    public FragmentSlideShow() {}

    /**
     * The fields are set here for immediate use, but the bundle copy is what survives recreation.
     * putSerializable only accepts the model because HomeModel implements Serializable.
     */
    public FragmentSlideShow(HomeModel model, int position, boolean setTranslation) {
        this.model = model;
        this.position = position;
        this.setTranslation = setTranslation;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        args.putInt("position", position);
        args.putBoolean("setTranslation", setTranslation);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones the constructor writes. requireArguments throws
        // IllegalStateException if no arguments were ever set.
        model = (HomeModel) requireArguments().getSerializable("model");
        position = requireArguments().getInt("position");
        setTranslation = requireArguments().getBoolean("setTranslation");
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        if(setTranslation){
            // Shifts the page left by its own width times its position. For example, width 1080
            // and position 2 give -2160 px. Posted, so that the width is read after layout.
            view.post(() -> view.setTranslationX(-1 * view.getWidth() *position));
        }


        // HomeModel initialises url to an empty string, so a model built only from an image id
        // takes this drawable branch.
        if(model.getUrl().equals("")){
            ivImage.setImageDrawable(ContextCompat
                    .getDrawable(getContext(), model.getImage()));
        }else{
            InputStream ims = null;
            try {
                ims = getContext().getAssets().open(model.getUrl());

                // load image as Drawable
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                ivImage.setImageDrawable(d);
                ims.close();
            } catch(IOException ex) {
                // A missing or undecodable asset is only logged, and the ImageView is left without
                // an image.
                Log.e("errorImage","= "+ex.getMessage());
            }
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }


}
