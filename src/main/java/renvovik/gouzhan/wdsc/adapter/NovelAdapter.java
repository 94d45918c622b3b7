/*
 * Grid cell adapter for novels, used on the books, more and favourites pages. It binds the title
 * and loads the img string into the cover ImageView through Glide.
 */
package renvovik.gouzhan.wdsc.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.entity.NovelModel;

/**
 * Novel cells: the cover through Glide and the title.
 */
public class NovelAdapter extends BaseQuickAdapter<NovelModel, BaseViewHolder> {
    public NovelAdapter() {
        super(R.layout.item_novel);
    }

    @Override
    protected void convert(BaseViewHolder holder, NovelModel item) {
        holder.setText(R.id.title, item.title);
        ImageView img = holder.getView(R.id.img);
        // The same ic_qs image shows while loading and after a failed load, so a bad img leaves a
        // placeholder instead of a blank cell.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_qs).error(R.mipmap.ic_qs).into(img);
    }
}
