/*
 * Binds info-page rows from TextViewModel items. The title is collapsed with GONE when it equals
 * the empty string. The body is parsed by Html.fromHtml, so its tags render as styles.
 * LinkMovementMethod lets links in the body take taps, and a tap elsewhere on the row goes to the
 * listener with the row's current position and the bound item.
 */
package com.brivetec.home.company_51.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivetec.home.company_51.R;
import com.brivetec.home.company_51.model.TextViewModel;

/**
 * Info page rows: the title, hidden when empty, and the body rendered as HTML with tappable links.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;

    public TextViewListAdapter(Activity context, OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextViewModel item = getItem(holder.getAdapterPosition());

        // The title must not be null, since equals is called on it; an empty title frees the row's
        // space rather than leaving a blank line.
        holder.tvTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(item.getTitle());
        holder.tvBody.setText(Html.fromHtml(item.getBody()));
        // Without this movement method, links in the body would be drawn but not react to taps.
        holder.tvBody.setMovementMethod(LinkMovementMethod.getInstance());

        // The position is read when the tap happens, so it follows later moves of the row, while
        // item stays the one bound here.
        holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));
    }

    public interface OnItemClickListener {
        void onClick(View v, int position, TextViewModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tvTitle;
        TextView tvBody;

        public ViewHolder(View v) {
            super(v);

            tvTitle = v.findViewById(R.id.tvTitle);
            tvBody = v.findViewById(R.id.tvBody);
        }
    }
}
