/*
 * Binds an array of image files to a grid of save_item views, loading each file into its holder's
 * imageView with Glide. When the array is null, getItemCount catches the exception and reports 0
 * items, so the list is simply empty.
 */
package com.telnedor.tshirtdesign.Save_work;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnedor.tshirtdesign.R;

import java.io.File;

public class SaveAdapter extends RecyclerView.Adapter<SaveHolder> {

    File[] files;
    Context context;

    public SaveAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public SaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_item, parent, false);
        return new SaveHolder(view);
    }

    @Override
    public void onBindViewHolder(SaveHolder holder, int position) {
        // position is always below getItemCount, which is files.length, so the index stays in
        // range.
        Glide.with(context).load(files[position]).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        try {
            return files.length;
        }catch (Exception e){
            Log.d("ex","exception");
        }
        return 0;
    }
}
