package com.example.minong.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.BaseRecImageAndTextBean;

import java.util.List;

/**
 * An entry grid (home's special lists, the "my" tab's entries): an icon and a label per entry; the
 * caller's item listener opens the entries.
 */
public class HomeTopRecAdapter extends MyRecyclerAdapter<BaseRecImageAndTextBean> {

    public HomeTopRecAdapter(Context context, List<BaseRecImageAndTextBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
    }

    /**
     * Binds one entry. The bean's text goes to the label, and its image, used as a drawable
     * resource id, goes to the icon.
     */
    @Override
    public void convert(RecyclerViewHolder holder, BaseRecImageAndTextBean data, int position) {
        holder.setText(R.id.home_top_rec_text, data.getText());
        ImageView image = holder.getView(R.id.home_top_rec_image);
        image.setImageResource(data.getImage());
    }
}
