/*
 * Keeps the icon and name views of one inflated list item, so an adapter can bind them without
 * looking them up again.
 */
package com.fenvoro.customedownloader.localad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvoro.customedownloader.R;

/** One promoted app in the row, from adview_listitem. */
public class AdViewHolderView extends RecyclerView.ViewHolder {
    public ImageView appicon;
    public TextView appname;

    public AdViewHolderView(View itemView) {
        super(itemView);
        // Either field is null if the item layout lacks that id, because findViewById returns null
        // for an id it cannot find.
        this.appicon = itemView.findViewById(R.id.appicon);
        this.appname = itemView.findViewById(R.id.appname);
    }
}
