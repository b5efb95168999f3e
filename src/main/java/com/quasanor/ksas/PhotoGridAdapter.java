/*
 * Adapts a list of bitmaps to a GridView. The count and items come from the list, an item's id is
 * its position, and each tile is an ImageView sized when it is first created.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows photos as square tiles of a grid (one column wide), in the order given.
 */
public class PhotoGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Bitmap> bitmaps;

    public PhotoGridAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no tiles.
        return bitmaps == null ? 0 : bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The grid hands back a tile this adapter made earlier, or null, so the cast holds.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // The height is set only when a tile is created, and a recycled tile keeps it. Tiles
            // stay square only while the column width is unchanged.
            int size = ((GridView) parent).getColumnWidth();
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // This is set on every call because a recycled tile still shows its previous photo.
        imageView.setImageBitmap(bitmaps.get(position));
        return imageView;
    }
}
