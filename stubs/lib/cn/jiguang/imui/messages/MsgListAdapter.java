// STAND-IN for Aurora IMUI (cn.jiguang.imui, not served by any registry this build reaches); written from the app's calls only.
package cn.jiguang.imui.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;

/**
 * One text row per message, "name: text". Position 0 is the newest message (addToStart); addToEnd appends older
 * ones. MessageList shows position 0 at the bottom.
 */
public class MsgListAdapter<M extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String mSenderId;
    private final List<M> mItems = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        mSenderId = senderId;
    }

    public void addToStart(M message, boolean scroll) {
        mItems.add(0, message);
        notifyItemInserted(0);
        if (scroll && mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    public void addToEnd(List<M> messages) {
        int start = mItems.size();
        mItems.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        M message = mItems.get(position);
        // Type 1 is a message this user sent: shown on the right under the sender id; others on the left.
        boolean sent = message.getType() == 1;
        String name = sent ? mSenderId : message.getFromUser() == null ? "" : message.getFromUser().getDisplayName();
        ((TextView) holder.itemView).setText(name + ": " + message.getText());
        ((TextView) holder.itemView).setGravity(sent ? Gravity.END : Gravity.START);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /** Which row layouts to use (this stand-in has one plain text row). */
    public static class HoldersConfig {
    }
}
