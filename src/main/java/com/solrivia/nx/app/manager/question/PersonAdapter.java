package com.solrivia.nx.app.manager.question;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionReportDTO;

/**
 * One editable row per involved person: typing in a row writes the name and phone straight into
 * that row's Person, so getData() is what gets sent. R.id.iv_action is the row's remove button,
 * wired by the fragments.
 */
public class PersonAdapter extends BaseQuickAdapter<PatrolQuestionReportDTO.Person, BaseViewHolder> {

    PersonAdapter() {
        super(R.layout.question_person_item);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        EditText etName = viewHolder.getView(R.id.et_name);
        EditText etPhone = viewHolder.getView(R.id.et_phone);
        etName.addTextChangedListener(new PersonWatcher(viewHolder, true));
        etPhone.addTextChangedListener(new PersonWatcher(viewHolder, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatrolQuestionReportDTO.Person item) {
        holder.setText(R.id.et_name, item.getName())
                .setText(R.id.et_phone, item.getPhone());
    }

    /**
     * Writes the field's text into the Person the holder currently shows.
     */
    private class PersonWatcher implements TextWatcher {
        private final BaseViewHolder mHolder;
        private final boolean mIsName;

        PersonWatcher(BaseViewHolder holder, boolean isName) {
            mHolder = holder;
            mIsName = isName;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int position = mHolder.getAdapterPosition() - getHeaderLayoutCount();
            if (position < 0 || position >= getData().size()) {
                return;
            }
            PatrolQuestionReportDTO.Person person = getData().get(position);
            if (mIsName) {
                person.setName(s.toString());
            } else {
                person.setPhone(s.toString());
            }
        }
    }
}
