/*
 * Row adapter for quotes, used by the topic screen and the favourites page. Each row gets the
 * quote text and one of two icons chosen by the stored sc flag.
 */
package renvovik.gouzhan.wdsc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.entity.GuciModel;

/**
 * Quote rows: the text and a favourite icon with id sc.
 */
public class GuciAdapter extends BaseQuickAdapter<GuciModel, BaseViewHolder> {
    public GuciAdapter() {
        super(R.layout.item_guci);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuciModel item) {
        holder.setText(R.id.tv, item.neirong);
        // sc is read only at bind time, so after a toggle the list must be set again, as
        // Tab3Frament does by reloading.
        holder.setImageResource(R.id.sc, item.getsc() ? R.mipmap.ic_scs : R.mipmap.ic_scu);
    }
}
