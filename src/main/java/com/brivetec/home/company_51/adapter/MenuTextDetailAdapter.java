/*
 * Binds detail entries, each an optional text with bold markup plus an image, into a list.
 * onBindViewHolder uses makeSpannable to turn bold-tagged runs into bold spans and loads the image
 * from a drawable resource or an asset file. For asset images, a tap opens
 * MenuGambarDetailActivity with that asset path. The listener and selected position passed in or
 * set from outside are only kept as fields.
 */
package com.brivetec.home.company_51.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_51.MenuGambarDetailActivity;
import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.localData.CustomTypefaceSpan;
import com.brivetec.home.company_51.model.HomeModel;
import com.brivetec.home.company_51.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public MenuTextDetailAdapter(Activity context, OnItemClickListener mListener){
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeModel item = getItem(holder.getAdapterPosition());

        // A null text hides the view, while an empty string still shows it, with nothing in it.
        if (item.getText()!=null) {
            holder.tvText.setVisibility(View.VISIBLE);
            // The regex and both tag strings are passed together, and the tags must equal the
            // pattern's literal ends, because makeSpannable cuts them off by length.
            holder.tvText.setText(makeSpannable(item.getText(),"<b>(.+?)</b>","<b>","</b>"));
        }else{
            holder.tvText.setVisibility(View.GONE);
        }

        // A recycled holder may still hold the previous row's image listener, so it is cleared.
        holder.ivImage.setOnClickListener(null);
        // getUrl() must be non-null; an empty value means the image comes from the resource id in
        // getImage().
        if (item.getUrl().equals("")){
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context,item.getImage()));
        }else{
            try {
                InputStream ims = context.getAssets().open(item.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                holder.ivImage.setImageDrawable(d);
                ims.close();

                // Set only after the asset has opened and decoded without an exception, so
                // resource images are not clickable.
                holder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, MenuGambarDetailActivity.class);
                        // The asset path, not the decoded drawable, is passed on under the "image"
                        // key.
                        i.putExtra("image",item.getUrl());
                        context.startActivity(i);
                    }
                });
            }catch (IOException ex) {
                ex.printStackTrace();
            }
        }

    }

    // Replaces every openTag...closeTag match with its inner text, styled bold.
    public SpannableStringBuilder makeSpannable(String baseString, String patternString, String openTag, String closeTag) {
        // Worked example: for "a ", then x inside the bold open and close tags, then " b", the
        // first find copies "a x" through appendReplacement and the span covers that last single
        // character. appendTail then adds " b", giving "a x b" with only x bold.
        StringBuffer buffer = new StringBuffer();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // With "(.+?)" the match is lazy and '.' does not cross newlines, so a bold run spanning a
        // line break, or an empty tag pair, stays as literal text.
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(baseString);
        while (matcher.find()) {
            // The buffer is cleared for each match so that it holds only the plain text before
            // this match plus its inner text.
            buffer.setLength(0);
            String group = matcher.group();
            String pureString = group.substring(openTag.length(), group.length() - closeTag.length());
            // Quoted, so that '$' and '\' in the inner text are copied as written.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(pureString));
            spannableString.append(buffer.toString());
            // The inner text is the last thing appended, so its start is the current length minus
            // its own length.
            int start = spannableString.length() - pureString.length();
            // The span is exclusive at both ends, so text inserted later at either edge does not
            // turn bold.
            spannableString.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Copies whatever follows the last match; with no match at all, the whole string comes
        // through unstyled.
        buffer.setLength(0);
        matcher.appendTail(buffer);
        spannableString.append(buffer.toString());
        return spannableString;
    }

    public int getSelectedItem() {
        return selectedPosition;
    }
    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onClick(View v,int position,MenuModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View v) {
            super(v);

            ivImage = v.findViewById(R.id.ivImage);
            tvText = v.findViewById(R.id.tvText);
        }
    }
}
