package wifi.jiasu.jnine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.entity.NetModel;

public class DeviceAdapter extends BaseQuickAdapter<NetModel, BaseViewHolder> {
    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, NetModel item) {
        holder.setText(R.id.ip, item.ip).setText(R.id.mac, item.mac).setText(R.id.status, item.status);
    }
}
