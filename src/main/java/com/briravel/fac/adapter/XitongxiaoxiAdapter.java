package com.briravel.fac.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.XTXXBean;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.holder.XitongxiaoxiHolder;
import com.briravel.fac.huoyunda.R;

import org.greenrobot.eventbus.EventBus;

/**
 * System messages (XTXXBean.RowsBean), each shown by XitongxiaoxiHolder. A tap on the row itself
 * is handled by the holder; a tap on its 查看详情 (tv_detial) posts a MessageEvent with the row's
 * nextType and position, which XitongxiaoxiActivity turns into the screen for that type; a tap on
 * its delete text (tv_del) goes to onItemClick and a long press on the row to onItemLongClick of
 * the listener set here, with the row's position.
 */
public class XitongxiaoxiAdapter extends RecyclerAdapter<XTXXBean.RowsBean> {

    private OnItemClickLitener mOnItemClickLitener;

    public XitongxiaoxiAdapter(Context _context) {
        super(_context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public BaseViewHolder<XTXXBean.RowsBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        final XitongxiaoxiHolder holder = new XitongxiaoxiHolder(parent);
        holder.findViewById(R.id.tv_detial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    EventBus.getDefault().post(new MessageEvent(getData().get(position).getNextType(), "" + position));
                }
            }
        });
        View del = holder.findViewById(R.id.tv_del);
        if (del != null) {
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (mOnItemClickLitener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickLitener.onItemClick(v, position);
                    }
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickLitener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemLongClick(v, position);
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

}
