package com.telnedor.tshirtdesign.Save_work;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.tshirtdesign.R;

/**
 * One thumbnail of the saved-designs grid. A tap opens that design in ShowSave, which reads
 * SaveWork.files at SaveWork.pos.
 */
public class SaveHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public SaveHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.save_image);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveWork.pos = getAdapterPosition();
                view.getContext().startActivity(new Intent(view.getContext(), ShowSave.class));
            }
        });
    }
}
