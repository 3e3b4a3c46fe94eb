/*
 * Binds each TabModel of the Home list to an item_tab row, writing only its title into the title
 * view, so rows appear in the order of the given list.
 */
package wifi.jiasu.jnine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.entity.TabModel;

public class TabAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {
    public TabAdapter(List<TabModel> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabModel item) {
        holder.setText(R.id.title, item.title);
    }
}
