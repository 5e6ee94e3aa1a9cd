/*
 * Shows a HomeModel image in a zoomable PhotoView, with a close button whose click is handed to a
 * PhotoDelegate. The model is kept in the argument bundle, but the delegate is only held in a
 * field, which a recreated fragment does not have. In that case onCreate falls back to the host
 * activity as the delegate. The image source follows the same rule as the other photo fragments: a
 * drawable id when the url is empty, otherwise an asset path.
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

import io.getstream.photoview.PhotoView;
import com.brivetec.home.company_51.PhotoDelegate;
import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class PhotoFragment extends Fragment {
    private HomeModel model;
    /**
     * Package-private. It is set by the two-argument constructor or in onCreate, and is used only
     * when the close button is clicked.
     */
    PhotoDelegate delegate;

    /**
     * Used by the framework when it recreates the fragment; the model comes from the arguments and
     * the delegate is the host activity.
     */
    public PhotoFragment() {}

    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (HomeModel) requireArguments().getSerializable("model");
        // A recreated fragment arrives here with a null delegate. The host activity must then
        // implement PhotoDelegate, or the cast throws ClassCastException.
        if (delegate == null) {
            delegate = (PhotoDelegate) requireActivity();
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoView mImageView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        // Closing is left entirely to the delegate. The fragment does not remove itself.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });
        if(model.getUrl().equals("")){
            mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }else{
            // get input stream
            InputStream ims = null;
            // Any IOException from opening the asset is caught and ignored, with nothing logged,
            // and the PhotoView stays empty.
            try {
                ims = getContext().getAssets().open(model.getUrl());

                // load image as Drawable
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                mImageView.setImageDrawable(d);
                ims.close();
            } catch(IOException ex) {
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }


}
