/*
 * Edits one piece of text and returns it to the caller. Routing supplies title, content and
 * required. initView builds the title bar, initData fills in the title and the text box, and
 * onSaveClicked returns the text under "result" with RESULT_OK.
 */
package com.eltenor.owner.module.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.meltevel.community.common.util.StringUtils;

@Route(path = "/App/ActivityCommonEdit")
public class EditActivity extends BaseActivity {

    @Autowired(name = "title")
    public String title;
    @Autowired(name = "content")
    public String content;
    /**
     * When true, saving an empty field shows a toast and keeps the screen open.
     */
    @Autowired(name = "required")
    public boolean required;

    @BindView(R.id.content)
    EditText mContentEdit;

    private TitleBarBuilder titleBar;

    @Override
    protected void initData() {
        // Relies on titleBar from initView, so initView must run first; an empty title falls back
        // to the edit string resource.
        if (StringUtils2.isEmpty(title)) {
            title = getString(R.string.edit);
        }
        titleBar.setCenterText(title);
        if (!StringUtils2.isEmpty(content)) {
            mContentEdit.setText(content);
            // Puts the cursor after the prefilled text, for example at position 5 for "hello".
            mContentEdit.setSelection(content.length());
        }
    }

    @Override
    protected void initView() {
        (titleBar = new TitleBarBuilder(this))
                .setLeftIcon(R.mipmap.back)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back icon goes through the same save path, so leaving also returns
                        // the text, or is blocked when the field is required and empty.
                        onSaveClicked();
                    }
                }).setClickListeners();

    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_edit);
    }

    @OnClick(R.id.save)
    public void onSaveClicked() {
        String temp = mContentEdit.getText().toString();
        if (required && StringUtils.isEmpty(temp)) {
            showToast("不能为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", temp);
        setResult(RESULT_OK, intent);
        finish();
    }
}
