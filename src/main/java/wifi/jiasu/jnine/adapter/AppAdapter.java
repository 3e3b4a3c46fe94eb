package wifi.jiasu.jnine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.entity.AppModel;

public class AppAdapter extends BaseQuickAdapter<AppModel, BaseViewHolder> {
    public AppAdapter(List<AppModel> data) {
        super(R.layout.item_app, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppModel item) {
        holder.setImageBitmap(R.id.img, item.getIcon()).setText(R.id.title, item.getName()).setText(R.id.status, item.getPath());
    }
}
