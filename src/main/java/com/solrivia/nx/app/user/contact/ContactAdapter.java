/*
 * Fills each contact_item row from a ContactPersonVO, with the name as the primary title and the
 * phone number, behind a fixed label, as the secondary title.
 */
package com.solrivia.nx.app.user.contact;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;

/**
 * Row adapter for contact lists, inflating contact_item; each ContactPersonVO fills one row.
 */
public class ContactAdapter extends BaseQuickAdapter<ContactPersonVO, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.contact_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPersonVO item) {
        // By string concatenation, a null phone prints as the text null after the label.
        helper.setText(R.id.tv_title_primary, item.getName())
                .setText(R.id.tv_title_secondary, "电话：" + item.getPhone());
    }
}
